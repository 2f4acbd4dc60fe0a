package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

// Stand-in for libGDX's TextureAtlas: the region names and sizes of a .pack file.
public class TextureAtlas {
	private final Map<String, AtlasRegion> regions = new HashMap<>();

	public TextureAtlas(FileHandle packFile) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read()))) {
			boolean pageNext = true;
			AtlasRegion region = null;
			for (String line; (line = reader.readLine()) != null;) {
				line = line.trim();
				if (line.isEmpty())
					pageNext = true;
				else if (pageNext) { // the page's image file
					pageNext = false;
					region = null;
				} else if (!line.contains(":"))
					regions.put(line, region = new AtlasRegion(line));
				else if (region != null && line.startsWith("size:")) {
					String[] size = line.substring(5).split(",");
					region.packedWidth = Integer.parseInt(size[0].trim());
					region.packedHeight = Integer.parseInt(size[1].trim());
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// findRegion(name), null when there is none
	public AtlasRegion a(String name) {
		return regions.get(name);
	}

	public void dispose() {
		regions.clear();
	}

	public static class AtlasRegion {
		public final String name;
		public int packedWidth, packedHeight;

		AtlasRegion(String name) {
			this.name = name;
		}
	}
}
