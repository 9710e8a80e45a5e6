/*
 * Declares the binding type for the empty_loading_master layout. Its views are a ViewFlipper, a
 * progress bar, two image views, several text views, and a text view inside a CardView. It exposes
 * each view as a public field and keeps three bindable variables: a view mode, a view state and an
 * untyped object. Their setters are left to the subclass. The static inflate and bind methods
 * create or wrap the layout through DataBindingUtil and return it cast to this type, so callers
 * reach the views and variables without looking anything up.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

public abstract class EmptyLoadingMasterBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnActionButton;
    @NonNull
    public final CardView cardviewActionButton;
    @NonNull
    public final ImageView ivEmptyFooter;
    @NonNull
    public final ImageView ivStatusError;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView tvEmptyLine1;
    @NonNull
    public final TextView tvEmptyLine2;
    @NonNull
    public final TextView tvLoadingError;
    /**
     * The implementation hands this flipper, not the child views, to BindingHelper.setLoadingView.
     */
    @NonNull
    public final ViewFlipper viewFlipper;
    // variables
    @Bindable
    protected int mViewMode;
    /**
     * Both ints read 0 until a setter runs, and the getters return the stored value unchanged.
     */
    @Bindable
    protected int mViewState;
    /**
     * Held as a plain Object with no type check and passed unchanged to the helper.
     */
    @Bindable
    protected Object mRandomObject;

    /**
     * The subclass casts the views from its slot array in this parameter order. Several parameters
     * share a type, so a swapped argument would still compile but bind the wrong view.
     */
    protected EmptyLoadingMasterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView btnActionButton
            , CardView cardviewActionButton
            , ImageView ivEmptyFooter
            , ImageView ivStatusError
            , ProgressBar pbLoading
            , TextView tvEmptyLine1
            , TextView tvEmptyLine2
            , TextView tvLoadingError
            , ViewFlipper viewFlipper
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActionButton = btnActionButton;
        this.cardviewActionButton = cardviewActionButton;
        this.ivEmptyFooter = ivEmptyFooter;
        this.ivStatusError = ivStatusError;
        this.pbLoading = pbLoading;
        this.tvEmptyLine1 = tvEmptyLine1;
        this.tvEmptyLine2 = tvEmptyLine2;
        this.tvLoadingError = tvLoadingError;
        this.viewFlipper = viewFlipper;
    }
    public int getViewMode() {
        return mViewMode;
    }
    public int getViewState() {
        return mViewState;
    }
    @Nullable
    public Object getRandomObject() {
        return mRandomObject;
    }
    /**
     * Abstract so the subclass can set its dirty bit, notify observers and request a rebind along
     * with storing the value.
     */
    public abstract void setViewMode(int ViewMode);
    public abstract void setViewState(int ViewState);
    public abstract void setRandomObject(@Nullable Object RandomObject);

    @NonNull
    public static EmptyLoadingMasterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyLoadingMasterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EmptyLoadingMasterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.empty_loading_master, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyLoadingMasterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyLoadingMasterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EmptyLoadingMasterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.empty_loading_master, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from empty_loading_master rather than inflating a new
     * one.
     */
    public static EmptyLoadingMasterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyLoadingMasterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EmptyLoadingMasterBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.empty_loading_master);
    }
}
