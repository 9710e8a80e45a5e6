/*
 * Abstract binding for the fragment_calloutcontainer layout, exposing its single FrameLayout and
 * declaring no bindable variables. The static inflate and bind overloads differ only in whether a
 * container and a DataBindingComponent are supplied. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them resolve the fragment_calloutcontainer
 * layout id.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentCalloutcontainerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout calloutContainer;

    protected FragmentCalloutcontainerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout calloutContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calloutContainer = calloutContainer;
    }
    @NonNull
    public static FragmentCalloutcontainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalloutcontainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the container only supplies layout parameters, and the returned
        // root is not added to it; with true it is added.
        return android.databinding.DataBindingUtil.<FragmentCalloutcontainerBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_calloutcontainer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCalloutcontainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalloutcontainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root gets no layout parameters from a container and stays
        // detached until the caller adds it.
        return android.databinding.DataBindingUtil.<FragmentCalloutcontainerBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_calloutcontainer, null, false, bindingComponent);
    }
    public static FragmentCalloutcontainerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCalloutcontainerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view that already holds the fragment_calloutcontainer layout,
        // cast to this abstract type.
        return (FragmentCalloutcontainerBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_calloutcontainer);
    }
}
