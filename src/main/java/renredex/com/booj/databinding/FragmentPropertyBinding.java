/*
 * Base binding for the property fragment layout; it passes the binding component, root view and
 * local field count straight to ViewDataBinding.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for fragment_property. Holds the root only.
 */
public abstract class FragmentPropertyBinding extends ViewDataBinding {

    protected FragmentPropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
