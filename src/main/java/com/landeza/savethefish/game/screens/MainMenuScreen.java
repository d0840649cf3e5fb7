/*
 * Draws only the shared background each frame; update, pause and resume do nothing, and dispose
 * frees the SpriteBatch.
 */
package com.landeza.savethefish.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.landeza.savethefish.framework.Assets;
import com.landeza.savethefish.framework.Game;
import com.landeza.savethefish.framework.Screen;

public class MainMenuScreen extends Screen {

	/**
	 * SpriteBatch needs a live GL context, so this screen can only be built once one exists.
	 */
	private SpriteBatch spriteBatch = new SpriteBatch();

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
	}

	@Override
	public void present(float deltaTime) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		spriteBatch.setProjectionMatrix(guiCam.combined);
		spriteBatch.begin();
		// Camera centre minus half the view gives (0, 0), so the background covers the whole
		// screen; Assets.load must have run first.
		spriteBatch.draw(Assets.backgroundRegion, guiCam.position.x - 480, guiCam.position.y - 320, 960, 640);
		spriteBatch.end();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		spriteBatch.dispose();
	}

}
