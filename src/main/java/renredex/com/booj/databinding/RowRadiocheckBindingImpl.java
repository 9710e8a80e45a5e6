/*
 * Binds a row whose root view is the CheckBox itself and that carries no variables. Construction
 * finds that one view, clears its tag, stores this binding on the root and schedules a pass.
 * executeBindings only clears the dirty mask, so pending work is reported just until the first
 * pass has run.
 */
package renredex.com.booj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

/**
 * The generated class used by the Android DataBinding Library DataBindingUtil class.
 */
public class RowRadiocheckBindingImpl extends RowRadiocheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public RowRadiocheckBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is expected, and index 0 holds the root, which is the CheckBox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowRadiocheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view is also the fCheck field, so there is no separate layout container.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[0]
    );
    this.fCheck.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 is the refresh flag; nothing else sets the mask.
      mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing anything, because the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the mask is the only effect, so hasPendingBindings becomes false after this pass
      // and no view is changed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
