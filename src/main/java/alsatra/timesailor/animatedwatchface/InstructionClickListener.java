/*
 * Paints a black watch face with a looping sun animation, the time, an optional date and the last
 * fetched temperature, and rereads the settings on every draw. Two runnables share one main-thread
 * Handler. The frame runnable redraws every Sailor.animationFrameMillis while the face is visible.
 * The fetch runnable, first posted by onCreate, fetches and re-posts itself after the chosen
 * interval, visible or not. The temperature comes from a background request and is posted back as
 * Celsius, and onDraw converts it to the chosen scale.
 */
package alsatra.timesailor.animatedwatchface;

import alsatra.timesailor.animatedwatchface.b.LocationTracker;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The engine of the Sailor watch face: draws the sun animation, the time, the date and the
 * temperature, which it fetches where the watch is, every chosen interval.
 */
public class InstructionClickListener extends CanvasWatchFaceService.Engine
		implements SharedPreferences.OnSharedPreferenceChangeListener {
	/** The units of temp_scale's values: 0 Celsius, 1 Fahrenheit, 2 Kelvin. */
	private static final String[] scaleUnits = { "°C", "°F", " K" };
	/**
	 * Its preferences field, assigned in the constructor, is what every draw and fetch reads.
	 */
	private final Sailor sailor;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Bitmap[] sunBitmaps = new Bitmap[Sailor.sunFrames.length];
	private final Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final SimpleDateFormat time24Format = new SimpleDateFormat("HH:mm", Locale.getDefault());
	private final SimpleDateFormat time12Format = new SimpleDateFormat("h:mm a", Locale.getDefault());
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
	private final LocationTracker locationTracker;
	/** The last temperature fetched, in Celsius; null until one is. */
	private Double celsius;

	/**
	 * Re-posts itself, so one post starts a loop that lasts until its callbacks are removed.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			invalidate();
			handler.postDelayed(this, Sailor.animationFrameMillis);
		}
	};

	/**
	 * The next fetch is timed from this one's start, because the request runs on its own thread
	 * and this returns at once.
	 */
	private final Runnable fetch = new Runnable() {
		@Override
		public void run() {
			fetchTemperature();
			scheduleFetch();
		}
	};

	public InstructionClickListener(Sailor sailor) {
		// Engine is an inner class of the service, so the enclosing Sailor must qualify the super
		// call.
		sailor.super();
		this.sailor = sailor;
		// Must come before onCreate's listener registration and before any draw, which all go
		// through sailor.preferences.
		sailor.preferences = sailor.getSharedPreferences(sailor.getString(R.string.sp), Context.MODE_PRIVATE);
		for (int i = 0; i < sunBitmaps.length; i++) {
			sunBitmaps[i] = BitmapFactory.decodeResource(sailor.getResources(), Sailor.sunFrames[i]);
		}
		timePaint.setColor(Color.WHITE);
		timePaint.setTextSize(64);
		timePaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(26);
		textPaint.setTextAlign(Paint.Align.CENTER);
		locationTracker = new LocationTracker(sailor);
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		sailor.preferences.registerOnSharedPreferenceChangeListener(this);
		handler.post(fetch);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		// Removing first keeps a repeated visible call from starting a second frame loop.
		handler.removeCallbacks(frame);
		if (visible) {
			handler.post(frame);
		}
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		sailor.preferences.unregisterOnSharedPreferenceChangeListener(this);
		locationTracker.stopUpdates();
		super.onDestroy();
	}

	/** A new interval replaces the pending fetch. */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		if ("my_temp_interval".equals(key)) {
			// Without the removal the old chain would keep running beside the new one.
			handler.removeCallbacks(fetch);
			scheduleFetch();
		}
	}

	@Override
	public void onDraw(Canvas canvas, Rect bounds) {
		SharedPreferences preferences = sailor.preferences;
		long now = System.currentTimeMillis();
		float x = bounds.exactCenterX();
		canvas.drawColor(Color.BLACK);
		// Indexed by uptime, so hiding and showing resumes mid-cycle; with 13 frames of 100 ms
		// each, an uptime of 2,750 ms gives 27 % 13 = frame 1.
		Bitmap sun = sunBitmaps[(int) (SystemClock.uptimeMillis() / Sailor.animationFrameMillis % sunBitmaps.length)];
		canvas.drawBitmap(sun, x - sun.getWidth() / 2f, bounds.height() * 0.08f, null);
		SimpleDateFormat timeFormat = preferences.getBoolean("t24", true) ? time24Format : time12Format;
		canvas.drawText(timeFormat.format(now), x, bounds.height() * 0.55f, timePaint);
		if (preferences.getBoolean("date", true)) {
			canvas.drawText(dateFormat.format(now), x, bounds.height() * 0.7f, textPaint);
		}
		if (celsius != null) {
			int scale = preferences.getInt("temp_scale", 0);
			// Only 0 to 2 index scaleUnits; 20 °C shows as 68.0°F for 1 and as 293.2 K for 2.
			double degrees = scale == 1 ? celsius * 9 / 5 + 32 : scale == 2 ? celsius + 273.15 : celsius;
			canvas.drawText(String.format(Locale.US, "%.1f%s", degrees, scaleUnits[scale]), x,
					bounds.height() * 0.85f, textPaint);
		}
	}

	/** Fetches again after my_temp_interval minutes (unset: the first entry); 0 stops the fetching. */
	private void scheduleFetch() {
		int minutes = sailor.preferences.getInt("my_temp_interval",
				sailor.getResources().getIntArray(R.array.temp_interval)[0]);
		// Zero or less posts nothing, which ends the fetch chain until the interval changes.
		if (minutes > 0) {
			handler.postDelayed(fetch, TimeUnit.MINUTES.toMillis(minutes));
		}
	}

	/** Asks the weather service off the main thread; with no fix, or on a failure, the last value stays. */
	private void fetchTemperature() {
		Location location = locationTracker.fetchLastLocation(sailor);
		if (location == null) {
			return;
		}
		String address = sailor.getString(R.string.weather_url) + "?lat=" + location.getLatitude()
				+ "&lon=" + location.getLongitude();
		// The network call runs on a new thread, as Android forbids it on the main one.
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
				try (InputStream in = connection.getInputStream()) {
					double value = Double.parseDouble(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
					// Posted, so celsius is only written on the main thread, which also draws.
					handler.post(() -> celsius = value);
				} finally {
					connection.disconnect();
				}
			} catch (IOException | NumberFormatException e) {
				Log.w("InstructionClickListener", "temperature fetch failed", e);
			}
		}).start();
	}
}
