/*
 * Declares the shared contract for binding R.layout.activity_myplaces: typed references to its
 * coordinator, frames and card holder, a nested binding for the included toolbar, and one bindable
 * string. The protected constructor stores the views and registers the toolbar binding as
 * contained in this one. Subclasses implement setTest, and the static factories inflate or bind
 * the layout, falling back to the default DataBindingComponent.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ActivityMyplacesBinding extends ViewDataBinding {
  /**
   * May be null; ActivityMyplacesBindingImpl passes null because it maps no such view.
   */
  @Nullable
  public final CardView cardListingsFragHolder;

  @NonNull
  public final CoordinatorLayout clayout;

  @NonNull
  public final FrameLayout fabMyPlacesBoss;

  @NonNull
  public final FrameLayout frameList;

  @Bindable
  protected String mTest;

  /**
   * The binding of the included toolbar layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final ToolbarStandardBinding toolbarView;

  protected ActivityMyplacesBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CardView cardListingsFragHolder, CoordinatorLayout clayout,
      FrameLayout fabMyPlacesBoss, FrameLayout frameList, ToolbarStandardBinding toolbarView) {
    super(bindingComponent, root, localFieldCount);
    this.cardListingsFragHolder = cardListingsFragHolder;
    this.clayout = clayout;
    this.fabMyPlacesBoss = fabMyPlacesBoss;
    this.frameList = frameList;
    this.toolbarView = toolbarView;
    // Must follow the field assignment, since it registers the stored toolbar binding as contained
    // in this one.
    setContainedBinding(this.toolbarView);
  }

  @Nullable
  public String getTest() {
    return mTest;
  }

  /**
   * Implementations decide whether setting this triggers a rebind; ActivityMyplacesBindingImpl
   * only stores it.
   */
  public abstract void setTest(@Nullable String Test);

  @NonNull
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyplacesBinding)DataBindingUtil.<ActivityMyplacesBinding>inflate(inflater, R.layout.activity_myplaces, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return (ActivityMyplacesBinding)DataBindingUtil.<ActivityMyplacesBinding>inflate(inflater, R.layout.activity_myplaces, null, false, bindingComponent);
  }
  /**
   * The cast assumes the view came from R.layout.activity_myplaces.
   */
  public static ActivityMyplacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyplacesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyplacesBinding)bind(bindingComponent, view, R.layout.activity_myplaces);
  }
}
