// Stands in for com.android.databinding:viewbinding; data binding's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
