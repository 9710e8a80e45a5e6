/*
 * Declares the binding for the pin_frame layout. It exposes three child views, three bindable
 * values that a pin is drawn from (a selection flag, a selected id and a ClientListing), and
 * static factories that inflate or bind the layout. The setters are abstract, so a concrete
 * subclass decides how each value marks the views for redraw. The getters only return the
 * protected fields that the subclass writes. Each factory overload without a DataBindingComponent
 * falls back to DataBindingUtil's default component.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.listings.ClientListing;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PinFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView amuText;

  @NonNull
  public final ImageView ivFavoriteStar;

  @NonNull
  public final FrameLayout pinNestedFrame;

  @Bindable
  protected boolean mIsSelected;

  /**
   * Held as an ObservableInt so the subclass can listen for changes to the held value, not only
   * for calls to the setter.
   */
  @Bindable
  protected ObservableInt mSelectedId;

  @Bindable
  protected ClientListing mClientListing;

  /**
   * localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * already resolved from the inflated layout and are stored unchanged.
   */
  protected PinFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView amuText, ImageView ivFavoriteStar, FrameLayout pinNestedFrame) {
    super(bindingComponent, root, localFieldCount);
    this.amuText = amuText;
    this.ivFavoriteStar = ivFavoriteStar;
    this.pinNestedFrame = pinNestedFrame;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSelectedId(@Nullable ObservableInt selectedId);

  @Nullable
  public ObservableInt getSelectedId() {
    return mSelectedId;
  }

  public abstract void setClientListing(@Nullable ClientListing clientListing);

  @Nullable
  public ClientListing getClientListing() {
    return mClientListing;
  }

  @NonNull
  public static PinFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here. The cast relies on R.layout.pin_frame producing a
   * PinFrameBinding.
   */
  @NonNull
  public static PinFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PinFrameBinding)DataBindingUtil.<PinFrameBinding>inflate(inflater, R.layout.pin_frame, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PinFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is never attached and gets no
   * container layout params.
   */
  @NonNull
  public static PinFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (PinFrameBinding)DataBindingUtil.<PinFrameBinding>inflate(inflater, R.layout.pin_frame, null, false, bindingComponent);
  }

  public static PinFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from pin_frame instead of inflating a new one.
   */
  public static PinFrameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PinFrameBinding)bind(bindingComponent, view, R.layout.pin_frame);
  }
}
