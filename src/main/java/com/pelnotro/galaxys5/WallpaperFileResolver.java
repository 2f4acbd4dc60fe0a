package com.pelnotro.galaxys5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

/**
 * Resolves a wallpaper file name such as data/bg1.jpg to the app's asset.
 */
final class WallpaperFileResolver implements FileHandleResolver {
	@Override
	public FileHandle resolve(String fileName) {
		return Gdx.files.internal(fileName);
	}
}
