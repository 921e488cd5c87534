// Stand-in for the wearable support library's watch face engine (not served by any registry here).
package android.support.wearable.watchface;

import android.service.wallpaper.WallpaperService;

/** The engine of a watch face service: a plain wallpaper engine. */
public class i extends WallpaperService.Engine {
	public i(WallpaperService service) {
		service.super();
	}
}
