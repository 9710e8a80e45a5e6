/*
 * Declares the typed view references and bindable variables for the fragment_contactnew layout:
 * custom edit texts wrapped in TextInputLayouts, a scroll container, a text switcher and a toolbar
 * include. It carries a ContactViewModel, a plain forShowing flag and three ObservableBoolean
 * flags. The setters are abstract and the getters just return the protected fields, so a
 * subclass's setters must write those fields for the getters to reflect them. The static inflate
 * and bind overloads resolve the fragment_contactnew layout with either a given or the default
 * DataBindingComponent.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentContactnewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSelectedPrefContact;
    @NonNull
    public final android.widget.TextView btnSelectedPrefContact2;
    @NonNull
    public final android.widget.TextView dummy;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etEmail;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etFirstName;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etLastName;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etMessage;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etPhone;
    @NonNull
    public final renredex.com.booj.view.CustomFontEditText etShowingDT;
    @NonNull
    public final android.widget.FrameLayout frameContactMaster;
    @NonNull
    public final android.widget.FrameLayout frameNub;
    @NonNull
    public final android.widget.ImageView ivNub;
    @NonNull
    public final android.widget.LinearLayout layoutContactPhone;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextSwitcher textSwitcher;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilEmail;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilFirstName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilLastName;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilMessage;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilPhone;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilShowingDate;
    @NonNull
    public final ToolbarStandardBinding toolbarView;
    /**
     * Stays null until a subclass's setViewModel stores a value, and getViewModel reads it
     * directly.
     */
    @Bindable
    protected renredex.com.booj.view.ContactViewModel mViewModel;
    /**
     * A primitive, so getForShowing returns false until it is set; a plain boolean cannot be
     * observed, so new values reach the views only through setForShowing.
     */
    @Bindable
    protected boolean mForShowing;
    /**
     * An ObservableBoolean notifies its listeners when set, so a binding registered on it can
     * follow value changes without a new instance being passed in; null is allowed and is returned
     * as is by the getter.
     */
    @Bindable
    protected android.databinding.ObservableBoolean mIsSubmitting;
    /**
     * Same contract as mIsSubmitting, for the phone preference; getPrefphone returns the very
     * instance that was set, so a caller that flips it changes the shared object.
     */
    @Bindable
    protected android.databinding.ObservableBoolean mPrefphone;
    /**
     * Counterpart of mPrefphone for the email preference, held as its own ObservableBoolean
     * instance.
     */
    @Bindable
    protected android.databinding.ObservableBoolean mPrefemail;

    protected FragmentContactnewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView btnSelectedPrefContact
        , android.widget.TextView btnSelectedPrefContact2
        , android.widget.TextView dummy
        , renredex.com.booj.view.CustomFontEditText etEmail
        , renredex.com.booj.view.CustomFontEditText etFirstName
        , renredex.com.booj.view.CustomFontEditText etLastName
        , renredex.com.booj.view.CustomFontEditText etMessage
        , renredex.com.booj.view.CustomFontEditText etPhone
        , renredex.com.booj.view.CustomFontEditText etShowingDT
        , android.widget.FrameLayout frameContactMaster
        , android.widget.FrameLayout frameNub
        , android.widget.ImageView ivNub
        , android.widget.LinearLayout layoutContactPhone
        , android.widget.LinearLayout layoutContent
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.TextSwitcher textSwitcher
        , android.support.design.widget.TextInputLayout tilEmail
        , android.support.design.widget.TextInputLayout tilFirstName
        , android.support.design.widget.TextInputLayout tilLastName
        , android.support.design.widget.TextInputLayout tilMessage
        , android.support.design.widget.TextInputLayout tilPhone
        , android.support.design.widget.TextInputLayout tilShowingDate
        , ToolbarStandardBinding toolbarView
    ) {
        // The local field count decides how many observable slots the base class reserves for the
        // subclass's listener registrations.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as passed, with no null check, although the fields are marked
        // @NonNull, so the caller must supply every one.
        this.btnSelectedPrefContact = btnSelectedPrefContact;
        this.btnSelectedPrefContact2 = btnSelectedPrefContact2;
        this.dummy = dummy;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMessage = etMessage;
        this.etPhone = etPhone;
        this.etShowingDT = etShowingDT;
        this.frameContactMaster = frameContactMaster;
        this.frameNub = frameNub;
        this.ivNub = ivNub;
        this.layoutContactPhone = layoutContactPhone;
        this.layoutContent = layoutContent;
        this.scrollView = scrollView;
        this.textSwitcher = textSwitcher;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilMessage = tilMessage;
        this.tilPhone = tilPhone;
        this.tilShowingDate = tilShowingDate;
        this.toolbarView = toolbarView;
        // Registers the toolbar include's binding as a child, so its rebinds are routed through
        // this binding; it is the only included binding among these fields.
        setContainedBinding(this.toolbarView);
    }
    /**
     * Abstract setters: each implementation decides how a new value marks bindings dirty, and it
     * must also assign the matching protected field.
     */
    public abstract void setViewModel(@Nullable renredex.com.booj.view.ContactViewModel viewModel);
    public abstract void setForShowing(boolean forShowing);
    public abstract void setIsSubmitting(@Nullable android.databinding.ObservableBoolean isSubmitting);
    public abstract void setPrefphone(@Nullable android.databinding.ObservableBoolean prefphone);
    public abstract void setPrefemail(@Nullable android.databinding.ObservableBoolean prefemail);
    @Nullable
    public ObservableBoolean getPrefphone() {
        return mPrefphone;
    }
    @Nullable
    public ObservableBoolean getPrefemail() {
        return mPrefemail;
    }
    /**
     * Returns the stored primitive, which is false by default.
     */
    public boolean getForShowing() {
        return mForShowing;
    }
    @Nullable
    public ObservableBoolean getIsSubmitting() {
        return mIsSubmitting;
    }
    @Nullable
    public renredex.com.booj.view.ContactViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentContactnewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactnewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or in the parentless variant below, with the layout id
        // fixed to fragment_contactnew.
        return android.databinding.DataBindingUtil.<FragmentContactnewBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_contactnew, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactnewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactnewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the root is created detached, without layout parameters from a
        // container.
        return android.databinding.DataBindingUtil.<FragmentContactnewBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_contactnew, null, false, bindingComponent);
    }
    public static FragmentContactnewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactnewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding found for an already inflated fragment_contactnew view to this
        // abstract type.
        return (FragmentContactnewBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_contactnew);
    }
}
