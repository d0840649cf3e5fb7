/*
 * Holds textures shared by screens; load must run before any screen draws backgroundRegion.
 */
package com.landeza.savethefish.framework;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Assets {

	public static final Vector2 HEADER_RENDER_SIZES = new Vector2(400, 65);

	public static TextureRegion backgroundRegion;

	public static void load() {
		// Takes the 960x640 area at the atlas's top-left corner.
		backgroundRegion = new TextureRegion(new Texture(Gdx.files.internal("data/atlas.png")), 0, 0, 960, 640);
	}

}
