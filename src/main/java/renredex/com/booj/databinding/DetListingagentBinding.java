/*
 * Declares the typed view holder for the det_listingagent layout. It keeps final references to six
 * child views and three bindable variables: a colour config, a property config and a broker. The
 * setters are abstract, so a concrete binding decides which changes schedule a rebind. Every
 * static inflate and bind overload ends in DataBindingUtil.inflate for a new view tree or in
 * ViewDataBinding.bind for a tree that is already inflated. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import broker.BrokerLite;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DetListingagentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView agentName;

  @NonNull
  public final CustomFontTextView agentPhone;

  @NonNull
  public final CustomFontTextView callAgent;

  @NonNull
  public final SimpleDraweeView ivAgentImageSmall;

  @NonNull
  public final TextView listingAgentTitle;

  @NonNull
  public final CustomFontTextView viewAgentInfo;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  @Bindable
  protected PropertyConfigurator mPropertyConfig;

  @Bindable
  protected BrokerLite mBroker;

  /**
   * The subclass supplies these views after mapping the inflated tree. localFieldCount is the
   * number of observable fields the binding watches, and the implementation here passes 0.
   */
  protected DetListingagentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CustomFontTextView agentName,
      CustomFontTextView agentPhone,
      CustomFontTextView callAgent,
      SimpleDraweeView ivAgentImageSmall,
      TextView listingAgentTitle,
      CustomFontTextView viewAgentInfo) {
    super(bindingComponent, root_, localFieldCount);
    this.agentName = agentName;
    this.agentPhone = agentPhone;
    this.callAgent = callAgent;
    this.ivAgentImageSmall = ivAgentImageSmall;
    this.listingAgentTitle = listingAgentTitle;
    this.viewAgentInfo = viewAgentInfo;
  }

  /**
   * The setter is abstract so the implementation controls its side effects. The getter below only
   * returns the last stored value, which is null until a setter runs.
   */
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  public abstract void setPropertyConfig(@Nullable PropertyConfigurator propertyConfig);

  @Nullable
  public PropertyConfigurator getPropertyConfig() {
    return mPropertyConfig;
  }

  public abstract void setBroker(@Nullable BrokerLite broker);

  @Nullable
  public BrokerLite getBroker() {
    return mBroker;
  }

  /**
   * This is the shortest overload: it uses the default component, no parent, and does not attach.
   */
  @NonNull
  public static DetListingagentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetListingagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add binding.getRoot() to a container itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DetListingagentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetListingagentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because DataBindingUtil.inflate is generic over the binding type; it
    // returns the binding registered for R.layout.det_listingagent.
    return (DetListingagentBinding)DataBindingUtil.<DetListingagentBinding>inflate(inflater, R.layout.det_listingagent, root, attachToRoot, bindingComponent);
  }

  public static DetListingagentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetListingagentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DetListingagentBinding)bind(bindingComponent, view, R.layout.det_listingagent);
  }
}
