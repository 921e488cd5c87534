/*
 * Backs every settings list: a subclass passes its label array and row layout, and the list asks
 * for one row per label.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows one label a row in the given row layout, and tags each row's view with its position,
 * which the screens read on a tap.
 */
public class LabelListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final String[] labels;
	private final int rowLayout;
	private final int nameId;

	/**
	 * Keeps the caller's array, whose length is the row count.
	 */
	public LabelListAdapter(Context context, String[] labels, int rowLayout, int nameId) {
		inflater = LayoutInflater.from(context);
		this.labels = labels;
		this.rowLayout = rowLayout;
		this.nameId = nameId;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row on each call and ignores convertView, so no row view is reused.
		View row = inflater.inflate(rowLayout, parent, false);
		((TextView) row.findViewById(nameId)).setText(labels[position]);
		// A boxed Integer, so findViewWithTag(position) with an int finds the row.
		row.setTag(position);
		return row;
	}
}
