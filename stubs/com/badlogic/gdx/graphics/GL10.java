package com.badlogic.gdx.graphics;

// Stand-in for libGDX's GL10; the renderer is not rebuilt.
public interface GL10 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClear(int mask);
}
