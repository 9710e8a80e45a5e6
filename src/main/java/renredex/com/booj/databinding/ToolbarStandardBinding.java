/*
 * Declares the binding for the toolbar_standard layout: one toolbar view reference and one
 * bindable ColorConfigurator2 variable, with its setter left abstract for the concrete class. The
 * static inflate and bind helpers pass R.layout.toolbar_standard to DataBindingUtil, which creates
 * the matching concrete binding, so callers only deal with this type.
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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ToolbarStandardBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    /**
     * localFieldCount tells the base class how many observable slots to reserve.
     * ToolbarStandardBindingImpl passes 0.
     */
    protected ToolbarStandardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * The concrete setter decides whether a new value schedules a rebind.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static ToolbarStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false mean the caller must add getRoot() to its own
        // hierarchy.
        return (ToolbarStandardBinding) DataBindingUtil.<ToolbarStandardBinding>inflate(inflater, R.layout.toolbar_standard, null, false, bindingComponent);
    }

    @NonNull
    public static ToolbarStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so every inflate overload ends in the four-argument
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarStandardBinding) DataBindingUtil.<ToolbarStandardBinding>inflate(inflater, R.layout.toolbar_standard, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view inflated from toolbar_standard instead of inflating a new one.
     */
    public static ToolbarStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarStandardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarStandardBinding) bind(bindingComponent, view, R.layout.toolbar_standard);
    }
}
