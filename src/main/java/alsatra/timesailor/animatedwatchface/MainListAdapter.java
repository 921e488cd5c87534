/*
 * Lists MainActivity.menuTitles as the menu, one list_item_main row each, with its text in
 * name_main.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;

public class MainListAdapter extends LabelListAdapter {
	public MainListAdapter(Context context) {
		super(context, MainActivity.menuTitles, R.layout.list_item_main, R.id.name_main);
	}
}
