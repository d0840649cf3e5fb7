/*
 * Boots MainActivity under Robolectric, drives the libGDX renderer by hand with a fake GL10, and
 * reads the Game's private screen field to find the active screen. A local HTTP server set as the
 * JVM HTTP proxy records each plain-HTTP request URI.
 */
package com.landeza.savethefish;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.landeza.savethefish.framework.Game;
import com.landeza.savethefish.game.screens.*;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.*;
import java.net.InetSocketAddress;
import java.util.*;

import javax.microedition.khronos.opengles.GL10;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Every GL10 call returns this string, so version queries see OpenGL ES 2.0.
	 */
	private GL10 gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> "OpenGL ES 2.0");

	/**
	 * Vector, because the server's handler thread appends while the test thread reads.
	 */
	private List<String> requests = new Vector<>();

	private HttpServer tracker;

	@Before
	public void startTracker() throws Exception {
		// Port 0 picks a free port, which the proxy properties below then point at.
		tracker = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		tracker.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(200, -1);
		});
		tracker.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + tracker.getAddress().getPort());
	}

	@After
	public void stopTracker() {
		tracker.stop(0);
	}

	/**
	 * Builds a new activity each call; the tests expect two frames to leave the splash active and
	 * three to reach the main menu.
	 */
	private Object launch(int frames) throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 960, 640);
		for (int i = 0; i < frames; i++) {
			graphics.onDrawFrame(gl);
		}
		Field screen = Game.class.getDeclaredField("screen");
		screen.setAccessible(true);
		return screen.get(Gdx.app.getApplicationListener());
	}

	@Test
	public void splashReportsOnlyFirstLaunchThenShowsMainMenu() throws Exception {
		assertTrue(launch(2) instanceof SplashScreen);
		assertTrue(launch(3) instanceof MainMenuScreen);
		assertEquals(1, requests.size());
		assertTrue(requests.get(0).startsWith("http://www.setup-tracker.example/setup.php"));
	}

	@Test
	public void silentTrackerStillLeadsToMainMenu() throws Exception {
		// This handler never sends a response, so the request stays open; the main menu must still
		// appear after three frames.
		tracker.createContext("/setup.php", exchange -> {});
		assertTrue(launch(3) instanceof MainMenuScreen);
	}

}
