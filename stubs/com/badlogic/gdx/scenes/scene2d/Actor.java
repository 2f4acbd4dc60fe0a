package com.badlogic.gdx.scenes.scene2d;

import java.util.*;

// Stand-in for libGDX's Actor.
public class Actor {
	Group parent;
	private final List<Action> actions = new ArrayList<>();
	public float alpha = 1; // libGDX's getColor().a
	private float x, y, width, height, scale = 1;

	/**
	 * Finished actions keep their actor here, while libGDX clears it with setActor(null).
	 */
	public void act(float delta) {
		for (int i = 0; i < actions.size(); i++)
			if (actions.get(i).act(delta))
				actions.remove(i--);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void addAction(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void clearActions() {
		actions.clear();
	}

	// from its parent
	public boolean remove() {
		Group from = parent;
		parent = null;
		return from != null && from.children.remove(this);
	}
}
