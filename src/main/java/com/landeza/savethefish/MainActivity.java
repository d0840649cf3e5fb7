/*
 * Android entry point that checks whether the device reports OpenGL ES 2.0 or later, then starts
 * libGDX with a Game whose first screen is a SplashScreen given that result and this activity.
 */
package com.landeza.savethefish;

import android.app.ActivityManager;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.landeza.savethefish.framework.Game;
import com.landeza.savethefish.framework.Screen;
import com.landeza.savethefish.game.screens.SplashScreen;

public class MainActivity extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is ES 2.0 and
		// any later version also passes.
		boolean openGLchk = activityManager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
		initialize(new Game() {
			@Override
			public Screen getStartScreen() {
				return new SplashScreen(this, openGLchk, MainActivity.this);
			}
		});
	}

}
