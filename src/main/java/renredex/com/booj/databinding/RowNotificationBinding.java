/*
 * Base binding for the row_notification layout, holding a colour config and title, subtext and
 * second subtext strings. Subclasses supply the setters and the work of pushing values into views,
 * while this class offers the getters. The static inflate and bind overloads all pass
 * R.layout.row_notification to DataBindingUtil, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package renredex.com.booj.databinding;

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

public abstract class RowNotificationBinding extends ViewDataBinding {
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected String mSubtext2;
    @Bindable
    protected String mSubtext;
    @Bindable
    protected String mTitle;

    /**
     * localFieldCount is the number of observable slots the subclass will register.
     */
    protected RowNotificationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    public abstract void setSubtext2(@Nullable String subtext2);
    @Nullable
    public String getSubtext2() {
        return mSubtext2;
    }
    public abstract void setSubtext(@Nullable String subtext);
    @Nullable
    public String getSubtext() {
        return mSubtext;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both inflate paths produce the same binding
        // type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return (RowNotificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_notification, null, false, bindingComponent);
    }
    public static RowNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that the base class finds or creates for the given view, using the
        // row_notification layout.
        return (RowNotificationBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_notification);
    }
}
