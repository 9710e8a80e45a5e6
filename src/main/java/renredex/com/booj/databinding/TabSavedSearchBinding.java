/*
 * Declares the typed view holder for the tab_saved_search layout. It holds four view references (a
 * CoordinatorLayout root, a ViewFlipper, a RecyclerView and the binding of an included loading
 * layout) and one bindable color-config slot. The static inflate and bind overloads pass the
 * layout id to DataBindingUtil, which builds the concrete subclass. Overloads without a component
 * argument use DataBindingUtil's default component. Subclasses must supply setColorConfig2,
 * because only the getter is implemented here.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

public abstract class TabSavedSearchBinding extends ViewDataBinding {
    @NonNull
    public final ViewFlipper baseViewFlipper;
    @NonNull
    public final CoordinatorLayout clayout;
    @NonNull
    public final EmptyLoadingMasterBinding loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until a subclass setter stores a value; getColorConfig2 simply returns whatever
     * was stored last.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    protected TabSavedSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewFlipper baseViewFlipper, CoordinatorLayout clayout, EmptyLoadingMasterBinding loadingView
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseViewFlipper = baseViewFlipper;
        this.clayout = clayout;
        this.loadingView = loadingView;
        // Registers the included loading binding as a child of this binding, so the runtime treats
        // it as part of this layout rather than as a standalone binding.
        setContainedBinding(this.loadingView);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract: storing the value, and any rebind it causes, is left to the concrete subclass.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static TabSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing DataBindingUtil's process-wide default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TabSavedSearchBinding)DataBindingUtil.<TabSavedSearchBinding>inflate(inflater, R.layout.tab_saved_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null root and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (TabSavedSearchBinding)DataBindingUtil.<TabSavedSearchBinding>inflate(inflater, R.layout.tab_saved_search, null, false, bindingComponent);
    }
    public static TabSavedSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabSavedSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from tab_saved_search; the cast holds only for
        // that layout.
        return (TabSavedSearchBinding)bind(bindingComponent, view, R.layout.tab_saved_search);
    }
}
