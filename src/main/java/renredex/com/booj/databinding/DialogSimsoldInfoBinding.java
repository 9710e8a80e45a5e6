package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for dialog_simsold_info, a static explanation. Holds the root only.
 */
public abstract class DialogSimsoldInfoBinding extends ViewDataBinding {

    protected DialogSimsoldInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
