/*
 * Drives the key and val strings into the two TextViews of the row_phonegrid variant that this
 * class is paired with, using the same dirty-bit scheme as RowPhonegridBindingImpl. Setters record
 * the value, mark bit 0x1 or 0x2, fire a property change and request a rebind. executeBindings
 * takes a snapshot of the mask, clears it under the lock and then updates only the affected views.
 * Both classes extend RowPhonegridBinding, so callers use either one through the same setters and
 * getters.
 */
package renredex.com.booj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The generated class used by the Android DataBinding Library DataBindingUtil class.
 */
public class RowPhonegridBindingSw600dpImpl extends RowPhonegridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * An all-ones start makes any check of pending work true until the first executeBindings clears
   * the mask.
   */
  private long mDirtyFlags = -1L;

  public RowPhonegridBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are expected: the LinearLayout root and the two TextViews, which the private
    // constructor casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowPhonegridBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvKeyText.setTag(null);
    this.tvValueText.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so both TextViews get their text even
    // if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the refresh-everything flag; both view masks in executeBindings include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable id to its typed setter. Only 56 and 27 are accepted, and any other id
    // returns false without a change.
    if (56 == variableId) {
      setKey((String) variable);
    }
    else if (27 == variableId) {
      setVal((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setKey(@Nullable String Key) {
    // The field is written before the bit is set, so a pass triggered by this rebind reads the new
    // value.
    this.mKey = Key;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  public void setVal(@Nullable String Val) {
    this.mVal = Val;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock: bits set after this point belong to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String keyJavaLangObjectNullString = null;
    java.lang.String valJavaLangObjectNullString = null;
    java.lang.String keyMKey = mKey;
    java.lang.String valMVal = mVal;

    // Mask 0x5 selects the key bit or the refresh bit. With a mask of 0x2 from setVal alone, this
    // test fails and the key view is left alone, while the 0x6 test below passes.
    if ((dirtyFlags & 0x5L) != 0) {



      keyJavaLangObjectNullString = (keyMKey);
    }
    if ((dirtyFlags & 0x6L) != 0) {



      valJavaLangObjectNullString = (valMVal);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null key is passed straight to the adapter for the view to display.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyText, keyJavaLangObjectNullString);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueText, valJavaLangObjectNullString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): key
      flag 1 (0x2L): val
      flag 2 (0x4L): null
    flag mapping end*/
}
