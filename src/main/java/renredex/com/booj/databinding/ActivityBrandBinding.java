/*
 * Declares the view and variable surface of the activity_brand layout and the factories that
 * produce it. The constructor stores view references that a subclass has already pulled out of the
 * inflated tree. The Bindable fields hold the five variables, written by the subclass's setters
 * and read back by the getters here. The inflate and bind overloads all go through DataBindingUtil
 * or ViewDataBinding.bind with R.layout.activity_brand. The result is cast to this type, so
 * callers work with the abstract class and never with the concrete implementation.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.PropertyConfigurator;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityBrandBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnJumpToMap;
    @NonNull
    public final TextView btnLoginRegister;
    @NonNull
    public final FrameLayout frameBrandingAgentPhoto;
    @NonNull
    public final SimpleDraweeView ivBrandingAgentPhoto;
    @NonNull
    public final ImageView ivCompanyLogo;
    @NonNull
    public final LinearLayout layoutAlreadyHaveAccount;
    @NonNull
    public final CoordinatorLayout layoutBrandingBase;
    @NonNull
    public final ProgressBar pbLoading;
    /**
     * Marked Nullable, unlike most views here, so code holding only this base type should
     * null-check it. The same applies to viewColor.
     */
    @Nullable
    public final TextView tvAgentName;
    @NonNull
    public final TextView tvBrandingMessage;
    @Nullable
    public final View viewColor;

    /**
     * These variables stay null until their setters run. The getters below return them exactly as
     * stored.
     */
    @Bindable
    protected Broker mBroker;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected ObservableBoolean mIsLoading;
    @Bindable
    protected ObservableBoolean mIsLoggedIn;
    @Bindable
    protected PropertyConfigurator mPropConfig;

    /**
     * localFieldCount is the number of observable slots the subclass will register;
     * ActivityBrandBindingImpl passes 2. The views arrive already cast and are assigned unchanged.
     */
    protected ActivityBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView btnJumpToMap, TextView btnLoginRegister, FrameLayout frameBrandingAgentPhoto,
        SimpleDraweeView ivBrandingAgentPhoto, ImageView ivCompanyLogo,
        LinearLayout layoutAlreadyHaveAccount, CoordinatorLayout layoutBrandingBase,
        ProgressBar pbLoading, TextView tvAgentName, TextView tvBrandingMessage, View viewColor) {
        super(bindingComponent, root, localFieldCount);
        this.btnJumpToMap = btnJumpToMap;
        this.btnLoginRegister = btnLoginRegister;
        this.frameBrandingAgentPhoto = frameBrandingAgentPhoto;
        this.ivBrandingAgentPhoto = ivBrandingAgentPhoto;
        this.ivCompanyLogo = ivCompanyLogo;
        this.layoutAlreadyHaveAccount = layoutAlreadyHaveAccount;
        this.layoutBrandingBase = layoutBrandingBase;
        this.pbLoading = pbLoading;
        this.tvAgentName = tvAgentName;
        this.tvBrandingMessage = tvBrandingMessage;
        this.viewColor = viewColor;
    }
    /**
     * Abstract, so each subclass decides whether setting the broker marks bindings dirty and
     * requests a rebind.
     */
    public abstract void setBroker(@Nullable Broker broker);
    @Nullable
    public Broker getBroker() {
        return mBroker;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);
    @Nullable
    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsLoggedIn(@Nullable ObservableBoolean isLoggedIn);
    @Nullable
    public ObservableBoolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public abstract void setPropConfig(@Nullable PropertyConfigurator propConfig);
    @Nullable
    public PropertyConfigurator getPropConfig() {
        return mPropConfig;
    }

    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. The four-argument overload is for
        // callers that supply their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because R.layout.activity_brand is what selects this binding type in
        // DataBindingUtil.
        return (ActivityBrandBinding)DataBindingUtil
            .<ActivityBrandBinding>inflate(inflater, R.layout.activity_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and does not attach, so the caller must add the root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBrandBinding)DataBindingUtil
            .<ActivityBrandBinding>inflate(inflater, R.layout.activity_brand, null, false, bindingComponent);
    }
    public static ActivityBrandBinding bind(@NonNull View view) {
        // Binds an already-inflated activity_brand view instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrandBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBrandBinding)bind(bindingComponent, view, R.layout.activity_brand);
    }
}
