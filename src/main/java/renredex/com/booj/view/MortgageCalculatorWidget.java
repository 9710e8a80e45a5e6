/*
 * Draws a horizontal bar of fixed height in a solid colour, filled to a fraction of the view's
 * width. The fraction is applied both when the size changes and when setPercentage is called, and
 * -1 means fill the whole width. The binding adapter forwards a percentage attribute to
 * setPercentage.
 */
package renredex.com.booj.view;

import renredex.com.booj.R;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class MortgageCalculatorWidget extends View {

    private Paint paint;
    private RectF rect;
    /**
     * Fraction of the width to fill, such as 0.5; -1 is the unset value meaning full width.
     */
    private double percentage = -1;

    /**
     * Resolved in a field initializer, which runs after the View constructor so resources are
     * available; the pixel size is truncated to an int.
     */
    private final int strokeHeight = (int) getResources().getDimension(R.dimen.rating_height);

    private int color;

    public MortgageCalculatorWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF(0,0,0,0);
    }


    private int rectWidth;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, strokeHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (percentage != -1) {
            // Rounded up, so a width of 301 at 0.5 gives ceil(150.5) = 151.
            rectWidth = (int) Math.ceil(w * percentage);
        } else {
            rectWidth = w;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, rectWidth, strokeHeight);
        paint.setColor(color);
        canvas.drawRect(rect, paint);
    }

    /**
     * rectWidth is recomputed from the current width, so a change after sizing shows at once.
     */
    public void setPercentage(double _percentage) {
        this.percentage = _percentage;
        rectWidth = percentage != -1 ? (int) Math.ceil(getWidth() * percentage) : getWidth();
        invalidate();
    }

    /**
     * This does not redraw; onDraw reads the colour, so it shows on the next draw. Until it is
     * set, the colour is 0, which is fully transparent.
     */
    public void setColor(int _color) {
        this.color = _color;
    }

    @BindingAdapter(value = {"percentage"})
    public void updatePercentage(MortgageCalculatorWidget calculatorWidget, double newPercentage) {
        calculatorWidget.setPercentage(newPercentage);
        calculatorWidget.invalidate();
    }

}
