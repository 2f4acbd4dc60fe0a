package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.io.*;
import java.util.*;

// Stand-in for libGDX's AssetManager: loads textures and atlases through its resolver.
public class AssetManager {
	private final FileHandleResolver resolver;
	private final Map<String, Class<?>> queue = new LinkedHashMap<>();
	private final Map<String, Object> assets = new HashMap<>();

	public AssetManager(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	// load(fileName, type, parameter)
	public void a(String fileName, Class<?> type, TextureParameter parameter) {
		b(fileName, type);
	}

	// load(fileName, type)
	public void b(String fileName, Class<?> type) {
		queue.put(fileName, type);
	}

	// finishLoading()
	public void a() {
		for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
			try (InputStream in = resolver.resolve(entry.getKey())) {
				assets.put(entry.getKey(), entry.getValue() == Texture.class ? new Texture(in) : new TextureAtlas(in));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		queue.clear();
	}

	// get(fileName, type)
	public <T> T a(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	public void dispose() {
		assets.clear();
	}
}
