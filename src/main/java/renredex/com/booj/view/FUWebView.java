/*
 * WebView that lays out its children only on the first layout pass and always reports itself as
 * focused to the base class. It also tells the input system it is not a text editor, so no soft
 * keyboard is requested for it.
 */
package renredex.com.booj.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class FUWebView extends WebView {

    private boolean layoutChangedOnce = false;

    public FUWebView(Context context) {
        super(context);
    }

    public FUWebView(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    @Override
    public WebSettings getSettings() {
        return super.getSettings();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Later passes are ignored, so the content keeps its first positions even if the view is
        // resized.
        if (!layoutChangedOnce) {
            super.onLayout(changed, left, top, right, bottom);
            layoutChangedOnce = true;
        }
    }

    /**
     * The real focused flag is replaced with true, so losing focus is handled as gaining it.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        //Force focus onto this
        super.onFocusChanged(true, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return false; //Don't trigger keyboard
    }
}
