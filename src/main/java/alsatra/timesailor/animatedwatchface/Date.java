/*
 * Lets the user turn the watch face date on or off from a two-item list and stores the choice.
 * onCreate opens the shared preferences file and wires up the list. A tap in onClick then writes
 * the boolean under "date" and closes the screen, so preferences must be set before any click
 * arrives.
 */
package alsatra.timesailor.animatedwatchface;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;

public class Date extends Activity implements WearableListView.ClickListener {
	public static final String[] onOffLabels = { "On", "Off" };
	SharedPreferences preferences;

	@Override
	public void onClick(WearableListView.ViewHolder viewHolder) {
		int position = (Integer) viewHolder.itemView.getTag();

		// Only position 0 ("On") stores true; every other position, including any index past the
		// labels, stores false.
		if (position == 0) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("date", true);
			editor.commit();
			finish();
		} else {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("date", false);
			editor.commit();
			finish();
		}
	}

	@Override
	public void onTopEmptyRegionClick() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_colors);
		// The file name comes from R.string.sp, which every settings screen here shares.
		preferences = getSharedPreferences(getString(R.string.sp), MODE_PRIVATE);
		WearableListView listView = findViewById(R.id.list_colors);
		listView.setAdapter(new DateListAdapter(this));
		listView.setClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
