/*
 * Declares the typed view handle for the brokerage fragment layout. Sixteen final fields hold the
 * layout's map container and MapView, image views, social and details rows, scroll views, remarks
 * frame, grid and text views, and the included standard toolbar. Two bindable inputs, a Broker and
 * a color configuration, are set through abstract setters that a subclass implements. Instances
 * come from the static inflate overloads, which inflate fragment_brokerage, or from bind on an
 * already inflated view.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import ui.AutoHeightGridView;

public abstract class FragmentBrokerageBinding extends android.databinding.ViewDataBinding {
  /**
   * Read back by getBrokerage. This class never assigns it, so it stays null unless the subclass's
   * setter stores a value.
   */
  @Nullable
  @Bindable
  protected Broker mBrokerage;
  @Nullable
  @Bindable
  protected ColorConfigurator2 mColorConfig2;
  @NonNull
  public final FrameLayout contentMap;
  @NonNull
  public final FrameLayout frameRemarks;
  @NonNull
  public final AutoHeightGridView gridView;
  @NonNull
  public final ImageView ivOfficeImage;
  @NonNull
  public final ImageView ivViewWithMyPlaces;
  @NonNull
  public final LinearLayout layoutBrokerSocialItems;
  @NonNull
  public final LinearLayout layoutBrokerageDetails;
  @NonNull
  public final HorizontalScrollView layoutSocialRows;
  @NonNull
  public final FrameLayout loadingFrame;
  /**
   * This class makes none of the MapView lifecycle calls that the Maps library expects its host to
   * forward.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final RelativeLayout rlMiniMap;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final ToolbarStandardBinding toolbarView;
  @NonNull
  public final TextView tvAgentNameFull;
  @NonNull
  public final TextView tvGetDirections;
  @NonNull
  public final TextView tvOfficeRemarks;
  /**
   * _localFieldCount is passed straight to the base class and sets how many observable slots the
   * subclass can register.
   */
  protected FragmentBrokerageBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, FrameLayout contentMap,
      FrameLayout frameRemarks, AutoHeightGridView gridView, ImageView ivOfficeImage,
      ImageView ivViewWithMyPlaces, LinearLayout layoutBrokerSocialItems,
      LinearLayout layoutBrokerageDetails, HorizontalScrollView layoutSocialRows,
      FrameLayout loadingFrame, MapView mapView, RelativeLayout rlMiniMap, ScrollView scrollView,
      ToolbarStandardBinding toolbarView, TextView tvAgentNameFull, TextView tvGetDirections,
      TextView tvOfficeRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMap = contentMap;
    this.frameRemarks = frameRemarks;
    this.gridView = gridView;
    this.ivOfficeImage = ivOfficeImage;
    this.ivViewWithMyPlaces = ivViewWithMyPlaces;
    this.layoutBrokerSocialItems = layoutBrokerSocialItems;
    this.layoutBrokerageDetails = layoutBrokerageDetails;
    this.layoutSocialRows = layoutSocialRows;
    this.loadingFrame = loadingFrame;
    this.mapView = mapView;
    this.rlMiniMap = rlMiniMap;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
    // Links the included toolbar binding to this one right after the field is assigned.
    setContainedBinding(this.toolbarView);
    this.tvAgentNameFull = tvAgentNameFull;
    this.tvGetDirections = tvGetDirections;
    this.tvOfficeRemarks = tvOfficeRemarks;
  }
  /**
   * Implemented by the subclass, which decides how each new value reaches the views.
   */
  public abstract void setBrokerage(@Nullable Broker Brokerage);
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
  @Nullable
  public Broker getBrokerage() {
    return mBrokerage;
  }
  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }
  @NonNull
  public static FragmentBrokerageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBrokerageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return android.databinding.DataBindingUtil.<FragmentBrokerageBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_brokerage, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBrokerageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBrokerageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent and false return the root view detached and without parent layout params, for
    // callers that add it themselves.
    return android.databinding.DataBindingUtil.<FragmentBrokerageBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_brokerage, null, false, bindingComponent);
  }
  public static FragmentBrokerageBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentBrokerageBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_brokerage.
    return (FragmentBrokerageBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_brokerage);
  }
}
