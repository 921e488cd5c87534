/*
 * Lists Date.onOffLabels, one list_item_color row each, with its text in name_color.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;

public class DateListAdapter extends LabelListAdapter {
	public DateListAdapter(Context context) {
		super(context, Date.onOffLabels, R.layout.list_item_color, R.id.name_color);
	}
}
