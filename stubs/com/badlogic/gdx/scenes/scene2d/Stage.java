package com.badlogic.gdx.scenes.scene2d;

// Stand-in for libGDX's Stage; the renderer is not rebuilt, so it draws nothing.
public class Stage {
	private Group root = new Group();

	public void a(Actor actor) {
		root.b(actor);
	}

	// clear()
	public void b() {
		root = new Group();
	}

	public void a(float delta) {
		root.act(delta);
	}

	// draw()
	public void a() {
	}

	// setViewport(width, height)
	public void a(float width, float height) {
	}

	public void dispose() {
		b();
	}
}
