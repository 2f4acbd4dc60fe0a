package com.badlogic.gdx.scenes.scene2d;

import java.util.*;

// Stand-in for libGDX's Actor.
public class Actor {
	Group parent;
	private final List<Action> actions = new ArrayList<>();
	public float alpha = 1; // libGDX's getColor().a
	private float x, y, width, height, scale = 1;

	public void act(float delta) {
		for (int i = 0; i < actions.size(); i++)
			if (actions.get(i).act(delta))
				actions.remove(i--);
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void c(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void d(float scale) {
		this.scale = scale;
	}

	public float e() {
		return x;
	}

	public float f() {
		return y;
	}

	public float g() {
		return width;
	}

	public float h() {
		return height;
	}

	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void b() {
		actions.clear();
	}

	// remove() from its parent
	public boolean a() {
		Group from = parent;
		parent = null;
		return from != null && from.children.remove(this);
	}
}
