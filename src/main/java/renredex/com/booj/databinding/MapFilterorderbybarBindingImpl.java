/*
 * Keeps a filter/sort bar in step with a MapHelper. The first pass, triggered by invalidateAll,
 * colours the container and texts from static ColorConfigurator2 getters and attaches two click
 * listeners; that pass and each later one with bit 0x2 or 0x8 set copy MapHelper.FILTER_TEXT into
 * tvFilterText. setMapHelper sets bit 0x8 and requests a rebind; executeBindings then registers
 * FILTER_TEXT as watched slot 1, so a later set() on that field reaches onFieldChange, sets bit
 * 0x2 and causes another pass. Both listeners funnel into _internalCallbackOnClick, which forwards
 * the click to the current MapHelper's mapButtonClick and does nothing while none is set.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.activity.MapHelper;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class MapFilterorderbybarBindingImpl extends MapFilterorderbybarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups here: all four views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Created once in the constructor with ids 1 and 2; each click calls back with that id as
     * sourceId.
     */
    @Nullable
    private final View.OnClickListener mCallback31;

    public MapFilterorderbybarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the container, 1 the filter text, 2 the sort text, 3 the save-search text, as
        // the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapFilterorderbybarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched-observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[2]
            );
        this.filterBarContainer.setTag(null);
        this.tvFilterText.setTag(null);
        this.tvSaveSearch.setTag(null);
        this.tvSortText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 & 0x1a is 0x10, so the first pass runs both the styling block and the
                // filter text block.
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
        // Unknown ids return false; a wrongly typed value for a known id throws
        // ClassCastException.
        if (126 == variableId) {
            setMapHelper((MapHelper) variable);
        }
        else if (96 == variableId) {
            setFilterText((ObservableField<String>) variable);
        }
        else if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapHelper(@Nullable MapHelper MapHelper) {
        this.mMapHelper = MapHelper;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x1a, so the next pass re-reads FILTER_TEXT from the new helper
            // and moves the slot 1 registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setFilterText(@Nullable ObservableField<String> FilterText) {
        this.mFilterText = FilterText;
    }
    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMapHelperFILTERTEXT((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterText(ObservableField<String> FilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapHelperFILTERTEXT(ObservableField<String> MapHelperFILTERTEXT, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String FilterTextGet = null;
        ObservableField<java.lang.String> MapHelperFILTERTEXT = null;
        renredex.com.booj.activity.MapHelper MapHelper = mMapHelper;

        // Colours come from static getters and are applied only when 0x10 is set, so they are read
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setBackground(this.filterBarContainer, renredex.com.booj.config.ColorConfigurator2.getFilterBar());
            this.tvFilterText.setOnClickListener(mCallback30);
            this.tvFilterText.setTextColor(renredex.com.booj.config.ColorConfigurator2.getFilterBarText());
            this.tvSaveSearch.setTextColor(renredex.com.booj.config.ColorConfigurator2.getFilterBarText());
            this.tvSortText.setOnClickListener(mCallback31);
            this.tvSortText.setTextColor(renredex.com.booj.config.ColorConfigurator2.getFilterBarText());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (MapHelper != null) {
                        // read MapHelper.FILTER_TEXT
                        MapHelperFILTERTEXT = MapHelper.FILTER_TEXT;
                    }
                    // Called even when the helper or its field is null, which clears slot 1 so a
                    // previous helper's field no longer triggers rebinds.
                    updateRegistration(1, MapHelperFILTERTEXT);


                    if (MapHelperFILTERTEXT != null) {
                        // read MapHelper.FILTER_TEXT.get()
                        FilterTextGet = MapHelperFILTERTEXT.get();
                    }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: after setMapHelper(null), flags are 0x8, FilterTextGet stays null and the
            // filter text view is given null text.
            TextViewBindingAdapter.setText(this.tvFilterText, FilterTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the click goes to whichever helper is set when it happens.
        renredex.com.booj.activity.MapHelper MapHelper = mMapHelper;
        // MapHelper != null
        boolean MapHelperJavaLangObjectNull = false;



        // Both ids call the same mapButtonClick; the helper can tell filter clicks from sort
        // clicks only by the view it receives.
        switch(sourceId) {
            case 1: {
                // MapHelper != null
                MapHelperJavaLangObjectNull = (MapHelper) != (null);
                if (MapHelperJavaLangObjectNull) {




                    MapHelper.mapButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // MapHelper != null
                MapHelperJavaLangObjectNull = (MapHelper) != (null);
                if (MapHelperJavaLangObjectNull) {




                    MapHelper.mapButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FilterText
        flag 1 (0x2L): MapHelperFILTERTEXT
        flag 3 (0x8L): MapHelper
        flag 4 (0x10L): null
    flag mapping end*/
}
