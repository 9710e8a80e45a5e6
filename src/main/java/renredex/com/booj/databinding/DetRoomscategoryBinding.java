/*
 * Typed view-holder for det_roomscategory, exposing the outer LinearLayout, a RecyclerView, a
 * view-all TextView and its RelativeLayout container as final fields, and holding a bindable
 * ColorConfigurator2. Its static inflate and bind overloads give the det_roomscategory layout id
 * to DataBindingUtil or the base bind, which build the concrete subclass and fill the fields
 * through the protected constructor.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DetRoomscategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detRoomsLayout;

  @NonNull
  public final RecyclerView roomsRv;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final RelativeLayout viewAllContainer;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * In the concrete binding, detRoomsLayout comes from slot 0, the layout's outermost bound view,
   * and the other three views come from slots 7, 6 and 8.
   */
  protected DetRoomscategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detRoomsLayout, RecyclerView roomsRv, TextView viewAll,
      RelativeLayout viewAllContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detRoomsLayout = detRoomsLayout;
    this.roomsRv = roomsRv;
    this.viewAll = viewAll;
    this.viewAllContainer = viewAllContainer;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  /**
   * Returns null until setColorConfig2 has stored a config.
   */
  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static DetRoomscategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetRoomscategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DetRoomscategoryBinding) DataBindingUtil.inflate(inflater, R.layout.det_roomscategory, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetRoomscategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetRoomscategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent and never attached, so the caller must place getRoot() into a
    // hierarchy.
    return (DetRoomscategoryBinding) DataBindingUtil.inflate(inflater, R.layout.det_roomscategory, null, false,
        bindingComponent);
  }

  public static DetRoomscategoryBinding bind(@NonNull View view) {
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  public static DetRoomscategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from det_roomscategory, since that layout id is what the base bind
    // is given.
    return (DetRoomscategoryBinding)bind(bindingComponent, view, R.layout.det_roomscategory);
  }
}
