package ui;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The theme's list divider between the rows of a vertical list.
 */
public class RecyclerViewDivider extends DividerItemDecoration {

    public RecyclerViewDivider(Context context) {
        super(context, VERTICAL);
    }
}
