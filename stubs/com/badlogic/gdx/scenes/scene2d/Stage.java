package com.badlogic.gdx.scenes.scene2d;

// Stand-in for libGDX's Stage; the renderer is not rebuilt, so it draws nothing.
public class Stage {
	private Group root = new Group();

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void clear() {
		root = new Group();
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
	}

	/**
	 * Ignores the size, unlike libGDX's Stage, which sets its viewport and camera from it.
	 */
	public void setViewport(float width, float height) {
	}

	public void dispose() {
		clear();
	}
}
