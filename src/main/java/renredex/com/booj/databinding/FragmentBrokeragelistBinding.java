/*
 * Declares the typed binding for the brokerage list layout: a list frame, a RecyclerView, an
 * optional ViewFlipper and two included bindings, one for a loading view and one for the standard
 * toolbar. The constructor stores the views handed in by the subclass and registers each included
 * binding as contained. The static inflate and bind overloads fill in the default binding
 * component and cast the library's result to this type.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

public abstract class FragmentBrokeragelistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final A111LoadingBinding loadingView;

  @NonNull
  public final RecyclerView lvMaster;

  @NonNull
  public final ToolbarStandardBinding toolbarAgentListView;

  /**
   * Annotated nullable, so callers must check it before use.
   */
  @Nullable
  public final ViewFlipper viewFlipper;

  protected FragmentBrokeragelistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameList, A111LoadingBinding loadingView,
      RecyclerView lvMaster, ToolbarStandardBinding toolbarAgentListView, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameList = frameList;
    this.loadingView = loadingView;
    // Registers the loading binding as a child of this binding; the toolbar binding below is
    // registered the same way.
    setContainedBinding(this.loadingView);
    this.lvMaster = lvMaster;
    this.toolbarAgentListView = toolbarAgentListView;
    setContainedBinding(this.toolbarAgentListView);
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static FragmentBrokeragelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokeragelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentBrokeragelistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_brokeragelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokeragelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokeragelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached and with no parent, so the caller has to place the root view.
    return (FragmentBrokeragelistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_brokeragelist, null, false, component);
  }

  public static FragmentBrokeragelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrokeragelistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from fragment_brokeragelist instead of inflating a new
    // one.
    return (FragmentBrokeragelistBinding)bind(component, view, R.layout.fragment_brokeragelist);
  }
}
