/*
 * Forwards libGDX lifecycle callbacks to the current Screen, calling update then present each
 * frame with one delta; screen stays null until create runs.
 */
package com.landeza.savethefish.framework;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public abstract class Game implements ApplicationListener {

	private Screen screen;

	public abstract Screen getStartScreen();

	@Override
	public void create() {
		screen = getStartScreen();
	}

	@Override
	public void render() {
		float deltaTime = Gdx.graphics.getDeltaTime();
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	public void setScreen(Screen screen) {
		// The outgoing screen is paused and disposed here, so it must not be reused afterwards.
		this.screen.pause();
		this.screen.dispose();
		this.screen = screen;
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}

}
