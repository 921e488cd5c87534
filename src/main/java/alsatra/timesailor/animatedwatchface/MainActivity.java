/*
 * Shows the settings menu and opens the screen for whichever row is tapped. The order of
 * menuTitles matches the switch cases in onClick, so reordering one without the other sends a row
 * to the wrong screen.
 */
package alsatra.timesailor.animatedwatchface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;

public class MainActivity extends Activity implements WearableListView.ClickListener {
	public static final String[] menuTitles = { "Time Format",
			"Temperature interval", "Temperature Scale", "Date" };

	@Override
	public void onClick(WearableListView.ViewHolder viewHolder) {
		// The tag must hold an Integer; a null tag throws NullPointerException when it is unboxed.
		int position = (Integer) viewHolder.itemView.getTag();

		// A position outside 0 to 3 matches no case, and the tap does nothing.
		switch (position) {
		case 0:
			startActivity(new Intent(this, Time.class));
			break;
		case 1:
			startActivity(new Intent(this, TemperatureInterval.class));
			break;
		case 2:
			startActivity(new Intent(this, WeatherInfo.class));
			break;
		case 3:
			startActivity(new Intent(this, Date.class));
			break;
		}
	}

	@Override
	public void onTopEmptyRegionClick() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		WearableListView listView = findViewById(R.id.list);
		listView.setAdapter(new MainListAdapter(this));
		listView.setClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
