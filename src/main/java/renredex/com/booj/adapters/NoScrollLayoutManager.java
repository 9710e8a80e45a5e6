package renredex.com.booj.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that lays out all its rows and never scrolls, for lists nested in a scrolling
 * parent.
 */
public class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
