/*
 * Text view whose background is an oval colored by a rating parsed from a string: below 50 is red,
 * below 75 is orange, and anything higher is green. The oval is rebuilt on each measure pass, so a
 * new rating shows only after the next measure.
 */
package renredex.com.booj.view;

import renredex.com.booj.config.ColorConfigurator2;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SchoolRatingTV extends AppCompatTextView {
	double rating;

	public SchoolRatingTV(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

		ShapeDrawable oval = new ShapeDrawable(new OvalShape());
		oval.setIntrinsicWidth(widthMeasureSpec);
		oval.setIntrinsicHeight(heightMeasureSpec);
		if (rating<50)
			oval.getPaint().setColor(ColorConfigurator2.proximity_red);
		else if (rating<75)
			oval.getPaint().setColor(ColorConfigurator2.proximity_orange);
		else
			oval.getPaint().setColor(ColorConfigurator2.proximity_green);

		this.setBackground(oval);
	}

	/**
	 * Double.parseDouble throws on null or non-numeric text.
	 */
	public void setRating(String rating){
		this.rating = Double.parseDouble(rating);
	}
}
