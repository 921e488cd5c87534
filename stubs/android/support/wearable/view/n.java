// Stand-in for the wearable support library's list click listener (not served by any registry here).
package android.support.wearable.view;

/** Told of taps on a WearableListView. */
public interface n {
	/** A row was tapped. */
	void a(v viewHolder);

	/** Declared for the screens, which override it; this stand-in never calls it. */
	void a();
}
