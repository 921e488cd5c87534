/*
 * Lets the user choose between 24-hour and 12-hour time and saves the choice as the boolean "t24".
 * The screen reuses the activity_colors layout and list id, and onCreate must run first so that
 * preferences is set when onClick writes.
 */
package alsatra.timesailor.animatedwatchface;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;

public class Time extends Activity implements WearableListView.ClickListener {

	public static final String[] timeFormatLabels = { "24 Hours", "12 hours" };
	SharedPreferences preferences;

	@Override
	public void onClick(WearableListView.ViewHolder viewHolder) {
		int position = (Integer) viewHolder.itemView.getTag();

		// Position 0 ("24 Hours") stores true; any other position stores false.
		if (position == 0) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("t24", true);
			// commit writes synchronously before finish, so the value is on disk when this screen
			// closes.
			editor.commit();
			finish();
		} else {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("t24", false);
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
		preferences = getSharedPreferences(getString(R.string.sp), MODE_PRIVATE);
		WearableListView wearableListView = findViewById(R.id.list_colors);
		wearableListView.setAdapter(new TimeListAdapter(this));
		wearableListView.setClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
