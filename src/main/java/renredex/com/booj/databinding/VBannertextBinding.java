/*
 * Declares the typed binding for the banner text layout, exposing its one text view, tvBanner, and
 * the factory methods that create or attach a binding. Every inflate overload ends in
 * DataBindingUtil.inflate with the v_bannertext layout, and overloads without a component use the
 * default one from DataBindingUtil; bind attaches to a view that is already inflated.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The class is abstract so that a concrete subclass maps the views; it declares no variables.
 */
public abstract class VBannertextBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final renredex.com.booj.view.CustomFontTextView tvBanner;

    protected VBannertextBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , renredex.com.booj.view.CustomFontTextView tvBanner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvBanner = tvBanner;
    }

    /**
     * attachToRoot decides whether the new view is added to root or whether root only supplies
     * layout parameters.
     */
    @NonNull
    public static VBannertextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VBannertextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VBannertextBinding>inflate(inflater, renredex.com.booj.R.layout.v_bannertext, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VBannertextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view comes back detached.
     */
    @NonNull
    public static VBannertextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VBannertextBinding>inflate(inflater, renredex.com.booj.R.layout.v_bannertext, null, false, bindingComponent);
    }
    public static VBannertextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from v_bannertext.
     */
    public static VBannertextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VBannertextBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.v_bannertext);
    }
}
