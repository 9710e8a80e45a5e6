/*
 * Draws a grey ring with a coloured arc over it. setRating clamps the rating and fixes the colour
 * and target angle. The arc itself follows angle, which changes only through setAngle, so a new
 * rating shows only once setAngle is called.
 */
package renredex.com.booj.view;

import renredex.com.booj.config.ColorConfigurator2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc shows a proximity rating on a 0 to 10 scale, coloured like RatingWidget.
 * ProximityCircleAnimation moves angle towards getNewAngle().
 */
public class ProximityCircleWidget extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Kept between 0 and 10 by setRating.
     */
    private double rating;
    /**
     * Sweep in degrees drawn from the top.
     */
    private float angle;

    public ProximityCircleWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setRating(double rating) {
        // Clamps to 0..10, so 12 is stored as 10 and -1 as 0. It does not redraw.
        this.rating = Math.max(0, Math.min(10, rating));
    }

    public int getNewAngle() {
        // 36 degrees per point: a rating of 7.5 gives 270, and 10 gives a full 360.
        return (int) Math.round(rating * 36);
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, so a 100-pixel view gets a stroke of 10.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        // Insets the oval by half the stroke so the ring fits inside the view: 5 to 95 on a
        // 100-pixel side.
        rect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(ColorConfigurator2.grey_background);
        canvas.drawOval(rect, paint);
        // Same thresholds as RatingWidget, on twice its scale.
        paint.setColor(rating < 3.4 ? ColorConfigurator2.proximity_red
                : rating < 6.8 ? ColorConfigurator2.proximity_orange : ColorConfigurator2.proximity_green);
        // Starts at -90, the top, and sweeps clockwise by angle; the colour comes from rating, so
        // 5.0 draws orange.
        canvas.drawArc(rect, -90, angle, false, paint);
    }
}
