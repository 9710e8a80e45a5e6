package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for v_propertydetailscategories. Its adapter finds the views by id, so it holds the
 * root only.
 */
public abstract class VPropertydetailscategoriesBinding extends ViewDataBinding {

    protected VPropertydetailscategoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
