/*
 * Fills an open-house date row. The first two entries of the time-string array go into two text
 * views, the add icon is hidden in drive-time mode, and tapping the icon hands the current
 * open-house date to the callback's addOpenHouseDate. Setters mark a dirty bit and request a
 * rebind; executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed. The callback and the date never drive a view update and are read only when
 * the icon is tapped.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.callbacks.ClientListingDetailsCallback;
import renredex.com.booj.generated.callback.OnClickListener;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listings.OpenHouseDate;

public class RowOpenhouseDateBindingImpl extends RowOpenhouseDateBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * The two text views have no public field; they are held here and filled from stringTimes.
   */
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  private long mDirtyFlags = -1L;

  public RowOpenhouseDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, all found by binding tag: the root RelativeLayout at 0, the add icon at 1 and
    // the two text views at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowOpenhouseDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.ivOpenHouseAdd.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the only bit that attaches the click listener, so the first pass and each
        // full invalidation must set it.
        mDirtyFlags = 0x10L;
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
        // Unknown ids return false; the drive-time value is unboxed, so it must be a non-null
        // Boolean.
        if (136 == variableId) {
            setCallback((ClientListingDetailsCallback) variable);
        }
        else if (87 == variableId) {
            setOpenHouseDate((OpenHouseDate) variable);
        }
        else if (39 == variableId) {
            setForDriveTime((Boolean) variable);
        }
        else if (133 == variableId) {
            setStringTimes((String[]) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable ClientListingDetailsCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No mask tests bit 0x1, so a new callback updates no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  @Override
  public void setOpenHouseDate(@Nullable OpenHouseDate OpenHouseDate) {
    this.mOpenHouseDate = OpenHouseDate;
    synchronized(this) {
      // Bit 0x2 also gates no view; the new date is picked up at the next tap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  @Override
  public void setForDriveTime(boolean ForDriveTime) {
    this.mForDriveTime = ForDriveTime;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setStringTimes(@Nullable String[] StringTimes) {
    this.mStringTimes = StringTimes;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int intForDriveTime8 = 0;
    String openHouseDateGetIndex1Mboun = null;
    String openHouseDateGetIndex0Mboun = null;
    boolean forDriveTime = mForDriveTime;
    String[] stringTimes = mStringTimes;

    // Mask 0x14 means the drive-time flag or a full refresh; 8 and 0 are View.GONE and
    // View.VISIBLE, so drive-time mode removes the add icon from the layout.
    if ((dirtyFlags & 0x14L) != 0) {
        if (forDriveTime) {
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
        // read forDriveTime ? 8 : 0
        intForDriveTime8 = forDriveTime ? 8 : 0;
    }
    if ((dirtyFlags & 0x18L) != 0) {

                // Example: {"A", "B"} puts "A" in mboundView2 and "B" in mboundView3; getFromArray
                // returns null for a missing index, so a one-element array clears the second view
                // and a null array leaves both texts null.
                if(stringTimes != null) {
                    // read StringTimes[0]
                    openHouseDateGetIndex1Mboun = getFromArray(stringTimes, 0);
                    // read StringTimes[1]
                    openHouseDateGetIndex0Mboun = getFromArray(stringTimes, 1);
                }
    }
    if ((dirtyFlags & 0x14L) != 0) {
            // void android.view.View.setVisibility(int)
            this.ivOpenHouseAdd.setVisibility(intForDriveTime8);
    }
    // The listener object never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0) {
            // void android.view.View.setOnClickListener(android.view.View$OnClickListener)
            this.ivOpenHouseAdd.setOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x18L) != 0) {
            // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView,java.lang.CharSequence)
            TextViewBindingAdapter.setText(this.mboundView2, openHouseDateGetIndex1Mboun);
            // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView,java.lang.CharSequence)
            TextViewBindingAdapter.setText(this.mboundView3, openHouseDateGetIndex0Mboun);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // callback
    ClientListingDetailsCallback callback = mCallback;
    // openHouseDate
    OpenHouseDate openHouseDate = mOpenHouseDate;
    // callback != null
    boolean callbackIsNull = (callback) != (null);
    // With no callback the tap is ignored; otherwise the date, which may be null, is passed on.
    if (callbackIsNull) {



      callback.addOpenHouseDate(openHouseDate);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): openHouseDate
      flag 2 (0x4L): forDriveTime
      flag 3 (0x8L): stringTimes
      flag 4 (0x10L): null
  flag mapping end*/
}
