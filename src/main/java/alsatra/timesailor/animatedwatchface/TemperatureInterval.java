/*
 * Lets the user pick how often temperature is fetched and stores the matching number from
 * R.array.temp_interval under "my_temp_interval". onCreate must set preferences before onClick can
 * write to them. apply saves in the background, so finish does not wait for the disk.
 */
package alsatra.timesailor.animatedwatchface;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;

public class TemperatureInterval extends Activity implements WearableListView.ClickListener {
	public static final String[] intervalLabels = { "15 minutes",
			"30 minutes", "1 hour", "2 hour", "3 hour", "4 hour", "5 hour",
			"stop fetching temperature" };
	SharedPreferences preferences;

	@Override
	public void onClick(WearableListView.ViewHolder viewHolder) {
		int position = (Integer) viewHolder.itemView.getTag();
		// The tapped position indexes the resource array, so that array must keep the same order
		// as intervalLabels and have at least as many entries, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		int minutes = getResources().getIntArray(R.array.temp_interval)[position];

		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("my_temp_interval", minutes);
		editor.apply();
		finish();
	}

	@Override
	public void onTopEmptyRegionClick() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_colors);
		preferences = getSharedPreferences(getString(R.string.sp), MODE_PRIVATE);
		WearableListView listView = findViewById(R.id.list_colors);
		listView.setAdapter(new TemperatureIntervalListAdapter(this));
		listView.setClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
