/*
 * Declares the binding type for the fragment_account layout. It holds public references to a
 * logout button, a CoordinatorLayout, three edit texts with their TextInputLayouts, a
 * RelativeLayout and an included toolbar binding. It also keeps two bindable variables, an
 * ActiveAccount and a ColorConfigurator2. The constructor stores the views and links the toolbar's
 * child binding to this one. Both variable setters are abstract, so the subclass decides when the
 * views refresh, while the getters return what was stored. The static inflate and bind methods
 * build or wrap the layout through DataBindingUtil and cast the result to this type.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccount;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontButton;
import renredex.com.booj.view.CustomFontEditText;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontButton btnLogout;
    @NonNull
    public final CoordinatorLayout clayoutBf;
    @NonNull
    public final CustomFontEditText etEmail;
    @NonNull
    public final CustomFontEditText etFirstName;
    @NonNull
    public final CustomFontEditText etLastName;
    @NonNull
    public final RelativeLayout frameAccountMaster;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    /**
     * Stays null until setAccount runs; getAccount returns it unchanged.
     */
    @Bindable
    protected ActiveAccount mAccount;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * Unlike the other fields, this is the child binding of the included toolbar layout; the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarStandardBinding toolbarView;

    /**
     * The subclass passes views in this parameter order. Several share a type, so a swapped
     * argument would compile but bind the wrong view.
     */
    protected FragmentAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CustomFontButton btnLogout
            , CoordinatorLayout clayoutBf
            , CustomFontEditText etEmail
            , CustomFontEditText etFirstName
            , CustomFontEditText etLastName
            , RelativeLayout frameAccountMaster
            , TextInputLayout tilEmail
            , TextInputLayout tilFirstName
            , TextInputLayout tilLastName
            , ToolbarStandardBinding toolbarView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.clayoutBf = clayoutBf;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.frameAccountMaster = frameAccountMaster;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.toolbarView = toolbarView;
        // Marks this binding as the container of the toolbar binding, so the child's rebind
        // requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbarView);
    }
    @Nullable
    public ActiveAccount getAccount() {
        return mAccount;
    }
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    /**
     * Abstract so the subclass can mark its dirty bits and request a rebind along with storing the
     * value.
     */
    public abstract void setAccount(@Nullable ActiveAccount Account);
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_account, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from fragment_account rather than inflating a new one.
     */
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the framework which binding class to create for the view.
        return (FragmentAccountBinding)bind(bindingComponent, view, R.layout.fragment_account);
    }
}
