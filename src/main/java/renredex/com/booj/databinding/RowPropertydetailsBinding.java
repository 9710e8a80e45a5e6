/*
 * Declares the divider, name and value view handles and the colorConfig2 variable for the
 * row_propertydetails layout, plus static inflate and bind helpers. The helpers pass
 * R.layout.row_propertydetails to DataBindingUtil and fill in the default DataBindingComponent
 * when the caller omits one. The concrete subclass controls how the colors are applied.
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
import android.widget.TextView;

/**
 * A databinding class used by the R.layout.row_propertydetails row, which represents one line of the property details display.
 */
public abstract class RowPropertydetailsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because only its presence is needed; no text or color is bound to it
   * here.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView value;
  /**
   * Holds the color configuration set through setColorConfig2, and stays null until that call.
   */
  @Bindable protected ColorConfigurator2 mColorConfig2;

  protected RowPropertydetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      View divider, TextView name, TextView value) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.name = name;
    this.value = value;
  }

  /**
   * Each concrete subclass chooses whether setting this value marks anything dirty.
   */
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static RowPropertydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the row is added to root; with false, root only shapes the row's layout
   * parameters.
   */
  @NonNull
  public static RowPropertydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPropertydetailsBinding>inflate(inflater, R.layout.row_propertydetails, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowPropertydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is used, so the returned root is detached and must be added by the caller.
   */
  @NonNull
  public static RowPropertydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPropertydetailsBinding>inflate(inflater, R.layout.row_propertydetails, null, false, bindingComponent);
  }
  public static RowPropertydetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from row_propertydetails; bind returns the binding for that view, and
   * the cast narrows it to this type.
   */
  public static RowPropertydetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RowPropertydetailsBinding)bind(bindingComponent, view, R.layout.row_propertydetails);
  }
}
