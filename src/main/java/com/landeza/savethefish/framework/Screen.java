/*
 * Base for game screens, each holding the Game and a 960x640 camera centred at (480, 320), so
 * coordinates 0..960 by 0..640 fill the view.
 */
package com.landeza.savethefish.framework;

import com.badlogic.gdx.graphics.OrthographicCamera;

public abstract class Screen {

	protected final Game game;

	protected final OrthographicCamera guiCam;

	public Screen(Game game) {
		this.game = game;
		guiCam = new OrthographicCamera(960, 640);
		guiCam.position.set(480, 320, 0);
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

}
