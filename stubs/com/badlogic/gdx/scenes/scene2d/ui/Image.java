package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

// Stand-in for libGDX's Image: an actor the size of its texture or region.
public class Image extends Actor {
	private final Object drawable;

	public Image(Texture texture) {
		drawable = texture;
		setSize(texture.getWidth(), texture.getHeight());
	}

	public Image(AtlasRegion region) {
		drawable = region;
		setSize(region.packedWidth, region.packedHeight);
	}

	public Object getDrawable() {
		return drawable;
	}
}
