/*
 * Holds the typed view references of the "my places" fragment layout and the static factories that
 * inflate or attach it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_myplaces, which creates the concrete subclass and returns it as this type. The
 * overloads without a component pass the default one. bind wraps a view that was already inflated
 * from that layout.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentMyplacesBinding extends ViewDataBinding {

    @NonNull
    public final android.support.design.widget.CoordinatorLayout clayout;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;
    @NonNull
    public final android.widget.FrameLayout frameMyPlacesChild;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final renredex.com.booj.databinding.EmptyLoadingMasterBinding loadingView;
    @NonNull
    public final android.widget.ViewFlipper baseViewFlipper;

    /**
     * localFieldCount comes from the subclass and sizes the observed-field table in the base
     * class. The views arrive already located, so this constructor only stores them.
     */
    protected FragmentMyplacesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.widget.ViewFlipper baseViewFlipper,
        android.support.design.widget.CoordinatorLayout clayout,
        android.support.design.widget.FloatingActionButton fab,
        android.widget.FrameLayout frameMyPlacesChild,
        renredex.com.booj.databinding.EmptyLoadingMasterBinding loadingView,
        android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.baseViewFlipper = baseViewFlipper;
        this.clayout = clayout;
        this.fab = fab;
        this.frameMyPlacesChild = frameMyPlacesChild;
        this.loadingView = loadingView;
        // Registers the included loading binding as contained, so it is handled as part of this
        // binding rather than on its own.
        setContainedBinding(this.loadingView);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static FragmentMyplacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyplacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyplacesBinding)DataBindingUtil.<FragmentMyplacesBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_myplaces, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyplacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add binding's root view to a
     * container itself.
     */
    @NonNull
    public static FragmentMyplacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyplacesBinding)DataBindingUtil.<FragmentMyplacesBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_myplaces, null, false, bindingComponent);
    }
    public static FragmentMyplacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects view to come from the fragment_myplaces layout; the layout id tells the
     * base bind which binding class to build.
     */
    public static FragmentMyplacesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyplacesBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_myplaces);
    }
}
