// Stand-in for the wearable support library's canvas watch face engine (not served by any
// registry here). With no watch, and no surface under Robolectric, it plays the watch's screen:
// a square Bitmap that each invalidate has the engine draw onto.
package android.support.wearable.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

/** An engine that draws the face on a Canvas. */
public class b extends i {
	private static final int SIZE = 320;
	private final Bitmap screen = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
	private final Canvas screenCanvas = new Canvas(screen);

	public b(WallpaperService service) {
		super(service);
	}

	/** Draws the face into bounds. */
	public void onDraw(Canvas canvas, Rect bounds) {
	}

	/** Has the face drawn now. */
	public void invalidate() {
		onDraw(screenCanvas, new Rect(0, 0, SIZE, SIZE));
	}

	/** The watch's screen, as last drawn. */
	public Bitmap getScreen() {
		return screen;
	}
}
