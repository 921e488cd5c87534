/*
 * Checks what the engine draws and fetches; each test starts from a created, visible engine.
 * faceTexts draws once onto a fresh canvas and lists the recorded texts, while the sun test reads
 * the description of the engine's own screen bitmap. Fetches are driven by giving a GPS fix,
 * starting a local weather server on the weather_url port, and running the main looper while the
 * request thread answers.
 */
package alsatra.timesailor.animatedwatchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import weather.WeatherServer;

/** The face that Sailor's engine draws, and the temperature it fetches. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {
	private Sailor sailor;
	private InstructionClickListener engine;
	private WeatherServer weather;

	@Before
	public void startFace() {
		sailor = Robolectric.setupService(Sailor.class);
		shadowOf(sailor.getApplication()).grantPermissions(
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		engine = (InstructionClickListener) sailor.onCreateEngine();
		// The first fetch is posted here and runs when the main looper next runs.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
	}

	@After
	public void stop() {
		// Clears the engine's pending frames, fetches and location listeners, then frees the
		// server's port for the next test.
		engine.onDestroy();
		if (weather != null) {
			weather.stop();
		}
	}

	/** The texts the engine draws, one a line. */
	private String faceTexts() {
		// A new canvas on each call, so the text history holds only this draw.
		Canvas face = new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888));
		engine.onDraw(face, new Rect(0, 0, 320, 320));
		ShadowCanvas canvas = shadowOf(face);
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
			texts.append(canvas.getDrawnTextEvent(i).text).append('\n');
		}
		return texts.toString();
	}

	private void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	private void startWeather(double celsius) throws IOException {
		Uri address = Uri.parse(sailor.getString(R.string.weather_url));
		weather = new WeatherServer(address.getPort(), address.getPath(), celsius);
	}

	private void giveFix() {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(48.85);
		fix.setLongitude(2.35);
		shadowOf((LocationManager) sailor.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	/** Runs the main looper until the face shows text, or for some seconds; returns the face's texts. */
	private String waitFor(String text) throws InterruptedException {
		// Up to 100 rounds of 20 ms, about two seconds. The sleep gives the fetch thread time, and
		// idling for zero runs only tasks already due, such as the posted temperature.
		for (int i = 0; i < 100 && !faceTexts().contains(text); i++) {
			Thread.sleep(20);
			idle(Duration.ZERO);
		}
		return faceTexts();
	}

	@Test
	public void faceShowsTheTimeInTheChosenFormatAndTheDateWhenOn() {
		String date = new SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(System.currentTimeMillis());
		SettingsScreensTest.tap(Time.class, 0);
		SettingsScreensTest.tap(Date.class, 0);
		// Row 0 of each screen saves true, giving 24-hour time and then the date. No temperature
		// shows yet, since no fix was given.
		assertTrue(faceTexts().matches("\\d\\d:\\d\\d\n" + date + "\n"));
		SettingsScreensTest.tap(Time.class, 1);
		SettingsScreensTest.tap(Date.class, 1);
		// Row 1 saves false, leaving 12-hour time alone; the AM/PM pattern assumes the default
		// locale prints those markers.
		assertTrue(faceTexts().matches("\\d?\\d:\\d\\d [AP]M\n"));
	}

	@Test
	public void sunRunsThroughItsThirteenFramesWhileVisible() {
		Pattern sun = Pattern.compile("raw/(sun_\\d\\d)");
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < 2 * Sailor.sunFrames.length; i++) {
			idle(Duration.ofMillis(Sailor.animationFrameMillis));
			Matcher drawn = sun.matcher(shadowOf(engine.getScreen()).getDescription());
			// The description lists every draw so far, so the last sun match is the newest frame.
			String last = null;
			while (drawn.find()) {
				last = drawn.group(1);
			}
			shown.add(last);
		}
		int start = 0;
		// The cycle starts wherever uptime puts it, so each offset below 13 is tried until one
		// fits all 26 observed frames.
		while (!cycleFrom(start, shown)) {
			assertTrue(++start < Sailor.sunFrames.length);
		}
		engine.onVisibilityChanged(false);
		String hidden = shadowOf(engine.getScreen()).getDescription();
		// While hidden, no frame runs, so a second later the screen is unchanged.
		idle(Duration.ofSeconds(1));
		assertEquals(hidden, shadowOf(engine.getScreen()).getDescription());
	}

	private boolean cycleFrom(int start, List<String> shown) {
		for (int i = 0; i < shown.size(); i++) {
			int frame = Sailor.sunFrames[(start + i) % Sailor.sunFrames.length];
			if (!sailor.getResources().getResourceEntryName(frame).equals(shown.get(i))) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void fetchedTemperatureShowsInTheChosenScale() throws Exception {
		startWeather(20);
		giveFix();
		assertTrue(waitFor("20.0°C").contains("20.0°C"));
		SettingsScreensTest.tap(WeatherInfo.class, 1);
		// The scale changes without a new fetch because onDraw converts the stored Celsius: 20 × 9
		// / 5 + 32 = 68.0, and 20 + 273.15 prints as 293.2.
		assertTrue(faceTexts().contains("68.0°F"));
		SettingsScreensTest.tap(WeatherInfo.class, 2);
		assertTrue(faceTexts().contains("293.2 K"));
	}

	@Test
	public void noFixAsksNothingAndTheStopEntryStopsFetching() throws Exception {
		startWeather(20);
		// With no fix, fetchTemperature returns before making any request.
		assertFalse(waitFor("°C").contains("°C"));
		// Hidden, the face stops its frames; the fetching goes on.
		engine.onVisibilityChanged(false);
		giveFix();
		// Idling 15 minutes runs the rescheduled fetch, which now finds the fix.
		idle(Duration.ofMinutes(15));
		assertTrue(waitFor("20.0°C").contains("20.0°C"));
		// The last row is the stop entry: the change removes the pending fetch, and no new one may
		// come.
		SettingsScreensTest.tap(TemperatureInterval.class, TemperatureInterval.intervalLabels.length - 1);
		weather.stop();
		// A 30 °C server would make any later fetch visible on the face.
		startWeather(30);
		idle(Duration.ofHours(6));
		assertFalse(waitFor("30.0°C").contains("30.0°C"));
	}
}
