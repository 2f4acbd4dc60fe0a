package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture.TextureFilter;

// Stand-in for libGDX's TextureLoader: its parameters only.
public class TextureLoader {
	public static class TextureParameter {
		public boolean genMipMaps;
		public TextureFilter minFilter;
		public TextureFilter magFilter;
	}
}
