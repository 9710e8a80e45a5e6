/*
 * Declares the typed binding for the dialog_notification_frequency layout: one RadioGroup field
 * and one bindable ColorConfigurator2 variable. Callers obtain it through the static inflate or
 * bind factories, which go through DataBindingUtil with that layout and cast the result; the
 * subclass implements the setter.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract because the setter and the binding logic belong to the subclass that DataBindingUtil
 * creates.
 */
public abstract class DialogNotificationFrequencyBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until the subclass setter stores a value; getColorConfig2 returns it as is.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    /**
     * Passes localFieldCount to the base class and keeps the radio group reference, which the
     * subclass resolves from the inflated tree.
     */
    protected DialogNotificationFrequencyBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                                 int localFieldCount, android.widget.RadioGroup notificationFrequencyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.notificationFrequencyLayout = notificationFrequencyLayout;
    }

    /**
     * Subclasses decide whether setting this also schedules a rebind.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * Fixed at construction and never null after a factory returns.
     */
    @NonNull
    public final android.widget.RadioGroup notificationFrequencyLayout;


    public static DialogNotificationFrequencyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, like the other overload without a component
        // argument.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogNotificationFrequencyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The explicit type argument and the cast both assume the layout maps to this binding
        // type.
        return (DialogNotificationFrequencyBinding)android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DialogNotificationFrequencyBinding>inflate(inflater, R.layout.dialog_notification_frequency, root, attachToRoot, bindingComponent);
    }
    public static DialogNotificationFrequencyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogNotificationFrequencyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns a detached root view; the caller attaches it, for example as a dialog's content.
        return (DialogNotificationFrequencyBinding)android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DialogNotificationFrequencyBinding>inflate(inflater, R.layout.dialog_notification_frequency, null, false, bindingComponent);
    }
    public static DialogNotificationFrequencyBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from dialog_notification_frequency, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogNotificationFrequencyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogNotificationFrequencyBinding)bind(bindingComponent, view, R.layout.dialog_notification_frequency);
    }
}
