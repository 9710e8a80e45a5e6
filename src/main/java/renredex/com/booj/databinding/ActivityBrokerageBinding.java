package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for activity_brokerage. BrokerageActivity inflates the layout with setContentView,
 * so the binding only holds the root.
 */
public abstract class ActivityBrokerageBinding extends ViewDataBinding {

    protected ActivityBrokerageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
