/*
 * Declares the binding type for the dialog_disabled_alpha layout, exposing its address and price
 * text views and the place icon image view as public final fields. It holds no bindable
 * properties. Every static inflate and bind overload ends in a DataBindingUtil call for
 * R.layout.dialog_disabled_alpha, and the default binding component is used when none is passed.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogDisabledAlphaBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView placeIcon;
    @NonNull
    public final TextView price;

    /**
     * The implementing class passes these views in after mapping the inflated hierarchy; this
     * class only keeps the references.
     */
    protected DialogDisabledAlphaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView address, ImageView placeIcon, TextView price
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.placeIcon = placeIcon;
        this.price = price;
    }

    @NonNull
    public static DialogDisabledAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDisabledAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDisabledAlphaBinding>inflate(inflater, R.layout.dialog_disabled_alpha, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDisabledAlphaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDisabledAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the view is created detached, and the caller must add it
        // to a parent.
        return DataBindingUtil.<DialogDisabledAlphaBinding>inflate(inflater, R.layout.dialog_disabled_alpha, null, false, bindingComponent);
    }

    public static DialogDisabledAlphaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDisabledAlphaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for a view already inflated from this layout and casts it to this
        // type.
        return (DialogDisabledAlphaBinding) bind(bindingComponent, view, R.layout.dialog_disabled_alpha);
    }

}
