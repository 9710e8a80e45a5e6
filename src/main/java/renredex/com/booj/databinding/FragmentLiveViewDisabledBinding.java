/*
 * Typed binding for the fragment_live_view_disabled layout. Static factories inflate that layout
 * or wrap a view already inflated from it, and each path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id. The library result is then cast to this type. One
 * nullable ColorConfigurator2 reference is the sole bindable property. The subclass stores it, and
 * the getter returns the protected field as is.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentLiveViewDisabledBinding extends ViewDataBinding {
    /**
     * Abstract so the concrete subclass supplies the storing logic and decides whether a rebind
     * follows.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    /**
     * localFieldCount sets how many observable slots the base class keeps for listener
     * registration.
     */
    protected FragmentLiveViewDisabledBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FragmentLiveViewDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null if the application
        // installed none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveViewDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only for layout params and the inflated view is
        // not added to it.
        return (FragmentLiveViewDisabledBinding)DataBindingUtil.<FragmentLiveViewDisabledBinding>inflate(inflater, R.layout.fragment_live_view_disabled, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveViewDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveViewDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return (FragmentLiveViewDisabledBinding)DataBindingUtil.<FragmentLiveViewDisabledBinding>inflate(inflater, R.layout.fragment_live_view_disabled, null, false, bindingComponent);
    }
    public static FragmentLiveViewDisabledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveViewDisabledBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing this layout id selects the binding class the library builds around a view from
        // fragment_live_view_disabled.
        return (FragmentLiveViewDisabledBinding)bind(bindingComponent, view, R.layout.fragment_live_view_disabled);
    }
}
