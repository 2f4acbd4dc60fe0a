package com.badlogic.gdx.scenes.scene2d;

// Stand-in for libGDX's Action.
public abstract class Action {
	protected Actor actor;

	public void setActor(Actor actor) {
		this.actor = actor;
	}

	// Runs for delta seconds; true when done.
	public abstract boolean act(float delta);

	public void restart() {
	}
}
