/*
 * Declares the typed view-holder for the det_proximitycategory layout. Public final fields expose
 * a RecyclerView, a RelativeLayout container, a TextView and three nested VProximityCircleBinding
 * objects, and a bindable ColorConfigurator2 variable is held alongside them. The static inflate
 * and bind overloads pass the layout id to DataBindingUtil or the base bind, which build the
 * concrete subclass and hand the resolved views to the protected constructor. The subclass
 * supplies setColorConfig2, and getColorConfig2 returns whatever was last stored.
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

public abstract class DetProximitycategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaScoresRv;

  @NonNull
  public final VProximityCircleBinding proxScore1;

  @NonNull
  public final VProximityCircleBinding proxScore2;

  @NonNull
  public final VProximityCircleBinding proxScore3;

  @NonNull
  public final RelativeLayout viewAllContainer;

  @NonNull
  public final TextView viewMore;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  protected DetProximitycategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView areaScoresRv, VProximityCircleBinding proxScore1,
      VProximityCircleBinding proxScore2, VProximityCircleBinding proxScore3,
      RelativeLayout viewAllContainer, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaScoresRv = areaScoresRv;
    this.proxScore1 = proxScore1;
    // Each circle binding is registered with setContainedBinding right after it is assigned, so
    // this parent owns it and can drive it during its own binding passes.
    setContainedBinding(this.proxScore1);
    this.proxScore2 = proxScore2;
    setContainedBinding(this.proxScore2);
    this.proxScore3 = proxScore3;
    setContainedBinding(this.proxScore3);
    this.viewAllContainer = viewAllContainer;
    this.viewMore = viewMore;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new config does; the getter below
   * only reads mColorConfig2.
   */
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static DetProximitycategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default component from DataBindingUtil, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetProximitycategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DetProximitycategoryBinding) DataBindingUtil.inflate(inflater, R.layout.det_proximitycategory, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetProximitycategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetProximitycategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself, and no parent layout params are applied.
    return (DetProximitycategoryBinding) DataBindingUtil.inflate(inflater, R.layout.det_proximitycategory, null,
        false, bindingComponent);
  }

  public static DetProximitycategoryBinding bind(@NonNull View view) {
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  public static DetProximitycategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which must come from det_proximitycategory because that
    // layout id is what the base bind is given.
    return (DetProximitycategoryBinding)bind(bindingComponent, view, R.layout.det_proximitycategory);
  }
}
