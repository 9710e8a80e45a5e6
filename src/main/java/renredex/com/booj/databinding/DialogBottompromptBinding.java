/*
 * Declares the binding type for the bottom prompt dialog layout. It exposes the OK button, the
 * cancel button and the checkbox views, and it holds five nullable string properties for their
 * texts. The setters are abstract so that the implementing class can mark dirty bits and schedule
 * a rebind, while the getters return the stored values. Every static inflate and bind overload
 * leads into DataBindingUtil with R.layout.dialog_bottomprompt, and the default binding component
 * is used when none is given.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class DialogBottompromptBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final CheckBox checkboxPrompt;
    @NonNull
    public final TextView btnCancel;
    /**
     * These bindable fields are written only by the setters in the implementing class. The getters
     * below read them directly, so a getter returns the last value set, or null before any value
     * has been set.
     */
    @Nullable
    @Bindable
    protected String mOkText;
    @Nullable
    @Bindable
    protected String mCheckboxText;
    @Nullable
    @Bindable
    protected String mTitle;
    @Nullable
    @Bindable
    protected String mDescription;
    @Nullable
    @Bindable
    protected String mCancelText;

    /**
     * The implementing class supplies these views from the slots that mapBindings found.
     * _localFieldCount is the number of observed fields, and the implementation passes 0.
     */
    protected DialogBottompromptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView btnCancel, TextView btnOk, CheckBox checkboxPrompt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.checkboxPrompt = checkboxPrompt;
    }

    public abstract void setOkText(@Nullable String OkText);

    public abstract void setCheckboxText(@Nullable String CheckboxText);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setDescription(@Nullable String Description);

    public abstract void setCancelText(@Nullable String CancelText);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getCancelText() {
        return mCancelText;
    }

    @Nullable
    public String getOkText() {
        return mOkText;
    }

    @Nullable
    public String getCheckboxText() {
        return mCheckboxText;
    }

    @NonNull
    public static DialogBottompromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottompromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogBottompromptBinding>inflate(inflater, R.layout.dialog_bottomprompt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBottompromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottompromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached anywhere and takes
        // no layout params from a parent.
        return DataBindingUtil.<DialogBottompromptBinding>inflate(inflater, R.layout.dialog_bottomprompt, null, false, bindingComponent);
    }

    public static DialogBottompromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBottompromptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the base bind for this layout id, so the view must come from the
        // dialog_bottomprompt layout.
        return (DialogBottompromptBinding) bind(bindingComponent, view, R.layout.dialog_bottomprompt);
    }

}
