/*
 * Lists TemperatureInterval.intervalLabels, one list_item_color row each, with its text in
 * name_color.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;

public class TemperatureIntervalListAdapter extends LabelListAdapter {
	public TemperatureIntervalListAdapter(Context context) {
		super(context, TemperatureInterval.intervalLabels, R.layout.list_item_color, R.id.name_color);
	}
}
