/*
 * Declares the typed binding for the dialog_editplace layout: one final field per view taken from
 * the inflated tree, plus two bindable variables, a MyPlace and an address-only flag. Callers get
 * an instance from the static inflate or bind factories, which go through DataBindingUtil and cast
 * the result. The concrete subclass implements the two abstract setters, which store the value and
 * schedule a rebind. The getters here only return what was last stored.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.CustomFontEditText;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextSwitcher;
import android.widget.TextView;

import places.MyPlace;

/**
 * Abstract because the setters and the binding logic live in the subclass; this type fixes the
 * public view fields and the factory entry points.
 */
public abstract class DialogEditplaceBinding extends android.databinding.ViewDataBinding {

    /**
     * Place shown by the dialog; null until setPlace is called, and setPlace also accepts null.
     */
    @Bindable
    protected MyPlace mPlace;
    /**
     * Starts false, so the layout shows its full form until setAddressOnly(true) is called.
     */
    @Bindable
    protected boolean mAddressOnly;

    /**
     * localFieldCount is passed to the base class, which uses it to size its table of observed
     * objects; the view arguments must already be resolved from the inflated tree.
     */
    protected DialogEditplaceBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, LinearLayout btnDaysOfWeek, LinearLayout btnDuration,
                                     LinearLayout btnStartTime, CoordinatorLayout clayoutBf,
                                     CustomFontEditText etPlaceAddress, CustomFontEditText etPlaceName,
                                     ImageView ivDriveTime, LinearLayout layoutDriveTime, NestedScrollView nestedScrollView,
                                     Switch switchDrivetimeEnabled, Switch switchSavetoplaces,
                                     TextInputLayout tilPlaceAddress, TextInputLayout tilPlaceName,
                                     ToolbarStandardBinding toolbarView, TextSwitcher tsDaysOfWeek, TextSwitcher tsDriveTime,
                                     TextView tvDays1, TextView tvDays2) {
        super(bindingComponent, root, localFieldCount);
        this.btnDaysOfWeek = btnDaysOfWeek;
        this.btnDuration = btnDuration;
        this.btnStartTime = btnStartTime;
        this.clayoutBf = clayoutBf;
        this.etPlaceAddress = etPlaceAddress;
        this.etPlaceName = etPlaceName;
        this.ivDriveTime = ivDriveTime;
        this.layoutDriveTime = layoutDriveTime;
        this.nestedScrollView = nestedScrollView;
        this.switchDrivetimeEnabled = switchDrivetimeEnabled;
        this.switchSavetoplaces = switchSavetoplaces;
        this.tilPlaceAddress = tilPlaceAddress;
        this.tilPlaceName = tilPlaceName;
        this.toolbarView = toolbarView;
        // Must follow the assignment above, because it registers the field's current value as a
        // child binding, so the toolbar is rebound and invalidated together with this one.
        setContainedBinding(this.toolbarView);
        this.tsDaysOfWeek = tsDaysOfWeek;
        this.tsDriveTime = tsDriveTime;
        this.tvDays1 = tvDays1;
        this.tvDays2 = tvDays2;
    }

    /**
     * Implementations store the value in mPlace and request a rebind, so views update on the next
     * frame, not during this call.
     */
    public abstract void setPlace(@Nullable MyPlace place);

    @Nullable
    public MyPlace getPlace() {
        return mPlace;
    }

    public abstract void setAddressOnly(boolean addressOnly);

    public boolean getAddressOnly() {
        return mAddressOnly;
    }

    /**
     * Each view field is non-null and fixed at construction; it can be used as soon as inflate or
     * bind returns.
     */
    @NonNull
    public final LinearLayout btnDaysOfWeek;
    @NonNull
    public final LinearLayout btnDuration;
    @NonNull
    public final LinearLayout btnStartTime;
    @NonNull
    public final CoordinatorLayout clayoutBf;
    @NonNull
    public final CustomFontEditText etPlaceAddress;
    @NonNull
    public final CustomFontEditText etPlaceName;
    @NonNull
    public final ImageView ivDriveTime;
    @NonNull
    public final LinearLayout layoutDriveTime;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Switch switchDrivetimeEnabled;
    @NonNull
    public final Switch switchSavetoplaces;
    @NonNull
    public final TextInputLayout tilPlaceAddress;
    @NonNull
    public final TextInputLayout tilPlaceName;
    @NonNull
    public final ToolbarStandardBinding toolbarView;
    @NonNull
    public final TextSwitcher tsDaysOfWeek;
    @NonNull
    public final TextSwitcher tsDriveTime;
    @NonNull
    public final TextView tvDays1;
    @NonNull
    public final TextView tvDays2;


    @NonNull
    public static DialogEditplaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the overload with an explicit
        // component exists for custom adapters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditplaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes dialog_editplace maps to this binding type; DataBindingUtil picks the
        // implementation registered for that layout id.
        return (DialogEditplaceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_editplace, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEditplaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditplaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // no parent is used to resolve its layout parameters.
        return (DialogEditplaceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_editplace, null, false, bindingComponent);
    }

    public static DialogEditplaceBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from dialog_editplace; binding any other layout fails in the
        // cast or in the base bind call.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogEditplaceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogEditplaceBinding) bind(bindingComponent, view, R.layout.dialog_editplace);
    }
}
