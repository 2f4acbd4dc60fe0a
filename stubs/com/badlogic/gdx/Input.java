package com.badlogic.gdx;

// Stand-in for libGDX's Input.
public interface Input {
	void setInputProcessor(InputProcessor processor);
}
