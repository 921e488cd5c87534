// Stand-in for the wearable support library's canvas watch face service (not served by any
// registry here).
package android.support.wearable.watchface;

import android.service.wallpaper.WallpaperService;

/** The watch face service: a wallpaper service whose engines draw the face. */
public abstract class a extends WallpaperService {
	public abstract b a();

	public abstract i b();
}
