/*
 * Typed view-holder for det_schooldistrict, exposing a header TextView, an info TextView and a
 * RecyclerView as final fields, and holding a bindable ColorConfigurator2 variable. The static
 * inflate and bind overloads pass the det_schooldistrict layout id to DataBindingUtil or the base
 * bind, which construct the concrete subclass. That subclass supplies setColorConfig2 and hands
 * the views to the protected constructor.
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
import android.widget.TextView;

public abstract class DetSchooldistrictBinding extends ViewDataBinding {
  @NonNull
  public final TextView schoolDistrictHeader;

  @NonNull
  public final TextView schoolDistrictInfo;

  @NonNull
  public final RecyclerView schoolsRV;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * Stores the three views as given and registers no nested binding.
   */
  protected DetSchooldistrictBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView schoolDistrictHeader, TextView schoolDistrictInfo, RecyclerView schoolsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolDistrictHeader = schoolDistrictHeader;
    this.schoolDistrictInfo = schoolDistrictInfo;
    this.schoolsRV = schoolsRV;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static DetSchooldistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetSchooldistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DetSchooldistrictBinding) DataBindingUtil.inflate(inflater, R.layout.det_schooldistrict, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetSchooldistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetSchooldistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return (DetSchooldistrictBinding) DataBindingUtil.inflate(inflater, R.layout.det_schooldistrict, null, false,
        bindingComponent);
  }

  public static DetSchooldistrictBinding bind(@NonNull View view) {
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  public static DetSchooldistrictBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must come from det_schooldistrict, since that layout id is what the base bind
    // matches against.
    return (DetSchooldistrictBinding)bind(bindingComponent, view, R.layout.det_schooldistrict);
  }
}
