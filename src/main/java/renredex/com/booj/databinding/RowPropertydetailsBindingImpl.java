/*
 * Sets the text color of the name and value views of a property-details row from a constant on
 * ColorConfigurator2. The divider is found through its view id instead of a slot tag. The colors
 * are applied whenever the refresh bit 0x2 is pending, which invalidateAll sets on construction.
 * Setting colorConfig2 stores the object without triggering a pass.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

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
public class RowPropertydetailsBindingImpl extends RowPropertydetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps R.id.divider to slot 3, so mapBindings places the divider view at bindings[3] by
    // looking up its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowPropertydetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the LinearLayout root, 1 the name, 2 the value and 3 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowPropertydetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The divider's tag is not cleared because it was located by id, while the other three views
    // are cleared after lookup.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 drives executeBindings. Bit 0x1 for colorConfig2 is listed in the flag
      // mapping but is not set anywhere in this class.
      mDirtyFlags = 0x2L;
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
    // Id 137 is the only one handled; a value of the wrong type fails the cast with a
    // ClassCastException.
    if (137 == variableId) {
      setColorConfig2((ColorConfigurator2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Writes the field only, so an already bound row keeps its colors until invalidateAll runs.
   */
  public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
    this.mColorConfig2 = ColorConfig2;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorConfig2ValueAndroidColorBlack = 0;

    if ((dirtyFlags & 0x2L) != 0) {
          // Read through the class rather than from mColorConfig2, so the result is the same
          // whether or not a configuration object was set.
          colorConfig2ValueAndroidColorBlack = ColorConfigurator2.black_text;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Name and value share one color, and the divider is left as inflated.
      this.name.setTextColor(colorConfig2ValueAndroidColorBlack);
      this.value.setTextColor(colorConfig2ValueAndroidColorBlack);
    }
  }
  /* flag mapping
      flag 0 (0x1L): colorConfig2
      flag 1 (0x2L): null
    flag mapping end*/
}
