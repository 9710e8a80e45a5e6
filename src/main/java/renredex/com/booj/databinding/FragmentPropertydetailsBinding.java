/*
 * Stores the root layout, detail list and included toolbar binding that an implementing subclass
 * hands in.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for fragment_propertydetails: a toolbar over the list of detail categories.
 */
public abstract class FragmentPropertydetailsBinding extends ViewDataBinding {
    public final LinearLayout propDetailsLayout;
    public final RecyclerView propertyDetailsRV;
    /**
     * Public, so callers can reach the toolbar's views and bindings directly.
     */
    public final ToolbarStandardBinding toolbarView;

    protected FragmentPropertydetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout propDetailsLayout
            , RecyclerView propertyDetailsRV
            , ToolbarStandardBinding toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.propDetailsLayout = propDetailsLayout;
        this.propertyDetailsRV = propertyDetailsRV;
        this.toolbarView = toolbarView;
        // Links the toolbar binding to this one as its container, so the toolbar's rebind requests
        // pass through this binding.
        setContainedBinding(this.toolbarView);
    }
}
