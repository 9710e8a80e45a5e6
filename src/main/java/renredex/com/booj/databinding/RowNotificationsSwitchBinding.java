/*
 * Declares the typed binding for the row_notifications_switch layout, holding six bindable values:
 * color config, switch state, tag, title, visibility and click listener. Unlike the radio row it
 * exposes no view fields, so callers reach the views only through the values they set. The static
 * inflate and bind helpers go through DataBindingUtil, and RowNotificationsSwitchBindingImpl
 * implements the abstract setters and applies the values to the title text and the switch.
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

public abstract class RowNotificationsSwitchBinding extends ViewDataBinding {
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * Primitive state that reads false until set; the implementation keeps it in step with the
     * switch in both directions.
     */
    @Bindable
    protected boolean mSwitchState;
    @Bindable
    protected String mTag;
    @Bindable
    protected String mTitle;
    /**
     * Plain int with no initializer, so it is 0, equal to View.VISIBLE, until set.
     */
    @Bindable
    protected int mVisibility;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * No views are passed to the parent; the implementation keeps its own references to the row,
     * the title and the switch.
     */
    protected RowNotificationsSwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //BINDING METHODS

    public @Nullable
    ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public boolean getSwitchState() {
        return mSwitchState;
    }

    public @Nullable
    String getTag() {
        return mTag;
    }

    public @Nullable
    String getTitle() {
        return mTitle;
    }

    public int getVisibility() {
        return mVisibility;
    }

    public @Nullable
    View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setColorConfig2(@Nullable final ColorConfigurator2 colorConfig);

    /**
     * The setters are abstract; the implementation decides which of them mark a value dirty and
     * schedule a rebind.
     */
    public abstract void setSwitchState(boolean switchState);

    public abstract void setTag(@Nullable final String tag);

    public abstract void setTitle(@Nullable final String title);

    public abstract void setVisibility(int visibility);

    public abstract void setOnClick(@Nullable final View.OnClickListener onClick);

    //STATIC METHODS

    @NonNull
    public static RowNotificationsSwitchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Defaults the binding component to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationsSwitchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates the switch layout, attaching it to root only when attachToRoot is true, and
        // casts the generated binding to this type.
        return (RowNotificationsSwitchBinding) DataBindingUtil.inflate(inflater, R.layout.row_notifications_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNotificationsSwitchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationsSwitchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return (RowNotificationsSwitchBinding) DataBindingUtil.inflate(inflater, R.layout.row_notifications_switch, null, false, bindingComponent);
    }

    public static RowNotificationsSwitchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationsSwitchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps an already-inflated row_notifications_switch view instead of inflating one.
        return (RowNotificationsSwitchBinding) bind(bindingComponent, view, R.layout.row_notifications_switch);
    }
}
