/*
 * Declares the typed view handles and the two string variables for the row_phonegrid layout, and
 * offers static entry points that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil with R.layout.row_phonegrid and passes the default DataBindingComponent when the
 * caller gives none. The concrete subclass that comes back decides how key and val reach the two
 * TextViews, which depends on the layout variant that was inflated.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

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

/**
 * A databinding class used by the R.layout.row_phonegrid row, which represents one line of the phonegrid display.
 */
public abstract class RowPhonegridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyText;
  @NonNull
  public final TextView tvValueText;
  /**
   * These hold the key and val values. Subclasses write them in setKey and setVal, and the getters
   * here only read them back, so both stay null until a setter runs.
   */
  @Bindable protected String mKey;
  @Bindable protected String mVal;

  protected RowPhonegridBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView tvKeyText, TextView tvValueText) {
    super(bindingComponent, root, localFieldCount);
    this.tvKeyText = tvKeyText;
    this.tvValueText = tvValueText;
  }

  /**
   * Abstract so that each layout variant's subclass can set its own dirty bit and schedule a
   * rebind when the value changes.
   */
  public abstract void setKey(@Nullable String Key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setVal(@Nullable String Val);

  @Nullable
  public String getVal() {
    return mVal;
  }

  @NonNull
  public static RowPhonegridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Main inflate path. When attachToRoot is true the inflated row is added to root; otherwise root
   * only supplies layout parameters, and with a null root neither happens.
   */
  @NonNull
  public static RowPhonegridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPhonegridBinding>inflate(inflater, R.layout.row_phonegrid, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowPhonegridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static RowPhonegridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPhonegridBinding>inflate(inflater, R.layout.row_phonegrid, null, false, bindingComponent);
  }
  public static RowPhonegridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view that already holds the row_phonegrid layout; the cast assumes the binding found
   * for that view belongs to this layout.
   */
  public static RowPhonegridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RowPhonegridBinding)bind(bindingComponent, view, R.layout.row_phonegrid);
  }
}
