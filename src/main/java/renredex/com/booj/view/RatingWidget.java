/*
 * Draws a rounded bar whose length and color show a rating on a 0 to 5 scale. setRating stores the
 * value, onSizeChanged records the width, and onDraw uses both. Because setRating requests no
 * redraw, a new rating appears only at the next draw.
 */
package renredex.com.booj.view;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class RatingWidget extends View{
	private Paint paint;
	private RectF rect;
	private double rating = -1;
	private int rectWidth;
	/**
	 * Bar height, also used as the corner radius of the rounded bar.
	 */
	private final int strokeHeight = (int) getResources().getDimension(R.dimen.rating_height);

	public RatingWidget(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setAntiAlias(true);
		rect = new RectF(0,0,0,0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(widthMeasureSpec, strokeHeight);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		rectWidth = w;
	}

	@Override
	public void onDraw(Canvas canvas){
		super.onDraw(canvas);
		rect.set(0,0,percentFill(),strokeHeight);
		// A negative rating (the default -1, meaning unset) is grey; below 1.7 is red, below 3.4
		// is orange, and anything higher is green.
		if (rating < 0)
			paint.setColor(ColorConfigurator2.grey_background);
		else if (rating <1.7)
			paint.setColor(ColorConfigurator2.proximity_red);
		else if (rating <3.4)
			paint.setColor(ColorConfigurator2.proximity_orange);
		else
			paint.setColor(ColorConfigurator2.proximity_green);

		canvas.drawRoundRect(rect,strokeHeight,strokeHeight,paint);
	}

	/**
	 * Bar length in pixels, rounded up: a width of 200 and a rating of 2.5 give ceil(200*2.5/5) =
	 * 100. An unset rating fills the whole width.
	 */
	private int percentFill(){
		int retval = rectWidth;
		if (rating>=0)
			retval = (int) Math.ceil(rectWidth*rating/5);
		return retval;
	}

	public void setRating(double rating){
		this.rating = rating;
	}
}
