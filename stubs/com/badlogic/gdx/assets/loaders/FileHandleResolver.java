package com.badlogic.gdx.assets.loaders;

import java.io.*;

// Stand-in for libGDX's FileHandleResolver: opens the file of a name.
public interface FileHandleResolver {
	/**
	 * libGDX's resolve returns a FileHandle, not an open stream.
	 */
	InputStream resolve(String fileName) throws IOException;
}
