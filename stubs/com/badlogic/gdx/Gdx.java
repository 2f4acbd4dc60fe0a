package com.badlogic.gdx;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.GL10;

// Stand-in for libGDX's Gdx: the engine's globals, set by the backend.
public final class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static GL10 gl;
	/**
	 * libGDX types Gdx.files as Files; here it is a FileHandleResolver.
	 */
	public static FileHandleResolver files;
}
