/*
 * Binds a wider-screen variant of the same screen binding: its views follow a map helper and a
 * searching-state observable, and clicks on the search-progress panel go to the map helper.
 * Setters and observable callbacks set bits in a shared dirty mask under the object's lock and
 * request a rebind. executeBindings takes and clears the mask and updates only the views whose
 * bits are set. Four views outside the superclass fields are driven by the searching state: a
 * progress bar, a text view, a relative layout and rlSearchProgress, each visible for a different
 * state value. Three included sub-bindings are invalidated, checked, given the lifecycle owner and
 * executed together with this one. The constructor maps views, clears tags and creates the
 * callback before its first invalidateAll.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Doubles as the click-callback target, so clicks on rlSearchProgress come back through
 * _internalCallbackOnClick.
 */
public class ActivityMainBindingSw600dpImpl extends ActivityMainBinding  implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 16 binding slots. Each of slots 1, 2 and 3 holds a single include: the
        // toolbar binding goes into slot 8, the filter bar into slot 10 and the footer buttons
        // into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {8},
            new int[] {renredex.com.booj.R.layout.toolbar_main});
        sIncludes.setIncludes(2, 
            new String[] {"map_filterorderbybar"},
            new int[] {10},
            new int[] {renredex.com.booj.R.layout.map_filterorderbybar});
        sIncludes.setIncludes(3, 
            new String[] {"map_footer_buttons"},
            new int[] {9},
            new int[] {renredex.com.booj.R.layout.map_footer_buttons});
        // These views are located by resource id instead of binding tag and fill slots 11 to 15.
        // None of them is changed by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_boss, 11);
        sViewsWithIds.put(R.id.cardListingsFragHolder, 12);
        sViewsWithIds.put(R.id.map_Overlay, 13);
        sViewsWithIds.put(R.id.result_text, 14);
        sViewsWithIds.put(R.id.nav_view, 15);
    }
    /**
     * Single listener with source id 1. It is attached to rlSearchProgress only during a full
     * bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * The view in slot 1, which is also the container of the toolbar include. It has no public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Progress bar in slot 5, visible only while the searching state is 1.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Text view in slot 6, visible only while the searching state is 2.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Layout in slot 7, visible only while the searching state is 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ActivityMainBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array, indexed by the slot numbers declared in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, which must match onFieldChange cases 0 to
        // 5. The leading null is a superclass slot this layout does not fill. The order of
        // arguments must follow the superclass constructor.
        super(bindingComponent, root, 6
            , null
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.design.widget.CoordinatorLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (renredex.com.booj.view.CustomDrawerLayout) bindings[0]
            , (renredex.com.booj.databinding.MapFilterorderbybarBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (renredex.com.booj.databinding.MapFooterButtonsBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.support.design.widget.NavigationView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (renredex.com.booj.databinding.ToolbarMainBinding) bindings[8]
            );
        // Removes the tags that mapBindings relied on, leaving only the root tagged.
        this.clayoutBoss.setTag(null);
        this.drawerLayout.setTag(null);
        this.frameMapFooter.setTag(null);
        // These four views are held only here, not in the superclass, so they are assigned from
        // the array directly.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlSearchProgress.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mCallback26 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback26 is created, because the first full bind attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x100 bit alone satisfies every mask tested in executeBindings (0x104, 0x180
                // and 0x100), so it forces a complete bind.
                mDirtyFlags = 0x100L;
        }
        // The children get a complete rebind as well when executeBindingsOn runs them at the end
        // of executeBindings.
        toolbarMain.invalidateAll();
        mapFooterButtons.invalidateAll();
        filterOrderByBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The children are asked only after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (mapFooterButtons.hasPendingBindings()) {
            return true;
        }
        if (filterOrderByBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its setter and returns false for any other id, leaving state
        // untouched. A mistyped value makes the cast throw ClassCastException.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (107 == variableId) {
            setPolygonDrawState((android.databinding.ObservableInt) variable);
        }
        else if (131 == variableId) {
            setLocationLockState((android.databinding.ObservableInt) variable);
        }
        else if (126 == variableId) {
            setMapHelper((renredex.com.booj.activity.MapHelper) variable);
        }
        else if (135 == variableId) {
            setSearchingState((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only keeps the reference, with no dirty bit and no rebind. The background is read from
        // ColorConfigurator2's static getter, not from this field.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setPolygonDrawState(@Nullable android.databinding.ObservableInt PolygonDrawState) {
        // Kept only. It is never registered for observation here, so its changes trigger nothing.
        this.mPolygonDrawState = PolygonDrawState;
    }
    @Override
    public void setLocationLockState(@Nullable android.databinding.ObservableInt LocationLockState) {
        // Kept only, with no registration, dirty bit or rebind request.
        this.mLocationLockState = LocationLockState;
    }
    @Override
    public void setMapHelper(@Nullable renredex.com.booj.activity.MapHelper MapHelper) {
        // Bit 0x80 makes the next executeBindings hand this helper to the footer and filter-bar
        // bindings.
        this.mMapHelper = MapHelper;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setSearchingState(@Nullable android.databinding.ObservableInt SearchingState) {
        // Puts the observable in registration slot 2, dropping any earlier one, so its changes
        // reach onFieldChange case 2. Bit 0x4 then refreshes all four visibilities on the next
        // pass.
        updateRegistration(2, SearchingState);
        this.mSearchingState = SearchingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the three included bindings too, so they use the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        mapFooterButtons.setLifecycleOwner(lifecycleOwner);
        filterOrderByBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Selects the handler by registration slot. An unknown slot returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePolygonDrawState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLocationLockState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSearchingState((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarMain((renredex.com.booj.databinding.ToolbarMainBinding) object, fieldId);
            case 4 :
                return onChangeMapFooterButtons((renredex.com.booj.databinding.MapFooterButtonsBinding) object, fieldId);
            case 5 :
                return onChangeFilterOrderByBar((renredex.com.booj.databinding.MapFilterorderbybarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * These handlers only react to fieldId 0, the id used when an observable's whole value
     * changes. They OR in their bit and return true so a rebind is requested; any other fieldId
     * yields false.
     */
    private boolean onChangePolygonDrawState(android.databinding.ObservableInt PolygonDrawState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationLockState(android.databinding.ObservableInt LocationLockState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchingState(android.databinding.ObservableInt SearchingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(renredex.com.booj.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapFooterButtons(renredex.com.booj.databinding.MapFooterButtonsBinding MapFooterButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOrderByBar(renredex.com.booj.databinding.MapFilterorderbybarBinding FilterOrderByBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen inside one lock, so a concurrent change sets new bits
            // for the following pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        renredex.com.booj.activity.MapHelper mapHelper = mMapHelper;
        android.databinding.ObservableInt searchingState = mSearchingState;
        int rlSearchProgressVisibility = 0;
        int mboundView5Visibility = 0;
        int searchingStateGet = 0;
        int mboundView7Visibility = 0;
        int mboundView6Visibility = 0;

        // This branch runs for the searching-state bit 0x4 or the full-bind bit 0x100. A null
        // observable counts as 0. Each state shows a different set of views: at 0 only mboundView7
        // is visible; at 1, rlSearchProgress and mboundView5; at 2, rlSearchProgress and
        // mboundView6; at 3, rlSearchProgress alone.
        if ((dirtyFlags & 0x104L) != 0) {

                // read searchingState.get()
                searchingStateGet = (searchingState != null) ? searchingState.get() : 0;
                // read 0 == searchingStateGet
                boolean searchingStateIs0 = (searchingStateGet) == (0);
                // read 2 == searchingStateGet
                boolean searchingStateIs2 = (searchingStateGet) == (2);
                // read 1 == searchingStateGet
                boolean searchingStateIs1 = (searchingStateGet) == (1);
            if((dirtyFlags & 0x104L) != 0) {
                if(searchingStateIs0) {
                        dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(searchingStateIs2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(searchingStateIs1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                    // read searchingState == 0 ? View.GONE : View.VISIBLE
                    rlSearchProgressVisibility = ((searchingStateIs0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read searchingState == 0 ? View.VISIBLE : View.GONE
                    mboundView7Visibility = ((searchingStateIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read searchingState == 2 ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((searchingStateIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read searchingState == 1 ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((searchingStateIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the helper bit or the full bit is set, and forwards the helper, even null, to
        // both child bindings.
        if ((dirtyFlags & 0x180L) != 0) {

            this.filterOrderByBar.setMapHelper(mapHelper);
            this.mapFooterButtons.setMapHelper(mapHelper);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // All four visibilities are written together, so exactly the views chosen for the
            // current state value show.
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.rlSearchProgress.setVisibility(rlSearchProgressVisibility);
        }
        // Only a full bind attaches the fixed listener and reads the outline drawable. A later
        // change to that static value is not picked up until the next invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.rlSearchProgress.setOnClickListener(mCallback26);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSearchProgress, renredex.com.booj.config.ColorConfigurator2.getOutlineBox());
        }
        // The children run their own pending updates after this binding's views.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(mapFooterButtons);
        executeBindingsOn(filterOrderByBar);
    }
    /**
     * sourceId is ignored, since the only callback uses id 1. Reading the field once into a local
     * keeps the null check and the call on the same object. A click with no helper set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMapHelper != null
        boolean mapHelperNotNull = false;
        renredex.com.booj.activity.MapHelper mMapHelper = this.mMapHelper;

        mapHelperNotNull = (mMapHelper) != (null);
        if (mapHelperNotNull) {

            mMapHelper.mapButtonClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: polygonDrawState
        0x2L: locationLockState
        0x4L: searchingState
        0x8L: toolbarMain
        0x10L: mapFooterButtons
        0x20L: filterOrderByBar
        0x80L: mapHelper
        0x100L: all bindings invalidated
    flag mapping end*/
}
