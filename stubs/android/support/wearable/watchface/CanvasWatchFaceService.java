// Stand-in for the wearable support library's canvas watch face service (not served by any
// registry here). With no watch, and no surface under Robolectric, its engine plays the watch's
// screen: a square Bitmap that each invalidate has the engine draw onto.
package android.support.wearable.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

/** The watch face service: a wallpaper service whose engines draw the face on a Canvas. */
public abstract class CanvasWatchFaceService extends WallpaperService {
	@Override
	public abstract Engine onCreateEngine();

	/** An engine that draws the face on a Canvas. */
	public class Engine extends WallpaperService.Engine {
		private static final int SIZE = 320;
		private final Bitmap screen = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
		private final Canvas screenCanvas = new Canvas(screen);

		/** Draws the face into bounds. */
		public void onDraw(Canvas canvas, Rect bounds) {
		}

		/** Has the face drawn now. */
		public void invalidate() {
			// Draws at once onto its own bitmap, where the library only schedules a redraw of the
			// watch surface.
			onDraw(screenCanvas, new Rect(0, 0, SIZE, SIZE));
		}

		/** The watch's screen, as last drawn. */
		public Bitmap getScreen() {
			return screen;
		}
	}
}
