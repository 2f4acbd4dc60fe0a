package com.badlogic.gdx;

// Stand-in for libGDX's Graphics.
public interface Graphics {
	int getWidth();
	int getHeight();
	float getDeltaTime();
}
