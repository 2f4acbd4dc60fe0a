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

	/**
	 * The parameter is ignored here, whereas libGDX's texture loader applies its mip-map and
	 * filter settings.
	 */
	public void load(String fileName, Class<?> type, TextureParameter parameter) {
		load(fileName, type);
	}

	public void load(String fileName, Class<?> type) {
		queue.put(fileName, type);
	}

	public void finishLoading() {
		for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
			try (InputStream in = resolver.resolve(entry.getKey())) {
				assets.put(entry.getKey(), entry.getValue() == Texture.class ? new Texture(in) : new TextureAtlas(in));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		queue.clear();
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	public void dispose() {
		assets.clear();
	}
}
