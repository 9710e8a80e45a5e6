/*
 * Image view whose onMeasure reports the width measure spec as both dimensions, so its height
 * follows its width and the height spec is ignored.
 */
package renredex.com.booj.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ProximityMaskIV extends AppCompatImageView {
    public ProximityMaskIV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }
}
