package com.badlogic.gdx.graphics.g2d;

// Stand-in for libGDX's SpriteBatch; the renderer is not rebuilt, so it draws nothing.
public class SpriteBatch {
	public void begin() {
	}

	public void end() {
	}
}
