/*
 * Abstract data-binding class for the row_listingcategory layout: it holds the category title, a
 * ColorConfigurator2 and a FavoritesContract.View as bindable variables, and it exposes the
 * layout's ImageView as a final field. The static inflate and bind methods all route through
 * DataBindingUtil with the row_listingcategory layout id and cast the result to this type. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.webdata.FavoritesContract;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class RowListingcategoryBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected String mCategoryTitle;

  @Nullable
  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  @Nullable
  @Bindable
  protected FavoritesContract.View mViewContract;

  @NonNull
  public final ImageView ivFavoriteCategoryExpand;

  /**
   * Receives the ImageView already located in the inflated layout; the local field count goes to
   * ViewDataBinding, which tracks that many observed fields.
   */
  protected RowListingcategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFavoriteCategoryExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavoriteCategoryExpand = ivFavoriteCategoryExpand;
  }

  @Nullable
  public String getCategoryTitle() {
    return mCategoryTitle;
  }

  @Nullable
  public FavoritesContract.View getViewContract() {
    return mViewContract;
  }

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  @NonNull
  public static RowListingcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListingcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only while the binding registered for row_listingcategory is a subclass of
    // this type.
    return (RowListingcategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_listingcategory, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListingcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListingcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return (RowListingcategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_listingcategory, null, false, bindingComponent);
  }

  public static RowListingcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowListingcategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that was already inflated from row_listingcategory instead of inflating a
    // new one.
    return (RowListingcategoryBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_listingcategory);
  }

  public abstract void setCategoryTitle(@Nullable String CategoryTitle);

  public abstract void setViewContract(@Nullable FavoritesContract.View ViewContract);

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
}
