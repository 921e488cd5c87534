/*
 * A list row that highlights itself when the list scrolls it to the center: it shows a blue circle
 * and full-opacity text there, and a gray circle and faded text elsewhere. The row views are
 * looked up in onFinishInflate, which must run before either center callback. The three
 * constructors all chain down to the one taking defStyle 0.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WearableListItemLayoutColor extends LinearLayout implements WearableListView.OnCenterProximityListener {
	private ImageView circleImage;
	private TextView nameText;
	/**
	 * Field initializers run after the LinearLayout constructor, so getResources works here; a
	 * resource integer of 40 becomes an alpha of 0.4.
	 */
	private final float fadedAlpha = getResources().getInteger(R.integer.action_text_faded_alpha) / 100f;
	private final int grayColor = getResources().getColor(R.color.wl_gray);
	private final int blueColor = getResources().getColor(R.color.wl_blue);


	public WearableListItemLayoutColor(Context context) {
		this(context, null);
	}

	public WearableListItemLayoutColor(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WearableListItemLayoutColor(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onCenterPosition(boolean selected) {
		// The circle's drawable must be a GradientDrawable, or the cast below throws
		// ClassCastException; the selected flag is not read.
		nameText.setAlpha(1f);

		((GradientDrawable) circleImage.getDrawable()).setColor(blueColor);
	}

	/**
	 * This mirrors onCenterPosition: gray circle and faded text, whatever the flag.
	 */
	@Override
	public void onNonCenterPosition(boolean selected) {
		((GradientDrawable) circleImage.getDrawable()).setColor(grayColor);

		nameText.setAlpha(fadedAlpha);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The views exist only after inflation, so calling onCenterPosition or onNonCenterPosition
		// before this throws NullPointerException.
		circleImage = findViewById(R.id.circle_color);
		nameText = findViewById(R.id.name_color);

	}
}
