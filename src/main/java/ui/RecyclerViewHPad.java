package ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Pads each item by the same number of pixels left and right.
 */
public class RecyclerViewHPad extends RecyclerView.ItemDecoration {

    private final int mPad;

    public RecyclerViewHPad(int px) {
        mPad = px;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mPad;
        outRect.right = mPad;
    }
}
