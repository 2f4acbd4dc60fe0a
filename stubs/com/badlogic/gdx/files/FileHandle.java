package com.badlogic.gdx.files;

import java.io.InputStream;

// Stand-in for libGDX's FileHandle: a file that can be read.
public abstract class FileHandle {
	public abstract InputStream read();
}
