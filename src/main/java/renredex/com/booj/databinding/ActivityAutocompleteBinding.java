/*
 * Abstract data-binding class for the activity_autocomplete layout, with four view references and
 * one bindable ColorConfigurator2 value. All four view fields are nullable, and the concrete
 * subclass supplies only frameAutocompleteParent. The setter is abstract and the getter reads the
 * field it writes. The static inflate and bind overloads resolve through DataBindingUtil or the
 * base bind call with R.layout.activity_autocomplete, and the overloads without a component use
 * the default one.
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
import android.support.percent.PercentFrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ActivityAutocompleteBinding extends ViewDataBinding {
  /**
   * Callers must null-check these views; the concrete subclass passes null for this one, extraView
   * and viewBlocker.
   */
  @Nullable
  public final PercentFrameLayout autocompleteContainer;

  @Nullable
  public final View extraView;

  @Nullable
  public final FrameLayout frameAutocompleteParent;

  @Nullable
  public final FrameLayout viewBlocker;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  protected ActivityAutocompleteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PercentFrameLayout autocompleteContainer, View extraView,
      FrameLayout frameAutocompleteParent, FrameLayout viewBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteContainer = autocompleteContainer;
    this.extraView = extraView;
    this.frameAutocompleteParent = frameAutocompleteParent;
    this.viewBlocker = viewBlocker;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAutocompleteBinding)DataBindingUtil.<ActivityAutocompleteBinding>inflate(inflater, R.layout.activity_autocomplete, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root view gets no parent layout params.
    return (ActivityAutocompleteBinding)DataBindingUtil.<ActivityAutocompleteBinding>inflate(inflater, R.layout.activity_autocomplete, null, false, bindingComponent);
  }

  public static ActivityAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAutocompleteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityAutocompleteBinding)bind(bindingComponent, view, R.layout.activity_autocomplete);
  }
}
