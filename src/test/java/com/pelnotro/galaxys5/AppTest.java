/*
 * Robolectric tests of the whole app. Before each test a temporary folder is served over local
 * HTTP and the JVM's HTTP proxy is pointed at it, so every http URL the app fetches is answered
 * from that folder by its path. The tests cover the main buttons, the settings list of other apps
 * by locale, and the particle wallpaper run through the stub libGDX backend. wallpaper() sets
 * engine, which later steps of a test use.
 */
package com.pelnotro.galaxys5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.*;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.preference.*;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import appshost.AppsHost;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.*;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * A fresh folder per test, deleted afterwards, so files written or removed by one test never
	 * reach another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	HttpServer host;
	WallpaperService.Engine engine;

	@Before
	public void serveApps() throws Exception {
		File apps = folder.newFolder("apps");
		// Two apps: the first has titles for en, zh and zhcn and an absolute icon URL; the second
		// has only en and a relative icon name.
		Files.writeString(new File(apps, "galaxys5.html").toPath(), "<app en=One zh=Yi zhcn=Yi2 url=u1 "
				+ "icon=http://www.apps-host.example/apps/one.png><app en=Two url=u2 icon=two.png>");
		// Only one.png is served; nothing named two.png is written.
		Files.copy(new File("src/main/assets/data/images.png").toPath(), new File(apps, "one.png").toPath());
		// Port 0 lets the system pick a free port, which is read back for the proxy setting below.
		host = AppsHost.start(folder.getRoot(), 0);
		// With the proxy set, a request to any http host goes to the local server, which maps the
		// URL path to a file: the first app's icon URL ends in /apps/one.png and so reads the copy
		// made above.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + host.getAddress().getPort());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the app's tasks finish before the screen shows
	}

	@After
	public void stopHost() {
		host.stop(0);
	}

	/**
	 * setupActivity runs the activity up to resumed; with the inline executor, the app-list loader
	 * has finished when this returns.
	 */
	static SettingActivity settings() {
		return Robolectric.setupActivity(SettingActivity.class);
	}

	/**
	 * Pops the started intents in click order: the settings screen, the live wallpaper chooser for
	 * this service, then the developer store page. The fourth button starts nothing; it only logs
	 * an interstitial request through the ad stub.
	 */
	@Test
	public void mainButtonsOpenSettingsWallpaperStoreAndOffers() {
		var main = Robolectric.setupActivity(MainActivity.class);
		var started = shadowOf(main);
		main.findViewById(R.id.livewallpaperSettings).performClick();
		assertEquals(SettingActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.applyWallpaper).performClick();
		Intent apply = started.getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, apply.getAction());
		assertEquals(new ComponentName(main, LCLiveWallpaper.class),
				apply.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		main.findViewById(R.id.morewp).performClick();
		assertTrue(started.getNextStartedActivity().getDataString().endsWith("developer?id=exampledev"));
		main.findViewById(R.id.translate).performClick();
		assertTrue(ShadowLog.getLogsForTag("AppBrain").get(0).msg.endsWith("MainActivity"));
	}

	@Test
	public void settingsStoreAndListOtherAppsByLanguageWithCachedIcons() throws Exception {
		// Each entry is a five-character language tag, a space and the expected first title: zh-CN
		// takes the zhcn title, zh-TW falls back to zh, and en-US takes en.
		for (String title : new String[] { "zh-CN Yi2", "zh-TW Yi", "en-US One" }) {
			Locale.setDefault(Locale.forLanguageTag(title.substring(0, 5)));
			var settings = settings();
			// Both apps are listed, including the one with no zh title and no fetchable icon.
			assertEquals(2, settings.appsCategory.getPreferenceCount());
			var one = (CommentApp) settings.appsCategory.getPreference(0);
			assertEquals(title.substring(6), one.getTitle());
			// Holds on every pass even though the served icon is deleted after the first, so later
			// passes can only take it from the saved copy checked below.
			assertNotNull(((BitmapDrawable) one.iconDrawable).getBitmap());
			one.onClick();
			assertEquals("u1", shadowOf(settings).getNextStartedActivity().getDataString());
			new File(folder.getRoot(), "apps/one.png").delete();
			((CheckBoxPreference) settings.findPreference("settings_open_touch")).setChecked(false);
			assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("settings_open_touch", true));
		}
		// The downloaded icon was also saved in a folder on external storage.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "exampledev/one.png").length() > 0);
		// One shown-interstitial log per settings screen: three passes give three logs, since each
		// screen's ad loads at once in the stub.
		assertEquals(3, ShadowLog.getLogsForTag("Ads").size());
	}

	/**
	 * An empty list response and, once the host stops, a refused connection must both leave the
	 * category empty without breaking onCreate.
	 */
	@Test
	public void anEmptyListOrNoHostListsNoApps() throws Exception {
		Files.writeString(new File(folder.getRoot(), "apps/galaxys5.html").toPath(), "");
		assertEquals(0, settings().appsCategory.getPreferenceCount());
		host.stop(0);
		assertEquals(0, settings().appsCategory.getPreferenceCount());
	}

	// Runs the wallpaper on a 480x800 screen: 100 colourful flyers, else settings[0] plain ones, none with settings[1].
	ParticleWallpaper wallpaper(boolean preview, String... settings) throws Exception {
		// Creating the service runs onCreateApplication, which sets LCLiveWallpaper.preferences
		// and the listener.
		var service = Robolectric.setupService(LCLiveWallpaper.class);
		// Written before the engine's first surface change, where create reads them. No argument
		// gives colourful, flyers on and 100; ("7") gives plain flyers and 7; a second argument of
		// any value turns flyers off.
		LCLiveWallpaper.preferences.edit().putBoolean("settings_colorful", settings.length == 0)
				.putBoolean("settings_open_flyers", settings.length < 2)
				.putString("settings_quantity", settings.length == 0 ? "100" : settings[0]).commit();
		// Replaces engine from any earlier call, so later touch and offset events go to the newest
		// wallpaper.
		engine = service.onCreateEngine();
		// Engine.isPreview reads mIsPreview from its mIWallpaperEngine, which Robolectric leaves
		// null. The wrapper is made through Unsafe without running its constructor, and only that
		// flag is set.
		Object wrapper = ((Unsafe) getStaticField(Unsafe.class, "theUnsafe"))
				.allocateInstance(Class.forName(WallpaperService.class.getName() + "$IWallpaperEngineWrapper"));
		setField(wrapper, "mIsPreview", preview);
		setField(engine, "mIWallpaperEngine", wrapper);
		// Same order as Android: onCreate turns on touch events, onSurfaceChanged installs the Gdx
		// globals and calls create then resize at 480x800, and visibility passes the preview flag
		// and starts the 16 ms frame loop on the main looper.
		engine.onCreate(null);
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
		// The stub backend keeps the listener in a private field, read here by reflection.
		return getField(service, "listener");
	}

	@Test
	public void createBuildsTheSceneFromTheSettings() throws Exception {
		var wallpaper = wallpaper(false);
		// bg1 is the background when no settings_bg is set.
		assertSame(wallpaper.assets.get("data/bg1.jpg", Texture.class), ((Image) getField(wallpaper, "background")).getDrawable());
		assertEquals(100, wallpaper.flyers.length);
		// Colourful flyers draw one of the regions particle1 to particle4; plain ones all use
		// particle1.
		for (Image flyer : wallpaper.flyers)
			assertTrue(((AtlasRegion) flyer.getDrawable()).name.matches("particle[1-4]"));
		for (Image flyer : wallpaper(false, "7").flyers)
			assertEquals("particle1", ((AtlasRegion) flyer.getDrawable()).name);
		// With flyers turned off, the array stays null.
		assertNull(wallpaper(false, "7", "no flyers").flyers);
	}

	@Test
	public void framesMoveFadeAndBringBackFlyersAndTouchPushesOnlyNearOnes() throws Exception {
		Image flyer = wallpaper(false).flyers[0];
		flyer.setPosition(100, 100);
		// 100 ms runs the 16 ms frame loop several times; by then the flyer has moved up and right
		// and begun to fade.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(flyer.getX() > 100 && flyer.getY() > 100 && flyer.alpha < 1);
		// 481 is past the 480-wide screen, so within a frame or two the flyer wraps to negative x.
		flyer.setPosition(481, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertTrue(flyer.getX() < 0);
		Image[] flyers = wallpaper(false, "2").flyers;
		flyers[0].clearActions(); // 32 x 32
		flyers[1].clearActions();
		// Centres at x 100 and 400, both at height 700. The touch at y 100 on the 800-high screen
		// is height 700 measured from the bottom, 10 px right of the first centre and 290 px left
		// of the second.
		flyers[0].setPosition(84, 684);
		flyers[1].setPosition(384, 684);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 110, 100, 0));
		// One second of whatever action the touch added.
		flyers[0].act(1);
		flyers[1].act(1);
		// The first flyer's centre is pushed left by about a fifth of the width: 100 - 96 = 4,
		// within 0.04 x 480 + 0.1 = 19.3.
		assertEquals(100 - 0.2 * 480, flyers[0].getX() + 16, 0.04 * 480 + 0.1);
		// The far flyer is not pushed at all.
		assertEquals(384, flyers[1].getX(), 0);
	}

	@Test
	public void scrollMovesTheBackgroundExceptInPreview() throws Exception {
		for (boolean preview : new boolean[] { false, true }) {
			var wallpaper = wallpaper(preview);
			// xOffset 1 with step 0.5 is the last of three home pages; the preview flag already
			// reached the listener on visibility, before this call.
			engine.onOffsetsChanged(1, 0, 0.5f, 0, 0, 0);
			assertEquals(preview ? -160 : -320, ((Group) getField(wallpaper, "backgroundGroup")).getX(), 0);
		}
	}

	@Test
	public void resizeRebuildsAndDestroyDisposes() throws Exception {
		var wallpaper = wallpaper(false, "5");
		// Changed after creation, so the resize below must pick them up without a new create.
		LCLiveWallpaper.preferences.edit().putString("settings_bg", "bg2").putString("settings_quantity", "3").commit();
		// The stub backend calls only resize here, since create already ran.
		engine.onSurfaceChanged(null, 0, 800, 480);
		assertEquals(3, wallpaper.flyers.length);
		assertSame(wallpaper.assets.get("data/bg2.jpg", Texture.class), ((Image) getField(wallpaper, "background")).getDrawable());
		engine.onDestroy();
		// onDestroy disposes the listener; the stub AssetManager's dispose clears every asset, so
		// get throws.
		assertThrows(RuntimeException.class, () -> wallpaper.assets.get("data/bg2.jpg", Texture.class));
	}
}
