// Stand-in for the wearable support library's row centre listener (not served by any registry here).
package android.support.wearable.view;

/** A row view that a WearableListView tells whether it stands at the list's centre. */
public interface p {
	/** The row is now at the centre. */
	void a(boolean animate);

	/** The row is now away from the centre. */
	void b(boolean animate);
}
