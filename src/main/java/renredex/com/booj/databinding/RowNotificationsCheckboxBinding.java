/*
 * Declares the binding contract for a notification-settings row that shows a title and two
 * checkboxes, one for push and one for email. The bound values (checked states, tags,
 * visibilities, click listeners and a colour config) live in protected fields that the getters
 * read. Every setter is abstract, so the concrete subclass can record which value changed and
 * schedule a rebind. The static inflate and bind helpers create or attach an instance for the
 * row_notifications_checkbox layout, and use the default binding component unless one is passed.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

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

public abstract class RowNotificationsCheckboxBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands in both checkbox views from the mapped layout; being final
     * and non-null, callers can use them directly.
     */
    @NonNull
    public final CheckBox emailCheck;
    @NonNull
    public final CheckBox pushCheck;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * The checked states flow both ways: setters push them into the checkboxes, and the subclass
     * writes the user's toggles back through the same setters.
     */
    @Bindable
    protected boolean mPushState;
    @Bindable
    protected boolean mEmailState;
    /**
     * Tags are written onto the checkboxes with setTag, so a click listener can tell the rows
     * apart by reading the clicked view's tag.
     */
    @Bindable
    protected String mPushTag;
    @Bindable
    protected String mEmailTag;
    @Bindable
    protected String mTitle;
    /**
     * A View visibility constant for the whole row's root layout; the push and email variants
     * below apply to one checkbox each.
     */
    @Bindable
    protected int mVisibility;
    @Bindable
    protected int mPushVisibility;
    @Bindable
    protected int mEmailVisibility;
    @Bindable
    protected View.OnClickListener mPushOnClick;
    @Bindable
    protected View.OnClickListener mEmailOnClick;

    /**
     * The two checkbox views are passed separately because the subclass pulls them out of its
     * mapped view array before this constructor runs.
     */
    protected RowNotificationsCheckboxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox emailCheck, CheckBox pushCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailCheck = emailCheck;
        this.pushCheck = pushCheck;
    }

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * Implementations decide whether storing the config also triggers a rebind; the getter above
     * only returns the field.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    public boolean getPushState() {
        return mPushState;
    }

    public boolean getEmailState() {
        return mEmailState;
    }

    @Nullable
    public String getPushTag() {
        return mPushTag;
    }

    @Nullable
    public String getEmailTag() {
        return mEmailTag;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public int getVisibility() {
        return mVisibility;
    }

    public int getPushVisibility() {
        return mPushVisibility;
    }

    public int getEmailVisibility() {
        return mEmailVisibility;
    }

    @Nullable
    public View.OnClickListener getPushOnClick() {
        return mPushOnClick;
    }

    @Nullable
    public View.OnClickListener getEmailOnClick() {
        return mEmailOnClick;
    }

    public abstract void setVisibility(int visibility);

    public abstract void setTitle(@Nullable String title);

    public abstract void setPushOnClick(@Nullable View.OnClickListener pushOnClick);

    public abstract void setEmailOnClick(@Nullable View.OnClickListener emailOnClick);

    public abstract void setEmailState(boolean emailState);

    public abstract void setPushTag(@Nullable String pushTag);

    public abstract void setPushVisibility(int pushVisibility);

    public abstract void setPushState(boolean pushState);

    public abstract void setEmailTag(@Nullable String emailTag);

    public abstract void setEmailVisibility(int emailVisibility);

    /**
     * Inflates under the given parent and attaches it only when attachToRoot is true; the default
     * binding component is used.
     */
    @NonNull
    public static RowNotificationsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotificationsCheckboxBinding)DataBindingUtil.inflate(inflater, R.layout.row_notifications_checkbox, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, layout params from the parent are not applied and the row is returned
     * unattached.
     */
    @NonNull
    public static RowNotificationsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotificationsCheckboxBinding)DataBindingUtil.inflate(inflater, R.layout.row_notifications_checkbox, null, false, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated from row_notifications_checkbox, instead of
     * inflating a new one.
     */
    public static RowNotificationsCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationsCheckboxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotificationsCheckboxBinding)bind(bindingComponent, view, R.layout.row_notifications_checkbox);
    }
}
