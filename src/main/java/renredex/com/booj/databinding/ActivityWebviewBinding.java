/*
 * Abstract base holding the web view screen's coordinator layout, included toolbar binding and web
 * view, plus two bound values that a subclass turns into view state. The subclass passes the views
 * in through the constructor and implements both setters.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.view.FUWebView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * Binding for activity_webview: a progress overlay shown while isLoading is true, and top padding
 * when doPadding is true.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final CoordinatorLayout clayout;
    public final ToolbarStandardBinding toolbarView;
    public final FUWebView webView;
    @Bindable
    protected boolean mDoPadding;
    @Bindable
    protected ObservableBoolean mIsLoading;

    protected ActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout clayout
            , ToolbarStandardBinding toolbarView
            , FUWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clayout = clayout;
        this.toolbarView = toolbarView;
        // Registers the included toolbar binding with this one, once the field already holds it.
        setContainedBinding(this.toolbarView);
        this.webView = webView;
    }

    public abstract void setDoPadding(boolean DoPadding);

    public abstract void setIsLoading(@Nullable ObservableBoolean IsLoading);
}
