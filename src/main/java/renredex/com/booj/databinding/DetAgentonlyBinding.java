/*
 * Holds the RecyclerView and the colour configuration value of the agent-only details layout and
 * provides inflate and bind entry points for det_agentonly; a subclass implements the setter. The
 * overloads without a component fall back to DataBindingUtil's default component, and every
 * inflate overload creates the view from det_agentonly.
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

public abstract class DetAgentonlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView agentonlyRv;
  @Bindable
  protected ColorConfigurator2 mColorConfig2;
  /**
   * Keeps the RecyclerView found in the layout, so callers reach it directly from the binding.
   */
  protected DetAgentonlyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView agentonlyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentonlyRv = agentonlyRv;
  }
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }
  @NonNull
  public static DetAgentonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DetAgentonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return DataBindingUtil.<DetAgentonlyBinding>inflate(inflater, R.layout.det_agentonly, root, attachToRoot, component);
  }
  @NonNull
  public static DetAgentonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DetAgentonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DetAgentonlyBinding>inflate(inflater, R.layout.det_agentonly, null, false, component);
  }
  public static DetAgentonlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DetAgentonlyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a det_agentonly layout for the cast to hold.
    return (DetAgentonlyBinding)bind(component, view, R.layout.det_agentonly);
  }
}
