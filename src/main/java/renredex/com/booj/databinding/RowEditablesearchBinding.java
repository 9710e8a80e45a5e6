/*
 * Declares the typed view references and bindable state for the row_editablesearch layout: a
 * search object, a row callback, an observable edit/delete mode and an observable list of selected
 * ids. Callers pass these in through the abstract setters, which the subclass implements to record
 * changes and rebind. The getters return the last stored reference, or null before any set. Static
 * inflate and bind methods create or attach the binding and use the default DataBindingComponent
 * when none is given.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import search.SearchObject;
import search.SearchRowCallback;

public abstract class RowEditablesearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEmailAlert;

  @NonNull
  public final ImageView ivPhoneAlert;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvEditFilters;

  /**
   * Target of row clicks. The subclass's click handlers read this field when a click happens, so
   * they see its current value.
   */
  @Bindable
  protected SearchRowCallback mCallback;

  /**
   * The subclass reads this integer to choose visibility, alpha and clickability. -1, 1, other
   * negative values and other non-negative values each give a different combination.
   */
  @Bindable
  protected ObservableField<Integer> mEditDeleteMode;

  @Bindable
  protected SearchObject mSearchObject;

  /**
   * Ids of the selected searches. The row shows a checked box when this list contains the search
   * object's id.
   */
  @Bindable
  protected ObservableList<Long> mSelections;

  protected RowEditablesearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ImageView ivEmailAlert, ImageView ivPhoneAlert,
      TextView textView, TextView tvEditFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivEmailAlert = ivEmailAlert;
    this.ivPhoneAlert = ivPhoneAlert;
    this.textView = textView;
    this.tvEditFilters = tvEditFilters;
  }

  public abstract void setCallback(@Nullable SearchRowCallback callback);

  @Nullable
  public ObservableList<Long> getSelections() {
    return mSelections;
  }

  public abstract void setEditDeleteMode(@Nullable ObservableField<Integer> editDeleteMode);

  @Nullable
  public ObservableField<Integer> getEditDeleteMode() {
    return mEditDeleteMode;
  }

  public abstract void setSearchObject(@Nullable SearchObject searchObject);

  @Nullable
  public SearchObject getSearchObject() {
    return mSearchObject;
  }

  public abstract void setSelections(@Nullable ObservableList<Long> selections);

  @Nullable
  public SearchRowCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowEditablesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEditablesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout with root as parent and adds the row to it only when attachToRoot is
    // true.
    return (RowEditablesearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_editablesearch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowEditablesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEditablesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return (RowEditablesearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_editablesearch, null, false, bindingComponent);
  }

  public static RowEditablesearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowEditablesearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_editablesearch instead of inflating a new one.
    return (RowEditablesearchBinding)bind(bindingComponent, view, R.layout.row_editablesearch);
  }
}
