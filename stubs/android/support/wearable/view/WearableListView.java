// Stand-in for the wearable support library's WearableListView (not served by any registry here):
// a vertical scrolling list of its adapter's rows.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Shows every row of its adapter, tells the row nearest the visible centre that it is at the
 * centre and the others that they are not, and hands a tapped row's holder to its click listener.
 */
public class WearableListView extends ScrollView {
	private final LinearLayout rows;
	private n clickListener;

	public WearableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
	}

	public void setAdapter(Adapter adapter) {
		rows.removeAllViews();
		for (int position = 0; position < adapter.getCount(); position++) {
			final v holder = new v(adapter.getView(position, null, rows));
			holder.a.setOnClickListener(view -> {
				if (clickListener != null) {
					clickListener.a(holder);
				}
			});
			rows.addView(holder.a);
		}
	}

	public void setClickListener(n listener) {
		clickListener = listener;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		tellCentre();
	}

	@Override
	protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
		super.onScrollChanged(left, top, oldLeft, oldTop);
		tellCentre();
	}

	private void tellCentre() {
		int centre = getScrollY() + getHeight() / 2;
		View nearest = null;
		int nearestDistance = Integer.MAX_VALUE;
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			int distance = Math.abs((row.getTop() + row.getBottom()) / 2 - centre);
			if (distance < nearestDistance) {
				nearest = row;
				nearestDistance = distance;
			}
		}
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			if (row instanceof p) {
				if (row == nearest) {
					((p) row).a(false);
				} else {
					((p) row).b(false);
				}
			}
		}
	}
}
