/*
 * Lists WeatherInfo.scaleLabels, one list_item_color row each, with its text in name_color.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;

public class WeatherInfoListAdapter extends LabelListAdapter {
	public WeatherInfoListAdapter(Context context) {
		super(context, WeatherInfo.scaleLabels, R.layout.list_item_color, R.id.name_color);
	}
}
