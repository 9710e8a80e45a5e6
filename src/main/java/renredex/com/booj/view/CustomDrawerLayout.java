/*
 * Drawer layout whose touch interception can be switched. While it is on and the end drawer is
 * open, the layout stops intercepting touches and closes the start drawer, so gestures reach the
 * children. While it is off, the layout behaves like a plain DrawerLayout.
 */
package renredex.com.booj.view;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

public class CustomDrawerLayout extends DrawerLayout {

    /**
     * The special handling starts switched on.
     */
    private boolean doesIntercept = true;

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIntercept(boolean shouldIntercept) {
        this.doesIntercept = shouldIntercept;
    }

    public boolean getDoesIntercept() {
        return doesIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean returnVal;
        if (!doesIntercept) {
            returnVal = super.onInterceptTouchEvent(ev);
        } else {
            // Returning false lets the end drawer's content receive the gesture; the start drawer
            // is closed so it does not stay open alongside the end drawer.
            if (isDrawerOpen(Gravity.END)) {
                if (isDrawerOpen(Gravity.START)) {
                    closeDrawer(Gravity.START);
                }
                returnVal = false;
            } else {
                returnVal = super.onInterceptTouchEvent(ev);
            }
        }

        return returnVal;

    }

}
