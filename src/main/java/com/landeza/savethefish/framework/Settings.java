/*
 * Tracks first launch in the "settings" preferences; isFirstLaunch stays true until load stores
 * the launched flag.
 */
package com.landeza.savethefish.framework;

import com.badlogic.gdx.Gdx;

public class Settings {

	public static boolean chckerGL;

	public static boolean isFirstLaunch() {
		return !Gdx.app.getPreferences("settings").getBoolean("launched");
	}

	public static void load() {
		Gdx.app.getPreferences("settings").putBoolean("launched", true).flush();
	}

}
