/*
 * Declares the binding for the det_mortgage_calculator_bar layout. It holds four
 * MortgageCalculatorWidget views (insurance, other, principle and taxes) and two bindable
 * variables, a colour config and a MortgageInformation. The setters are abstract for a concrete
 * binding to implement, and the getters return the stored references, which are null until set.
 * The inflate and bind overloads end in DataBindingUtil.inflate with
 * R.layout.det_mortgage_calculator_bar or in ViewDataBinding.bind on an existing view. When no
 * component is given, they use the default one.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.MortgageInformation;
import renredex.com.booj.view.MortgageCalculatorWidget;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DetMortgageCalculatorBarBinding extends ViewDataBinding {
  @NonNull
  public final MortgageCalculatorWidget insurance;

  @NonNull
  public final MortgageCalculatorWidget other;

  @NonNull
  public final MortgageCalculatorWidget principle;

  @NonNull
  public final MortgageCalculatorWidget taxes;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  @Bindable
  protected MortgageInformation mMortgageInfo;

  /**
   * All four widgets share one type, so a subclass must pass them in this exact order. A swap
   * still compiles but wires the wrong widget to each field.
   */
  protected DetMortgageCalculatorBarBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, MortgageCalculatorWidget insurance, MortgageCalculatorWidget other,
      MortgageCalculatorWidget principle, MortgageCalculatorWidget taxes) {
    super(bindingComponent, root_, localFieldCount);
    this.insurance = insurance;
    this.other = other;
    this.principle = principle;
    this.taxes = taxes;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  /**
   * Abstract; the concrete binding decides whether a new MortgageInformation schedules a rebind of
   * the widgets.
   */
  public abstract void setMortgageInfo(@Nullable MortgageInformation mortgageInfo);

  @Nullable
  public MortgageInformation getMortgageInfo() {
    return mMortgageInfo;
  }

  @NonNull
  public static DetMortgageCalculatorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetMortgageCalculatorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the caller must add getRoot() to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DetMortgageCalculatorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetMortgageCalculatorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the generic result to the binding registered for
    // R.layout.det_mortgage_calculator_bar.
    return (DetMortgageCalculatorBarBinding)DataBindingUtil.<DetMortgageCalculatorBarBinding>inflate(inflater, R.layout.det_mortgage_calculator_bar, root, attachToRoot, bindingComponent);
  }

  public static DetMortgageCalculatorBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetMortgageCalculatorBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DetMortgageCalculatorBarBinding)bind(bindingComponent, view, R.layout.det_mortgage_calculator_bar);
  }
}
