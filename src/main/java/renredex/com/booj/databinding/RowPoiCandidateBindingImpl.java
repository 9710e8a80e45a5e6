/*
 * Colors the three text views of a point-of-interest candidate row from constants on
 * ColorConfigurator2. Only invalidateAll sets the one bit that executeBindings checks, 0x2. So the
 * colors are applied on the first pass after construction and on any later full invalidation.
 * setColorConfig2 only stores the object and schedules nothing.
 */
package renredex.com.booj.databinding;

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
public class RowPoiCandidateBindingImpl extends RowPoiCandidateBinding {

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

  private long mDirtyFlags = -1L;

  public RowPoiCandidateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots come back: index 0 is the LinearLayout root, 1 the title, 2 the address and 3 the
    // distance, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowPoiCandidateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here follows the superclass constructor (address, distance, title), not the slot
    // order, so slot 2 becomes poiAddress and slot 1 becomes poiTitle.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.poiAddress.setTag(null);
    this.poiDistance.setTag(null);
    this.poiTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh bit. Bit 0x1 for colorConfig2 is never set here or in setColorConfig2,
      // so refreshes always come through this method.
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
    // Id 137 is cast to ColorConfigurator2; any other id is reported as not handled by returning
    // false.
    if (137 == variableId) {
      setColorConfig2((ColorConfigurator2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only, with no dirty bit, no notification and no requestRebind, so the
   * views change only on the next full invalidation.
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
    int colorConfig2PoiAddressAndroidColorGrey = 0;
    int colorConfig2PoiTitleAndroidColorBlack = 0;

    if ((dirtyFlags & 0x2L) != 0) {
          // Both values are read from ColorConfigurator2 through the class, so the stored
          // mColorConfig2 instance does not affect the result.
          colorConfig2PoiAddressAndroidColorGrey = ColorConfigurator2.grey_text;
          colorConfig2PoiTitleAndroidColorBlack = ColorConfigurator2.black_text;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Address and distance share the grey value and the title gets the black value; all three
      // are set together only when bit 0x2 was in the snapshot.
      this.poiAddress.setTextColor(colorConfig2PoiAddressAndroidColorGrey);
      this.poiDistance.setTextColor(colorConfig2PoiAddressAndroidColorGrey);
      this.poiTitle.setTextColor(colorConfig2PoiTitleAndroidColorBlack);
    }
  }
  /* flag mapping
      flag 0 (0x1L): colorConfig2
      flag 1 (0x2L): null
    flag mapping end*/
}
