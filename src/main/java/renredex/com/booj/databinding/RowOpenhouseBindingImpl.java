/*
 * Styles an open-house row with fixed colours: it tints the calendar image and sets both text
 * views to the black text colour, all read from static ColorConfigurator2 members. There are no
 * observable fields, and the only dirty bit, 0x2, is set by invalidateAll. The views are therefore
 * styled on the first pass and again only after another full invalidation.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RowOpenhouseBindingImpl extends RowOpenhouseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Divider and container have plain ids rather than binding tags, so mapBindings finds them by id
   * and puts them in slots 4 and 5; slots 0 to 3 hold the tagged root, image and two text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(renredex.com.booj.R.id.divider, 4);
    sViewsWithIds.put(renredex.com.booj.R.id.open_house_container, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowOpenhouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowOpenhouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.calendarImg.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.openHouseDateTv.setTag(null);
    this.openHouseTimeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 137 is the only accepted id; any other id returns false.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
    // Stores the value for getColorConfig2 only; it sets no dirty bit and executeBindings never
    // reads it, so no view changes.
    this.mColorConfig2 = ColorConfig2;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int openHouseCalendarColor = 0;
    int blackTextColor = 0;

    // Both blocks share mask 0x2, so the colours are read and applied in the same pass.
    if ((dirtyFlags & 0x2L) != 0) {
        // read ColorConfigurator2.getOpenHouseCalendar()
        openHouseCalendarColor = ColorConfigurator2.getOpenHouseCalendar();
        // read ColorConfigurator2.black_text
        blackTextColor = ColorConfigurator2.black_text;
    }
    // Below API 21 the image stays untinted, but both text colours are still applied.
    if ((dirtyFlags & 0x2L) != 0) {
        // image tint needs API 21
        if (getBuildSdkInt() >= 21) {
            this.calendarImg.setImageTintList(Converters.convertColorToColorStateList(openHouseCalendarColor));
        }
            // void android.widget.TextView.setTextColor(int)
            this.openHouseDateTv.setTextColor(blackTextColor);
            // void android.widget.TextView.setTextColor(int)
            this.openHouseTimeTv.setTextColor(blackTextColor);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the binding registers no observables, with a local field count of 0.
    return false;
  }
}
