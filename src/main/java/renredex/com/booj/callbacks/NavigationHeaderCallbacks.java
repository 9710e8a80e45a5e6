/*
 * Callback that receives whichever header view was clicked.
 */
package renredex.com.booj.callbacks;

import android.view.View;

public interface NavigationHeaderCallbacks {
    void headerViewClicked(View clickedView);
}
