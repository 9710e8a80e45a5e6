/*
 * Declares the views and bindable values for a mortgage row: a CircleView, a divider and name and
 * price labels, with variables for a color, the color config, a last-row flag, the price text and
 * the row name. Each variable has a protected field, a public getter and an abstract setter, so
 * the concrete binding decides how each value reaches the views. Static inflate and bind overloads
 * resolve the v_mortgage_row layout and cast the library's result, using the default
 * DataBindingComponent when none is passed.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CircleView;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class VMortgageRowBinding extends ViewDataBinding {
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView mortgageRowName;

  @NonNull
  public final CustomFontTextView mortgageRowPrice;

  /**
   * Primitive int, so an unset color reads as 0.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * Primitive boolean, false until setIsLastRow is called.
   */
  @Bindable
  protected boolean mIsLastRow;

  /**
   * Null until setPrice is called; getPrice returns it as stored.
   */
  @Bindable
  protected String mPrice;

  /**
   * Null until setRowName is called.
   */
  @Bindable
  protected String mRowName;

  /**
   * The divider is typed as plain View, so whatever widget the layout uses for it fits this slot.
   */
  protected VMortgageRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleView circleView, View divider, CustomFontTextView mortgageRowName,
      CustomFontTextView mortgageRowPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.divider = divider;
    this.mortgageRowName = mortgageRowName;
    this.mortgageRowPrice = mortgageRowPrice;
  }

  /**
   * Setters are abstract: the subclass stores each value and decides whether it triggers a rebind;
   * the getters here only return the last stored field.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  public abstract void setIsLastRow(boolean isLastRow);

  public boolean getIsLastRow() {
    return mIsLastRow;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setRowName(@Nullable String rowName);

  @Nullable
  public String getRowName() {
    return mRowName;
  }

  @NonNull
  public static VMortgageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VMortgageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (VMortgageRowBinding)DataBindingUtil.inflate(inflater, R.layout.v_mortgage_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VMortgageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VMortgageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return (VMortgageRowBinding)DataBindingUtil.inflate(inflater, R.layout.v_mortgage_row, null, false, bindingComponent);
  }

  public static VMortgageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VMortgageRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must come from v_mortgage_row for the cast to this type to hold.
    return (VMortgageRowBinding)bind(bindingComponent, view, R.layout.v_mortgage_row);
  }
}
