package com.badlogic.gdx.scenes.scene2d;

import java.util.*;

// Stand-in for libGDX's Group.
public class Group extends Actor {
	final List<Actor> children = new ArrayList<>();

	// an actor added again moves here
	public void addActor(Actor actor) {
		actor.remove();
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
