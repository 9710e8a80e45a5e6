// Stands in for loaderviewlibrary's LoaderTextView (a TextView that shows a shimmer until its text is set), without the shimmer.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LoaderTextView extends TextView {

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
