package com.badlogic.gdx;

// Stand-in for libGDX's ApplicationListener.
public interface ApplicationListener {
	/**
	 * libGDX's interface also declares pause and resume; this one has only these four.
	 */
	void create();
	void resize(int width, int height);
	void render();
	void dispose();
}
