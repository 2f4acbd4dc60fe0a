package com.badlogic.gdx.scenes.scene2d;

import java.util.*;

// Stand-in for libGDX's Group.
public class Group extends Actor {
	final List<Actor> children = new ArrayList<>();

	// addActor(actor): an actor added again moves here
	public void b(Actor actor) {
		actor.a();
		children.add(actor);
		actor.parent = this;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : children)
			child.act(delta);
	}
}
