/*
 * Reports a click on a search row view together with its long search id.
 */
package search;

import android.view.View;

public interface SearchRowCallback {
    void objectViewClicked(View view, long searchId);
}
