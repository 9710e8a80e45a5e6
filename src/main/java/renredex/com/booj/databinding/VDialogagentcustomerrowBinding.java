/*
 * Declares the view references and color-config variable for a dialog row made of a container, a
 * name text view and a radio button, plus static factories that inflate or attach to the
 * v_dialogagentcustomerrow layout. Every factory ends in DataBindingUtil.inflate or the base bind
 * call with that layout id and casts the result to this type. Overloads without a
 * DataBindingComponent pass the default component. The concrete subclass
 * VDialogagentcustomerrowBindingImpl supplies setColorConfig2 and applies the colors.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class VDialogagentcustomerrowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout customerSortContainer;

  @NonNull
  public final TextView customerSortName;

  @NonNull
  public final AppCompatRadioButton customerSortRb;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  protected VDialogagentcustomerrowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout customerSortContainer, TextView customerSortName,
      AppCompatRadioButton customerSortRb) {
    // The view fields are final and set once here from the views the subclass found while mapping
    // the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerSortContainer = customerSortContainer;
    this.customerSortName = customerSortName;
    this.customerSortRb = customerSortRb;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static VDialogagentcustomerrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated row is added to root; when false
    // a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VDialogagentcustomerrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (VDialogagentcustomerrowBinding)DataBindingUtil.inflate(inflater, R.layout.v_dialogagentcustomerrow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VDialogagentcustomerrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VDialogagentcustomerrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the row is neither attached nor given parent layout params.
    return (VDialogagentcustomerrowBinding)DataBindingUtil.inflate(inflater, R.layout.v_dialogagentcustomerrow, null, false, bindingComponent);
  }

  public static VDialogagentcustomerrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VDialogagentcustomerrowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from v_dialogagentcustomerrow so the returned binding can be cast to this
    // type.
    return (VDialogagentcustomerrowBinding)bind(bindingComponent, view, R.layout.v_dialogagentcustomerrow);
  }
}
