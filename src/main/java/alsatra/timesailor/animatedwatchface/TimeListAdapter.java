/*
 * Lists Time.timeFormatLabels, one list_item_color row each, with its text in name_color.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;

public class TimeListAdapter extends LabelListAdapter {
	public TimeListAdapter(Context context) {
		super(context, Time.timeFormatLabels, R.layout.list_item_color, R.id.name_color);
	}
}
