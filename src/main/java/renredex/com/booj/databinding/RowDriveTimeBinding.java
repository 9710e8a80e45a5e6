/*
 * Binds the row_drive_time layout to typed references for its divider and three text views, plus
 * one bindable ColorConfigurator2 value. The static inflate and bind methods create or attach the
 * layout through DataBindingUtil and cast the result to this type. Any overload without a
 * DataBindingComponent falls back to the default component and then takes the same path as the
 * overload that has one. The view fields are set once in the constructor and never reassigned.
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

public abstract class RowDriveTimeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dtDeparture;

  @NonNull
  public final TextView dtPlace;

  @NonNull
  public final TextView dtTime;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  protected RowDriveTimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView dtDeparture, TextView dtPlace,
      TextView dtTime) {
    // _localFieldCount is the number of observable slots the subclass registers; the drive-time
    // row passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dtDeparture = dtDeparture;
    this.dtPlace = dtPlace;
    this.dtTime = dtTime;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static RowDriveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDriveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that inflating row_drive_time yields a binding of this type. attachToRoot
    // decides whether the new row is added to root or only uses it for layout parameters.
    return (RowDriveTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_drive_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDriveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDriveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the row is inflated detached, so the caller must add getRoot()
    // to a container itself.
    return (RowDriveTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_drive_time, null, false, bindingComponent);
  }

  public static RowDriveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDriveTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_drive_time instead of creating a new one.
    return (RowDriveTimeBinding)bind(bindingComponent, view, R.layout.row_drive_time);
  }
}
