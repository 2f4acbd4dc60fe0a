package com.badlogic.gdx;

// Stand-in for libGDX's ApplicationListener.
public interface c_2 {
	void a(); // create
	void a(int width, int height); // resize
	void b(); // render
	void c(); // dispose
}
