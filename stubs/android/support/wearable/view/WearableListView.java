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
	private ClickListener clickListener;

	public WearableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
	}

	/**
	 * The library's list is a RecyclerView fed by a RecyclerView.Adapter that recycles rows; this
	 * stub instead builds every row up front from an android.widget.Adapter, always with a null
	 * convertView.
	 */
	public void setAdapter(Adapter adapter) {
		rows.removeAllViews();
		for (int position = 0; position < adapter.getCount(); position++) {
			final ViewHolder holder = new ViewHolder(adapter.getView(position, null, rows));
			holder.itemView.setOnClickListener(view -> {
				if (clickListener != null) {
					clickListener.onClick(holder);
				}
			});
			rows.addView(holder.itemView);
		}
	}

	public void setClickListener(ClickListener listener) {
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
		// Unlike the library, which snaps the nearest row to the centre, this stub only tells the
		// rows which one is nearest.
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
			if (row instanceof OnCenterProximityListener) {
				if (row == nearest) {
					((OnCenterProximityListener) row).onCenterPosition(false);
				} else {
					((OnCenterProximityListener) row).onNonCenterPosition(false);
				}
			}
		}
	}

	/** A row of the list: {@code itemView} is the row's view. */
	public static class ViewHolder {
		public final View itemView;

		public ViewHolder(View view) {
			itemView = view;
		}
	}

	/** Told of taps on the list. */
	public interface ClickListener {
		/** A row was tapped. */
		void onClick(ViewHolder viewHolder);

		/** Declared for the screens, which override it; this stand-in never calls it. */
		void onTopEmptyRegionClick();
	}

	/** A row view that the list tells whether it stands at the list's centre. */
	public interface OnCenterProximityListener {
		/** The row is now at the centre. */
		void onCenterPosition(boolean animate);

		/** The row is now away from the centre. */
		void onNonCenterPosition(boolean animate);
	}
}
