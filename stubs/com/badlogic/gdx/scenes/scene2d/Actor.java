package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

// Stand-in for libGDX's Actor: position, size, scale, colour and actions.
public class Actor {
	Group parent;
	private final List<Action> actions = new ArrayList<>();
	private final Color color = new Color();
	private float x, y, width, height, scale = 1;

	public void act(float delta) {
		for (int i = 0; i < actions.size(); i++)
			if (actions.get(i).act(delta))
				actions.remove(i--);
	}

	// setPosition(x, y)
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	// setSize(width, height)
	public void c(float width, float height) {
		this.width = width;
		this.height = height;
	}

	// setScale(scale)
	public void d(float scale) {
		this.scale = scale;
	}

	public float e() { // getX
		return x;
	}

	public float f() { // getY
		return y;
	}

	public float g() { // getWidth
		return width;
	}

	public float h() { // getHeight
		return height;
	}

	public float getScaleX() {
		return scale;
	}

	public Color getColor() {
		return color;
	}

	// addAction(action)
	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	// clearActions()
	public void b() {
		actions.clear();
	}

	// remove(): takes it from its parent
	public boolean a() {
		return parent != null && parent.removeActor(this);
	}
}
