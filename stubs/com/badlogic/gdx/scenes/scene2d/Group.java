package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

// Stand-in for libGDX's Group.
public class Group extends Actor {
	private final List<Actor> children = new ArrayList<>();

	// addActor(actor): an actor added again moves here
	public void b(Actor actor) {
		actor.a();
		children.add(actor);
		actor.parent = this;
	}

	boolean removeActor(Actor actor) {
		actor.parent = null;
		return children.remove(actor);
	}

	public void clearChildren() {
		for (Actor child : children)
			child.parent = null;
		children.clear();
	}

	public List<Actor> getChildren() {
		return children;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : children.toArray(new Actor[0]))
			child.act(delta);
	}
}
