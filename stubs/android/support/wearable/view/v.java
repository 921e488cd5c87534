// Stand-in for the wearable support library's list row holder (not served by any registry here).
package android.support.wearable.view;

import android.view.View;

/** A row of a WearableListView: {@code a} is the row's view. */
public class v {
	public final View a;

	public v(View view) {
		a = view;
	}
}
