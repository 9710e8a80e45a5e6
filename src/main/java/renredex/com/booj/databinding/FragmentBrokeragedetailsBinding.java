/*
 * Declares the typed binding for the brokerage details layout, which exposes its single
 * FrameLayout container, along with static factories that inflate that layout or attach to an
 * already inflated view. Each shorter overload fills in the default binding component from
 * DataBindingUtil and forwards to the full overload, whose result is cast to this type.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class FragmentBrokeragedetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout brokerageDetailsContainer;

  /**
   * The subclass supplies the container, taking it from its mapped view slots.
   */
  protected FragmentBrokeragedetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout brokerageDetailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerageDetailsContainer = brokerageDetailsContainer;
  }

  @NonNull
  public static FragmentBrokeragedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokeragedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentBrokeragedetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_brokeragedetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokeragedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokeragedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentBrokeragedetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_brokeragedetails, null, false, component);
  }

  public static FragmentBrokeragedetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrokeragedetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from fragment_brokeragedetails; the layout id lets the
    // library pick the matching implementation.
    return (FragmentBrokeragedetailsBinding)bind(component, view, R.layout.fragment_brokeragedetails);
  }
}
