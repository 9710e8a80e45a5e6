/*
 * Declares the views of a layer list item, namely a radio button, its container and a custom-font
 * name label, together with the color-config variable. Static inflate and bind factories are tied
 * to the v_layer_item layout. Overloads without a DataBindingComponent delegate with
 * DataBindingUtil's default component, and every path ends in a single cast of the library's
 * result to this type. Setting the color config is left to the concrete subclass.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;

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
import android.widget.LinearLayout;

public abstract class VLayerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton layerItemCb;

  @NonNull
  public final LinearLayout layerItemContainer;

  @NonNull
  public final CustomFontTextView layerItemName;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  protected VLayerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton layerItemCb, LinearLayout layerItemContainer,
      CustomFontTextView layerItemName) {
    // Fields are final and assigned once from the views the subclass mapped, in the order given to
    // this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.layerItemCb = layerItemCb;
    this.layerItemContainer = layerItemContainer;
    this.layerItemName = layerItemName;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static VLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (VLayerItemBinding)DataBindingUtil.inflate(inflater, R.layout.v_layer_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VLayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the item is neither attached nor given parent layout params.
    return (VLayerItemBinding)DataBindingUtil.inflate(inflater, R.layout.v_layer_item, null, false, bindingComponent);
  }

  public static VLayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VLayerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from v_layer_item for the cast to this type to hold.
    return (VLayerItemBinding)bind(bindingComponent, view, R.layout.v_layer_item);
  }
}
