/*
 * Runs the watch face end to end. A granted GPS fix and a local weather server feed the engine,
 * the main looper is advanced in real time, and then the drawn screen and the menu's titles are
 * written out. The weather server is stopped in a finally, so its port is freed even when drawing
 * fails.
 */
package alsatra.timesailor.animatedwatchface;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import weather.WeatherServer;

/**
 * Starts the app with Robolectric as its host, doing Android's part: the location fix and the
 * weather stand-in come from -Dlat, -Dlon and -Dcelsius. The watch face runs for three seconds and
 * is written to target/face.png; then the settings menu's rows are printed.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application).grantPermissions(
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		// Property values must parse as doubles, or the run fails with NumberFormatException.
		fix.setLatitude(Double.parseDouble(System.getProperty("lat", "48.85")));
		fix.setLongitude(Double.parseDouble(System.getProperty("lon", "2.35")));
		shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		Uri address = Uri.parse(application.getString(R.string.weather_url));
		// The server takes its port and path from weather_url, so that URL must name an explicit
		// port; Uri.getPort gives -1 without one.
		WeatherServer weather = new WeatherServer(address.getPort(), address.getPath(),
				Double.parseDouble(System.getProperty("celsius", "21.5")));
		try {
			Sailor sailor = Robolectric.setupService(Sailor.class);
			CanvasWatchFaceService.Engine engine = sailor.onCreateEngine();
			// onCreate posts the first fetch, and the visibility call then starts the frame loop.
			engine.onCreate(engine.getSurfaceHolder());
			engine.onVisibilityChanged(true);
			// 60 steps of 50 ms make about three seconds. The sleep lets the fetch thread run, and
			// idleFor advances the main looper so frames and the posted temperature run.
			for (int i = 0; i < 60; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			}
			try (FileOutputStream out = new FileOutputStream("target/face.png")) {
				// getScreen is the bitmap that the last frame drew.
				engine.getScreen().compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("The watch face, as drawn: target/face.png");
		} finally {
			weather.stop();
		}

		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("The settings menu:");
		for (int position = 0; position < MainActivity.menuTitles.length; position++) {
			TextView name = menu.findViewById(R.id.list).findViewWithTag(position).findViewById(R.id.name_main);
			System.out.println("  " + name.getText());
		}
	}
}
