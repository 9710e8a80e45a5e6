/*
 * Declares the single CheckBox handle for the row_radiocheck layout and the usual static inflate
 * and bind helpers. No bindable variables are declared, so callers read and change the checkbox
 * directly through fCheck after inflating. Each helper routes to DataBindingUtil with
 * R.layout.row_radiocheck, using the default DataBindingComponent when none is passed.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * A databinding class used by the R.layout.row_radiocheck row, which holds a single checkbox.
 */
public abstract class RowRadiocheckBinding extends ViewDataBinding {
  /**
   * The checkbox is the only view handle; its checked state and text are managed by callers, not
   * by this binding.
   */
  @NonNull
  public final CheckBox fCheck;

  protected RowRadiocheckBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CheckBox fCheck) {
    super(bindingComponent, root, localFieldCount);
    this.fCheck = fCheck;
  }

  @NonNull
  public static RowRadiocheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * attachToRoot true adds the row to root; false returns it detached, with root used only for
   * layout parameters.
   */
  @NonNull
  public static RowRadiocheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowRadiocheckBinding>inflate(inflater, R.layout.row_radiocheck, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowRadiocheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static RowRadiocheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowRadiocheckBinding>inflate(inflater, R.layout.row_radiocheck, null, false, bindingComponent);
  }
  public static RowRadiocheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view inflated from row_radiocheck, cast to this type.
   */
  public static RowRadiocheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RowRadiocheckBinding)bind(bindingComponent, view, R.layout.row_radiocheck);
  }
}
