/*
 * Declares the web screen's binding. It holds view handles for the bottom button, the
 * CoordinatorLayout root, the included toolbar binding and a FUWebView, plus four bindable
 * variables: top padding, footer text, a loading flag and a color configuration. The setters are
 * abstract, so change tracking and rebinding live in the subclass, and the getters return whatever
 * was last stored. The static inflate and bind factories all go through DataBindingUtil with the
 * fragment_web layout, using the default component when none is passed.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.FUWebView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class FragmentWebBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected boolean mDoPadding;
    @Bindable
    protected String mFooterButtonText;
    /**
     * An ObservableBoolean rather than a plain boolean, so the subclass can react when its value
     * changes without the setter being called again.
     */
    @Bindable
    protected ObservableBoolean mIsLoading;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    @NonNull
    public final TextView buttonBottomWeb;

    @NonNull
    public final CoordinatorLayout clayout;

    @NonNull
    public final ToolbarStandardBinding toolbarView;

    @NonNull
    public final FUWebView webView;

    /**
     * toolbarView is itself a binding for an included layout rather than a view; its root sits
     * inside this layout.
     */
    protected FragmentWebBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView buttonBottomWeb, CoordinatorLayout clayout, ToolbarStandardBinding toolbarView,
        FUWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBottomWeb = buttonBottomWeb;
        this.clayout = clayout;
        this.toolbarView = toolbarView;
        // Links the included toolbar binding to this one as its container, so the toolbar's bind
        // work is tied to this binding.
        setContainedBinding(this.toolbarView);
        this.webView = webView;
    }
    /**
     * doPadding is a primitive and cannot be null; the other three setters accept null.
     */
    public abstract void setDoPadding(boolean doPadding);
    public abstract void setFooterButtonText(@Nullable String footerButtonText);
    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    public boolean getDoPadding() {
        return mDoPadding;
    }
    @Nullable
    public String getFooterButtonText() {
        return mFooterButtonText;
    }
    @Nullable
    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWebBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return (FragmentWebBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_web, null, false, bindingComponent);
    }
    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_web, because the binding class is chosen by that layout
        // id.
        return (FragmentWebBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_web);
    }

}
