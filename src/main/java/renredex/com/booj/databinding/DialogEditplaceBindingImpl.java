/*
 * Binds the edit-place dialog's views to a MyPlace and an address-only flag, using a bit mask of
 * pending changes. Setters and observed field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the mask, reads the place's address, description, drive-time
 * flag and start time, and the flag, and writes only to the views whose bits are set. The included
 * toolbar binding is invalidated, checked and rebound together with this one. The mask is read and
 * written under the object lock, while the view updates run outside it.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.CustomFontEditText;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import places.MyPlace;

public class DialogEditplaceBindingImpl extends DialogEditplaceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots cover every bound or id-carrying view: slot 9 holds the included
        // toolbar_standard layout, slots 10 to 20 come from the id table below, and slots 0 to 8
        // are tagged views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_standard"},
            new int[] {9},
            new int[] {R.layout.toolbar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.til_PlaceAddress, 11);
        sViewsWithIds.put(R.id.iv_DriveTime, 12);
        sViewsWithIds.put(R.id.layout_DriveTime, 13);
        sViewsWithIds.put(R.id.btn_DaysOfWeek, 14);
        sViewsWithIds.put(R.id.ts_DaysOfWeek, 15);
        sViewsWithIds.put(R.id.tv_Days1, 16);
        sViewsWithIds.put(R.id.tv_Days2, 17);
        sViewsWithIds.put(R.id.btn_StartTime, 18);
        sViewsWithIds.put(R.id.btn_Duration, 19);
        sViewsWithIds.put(R.id.ts_DriveTime, 20);
    }
    // views
    @NonNull
    private final android.support.v4.widget.Space mboundView2;
    /**
     * Layout children with no id, kept only so their visibility or text can be set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags: 0x1 toolbarView, 0x2 place, 0x4 addressOnly, 0x8 and 0x10 place fields, 0x20 everything
    private long mDirtyFlags = -1L;

    public DialogEditplaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 21-entry array, using the tags, the include
        // table and the id table; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogEditplaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the toolbar and slot 1 the
        // place, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (CustomFontEditText) bindings[1]
            , (CustomFontEditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[9]
            , (android.widget.TextSwitcher) bindings[15]
            , (android.widget.TextSwitcher) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings read, so they don't remain on the views; tilPlaceName
        // below instead gets the err_EnterFirstName string as its tag.
        this.clayoutBf.setTag(null);
        this.etPlaceAddress.setTag(null);
        this.etPlaceName.setTag(null);
        this.mboundView2 = (android.support.v4.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchDrivetimeEnabled.setTag(null);
        this.switchSavetoplaces.setTag(null);
        this.tilPlaceName.setTag(tilPlaceName.getResources().getString(R.string.err_EnterFirstName));
        setRootTag(root);
        // Sets the everything bit, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask that executeBindings tests, so
                // all earlier bits are covered.
                mDirtyFlags = 0x20L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Checked outside the lock; the toolbar keeps its own flags and lock.
            if (toolbarView.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than these two returns false, so a caller can tell the variable does
            // not belong to this layout.
            if (31 == variableId) {
                setAddressOnly((boolean) variable);
            }
            else if (53 == variableId) {
                setPlace((places.MyPlace) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setAddressOnly(boolean AddressOnly) {
        // Marks only 0x4, so the next pass updates the visibility and padding views and leaves the
        // place-derived text as it is.
        this.mAddressOnly = AddressOnly;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPlace(@Nullable places.MyPlace Place) {
        // Moves observation slot 1 to the new place before storing it, which stops listening to
        // the previous place; changes on the new one then reach onChangePlace.
        updateRegistration(1, Place);
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar sees the same lifecycle as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ToolbarStandardBinding) object, fieldId);
            case 1 :
                return onChangePlace((MyPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ToolbarStandardBinding ToolbarView, int fieldId) {
        // Only fieldId 0, a change to the whole toolbar binding, marks it dirty; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlace(MyPlace Place, int fieldId) {
        // fieldId 0 (all properties) sets the place bit and refreshes every place-derived view; 2
        // and 4 set narrower bits, for the address text and the start-time text only; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called mid-pass does not mix old
        // and new values.
        boolean addressOnly = mAddressOnly;
        java.lang.String placeGetAddress = null;
        int addressOnlyViewGONEViewVISIBLE = 0;
        java.lang.String placeDescription = null;
        java.lang.String placeGetStartTime = null;
        boolean placeDtEnabled = false;
        places.MyPlace place = mPlace;
        float addressOnlyMediumEvaluatorFloatTilPlaceNameResourcesGetDimensionFloatTilPlaceNameResourcesGetDimensionFloat = 0f;
        int addressOnlyGoneBaseline = 0;

        // 0x24 means the flag changed or everything is dirty. Example: after setAddressOnly(true)
        // the mask is 0x4; the spacer and the save switch become VISIBLE, mboundView6 becomes
        // GONE, and tilPlaceName gets spacing_medium top padding.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(addressOnly) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read addressOnly ? @dimen/spacing_medium : @dimen/spacing_zero
            addressOnlyMediumEvaluatorFloatTilPlaceNameResourcesGetDimensionFloatTilPlaceNameResourcesGetDimensionFloat = addressOnly ? tilPlaceName.getResources().getDimension(R.dimen.spacing_medium) : tilPlaceName.getResources().getDimension(R.dimen.spacing_zero);
            // read addressOnly ? View.GONE : View.VISIBLE
            addressOnlyViewGONEViewVISIBLE = ((addressOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read addressOnly ? View.VISIBLE : View.GONE
            addressOnlyGoneBaseline = ((addressOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3a collects every place-related bit; with a null place the strings stay null and
        // placeDtEnabled stays false, so the texts are cleared and the switch is unchecked.
        if (((dirtyFlags & 0x3aL) != 0)) {



                // Example: an observed change with fieldId 2 sets 0x8, and 0x8 & 0x2a is non-zero,
                // while 0x8 & 0x22 and 0x8 & 0x32 are zero, so only the address is read and
                // written.
                if (((dirtyFlags & 0x2aL) != 0)) {

                        if (place != null) {
                            // read place.address
                            placeGetAddress = place.getAddress();
                        }
                }
                if (((dirtyFlags & 0x22L) != 0)) {

                        if (place != null) {
                            // read place.description
                            placeDescription = place.description;
                            // read place.dtEnabled
                            placeDtEnabled = place.dtEnabled;
                        }
                }
                if (((dirtyFlags & 0x32L) != 0)) {

                        if (place != null) {
                            // read place.getStartTime()
                            placeGetStartTime = place.getStartTime();
                        }
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaceAddress, placeGetAddress);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaceName, placeDescription);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDrivetimeEnabled, placeDtEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setVisibility(addressOnlyGoneBaseline);
            this.mboundView6.setVisibility(addressOnlyViewGONEViewVISIBLE);
            this.switchSavetoplaces.setVisibility(addressOnlyGoneBaseline);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tilPlaceName, addressOnlyMediumEvaluatorFloatTilPlaceNameResourcesGetDimensionFloatTilPlaceNameResourcesGetDimensionFloat);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, placeGetStartTime);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(toolbarView);
    }
}
