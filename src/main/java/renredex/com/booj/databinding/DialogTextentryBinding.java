/*
 * Declares the binding type for the dialog_textentry layout. It holds public references to a
 * CoordinatorLayout, an edit text, its TextInputLayout and a title TextView, plus title and hint
 * text variables. Subclasses supply setTitleText and setHintText, which decide when the views
 * refresh; the getters only return the stored values. The static inflate and bind methods are the
 * entry points: DataBindingUtil builds the views from the layout, or wraps an existing tree, and
 * the result is cast to this type.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;

public abstract class DialogTextentryBinding extends ViewDataBinding {
    /**
     * Receives views the subclass has already pulled from the tree, so callers never look them up.
     * The local field count goes to the base class for change tracking.
     */
    protected DialogTextentryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout clayout
            , renredex.com.booj.view.CustomFontEditText etTextEntry
            , TextInputLayout tilTextEntry
            , android.widget.TextView tvTitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clayout = clayout;
        this.etTextEntry = etTextEntry;
        this.tilTextEntry = tilTextEntry;
        this.tvTitleText = tvTitleText;
    }
    // variables
    @Bindable
    protected String mTitleText;
    /**
     * Hint for the edit text. Like the title, it stays null until the subclass setter writes it.
     */
    @Bindable
    protected String mHintText;

    public abstract void setHintText(@Nullable String HintText);
    @Nullable
    public String getTitleText() {
        return mTitleText;
    }
    @Nullable
    public String getHintText() {
        return mHintText;
    }
    // views

    @NonNull
    public final CoordinatorLayout clayout;

    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etTextEntry;

    @NonNull
    public final TextInputLayout tilTextEntry;

    @NonNull
    public final android.widget.TextView tvTitleText;
    /**
     * Abstract so the subclass can mark its own dirty bit and request a rebind while it stores the
     * value.
     */
    public abstract void setTitleText(@Nullable String TitleText);

    @NonNull
    public static DialogTextentryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTextentryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogTextentryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.dialog_textentry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTextentryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTextentryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogTextentryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.dialog_textentry, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from dialog_textentry instead of inflating a new one.
     */
    public static DialogTextentryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTextentryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the framework which binding class to build for the view.
        return (DialogTextentryBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.dialog_textentry);
    }
}
