/*
 * Typed binding for the fragment_loginregister layout. It exposes the tab strip, view pager and
 * toolbar as final fields and holds three bindable properties: a colour configuration, a plain
 * toLogin flag and an observable authenticating flag. Static factories inflate the layout or wrap
 * an inflated view, then cast the library result to this type. The concrete subclass implements
 * the setters and decides which of them trigger a rebind. The getters return the protected fields
 * directly.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentLoginregisterBinding extends ViewDataBinding {
    /**
     * Abstract; the subclass decides whether storing the configuration schedules any view update.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * Observable, so after it is set a change to its value can update views without another setter
     * call.
     */
    public abstract void setIsAuthenticating(@Nullable ObservableBoolean isAuthenticating);
    @Nullable
    public ObservableBoolean getIsAuthenticating() {
        return mIsAuthenticating;
    }

    /**
     * Primitive flag; until a setter runs, the getter reports false.
     */
    public abstract void setToLogin(boolean toLogin);
    public boolean getToLogin() {
        return mToLogin;
    }

    /**
     * Until a setter runs, these hold their defaults: false, null and null.
     */
    @Bindable
    protected boolean mToLogin;
    @Bindable
    protected ObservableBoolean mIsAuthenticating;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    /**
     * The subclass passes in views already located by mapBindings, so the final fields are set
     * before any binding pass.
     */
    protected FragmentLoginregisterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout loginRegisterTabs, ViewPager loginRegisterVp, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.loginRegisterTabs = loginRegisterTabs;
        this.loginRegisterVp = loginRegisterVp;
        this.toolbar = toolbar;
    }
    @NonNull
    public final TabLayout loginRegisterTabs;
    @NonNull
    public final ViewPager loginRegisterVp;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public static FragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot false means the parent contributes layout params only; the root is not
        // added to it.
        return (FragmentLoginregisterBinding)DataBindingUtil.<FragmentLoginregisterBinding>inflate(inflater, R.layout.fragment_loginregister, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller adds the root to a container later.
        return (FragmentLoginregisterBinding)DataBindingUtil.<FragmentLoginregisterBinding>inflate(inflater, R.layout.fragment_loginregister, null, false, bindingComponent);
    }
    public static FragmentLoginregisterBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginregisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build around a view from
        // fragment_loginregister.
        return (FragmentLoginregisterBinding)bind(bindingComponent, view, R.layout.fragment_loginregister);
    }
}
