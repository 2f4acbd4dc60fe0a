/*
 * Gives the asset manager a stream for each asset name by passing the name to the resolver held in
 * Gdx.files.
 */
package com.pelnotro.galaxys5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;

import java.io.IOException;
import java.io.InputStream;

// Resolves a wallpaper file name such as data/bg1.jpg to the app's asset.
final class WallpaperFileResolver implements FileHandleResolver {
	@Override
	public InputStream resolve(String fileName) throws IOException {
		return Gdx.files.resolve(fileName);
	}
}
