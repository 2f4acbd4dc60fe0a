package com.badlogic.gdx.graphics;

import android.graphics.*;

import java.io.InputStream;

// Stand-in for libGDX's Texture: an image's size; nothing is uploaded to a GPU.
public class Texture {
	private final int width, height;

	public Texture(InputStream in) {
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public enum TextureFilter {
		Linear, MipMapLinearNearest
	}
}
