/*
 * Drives the settings activities by tapping rows found by their Integer position tag. It then
 * reads the shared preferences file named by R.string.sp, the same file the engine reads. It
 * checks that each menu row opens its screen, that each screen saves its choice and finishes, and
 * that the list marks exactly one centred row.
 */
package alsatra.timesailor.animatedwatchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings menu, the four settings screens and their list rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

	/**
	 * Builds a fresh activity through setup's full lifecycle, so each tap starts from a new
	 * screen; WatchFaceTest also uses this to set preferences.
	 */
	static <T extends Activity> T tap(Class<T> screen, int position) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		// LabelListAdapter tags each row with its boxed position, so the search works from the
		// content root whatever the list's id.
		activity.findViewById(android.R.id.content).findViewWithTag(position).performClick();
		return activity;
	}

	private static SharedPreferences preferences(Activity activity) {
		return activity.getSharedPreferences(activity.getString(R.string.sp), Context.MODE_PRIVATE);
	}

	@Test
	public void menuShowsTheFourTitlesAndEachRowStartsItsScreen() {
		// The order must match MainActivity.menuTitles, since row N is expected to start
		// screens[N].
		Class<?>[] screens = { Time.class, TemperatureInterval.class, WeatherInfo.class, Date.class };
		for (int position = 0; position < screens.length; position++) {
			MainActivity menu = tap(MainActivity.class, position);
			View row = menu.findViewById(R.id.list).findViewWithTag(position);
			assertEquals(MainActivity.menuTitles[position], ((TextView) row.findViewById(R.id.name_main)).getText());
			// The intent the tap started, recorded rather than run.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[position].getName(), started.getComponent().getClassName());
		}
	}

	/** The first row saves true under the key, the other false; either closes the screen. */
	private static void checkSavesOnOff(Class<? extends Activity> screen, String key) {
		// Each default is the opposite of the expected value, so a tap that saved nothing fails.
		Activity second = tap(screen, 1);
		assertFalse(preferences(second).getBoolean(key, true));
		assertTrue(second.isFinishing());
		assertTrue(preferences(tap(screen, 0)).getBoolean(key, false));
	}

	@Test
	public void timeSavesTheFormatAndCloses() {
		checkSavesOnOff(Time.class, "t24");
	}

	@Test
	public void temperatureIntervalSavesTheMinutesOfTheRow() {
		TemperatureInterval screen = tap(TemperatureInterval.class, 2);
		assertEquals(60, preferences(screen).getInt("my_temp_interval", -1));
		assertTrue(screen.isFinishing());
		// There is one interval label per temp_interval entry, so every row has minutes to save.
		assertEquals(TemperatureInterval.intervalLabels.length,
				screen.getResources().getIntArray(R.array.temp_interval).length);
	}

	@Test
	public void weatherInfoSavesTheScale() {
		WeatherInfo screen = tap(WeatherInfo.class, 2);
		// Row 2 is the scale the engine draws as Kelvin.
		assertEquals(2, preferences(screen).getInt("temp_scale", -1));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void dateSavesOnOrOffAndCloses() {
		checkSavesOnOff(Date.class, "date");
	}

	@Test
	public void onlyTheCentreRowIsBlueAndOpaque() {
		checkRows(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.list),
				R.id.circle_main, R.id.name_main);
		checkRows(Robolectric.buildActivity(TemperatureInterval.class).setup().get().findViewById(R.id.list_colors),
				R.id.circle_color, R.id.name_color);
	}

	private static void checkRows(WearableListView list, int circleId, int nameId) {
		int blue = list.getResources().getColor(R.color.wl_blue);
		int gray = list.getResources().getColor(R.color.wl_gray);
		int centred = 0;
		// Walks positions from 0 until no row carries the tag, which covers every row built.
		for (int position = 0; list.findViewWithTag(position) != null; position++) {
			View row = list.findViewWithTag(position);
			GradientDrawable circle = (GradientDrawable) ((ImageView) row.findViewById(circleId)).getDrawable();
			float alpha = row.findViewById(nameId).getAlpha();
			// Alpha 1 marks the centred row, which must be blue; every other row must be at 0.4
			// and gray, and exactly one row may be centred.
			if (alpha == 1f) {
				centred++;
				assertEquals(blue, shadowOf(circle).getLastSetColor());
			} else {
				assertEquals(0.4f, alpha, 0.001f);
				assertEquals(gray, shadowOf(circle).getLastSetColor());
			}
		}
		assertEquals(1, centred);
	}
}
