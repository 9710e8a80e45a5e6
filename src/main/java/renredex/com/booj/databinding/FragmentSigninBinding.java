/*
 * Declares the view handles and the color-configuration variable for the sign-in screen, plus
 * static factories that either inflate the fragment_signin layout or attach to a view that is
 * already inflated. Every factory goes through DataBindingUtil with that layout id, and the
 * overloads without a DataBindingComponent pass the default component. Subclasses supply
 * setColorConfig2 and the binding logic; this type only stores the view references that the
 * subclass constructor hands in.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontButton;
import renredex.com.booj.view.CustomFontEditText;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class FragmentSigninBinding extends android.databinding.ViewDataBinding {
    /**
     * Kept for subclasses and read through getColorConfig2; the setter is abstract, so the
     * subclass decides whether setting it triggers a rebind.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    @NonNull
    public final CustomFontButton btnSignin;

    @NonNull
    public final CustomFontEditText etEmail;

    @NonNull
    public final CustomFontEditText etPassword;

    @NonNull
    public final LinearLayout facebookSignIn;

    @NonNull
    public final CustomFontTextView forgotPasswordTv;

    @NonNull
    public final LinearLayout googleSignIn;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must already be resolved from the inflated layout, because the fields are final and are set
     * only here.
     */
    protected FragmentSigninBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CustomFontButton btnSignin, CustomFontEditText etEmail, CustomFontEditText etPassword, LinearLayout facebookSignIn,
        CustomFontTextView forgotPasswordTv, LinearLayout googleSignIn, TextInputLayout tilEmail,
        TextInputLayout tilPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignin = btnSignin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.facebookSignIn = facebookSignIn;
        this.forgotPasswordTv = forgotPasswordTv;
        this.googleSignIn = googleSignIn;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
    }
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_signin resolves to a FragmentSigninBinding subclass,
        // since DataBindingUtil chooses the binding class from the layout id.
        return (FragmentSigninBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_signin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so the caller must add the
        // returned root view to a container itself.
        return (FragmentSigninBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_signin, null, false, bindingComponent);
    }
    public static FragmentSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSigninBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_signin, because the binding class is chosen by that
        // layout id.
        return (FragmentSigninBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_signin);
    }

}
