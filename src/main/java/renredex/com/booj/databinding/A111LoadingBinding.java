/*
 * Abstract data-binding class for the a_111_loading layout. It holds final references to the
 * layout's status image, progress bar, error text view and an included empty-list binding, plus
 * six bindable values. The setters are abstract and a concrete subclass supplies them. The getters
 * only read the protected fields those setters write. Every static inflate and bind overload ends
 * in DataBindingUtil or the base bind call with R.layout.a_111_loading, so the caller gets the
 * binding instance for that layout.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class A111LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusError;

  /**
   * Binding of the included empty-list layout; the constructor registers it as a contained binding
   * of this one.
   */
  @NonNull
  public final FragmentListEmptyBinding layoutNoProperties;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingError;

  @Bindable
  protected String mLoadingText;

  @Bindable
  protected String mDisplayText;

  @Bindable
  protected Drawable mDisplayImage;

  @Bindable
  protected boolean mEmptyPropertyList;

  /**
   * The concrete setters for this value and mViewState only store it, so changing either schedules
   * no rebind, unlike the other four bindable values.
   */
  @Bindable
  protected int mViewMode;

  @Bindable
  protected int mViewState;

  protected A111LoadingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatusError, FragmentListEmptyBinding layoutNoProperties,
      ProgressBar pbLoading, TextView tvLoadingError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusError = ivStatusError;
    this.layoutNoProperties = layoutNoProperties;
    // Registering the included binding makes this binding its container, so rebind requests from
    // the included binding are passed up to this one.
    setContainedBinding(this.layoutNoProperties);
    this.pbLoading = pbLoading;
    this.tvLoadingError = tvLoadingError;
  }

  public abstract void setLoadingText(@Nullable String loadingText);

  @Nullable
  public String getLoadingText() {
    return mLoadingText;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  public abstract void setDisplayImage(@Nullable Drawable displayImage);

  @Nullable
  public Drawable getDisplayImage() {
    return mDisplayImage;
  }

  public abstract void setEmptyPropertyList(boolean emptyPropertyList);

  public boolean getEmptyPropertyList() {
    return mEmptyPropertyList;
  }

  public abstract void setViewMode(int viewMode);

  public int getViewMode() {
    return mViewMode;
  }

  public abstract void setViewState(int viewState);

  public int getViewState() {
    return mViewState;
  }

  @NonNull
  public static A111LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static A111LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot are passed through with the layout id, so they work as in
    // LayoutInflater.inflate.
    return (A111LoadingBinding)DataBindingUtil.<A111LoadingBinding>inflate(inflater, R.layout.a_111_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static A111LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static A111LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return (A111LoadingBinding)DataBindingUtil.<A111LoadingBinding>inflate(inflater, R.layout.a_111_loading, null, false, bindingComponent);
  }

  public static A111LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static A111LoadingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one; the layout id
    // selects which binding to create.
    return (A111LoadingBinding)bind(bindingComponent, view, R.layout.a_111_loading);
  }
}
