/*
 * A main-menu row that reacts to its distance from the list center by recoloring its circle and
 * fading its label. The views circle_main and name_main are found once in onFinishInflate and
 * reused by both callbacks. Every constructor ends in the three-argument one with defStyle 0.
 */
package alsatra.timesailor.animatedwatchface;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WearableListItemLayoutMain extends LinearLayout implements WearableListView.OnCenterProximityListener {
	private ImageView circleImage;
	private TextView nameText;
	/**
	 * The resource integer is treated as a percentage and divided by 100f, so 40 would give an
	 * alpha of 0.4.
	 */
	private final float fadedAlpha = getResources().getInteger(R.integer.action_text_faded_alpha) / 100f;
	private final int grayColor = getResources().getColor(R.color.wl_gray);
	private final int blueColor = getResources().getColor(R.color.wl_blue);


	public WearableListItemLayoutMain(Context context) {
		this(context, null);
	}

	public WearableListItemLayoutMain(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WearableListItemLayoutMain(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onCenterPosition(boolean selected) {
		// Text returns to full opacity; setColor changes the GradientDrawable in place, and the
		// cast fails with ClassCastException if the image holds another drawable type.
		nameText.setAlpha(1f);

		((GradientDrawable) circleImage.getDrawable()).setColor(blueColor);
	}

	/**
	 * This is the reverse of onCenterPosition: gray circle and faded text.
	 */
	@Override
	public void onNonCenterPosition(boolean selected) {
		((GradientDrawable) circleImage.getDrawable()).setColor(grayColor);
		nameText.setAlpha(fadedAlpha);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// These stay null until inflation finishes, so onCenterPosition and onNonCenterPosition
		// must not run earlier.
		circleImage = findViewById(R.id.circle_main);
		nameText = findViewById(R.id.name_main);

	}
}
