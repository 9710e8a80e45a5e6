/*
 * Binds a footer of floating action buttons to a MapHelper, an observable info URL and the static
 * ColorConfigurator2 button colors. Setters and observable callbacks OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes those bits and applies
 * only the view updates they select. The constructor ends with invalidateAll so the first pass
 * sees the 0x20 bit, which alone applies the tints and attaches the click listeners. Clicks on
 * fabInfo, fabLocation and fabPoly reach _internalCallbackOnClick through numbered listeners and
 * are forwarded to MapHelper.mapButtonClick.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.activity.MapHelper;
import renredex.com.booj.config.ColorConfigurator2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MapFooterButtonsBindingImpl extends MapFooterButtonsBinding  implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // bottomButtonsContainer has no binding expression, so it is found by its ID rather than
        // by a binding tag; its slot 6 is the one cast to LinearLayout in the private constructor.
        sViewsWithIds.put(R.id.bottomButtonsContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public MapFooterButtonsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-slot array, indices 0 to 6, with
        // the views at their binding positions; the private constructor then casts each slot to
        // its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapFooterButtonsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for infoUrl, 1 for polygonDrawState and 2 for
        // locationLockState, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.support.design.widget.FloatingActionButton) bindings[3]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            );
        // Clearing the tags used during mapping leaves each view's tag free for other use once the
        // binding holds direct references.
        this.fabInfo.setTag(null);
        this.fabLayers.setTag(null);
        this.fabLocation.setTag(null);
        this.fabPoly.setTag(null);
        this.fabPropertyLocation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        mCallback16 = new renredex.com.booj.generated.callback.OnClickListener(this, 2);
        mCallback17 = new renredex.com.booj.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass with every view refreshed; until it runs no tint or
        // click listener is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own passes both the 0x20 and 0x21
                // tests in executeBindings and so covers everything narrower bits would.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; reading under the same lock as the
            // writers avoids seeing a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller that this layout has no such
        // variable; 17 and 126 are the same ids the setters below pass to notifyPropertyChanged.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (17 == variableId) {
            setInfoUrl((android.databinding.ObservableField<String>) variable);
        }
        else if (107 == variableId) {
            setPolygonDrawState((android.databinding.ObservableInt) variable);
        }
        else if (131 == variableId) {
            setLocationLockState((android.databinding.ObservableInt) variable);
        }
        else if (126 == variableId) {
            setMapHelper((MapHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setInfoUrl(@Nullable android.databinding.ObservableField<String> InfoUrl) {
        // Registers the observable in local slot 0 before storing it, so a later set() on the
        // field calls onFieldChange with localFieldId 0.
        updateRegistration(0, InfoUrl);
        this.mInfoUrl = InfoUrl;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x21 mask, so the next pass recomputes fabInfo's visibility
            // from the new URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setPolygonDrawState(@Nullable android.databinding.ObservableInt PolygonDrawState) {
        this.mPolygonDrawState = PolygonDrawState;
    }
    public void setLocationLockState(@Nullable android.databinding.ObservableInt LocationLockState) {
        this.mLocationLockState = LocationLockState;
    }
    public void setMapHelper(@Nullable MapHelper MapHelper) {
        // Bit 0x10 is in neither mask executeBindings tests; no view update depends on it, because
        // the click handlers read mMapHelper at click time.
        this.mMapHelper = MapHelper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered under; a true return reports that a
        // dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePolygonDrawState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLocationLockState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoUrl(android.databinding.ObservableField<String> InfoUrl, int fieldId) {
        // Property id 0 is the whole-object change an ObservableField reports on set(); any other
        // id leaves the flags untouched and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeInfoUrl, marking bit 0x2 for id 0 and returning false otherwise.
     */
    private boolean onChangePolygonDrawState(android.databinding.ObservableInt PolygonDrawState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLocationLockState(android.databinding.ObservableInt LocationLockState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change arriving mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> infoUrl = mInfoUrl;
        MapHelper mapHelper = mMapHelper;
        int colorPrimaryColor = 0;
        int colorSecondaryColor = 0;
        boolean hasMaponics = false;
        java.lang.String infoUrlGet = null;
        boolean showInfo = false;
        int fabInfoVisibility = 0;

        // The colors come from static getters, so they are read only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
                // read ColorConfigurator2.getMapButtonSecondary()
                colorSecondaryColor = ColorConfigurator2.getMapButtonSecondary();
                // read ColorConfigurator2.getMapButtonPrimary()
                colorPrimaryColor = ColorConfigurator2.getMapButtonPrimary();
        }
        // Mask 0x21 is infoUrl (0x1) or all (0x20); the resource flag decides which branch bit,
        // 0x200 or 0x100, gets set.
        if ((dirtyFlags & 0x21L) != 0) {
                // read fabInfo.getResources().getBoolean(R.bool.has_maponics)
                hasMaponics = fabInfo.getResources().getBoolean(R.bool.has_maponics);
            if((dirtyFlags & 0x21L) != 0) {
                if(hasMaponics) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The URL is read only on the 0x200 branch. Example: has_maponics true and the field
        // holding "" gives isEmpty true, so showInfo is false; a non-empty URL gives true. A null
        // field leaves infoUrlGet null, which isEmpty also treats as empty.
        if ((dirtyFlags & 0x200L) != 0) {

                if (infoUrl != null) {
                    // read infoUrl.get()
                    infoUrlGet = infoUrl.get();
                }

                // read !android.text.TextUtils.isEmpty(infoUrlGet)
                showInfo = !android.text.TextUtils.isEmpty(infoUrlGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // the info button is only shown when maponics is enabled
                if (!fabInfo.getResources().getBoolean(R.bool.has_maponics)) {
                    showInfo = false;
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(showInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // GONE rather than INVISIBLE removes fabInfo from the footer's layout when it is
                // hidden. If has_maponics is false, showInfo keeps its default false and the
                // button becomes GONE.
                if(showInfo) {
                    fabInfoVisibility = android.view.View.VISIBLE;
                }
                else {
                    fabInfoVisibility = android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Below SDK 21 every tint call is skipped. From 21 on, fabInfo, fabLayers and
            // fabLocation take the secondary color as background and the primary color as icon
            // tint, while fabPoly and fabPropertyLocation take them the other way round.
            if(getBuildSdkInt() >= 21) {

                // Converters wraps the single color int in a ColorStateList so that it applies to
                // every state.
                this.fabInfo.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorSecondaryColor));


                this.fabInfo.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryColor));


                this.fabLayers.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorSecondaryColor));


                this.fabLayers.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryColor));


                this.fabLocation.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorSecondaryColor));


                this.fabLocation.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryColor));


                this.fabPoly.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryColor));


                this.fabPoly.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorSecondaryColor));


                this.fabPropertyLocation.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryColor));


                this.fabPropertyLocation.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorSecondaryColor));
            }
            // Listeners are attached only on a full invalidate; the listener objects are fixed
            // from construction, so later MapHelper changes need no reattachment. fabLayers and
            // fabPropertyLocation get no listener here.
            this.fabInfo.setOnClickListener(mCallback15);
            this.fabLocation.setOnClickListener(mCallback16);
            this.fabPoly.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x21L) != 0) {


                // Runs when the URL or everything changed, applying the visibility computed above.
                this.fabInfo.setVisibility(fabInfoVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerNonNull2 = false;
        // All three sources make the same call; MapHelper tells the buttons apart by the View
        // passed in. The helper is read when the click happens, so a null helper makes the click a
        // no-op, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                MapHelper mapHelper = mMapHelper;
                // mapHelper != null
                listenerNonNull2 = (mapHelper) != (null);
                if (listenerNonNull2) {


                    mapHelper.mapButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                MapHelper mapHelper = mMapHelper;
                // mapHelper != null
                listenerNonNull2 = (mapHelper) != (null);
                if (listenerNonNull2) {


                    mapHelper.mapButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                MapHelper mapHelper = mMapHelper;
                // mapHelper != null
                listenerNonNull2 = (mapHelper) != (null);
                if (listenerNonNull2) {


                    mapHelper.mapButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoUrl
        flag 1 (0x2L): polygonDrawState
        flag 2 (0x4L): locationLockState
        flag 4 (0x10L): mapHelper
        flag 5 (0x20L): all
        flag 6 (0x40L): info button hidden
        flag 7 (0x80L): info button shown
        flag 8 (0x100L): !has_maponics
        flag 9 (0x200L): has_maponics
    flag mapping end*/
}
