/*
 * Declares the shared contract for binding the map-list layout: typed references to its views,
 * three bindable variables, and static factories that inflate or bind R.layout.activity_maplist.
 * Subclasses hand the view objects to the protected constructor and implement the three setters.
 * The getters here only read the protected fields those setters write. Views marked @Nullable
 * exist only in some variants of the layout, so callers must null-check them.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ActivityMaplistBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout toolbarView;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * Null in ActivityMaplistBindingImpl, which maps no card holder, and a real CardView in
   * ActivityMaplistBindingSw600dpImpl.
   */
  @Nullable
  public final CardView cardListingsFragHolder;

  @Bindable
  protected Drawable[] mHeaderIcons;

  @NonNull
  public final View frameMapListMain;

  @Bindable
  protected String[] mHeaderText;

  @NonNull
  public final FrameLayout frameMapContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only ActivityMaplistBindingSw600dpImpl supplies headerSpacer, while mapContentOverlay below is
   * supplied only by ActivityMaplistBindingImpl.
   */
  @Nullable
  public final View headerSpacer;

  @Nullable
  public final FrameLayout mapContentOverlay;

  @NonNull
  public final CustomFontTextView tvFilterText;

  /**
   * localFieldCount goes to ViewDataBinding to size its set of observed fields; both shown
   * subclasses pass 0 because none of the bindable variables is observed.
   */
  protected ActivityMaplistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cardListingsFragHolder, FrameLayout frameMapContent, View frameMapListMain, View headerSpacer, FrameLayout mapContentOverlay, Toolbar toolbar, AppBarLayout toolbarView, CustomFontTextView tvFilterText) {
    super(bindingComponent, root, localFieldCount);
    this.cardListingsFragHolder = cardListingsFragHolder;
    this.frameMapContent = frameMapContent;
    this.frameMapListMain = frameMapListMain;
    this.headerSpacer = headerSpacer;
    this.mapContentOverlay = mapContentOverlay;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
    this.tvFilterText = tvFilterText;
  }

  /**
   * Each implementation decides whether setting a variable schedules a rebind; in the shown
   * subclasses only setHeaderText does.
   */
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  public abstract void setHeaderIcons(@Nullable Drawable[] headerIcons);

  @Nullable
  public Drawable[] getHeaderIcons() {
    return mHeaderIcons;
  }

  public abstract void setHeaderText(@Nullable String[] headerText);

  @Nullable
  public String[] getHeaderText() {
    return mHeaderText;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityMaplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMaplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMaplistBinding)DataBindingUtil.<ActivityMaplistBinding>inflate(inflater, R.layout.activity_maplist, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMaplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityMaplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMaplistBinding)DataBindingUtil.<ActivityMaplistBinding>inflate(inflater, R.layout.activity_maplist, null, false, bindingComponent);
  }
  /**
   * Binds an already inflated view tree; the cast assumes the view came from
   * R.layout.activity_maplist.
   */
  public static ActivityMaplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMaplistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMaplistBinding)bind(bindingComponent, view, R.layout.activity_maplist);
  }
}
