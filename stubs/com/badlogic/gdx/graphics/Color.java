package com.badlogic.gdx.graphics;

// Stand-in for libGDX's Color: only its alpha is used.
public final class Color {
	public float a = 1;
}
