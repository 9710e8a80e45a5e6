/*
 * Declares the binding contract for the header row of the notification settings: a title and two
 * icons, emailImage and pushImage, whose visibility is set separately. The getters read protected
 * fields, and the setters are abstract so the concrete class can flag changes and rebind. The
 * static helpers inflate row_notifications_header or bind an existing view, using the default
 * binding component unless one is given.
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
import android.widget.ImageView;

public abstract class RowNotificationsHeaderBinding extends ViewDataBinding {
    /**
     * The subclass constructor supplies both icon views from the mapped layout, and callers may
     * use them directly.
     */
    @NonNull
    public final ImageView emailImage;
    @NonNull
    public final ImageView pushImage;
    /**
     * The colour config is kept for the getter only; implementations are free to ignore it when
     * drawing.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected String mTitle;
    /**
     * View visibility constants that apply to each icon alone, so either column can be hidden
     * independently.
     */
    @Bindable
    protected int mPushVisibility;
    @Bindable
    protected int mEmailVisibility;

    protected RowNotificationsHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView emailImage, ImageView pushImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailImage = emailImage;
        this.pushImage = pushImage;
    }

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public int getPushVisibility() {
        return mPushVisibility;
    }

    public int getEmailVisibility() {
        return mEmailVisibility;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setPushVisibility(int pushVisibility);

    public abstract void setEmailVisibility(int emailVisibility);

    @NonNull
    public static RowNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a binding component lets custom binding adapters run for this row instead of the
     * defaults.
     */
    @NonNull
    public static RowNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotificationsHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.row_notifications_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotificationsHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.row_notifications_header, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from row_notifications_header rather than inflating a new one.
     */
    public static RowNotificationsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotificationsHeaderBinding)bind(bindingComponent, view, R.layout.row_notifications_header);
    }
}
