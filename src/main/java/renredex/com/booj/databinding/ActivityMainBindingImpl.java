/*
 * Binds a screen layout's views to a map helper, a searching-state observable and static colour
 * settings, and sends clicks on the search-progress panel to the map helper. Setters and change
 * callbacks set bits in a shared dirty mask under the object's lock and request a rebind.
 * executeBindings later takes and clears that mask and applies only the view updates whose bits
 * are set. Three included sub-bindings (toolbar, footer buttons, filter bar) are invalidated,
 * checked for pending work, given the lifecycle owner and executed alongside this binding. The
 * constructor maps the view tree, clears tags and creates the click callback before the first
 * invalidateAll.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Also acts as the click-callback target, so clicks routed through mCallback5 arrive at
 * _internalCallbackOnClick.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 binding slots in total. Slot 1's view holds two included layouts,
        // whose bindings go into slots 6 (toolbar_main) and 8 (map_filterorderbybar).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "map_filterorderbybar"},
            new int[] {6, 8},
            new int[] {renredex.com.booj.R.layout.toolbar_main, renredex.com.booj.R.layout.map_filterorderbybar});
        // Slot 2's view holds the footer-buttons include, whose binding goes into slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"map_footer_buttons"},
            new int[] {7},
            new int[] {renredex.com.booj.R.layout.map_footer_buttons});
        // These views are found by resource id rather than by binding tag: content_boss fills slot
        // 9 and nav_view fills slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_boss, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
    }
    /**
     * Created once in the constructor with source id 1, and attached to rlSearchProgress on every
     * full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The progress bar in slot 4, which has no public field; its visibility follows the searching
     * state.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-element array using the slot numbers
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, matching onFieldChange cases 0 to 5. The
        // null arguments are superclass slots that this layout does not fill.
        super(bindingComponent, root, 6
            , (android.support.design.widget.BottomNavigationView) bindings[5]
            , null
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (renredex.com.booj.view.CustomDrawerLayout) bindings[0]
            , (renredex.com.booj.databinding.MapFilterorderbybarBinding) bindings[8]
            , (android.widget.FrameLayout) null
            , (renredex.com.booj.databinding.MapFooterButtonsBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.design.widget.NavigationView) bindings[10]
            , null
            , (android.widget.RelativeLayout) bindings[3]
            , (renredex.com.booj.databinding.ToolbarMainBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so only the root keeps a
        // binding tag.
        this.bottomNavBar.setTag(null);
        this.clayoutBoss.setTag(null);
        this.drawerLayout.setTag(null);
        this.mapOverlay.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rlSearchProgress.setTag(null);
        // Links this binding object to the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback5 is assigned, because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing it is enough, because 0x100 passes every mask
                // that executeBindings tests. For example, 0x100 & 0x104 = 0x100 and 0x100 & 0x180
                // = 0x100.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings redo their full bind as well.
        toolbarMain.invalidateAll();
        mapFooterButtons.invalidateAll();
        filterOrderByBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending work. The children are checked only after the lock
            // is released.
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
        // Dispatches by variable id. An unknown id returns false and changes nothing. A value of
        // the wrong type makes the cast throw ClassCastException.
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
        // Only stores the reference: it sets no dirty bit and requests no rebind. executeBindings
        // reads the colours from static ColorConfigurator2 getters, not from this field.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setPolygonDrawState(@Nullable android.databinding.ObservableInt PolygonDrawState) {
        // Stores the reference only. This class never registers it for change observation, so its
        // changes mark nothing dirty.
        this.mPolygonDrawState = PolygonDrawState;
    }
    @Override
    public void setLocationLockState(@Nullable android.databinding.ObservableInt LocationLockState) {
        // Stores the reference only, with no registration, dirty bit or rebind.
        this.mLocationLockState = LocationLockState;
    }
    @Override
    public void setMapHelper(@Nullable renredex.com.booj.activity.MapHelper MapHelper) {
        // Setting 0x80 makes the next executeBindings pass this helper to the footer and
        // filter-bar bindings. The click callback reads the field directly.
        this.mMapHelper = MapHelper;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setSearchingState(@Nullable android.databinding.ObservableInt SearchingState) {
        // Registers the new observable under local field id 2, replacing any earlier one, so its
        // later changes reach onFieldChange case 2. Setting bit 0x4 below makes the new value's
        // visibilities apply on the next pass.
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        mapFooterButtons.setLifecycleOwner(lifecycleOwner);
        filterOrderByBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler. An unmapped slot returns false, meaning the
        // change needs no rebind.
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
     * Each handler reacts only to fieldId 0, which is how these observables report a change to
     * their whole value. It ORs in its own bit and returns true, which asks for a rebind. Any
     * other fieldId returns false.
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
            // The mask is copied and cleared inside the lock, so a change that arrives during
            // execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        renredex.com.booj.activity.MapHelper mapHelper = mMapHelper;
        android.databinding.ObservableInt searchingState = mSearchingState;
        int searchingStateGet = 0;
        int rlSearchProgressVisibility = 0;
        int mboundView4Visibility = 0;
        android.graphics.drawable.Drawable colorConfig2OutlineBox = null;
        int colorConfig2FooterBarBG = 0;

        // Only a full invalidation sets 0x100, so the static colours are read once per
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

                // read ColorConfig2.FooterBarBG
                colorConfig2FooterBarBG = renredex.com.booj.config.ColorConfigurator2.getFooterBarBG();
                // read ColorConfig2.OutlineBox
                colorConfig2OutlineBox = renredex.com.booj.config.ColorConfigurator2.getOutlineBox();
        }
        // 0x104 means either the searching-state bit or the full-bind bit. A null observable reads
        // as 0. At 0, both rlSearchProgress and the progress bar are GONE. At 1, both are VISIBLE.
        // At 2 or any other value, rlSearchProgress is VISIBLE and the bar is GONE.
        if ((dirtyFlags & 0x104L) != 0) {

                    // read searchingState.get()
                    searchingStateGet = (searchingState != null) ? searchingState.get() : 0;
                // read 0 == searchingStateGet
                boolean searchingStateIs0 = (searchingStateGet) == (0);
                // read 1 == searchingStateGet
                boolean searchingStateIs1 = (searchingStateGet) == (1);
            if((dirtyFlags & 0x104L) != 0) {
                if(searchingStateIs0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(searchingStateIs1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read searchingState == 0 ? View.GONE : View.VISIBLE
                    rlSearchProgressVisibility = ((searchingStateIs0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read searchingState == 1 ? View.VISIBLE : View.GONE
                    mboundView4Visibility = ((searchingStateIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Converts the colour int into a drawable before using it as the bottom bar's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomNavBar, android.databinding.adapters.Converters.convertColorToDrawable(colorConfig2FooterBarBG));
            // Attached only on a full bind, since mCallback5 is final and never changes.
            this.rlSearchProgress.setOnClickListener(mCallback5);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSearchProgress, colorConfig2OutlineBox);
        }
        // 0x180 means either the map-helper bit or the full-bind bit. Null is passed on unchanged
        // when no helper is set.
        if ((dirtyFlags & 0x180L) != 0) {

            this.filterOrderByBar.setMapHelper(mapHelper);
            this.mapFooterButtons.setMapHelper(mapHelper);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Applies the values computed above, which stay 0 (VISIBLE) unless the 0x104 branch
            // ran. Both branches test the same mask, so the values are always set when they are
            // used.
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.rlSearchProgress.setVisibility(rlSearchProgressVisibility);
        }
        // Runs each child's own pending updates after this binding's views have been set.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(mapFooterButtons);
        executeBindingsOn(filterOrderByBar);
    }
    /**
     * sourceId is not checked, because only one callback (id 1) exists. The field is read once
     * into a local, so the null check and the call use the same reference. A click while no helper
     * is set does nothing.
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
