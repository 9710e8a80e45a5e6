/*
 * Declares the views and bindable variables of the nav_header_main layout: seven named view
 * references, plus a callback, a broker and a color configurator. The subclass supplies the
 * setters and the binding logic. The static inflate and bind methods create instances either by
 * inflating that layout or by attaching to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the view references and variable storage; subclasses decide how each variable change
 * reaches the views.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAgentMasterIfNull;
    /**
     * The remaining final fields are set once in the constructor from the views the subclass maps
     * out of the layout.
     */
    @NonNull
    public final android.widget.ImageView navHeaderImage;
    @NonNull
    public final android.widget.FrameLayout navHeaderImageFrame;
    @NonNull
    public final TextView navHeaderPhone;
    @NonNull
    public final TextView tvAgentNameFull;
    @NonNull
    public final renredex.com.booj.view.CustomFontButton tvBrokerContactMe;
    @NonNull
    public final TextView tvNavHeaderAgentTitle;
    // variables
    @Bindable
    protected renredex.com.booj.callbacks.NavigationHeaderCallbacks mCallback;
    /**
     * The protected m-fields are written by the subclass setters and read back by the getters
     * below.
     */
    @Bindable
    protected renredex.com.booj.brokers.Broker mBroker;
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

    /**
     * localFieldCount is passed to the base class as the number of observable slots the subclass
     * will register.
     */
    protected NavHeaderMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivAgentMasterIfNull
        , android.widget.ImageView navHeaderImage
        , android.widget.FrameLayout navHeaderImageFrame
        , TextView navHeaderPhone
        , TextView tvAgentNameFull
        , renredex.com.booj.view.CustomFontButton tvBrokerContactMe
        , TextView tvNavHeaderAgentTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAgentMasterIfNull = ivAgentMasterIfNull;
        this.navHeaderImage = navHeaderImage;
        this.navHeaderImageFrame = navHeaderImageFrame;
        this.navHeaderPhone = navHeaderPhone;
        this.tvAgentNameFull = tvAgentNameFull;
        this.tvBrokerContactMe = tvBrokerContactMe;
        this.tvNavHeaderAgentTitle = tvNavHeaderAgentTitle;
    }
    /**
     * Abstract so the subclass can mark its own dirty bits and schedule a rebind when the value
     * changes.
     */
    public abstract void setCallback(@Nullable renredex.com.booj.callbacks.NavigationHeaderCallbacks Callback);
    @Nullable
    public renredex.com.booj.callbacks.NavigationHeaderCallbacks getCallback() {
        return mCallback;
    }
    public abstract void setBroker(@Nullable renredex.com.booj.brokers.Broker Broker);
    @Nullable
    public renredex.com.booj.brokers.Broker getBroker() {
        return mBroker;
    }
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    /**
     * The three-argument form delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for it; attachToRoot
        // controls whether the new view is added to root.
        return android.databinding.DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, null, false, bindingComponent);
    }
    public static NavHeaderMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that already exists; the view is expected to be the root of an inflated
     * nav_header_main layout, since the layout id is passed for the lookup.
     */
    public static NavHeaderMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NavHeaderMainBinding)bind(bindingComponent, view, R.layout.nav_header_main);
    }
}
