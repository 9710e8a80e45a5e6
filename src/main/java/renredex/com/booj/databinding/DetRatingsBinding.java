/*
 * Typed view-holder for the det_ratings layout, exposing a RecyclerView, a RelativeLayout
 * container and a TextView as final fields and holding a bindable ColorConfigurator2 variable. The
 * static inflate and bind overloads pass the det_ratings layout id to DataBindingUtil or the base
 * bind, which create the concrete subclass, and that subclass supplies setColorConfig2.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DetRatingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaScoresRv;

  @NonNull
  public final RelativeLayout viewAllContainer;

  @NonNull
  public final TextView viewMore;

  /**
   * Protected so the concrete binding can store it; callers read it through getColorConfig2, which
   * returns null until a config is set.
   */
  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  protected DetRatingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView areaScoresRv, RelativeLayout viewAllContainer, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaScoresRv = areaScoresRv;
    this.viewAllContainer = viewAllContainer;
    this.viewMore = viewMore;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static DetRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // caller still adds the view.
    return (DetRatingsBinding) DataBindingUtil.inflate(inflater, R.layout.det_ratings, root, attachToRoot,
        bindingComponent);
  }

  @NonNull
  public static DetRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the returned root view is detached and gets no parent layout
    // params.
    return (DetRatingsBinding) DataBindingUtil.inflate(inflater, R.layout.det_ratings, null, false,
        bindingComponent);
  }

  public static DetRatingsBinding bind(@NonNull View view) {
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  public static DetRatingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from det_ratings, because that layout id is
    // given to the base bind.
    return (DetRatingsBinding)bind(bindingComponent, view, R.layout.det_ratings);
  }
}
