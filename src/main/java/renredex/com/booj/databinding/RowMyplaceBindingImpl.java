/*
 * Binds one row of a place list to a MyPlace, a list of selected place ids, an integer edit/delete
 * mode and a MyPlaceCallback. Each setter, and each change reported by a registered observable,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and recomputes only the view properties whose inputs changed. The mode sets
 * the row's alpha, clickability and height, and the selection list decides whether the edit label
 * shows. Three click listeners carry their own ids back through _internalCallbackOnClick, which
 * reports the place id to the callback.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.view.BindingHelper;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import places.MyPlace;
import places.MyPlaceCallback;

/**
 * Implements the Listener interface so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with the integer id it was created with.
 */
public class RowMyplaceBindingImpl extends RowMyplaceBinding implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback27;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RowMyplaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five views of the layout into an array by index; the private
        // constructor takes indices 1 and 4 as ivCheck and tvEditPlace and keeps 0, 2 and 3
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMyplaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: 0 for editDeleteMode, 1 for selections and 2 for
        // place, matching updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEditPlace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 2);
        // The ids 2, 3 and 1 are the sourceId values that _internalCallbackOnClick switches on: 1
        // for the whole row, 2 for ivCheck and 3 for tvEditPlace.
        mCallback29 = new OnClickListener(this, 3);
        mCallback27 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x27, 0x25, 0x21,
                // 0x24, 0x34), so a full invalidate recomputes every view property.
                mDirtyFlags = 0x20L;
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
        // Each known variable id goes to its typed setter; an unknown id returns false so the
        // caller learns this layout has no such variable, and a value of the wrong type fails at
        // the cast.
        if (136 == variableId) {
            setCallback((MyPlaceCallback) variable);
        }
        else if (98 == variableId) {
            setEditDeleteMode((android.databinding.ObservableInt) variable);
        }
        else if (38 == variableId) {
            setSelections((android.databinding.ObservableList<java.lang.Integer>) variable);
        }
        else if (53 == variableId) {
            setPlace((places.MyPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable MyPlaceCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings, so a new callback redraws nothing; the
            // click handlers read mCallback when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setEditDeleteMode(@Nullable android.databinding.ObservableInt EditDeleteMode) {
        // Registers a listener for slot 0 on the new observable and drops the one on the previous
        // value, so later changes come back through onFieldChange case 0.
        updateRegistration(0, EditDeleteMode);
        this.mEditDeleteMode = EditDeleteMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setSelections(@Nullable android.databinding.ObservableList<java.lang.Integer> Selections) {
        updateRegistration(1, Selections);
        this.mSelections = Selections;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setPlace(@Nullable places.MyPlace Place) {
        updateRegistration(2, Place);
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the binding is now dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditDeleteMode((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelections((android.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePlace((places.MyPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditDeleteMode(android.databinding.ObservableInt EditDeleteMode, int fieldId) {
        // Only fieldId 0 marks the mode dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelections(android.databinding.ObservableList<java.lang.Integer> Selections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlace(places.MyPlace Place, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt editDeleteMode = mEditDeleteMode;
        android.databinding.ObservableList<java.lang.Integer> selections = mSelections;
        MyPlace place = mPlace;
        int editDeleteModeInt = 0;
        float rowAlpha = 0f;
        boolean rowClickable = false;
        boolean placeIsMineClickable = false;
        float rowHeight = 0f;
        boolean placeSelected = false;
        int editPlaceVisibility = 0;
        java.lang.String placeDescription = null;
        java.lang.String rowClickToExplore = null;

        if ((dirtyFlags & 0x27L) != 0) {
                // With no mode observable, editDeleteModeInt stays 0, so the row behaves as mode
                // 0: not row-clickable, full alpha, edit label shown for an unselected place.
                if (editDeleteMode != null) {
                    // read editDeleteMode.get()
                    editDeleteModeInt = editDeleteMode.get();
                }
            // Mode -1 is the only value that makes the whole row clickable, and mode 1 dims it;
            // for example mode 1 gives alpha 0.3 and no row click, mode -1 gives alpha 1 and a row
            // click.
            if((dirtyFlags & 0x21L) != 0) {
                    // read editDeleteModeInt == -1
                    rowClickable = (editDeleteModeInt) == (-1);
                    // read editDeleteModeInt == 1 ? 0.3f : 1f
                    rowAlpha = ((editDeleteModeInt == 1) ? (0.3f) : (1f));
            }
            // A null selection list counts as not selected.
            if (place != null) {
                // read selections.contains(place.getId())
                placeSelected = (selections != null) && (selections.contains(place.getId()));
            }
            // read (place != null && editDeleteModeInt >= 0 && !placeSelected) ? VISIBLE : GONE
            editPlaceVisibility = ((place != null) && (editDeleteModeInt >= 0) && (!placeSelected)) ? (View.VISIBLE) : (View.GONE);
            // Mask 0x25 leaves out the selections bit, because neither value below depends on the
            // selection list.
            if((dirtyFlags & 0x25L) != 0) {
                    // read (place != null) && (editDeleteModeInt == 0)
                    placeIsMineClickable = ((place != null) && (editDeleteModeInt == 0));
                    // read (place == null && editDeleteModeInt != -1) ? spacing_zero : double_row_height
                    rowHeight = (((place == null) && (editDeleteModeInt != -1)) ? (mboundView0.getResources().getDimension(R.dimen.spacing_zero)) : (mboundView0.getResources().getDimension(R.dimen.double_row_height)));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read place == null ? mboundView2.getResources().getString(R.string.row_place_addnew) : place.description
            placeDescription = ((place == null) ? (mboundView2.getResources().getString(R.string.row_place_addnew)) : (place.description));
        }
        // Mask 0x34 adds bit 0x10, so an address refresh also follows a place change reported with
        // fieldId 2.
        if ((dirtyFlags & 0x34L) != 0) {
            // read place == null ? mboundView3.getResources().getString(R.string.row_place_clicktoexplore) : place.getAddress()
            rowClickToExplore = ((place == null) ? (mboundView3.getResources().getString(R.string.row_place_clicktoexplore)) : (place.getAddress()));
        }

        if ((dirtyFlags & 0x27L) != 0) {
            BindingHelper.setMyPlaceRow(this.ivCheck, place, editDeleteModeInt, placeSelected);
            this.tvEditPlace.setVisibility(editPlaceVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setOnClick(this.ivCheck, mCallback28, placeIsMineClickable);
            BindingHelper.setLayoutHeight(this.mboundView0, rowHeight);
            ViewBindingAdapter.setOnClick(this.tvEditPlace, mCallback29, placeIsMineClickable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // View.setAlpha exists only from API 11, so older builds keep full opacity.
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(rowAlpha);
            }
            // The clickable flag decides whether mCallback27 is attached to the row; with mode
            // other than -1 the row is not clickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback27, rowClickable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placeDescription);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowClickToExplore);
        }
    }
    /**
     * Reads mPlace and mCallback into locals once, so a setter running during the click cannot
     * change them between the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MyPlace place = mPlace;
                MyPlaceCallback callback = mCallback;
                if (callback != null) {
                    // A click on a row with no place reports id -1 to the callback.
                    if (place == null) {
                        callback.existingPlaceClicked(callbackArg_0, -1);
                    }
                    else {
                        callback.existingPlaceClicked(callbackArg_0, place.getId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MyPlace place = mPlace;
                MyPlaceCallback callback = mCallback;
                // Clicks on the check icon or edit label do nothing when no place is bound or no
                // callback is set.
                if (callback != null && place != null) {
                    callback.existingPlaceClicked(callbackArg_0, place.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MyPlace place = mPlace;
                MyPlaceCallback callback = mCallback;
                if (callback != null && place != null) {
                    callback.existingPlaceClicked(callbackArg_0, place.getId());
                }
                break;
            }
        }
    }
}
