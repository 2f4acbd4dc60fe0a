package com.badlogic.gdx.graphics.g2d;

import java.io.*;
import java.util.*;

// Stand-in for libGDX's TextureAtlas: the region names and sizes of a .pack file.
public class TextureAtlas {
	private final Map<String, AtlasRegion> regions = new HashMap<>();

	/**
	 * libGDX also loads each page's texture and reads every region field; this keeps only names
	 * and packed sizes.
	 */
	public TextureAtlas(InputStream packFile) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(packFile));
		AtlasRegion region = null;
		// A region's name follows a line of its page or region; its own lines are indented.
		for (String line, previous = ""; (line = reader.readLine()) != null; previous = line) {
			if (!line.isEmpty() && !previous.isEmpty() && !line.contains(":"))
				regions.put(line, region = new AtlasRegion(line));
			else if (line.startsWith("  size:")) {
				String[] size = line.substring(7).split(",");
				region.packedWidth = Integer.parseInt(size[0].trim());
				region.packedHeight = Integer.parseInt(size[1].trim());
			}
		}
	}

	// null when there is none
	public AtlasRegion findRegion(String name) {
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
