/*
 * Abstract data-binding class for the activity_agentdashboard layout, holding a final reference to
 * its container FrameLayout and one bindable ColorConfigurator2 value. The setter is abstract and
 * a concrete subclass implements it; the getter returns the protected field that setter writes.
 * The static inflate and bind overloads all resolve through DataBindingUtil or the base bind call
 * with R.layout.activity_agentdashboard, and the overloads without a component use the default
 * one.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ActivityAgentdashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout agentDashboardContainer;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  protected ActivityAgentdashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout agentDashboardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentDashboardContainer = agentDashboardContainer;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static ActivityAgentdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgentdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgentdashboardBinding)DataBindingUtil.<ActivityAgentdashboardBinding>inflate(inflater, R.layout.activity_agentdashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAgentdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgentdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (ActivityAgentdashboardBinding)DataBindingUtil.<ActivityAgentdashboardBinding>inflate(inflater, R.layout.activity_agentdashboard, null, false, bindingComponent);
  }

  public static ActivityAgentdashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAgentdashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ActivityAgentdashboardBinding)bind(bindingComponent, view, R.layout.activity_agentdashboard);
  }
}
