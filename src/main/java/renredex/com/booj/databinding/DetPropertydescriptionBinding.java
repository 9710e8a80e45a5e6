/*
 * Abstract binding for the property description layout. It exposes the description TextView and a
 * "view all" TextView, plus the color config variable, which the subclass's setColorConfig2 stores
 * and getColorConfig2 returns. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.det_propertydescription, and those without a component pass the default one.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DetPropertydescriptionBinding extends ViewDataBinding {
    // bindings
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;
    // views
    @NonNull
    public final android.widget.TextView descriptionTv;
    @NonNull
    public final android.widget.TextView viewAll;

    protected DetPropertydescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView descriptionTv
        , android.widget.TextView viewAll
    ) {
        // localFieldCount comes from the subclass and sets how many observable slots the base
        // class tracks.
        super(bindingComponent, root, localFieldCount);
        this.descriptionTv = descriptionTv;
        this.viewAll = viewAll;
    }
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    @NonNull
    public static renredex.com.booj.databinding.DetPropertydescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static renredex.com.booj.databinding.DetPropertydescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DetPropertydescriptionBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertydescription, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static renredex.com.booj.databinding.DetPropertydescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static renredex.com.booj.databinding.DetPropertydescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy.
        return android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DetPropertydescriptionBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertydescription, null, false, bindingComponent);
    }
    public static renredex.com.booj.databinding.DetPropertydescriptionBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static renredex.com.booj.databinding.DetPropertydescriptionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from det_propertydescription instead of inflating a new
        // one.
        return (renredex.com.booj.databinding.DetPropertydescriptionBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_propertydescription);
    }

}
