/*
 * Lets the user pick Celsius, Fahrenheit or Kelvin and stores the tapped list position as the
 * integer "temp_scale". onCreate sets preferences before any tap can arrive. apply then saves in
 * the background while finish closes the screen.
 */
package alsatra.timesailor.animatedwatchface;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;

public class WeatherInfo extends Activity implements WearableListView.ClickListener {
    public static final String[] scaleLabels = { "Celsius", "Fahrenheit", "Kelvin"};
    SharedPreferences preferences;

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        int position = (Integer) viewHolder.itemView.getTag();

        SharedPreferences.Editor editor = preferences.edit();
        // The row index is stored unchanged, so if the rows follow scaleLabels, 0 means Celsius, 1
        // Fahrenheit and 2 Kelvin.
        editor.putInt("temp_scale", position);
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
        listView.setAdapter(new WeatherInfoListAdapter(this));
        listView.setClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
