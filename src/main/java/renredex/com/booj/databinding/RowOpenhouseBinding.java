/*
 * Declares the binding for the row_openhouse layout: typed references to its image, divider,
 * container and two text views, and a bindable colour configuration. It also offers static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default one, and each factory casts its result to this type. A subclass
 * receives the views it has already found through the constructor and must implement
 * setColorConfig2.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RowOpenhouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout openHouseContainer;

  @NonNull
  public final TextView openHouseDateTv;

  @NonNull
  public final TextView openHouseTimeTv;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * Takes views already found by the subclass; the local field count tells the base class how many
   * observable fields it must track.
   */
  protected RowOpenhouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarImg, View divider, RelativeLayout openHouseContainer, TextView openHouseDateTv,
      TextView openHouseTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarImg = calendarImg;
    this.divider = divider;
    this.openHouseContainer = openHouseContainer;
    this.openHouseDateTv = openHouseDateTv;
    this.openHouseTimeTv = openHouseTimeTv;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static RowOpenhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOpenhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowOpenhouseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_openhouse, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and unattached, using the default binding component.
   */
  @NonNull
  public static RowOpenhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOpenhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowOpenhouseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_openhouse, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view; the view must come from the row_openhouse layout.
   */
  public static RowOpenhouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowOpenhouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RowOpenhouseBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_openhouse);
  }
}
