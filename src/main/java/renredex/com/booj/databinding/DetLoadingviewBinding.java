/*
 * Declares the binding for the det_loadingview layout, exposing one LoaderTextView and a single
 * bindable colour config. The setter is abstract and the getter returns the stored value, which is
 * null until set. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.det_loadingview, and the bind overloads end in ViewDataBinding.bind. When no component
 * is passed, they use the default one.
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

import com.elyeproj.loaderviewlibrary.LoaderTextView;

public abstract class DetLoadingviewBinding extends ViewDataBinding {
  @NonNull
  public final LoaderTextView loaderTest;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * The concrete binding passes the LoaderTextView it found in the inflated tree, and passes 0 as
   * localFieldCount.
   */
  protected DetLoadingviewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      LoaderTextView loaderTest) {
    super(bindingComponent, root_, localFieldCount);
    this.loaderTest = loaderTest;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a config triggers a rebind.
   */
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static DetLoadingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned detached for the caller to
    // add.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DetLoadingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetLoadingviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DetLoadingviewBinding)DataBindingUtil.<DetLoadingviewBinding>inflate(inflater, R.layout.det_loadingview, root, attachToRoot, bindingComponent);
  }

  public static DetLoadingviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetLoadingviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rebinds an existing det_loadingview tree; the result carries no @NonNull.
    return (DetLoadingviewBinding)bind(bindingComponent, view, R.layout.det_loadingview);
  }
}
