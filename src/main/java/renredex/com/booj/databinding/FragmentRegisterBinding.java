/*
 * Declares the typed holder for the fragment_register layout. Final fields reference five
 * CustomFontEditText inputs, five TextInputLayouts, two container LinearLayouts, two
 * CustomFontButtons, and the facebookSignIn and googleSignIn rows. A @Bindable ColorConfigurator2
 * is kept for the layout's expressions. The static inflate overloads build the tree from
 * fragment_register and bind it, and bind wraps a tree that already exists. Every one goes through
 * DataBindingUtil, and the overloads without a component use the default one.
 * FragmentRegisterBindingImpl passes in the views and implements the setter.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * No included layouts are held, so no contained bindings are registered.
 */
public abstract class FragmentRegisterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etEmail;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etFirstName;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etLastName;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etPassword;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etPhone;
    @NonNull
    public final android.widget.LinearLayout facebookSignIn;
    @NonNull
    public final android.widget.LinearLayout googleSignIn;
    @NonNull
    public final renredex.com.booj.view.CustomFontButton registerBtn;
    @NonNull
    public final renredex.com.booj.view.CustomFontButton registerContinue;
    @NonNull
    public final android.widget.LinearLayout registerPt1Container;
    @NonNull
    public final android.widget.LinearLayout registerPt2Container;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilEmail;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilFirstName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilLastName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilPassword;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilPhone;
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

    /**
     * Arguments are stored in the declared order. The subclass must pass views in exactly this
     * order, because several arguments share a type and a swap would still compile.
     */
    protected FragmentRegisterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , renredex.com.booj.view.CustomFontEditText etEmail
        , renredex.com.booj.view.CustomFontEditText etFirstName
        , renredex.com.booj.view.CustomFontEditText etLastName
        , renredex.com.booj.view.CustomFontEditText etPassword
        , renredex.com.booj.view.CustomFontEditText etPhone
        , android.widget.LinearLayout facebookSignIn
        , android.widget.LinearLayout googleSignIn
        , renredex.com.booj.view.CustomFontButton registerBtn
        , renredex.com.booj.view.CustomFontButton registerContinue
        , android.widget.LinearLayout registerPt1Container
        , android.widget.LinearLayout registerPt2Container
        , android.support.design.widget.TextInputLayout tilEmail
        , android.support.design.widget.TextInputLayout tilFirstName
        , android.support.design.widget.TextInputLayout tilLastName
        , android.support.design.widget.TextInputLayout tilPassword
        , android.support.design.widget.TextInputLayout tilPhone
    ) {
        // The subclass passes 0 here, because nothing in this layout is observed.
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.facebookSignIn = facebookSignIn;
        this.googleSignIn = googleSignIn;
        this.registerBtn = registerBtn;
        this.registerContinue = registerContinue;
        this.registerPt1Container = registerPt1Container;
        this.registerPt2Container = registerPt2Container;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilPassword = tilPassword;
        this.tilPhone = tilPhone;
    }
    /**
     * Abstract; the subclass decides how the value is stored.
     */
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast through the type parameter relies on fragment_register mapping to this binding
        // type.
        return android.databinding.DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_register, null, false, bindingComponent);
    }
    public static FragmentRegisterBinding bind(@NonNull android.view.View view) {
        // For a view tree that was already inflated from fragment_register.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the fragment_register layout id producing this type.
        return (FragmentRegisterBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_register);
    }
}
