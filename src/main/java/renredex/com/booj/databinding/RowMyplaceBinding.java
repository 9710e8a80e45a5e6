/*
 * Abstract data-binding class for the row_myplace layout: it holds a MyPlace, a list of integer
 * selections, an edit/delete mode value and a MyPlaceCallback as bindable variables. It exposes
 * the layout's check ImageView and edit TextView as final fields that are fixed at construction.
 * The static inflate and bind methods pass the row_myplace layout id to DataBindingUtil and cast
 * the result to this type. A subclass implements the abstract setters.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import places.MyPlace;
import places.MyPlaceCallback;

public abstract class RowMyplaceBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected MyPlace mPlace;

  /**
   * ObservableList and ObservableInt can report changes in place, so a binding may observe them
   * without a new setter call.
   */
  @Nullable
  @Bindable
  protected ObservableList<Integer> mSelections;

  @Nullable
  @Bindable
  protected ObservableInt mEditDeleteMode;

  @Nullable
  @Bindable
  protected MyPlaceCallback mCallback;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvEditPlace;

  /**
   * Both views arrive from the inflated row_myplace layout, and the local field count tells
   * ViewDataBinding how many observed fields to track.
   */
  protected RowMyplaceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvEditPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvEditPlace = tvEditPlace;
  }

  @Nullable
  public MyPlace getPlace() {
    return mPlace;
  }

  @Nullable
  public ObservableList<Integer> getSelections() {
    return mSelections;
  }

  @Nullable
  public ObservableInt getEditDeleteMode() {
    return mEditDeleteMode;
  }

  @Nullable
  public MyPlaceCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowMyplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMyplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding registered for row_myplace being a subclass of this type.
    return (RowMyplaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_myplace, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMyplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMyplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return (RowMyplaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, renredex.com.booj.R.layout.row_myplace, null, false, bindingComponent);
  }

  public static RowMyplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMyplaceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_myplace instead of inflating a new one.
    return (RowMyplaceBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_myplace);
  }

  /**
   * The four abstract setters are the only way to change these fields from outside the class.
   */
  public abstract void setPlace(@Nullable MyPlace Place);

  public abstract void setSelections(@Nullable ObservableList<Integer> Selections);

  public abstract void setEditDeleteMode(@Nullable ObservableInt EditDeleteMode);

  public abstract void setCallback(@Nullable MyPlaceCallback Callback);
}
