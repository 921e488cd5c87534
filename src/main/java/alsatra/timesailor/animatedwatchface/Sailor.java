/*
 * Provides the watch face service, where each engine request returns a new
 * InstructionClickListener built with this service. The class also holds timing constants in
 * milliseconds and the ordered list of sun animation frames.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.SharedPreferences;
import android.support.wearable.watchface.CanvasWatchFaceService;

import java.util.concurrent.TimeUnit;

public class Sailor extends CanvasWatchFaceService {

	static final long secondMillis = TimeUnit.SECONDS.toMillis(1);
	/**
	 * Converting milliseconds to milliseconds leaves 16 unchanged; at 16 ms a frame, about 62.5
	 * frames are drawn per second.
	 */
	static final long frameDelayMillis = TimeUnit.MILLISECONDS.toMillis(16);
	static final long animationFrameMillis = TimeUnit.MILLISECONDS.toMillis(40);
	static final long ambientFrameMillis = TimeUnit.MILLISECONDS.toMillis(30);
	static final long shortDelayMillis = TimeUnit.MILLISECONDS.toMillis(5);
	/**
	 * The period constants convert from seconds, so 36 s becomes 36000 ms and 360 s becomes 360000
	 * ms.
	 */
	static final long periodShortMillis = TimeUnit.SECONDS.toMillis(36);
	static final long periodMediumMillis = TimeUnit.SECONDS.toMillis(135);
	static final long periodLongMillis = TimeUnit.SECONDS.toMillis(180);
	static final long periodMaxMillis = TimeUnit.SECONDS.toMillis(360);
	private static final long blinkDelayMillis = TimeUnit.MILLISECONDS.toMillis(500);
	static final long pulseMillis = TimeUnit.MILLISECONDS.toMillis(25);
	/**
	 * The thirteen entries run from sun_01 up to sun_06 and back down, with sun_06 and the final
	 * sun_01 repeated, so the loop lingers at both ends.
	 */
	public static final int[] sunFrames = {R.raw.sun_01, R.raw.sun_02, R.raw.sun_03, R.raw.sun_04, R.raw.sun_05, R.raw.sun_06, R.raw.sun_06, R.raw.sun_05, R.raw.sun_04, R.raw.sun_03, R.raw.sun_02, R.raw.sun_01, R.raw.sun_01};
	SharedPreferences preferences;

	/**
	 * Calls createEngine, so each call builds a new InstructionClickListener.
	 */
	@Override
	public Engine onCreateEngine() {
		return createEngine();
	}

	public InstructionClickListener createEngine() {
		return new InstructionClickListener(this);
	}

}
