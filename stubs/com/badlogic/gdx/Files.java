package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for libGDX's Files.
public interface Files {
	FileHandle internal(String path);
}
