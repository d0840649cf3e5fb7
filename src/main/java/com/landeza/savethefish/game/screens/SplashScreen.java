/*
 * Shows a splash image while the game's settings and assets load, then switches to the main menu.
 * The constructor builds a sprite batch and cuts four regions out of one atlas texture. On first
 * launch it also makes one HTTP request. Each present call clears the screen and draws the
 * regions; on the second call it loads everything synchronously and sets readyToPlay. The next
 * update then replaces this screen with MainMenuScreen. dispose frees the batch and the atlas.
 */
package com.landeza.savethefish.game.screens;

import android.content.Context;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.landeza.savethefish.framework.Assets;
import com.landeza.savethefish.framework.Game;
import com.landeza.savethefish.framework.Screen;
import com.landeza.savethefish.framework.Settings;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class SplashScreen extends Screen {

	private Texture texturefishy;
	private Texture texturefishy_g;
	private Texture texturekerby;
	private Texture texturekerby_g;
	private Texture textureBoby;
	private Texture textureBoby_g;
	private Texture textureClowny;
	private Texture textureClowny_g;
	private Texture texturePicky;
	private Texture texturePicky_g;
	private Texture textureflaty;
	private Texture textureflaty_g;
	private Texture texturemoony;
	private Texture texturemoony_g;

	/**
	 * longLoaded makes loading run once, and firstPresent records that one frame has already been
	 * drawn.
	 */
	private boolean longLoaded = false;
	private boolean firstPresent = false;
	/**
	 * Set at the end of loadLongProcess and cleared by update when it switches screens.
	 */
	private boolean readyToPlay = false;

	private SpriteBatch spriteBatch;
	private Texture splsh;
	private TextureRegion backgroundRegion;
	private TextureRegion headerRegion;
	private TextureRegion loadingRegion;
	private TextureRegion logoRegion;

	private float textWidth;
	private float textHeight;
	private BitmapFont font;

	private Vector<Point> v;

	Context mContext;

	public SplashScreen(Game game, boolean openGLchk, Context inContext) {
		super(game);
		Gdx.input.setCatchBackKey(false);
		spriteBatch = new SpriteBatch();
		
		splsh = new Texture(Gdx.files.internal("data/atlas2.png"));
		// Region rectangles are pixel coordinates in the atlas; the background is 960x640, the
		// size it is drawn at.
		backgroundRegion = new TextureRegion(splsh, 0, 0, 960, 640);
		headerRegion = new TextureRegion(splsh, 301, 906, 400, 65);
		loadingRegion = new TextureRegion(splsh, 720, 906, 304, 65);
		logoRegion = new TextureRegion(splsh, 770, 678, 255, 67);

		Settings.chckerGL = openGLchk;

		mContext = inContext;
		

		// The request runs on the constructor's thread, so a slow server can hold up creation of
		// this screen until the 5000 ms connect or read timeout expires.
		if (Settings.isFirstLaunch()) {
			try {
				loadURL("http://www.setup-tracker.example/setup.php?soft=LineFish");
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

	}

	// Opens the given URL once; the response itself is not read.
	public void loadURL(String url) throws IOException {
		try {
			URL r = new URL(url);
			URLConnection urlConnection = r.openConnection();
			// setDefaultUseCaches changes the default for URLConnections created later, not only
			// this one.
			urlConnection.setDefaultUseCaches(false);
			urlConnection.setConnectTimeout(5000);
			urlConnection.setReadTimeout(5000);
			// getInputStream sends the request and waits for the response; closing it at once
			// discards the body.
			urlConnection.getInputStream().close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void loadLongProcess() {
		// Setting the flag before loading means present tries the load only once.
		longLoaded = true;
		Settings.load();
		Assets.load();
		Log.v("Splascreen", "ALL ASSETS ARE LOADED !!!!!!!!!!!!!!!!!!!!");
		readyToPlay = true;
	}

	@Override
	public void update(float deltaTime) {
		
		Gdx.input.justTouched();
		if (readyToPlay) {
			// Cleared before setScreen so the switch to the menu happens only once.
			readyToPlay = false;
			
			game.setScreen(new MainMenuScreen(game));

			
			return;
		}

	}

	private void _renderBackground() {
		
		// The opaque background fills the whole view, so it is drawn without blending; blending is
		// turned back on for the overlays.
		spriteBatch.disableBlending();
		
		spriteBatch.begin();
		spriteBatch.draw(backgroundRegion, guiCam.position.x - 480.f,
				guiCam.position.y - 320.f, 960.f, 640.f);
		spriteBatch.end();
		
		spriteBatch.enableBlending();
		
		spriteBatch.begin();
		// Placed relative to the camera centre and rotated 20 degrees about the middle of the
		// HEADER_RENDER_SIZES box.
		spriteBatch.draw(headerRegion, guiCam.position.x - 432.f,
				guiCam.position.y + 128.f,
				Assets.HEADER_RENDER_SIZES.x / 2, Assets.HEADER_RENDER_SIZES.y / 2, 
				Assets.HEADER_RENDER_SIZES.x, Assets.HEADER_RENDER_SIZES.y,
				1, 1, 20f);
		
		
		// The loading and logo regions use fixed positions and are stretched to the header's
		// render size, not their own atlas size.
		spriteBatch.draw(loadingRegion, 328.f,
				288.f, 
				Assets.HEADER_RENDER_SIZES.x / 2, Assets.HEADER_RENDER_SIZES.y / 2, 
				Assets.HEADER_RENDER_SIZES.x, Assets.HEADER_RENDER_SIZES.y,
				1, 1, 0f);
		
		spriteBatch.draw(logoRegion, 660.f,
				4.f, 
				Assets.HEADER_RENDER_SIZES.x / 2, Assets.HEADER_RENDER_SIZES.y / 2, 
				Assets.HEADER_RENDER_SIZES.x, Assets.HEADER_RENDER_SIZES.y,
				1, 1, 0f);
		spriteBatch.end();

	}

	@Override
	public void present(float deltaTime) {
		try {
			GL20 gl = Gdx.gl;
			
			 gl.glClearColor(0.f, 0, 0, 1);
			gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			guiCam.update();
			spriteBatch.setProjectionMatrix(guiCam.combined);

			_renderBackground();

			// Assets are loaded on the second frame, so the splash is shown first
			if (!longLoaded & firstPresent)
				loadLongProcess();

			// Frame 1 skips loading and only sets this flag; frame 2 sees it set and calls
			// loadLongProcess, so the splash is visible first.
			firstPresent = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// All four regions point into splsh, so none can be drawn after this.
		spriteBatch.dispose();
		splsh.dispose();
	}

	class Point {
		public int x;
		public int y;

		public Point(int xx, int yy) {
			x = xx;
			y = yy;
		}
	}

}
