/*
 * Declares the typed binding for the row_notifications_radio layout: one radio button plus five
 * bindable values (color config, checked state, tag, title, click listener). Callers get an
 * instance from the static inflate or bind helpers, which go through DataBindingUtil, and then
 * push values through the abstract setters. RowNotificationsRadioBindingImpl implements those
 * setters and, when bindings run, copies the title, checked state, tag and listener onto the radio
 * button.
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
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowNotificationsRadioBinding extends ViewDataBinding {
    /**
     * The only view in the layout. The constructor assigns it once, and every binding the
     * implementation applies targets it.
     */
    @NonNull
    public final AppCompatRadioButton radioButton;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected boolean mCheckState;
    @Bindable
    protected String mTag;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks. The radio
     * button arrives already resolved from the inflated views.
     */
    protected RowNotificationsRadioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    //BINDING METHODS

    public @Nullable
    ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * Primitive, so it reads false until a value is set.
     */
    public boolean getCheckState() {
        return mCheckState;
    }

    public @Nullable
    String getTag() {
        return mTag;
    }

    public @Nullable
    String getTitle() {
        return mTitle;
    }

    public @Nullable
    View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The setters are abstract; the implementation stores each value and decides whether it
     * schedules a rebind.
     */
    public abstract void setColorConfig2(@Nullable final ColorConfigurator2 colorConfig);

    public abstract void setCheckState(boolean checkState);

    public abstract void setTag(@Nullable final String tag);

    public abstract void setTitle(@Nullable final String title);

    public abstract void setOnClick(@Nullable final View.OnClickListener onClick);

    //STATIC METHODS

    @NonNull
    public static RowNotificationsRadioBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationsRadioBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its generated binding; the cast assumes
        // that binding is this type.
        return (RowNotificationsRadioBinding) DataBindingUtil.inflate(inflater, R.layout.row_notifications_radio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNotificationsRadioBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationsRadioBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller adds the
        // returned root view itself.
        return (RowNotificationsRadioBinding) DataBindingUtil.inflate(inflater, R.layout.row_notifications_radio, null, false, bindingComponent);
    }

    public static RowNotificationsRadioBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationsRadioBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps an already-inflated view, looked up by this layout id, instead of inflating a new
        // one.
        return (RowNotificationsRadioBinding) bind(bindingComponent, view, R.layout.row_notifications_radio);
    }
}
