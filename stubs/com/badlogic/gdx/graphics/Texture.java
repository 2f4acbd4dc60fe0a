package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for libGDX's Texture: an image's size; nothing is uploaded to a GPU.
public class Texture {
	private int width, height;

	public Texture(FileHandle file) {
		try (InputStream in = file.read()) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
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
