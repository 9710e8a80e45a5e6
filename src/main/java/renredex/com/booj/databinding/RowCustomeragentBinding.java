/*
 * Declares the binding for the row_customeragent layout. It exposes the container, agent name and
 * letter views, one bindable ColorConfigurator2, and static factories that inflate or bind the
 * layout. The setter is abstract, and the getter returns the protected field a subclass writes.
 * Overloads without a DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RowCustomeragentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customerAgentContainer;

  @NonNull
  public final TextView customerAgentName;

  @NonNull
  public final TextView rvLetter;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * The views are resolved by the caller and stored unchanged. localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected RowCustomeragentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout customerAgentContainer, TextView customerAgentName,
      TextView rvLetter) {
    super(bindingComponent, root, localFieldCount);
    this.customerAgentContainer = customerAgentContainer;
    this.customerAgentName = customerAgentName;
    this.rvLetter = rvLetter;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static RowCustomeragentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomeragentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowCustomeragentBinding)DataBindingUtil.<RowCustomeragentBinding>inflate(inflater, R.layout.row_customeragent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCustomeragentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so no container layout params are applied.
   */
  @NonNull
  public static RowCustomeragentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowCustomeragentBinding)DataBindingUtil.<RowCustomeragentBinding>inflate(inflater, R.layout.row_customeragent, null, false, bindingComponent);
  }

  public static RowCustomeragentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from row_customeragent instead of inflating one.
   */
  public static RowCustomeragentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowCustomeragentBinding)bind(bindingComponent, view, R.layout.row_customeragent);
  }
}
