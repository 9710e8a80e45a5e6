/*
 * Declares the binding for the row_openhouse_date layout: the add-icon image view and four
 * bindable values, namely a details callback, the open-house date, a drive-time flag and an array
 * of time strings. Each value has a getter and an abstract setter. Static factories inflate or
 * bind that layout; the overloads without a component pass DataBindingUtil's default one, and each
 * result is cast to this type. A subclass implements the setters and decides how the values reach
 * the views.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.callbacks.ClientListingDetailsCallback;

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

import listings.OpenHouseDate;

public abstract class RowOpenhouseDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpenHouseAdd;

  @Bindable
  protected ClientListingDetailsCallback mCallback;

  @Bindable
  protected OpenHouseDate mOpenHouseDate;

  @Bindable
  protected boolean mForDriveTime;

  /**
   * Time strings; the getter returns this stored array itself.
   */
  @Bindable
  protected String[] mStringTimes;

  /**
   * The image is the only view exposed here; the subclass finds it and passes it in.
   */
  protected RowOpenhouseDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpenHouseAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenHouseAdd = ivOpenHouseAdd;
  }

  public abstract void setCallback(@Nullable ClientListingDetailsCallback callback);

  @Nullable
  public ClientListingDetailsCallback getCallback() {
    return mCallback;
  }

  public abstract void setOpenHouseDate(@Nullable OpenHouseDate openHouseDate);

  @Nullable
  public OpenHouseDate getOpenHouseDate() {
    return mOpenHouseDate;
  }

  public abstract void setForDriveTime(boolean forDriveTime);

  public boolean getForDriveTime() {
    return mForDriveTime;
  }

  public abstract void setStringTimes(@Nullable String[] stringTimes);

  @Nullable
  public String[] getStringTimes() {
    return mStringTimes;
  }

  @NonNull
  public static RowOpenhouseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated row is added to root; root also supplies the layout
   * parameters.
   */
  @NonNull
  public static RowOpenhouseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowOpenhouseDateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_openhouse_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowOpenhouseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOpenhouseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowOpenhouseDateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_openhouse_date, null, false, bindingComponent);
  }

  public static RowOpenhouseDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated row_openhouse_date view with its binding.
   */
  public static RowOpenhouseDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RowOpenhouseDateBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_openhouse_date);
  }
}
