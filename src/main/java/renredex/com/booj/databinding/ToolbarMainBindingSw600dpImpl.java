/*
 * Binds the sw600dp variant of toolbar_main, which adds the filter/sort bar, the filter,
 * save-search and sort text views, and click handling. Three dirty bits drive executeBindings. Bit
 * 0x8, set by invalidateAll, repaints all colors and attaches the click listeners. Bit 0x4, set by
 * setMapHelper, and bit 0x1, set when the observed FILTER_TEXT field changes, re-read the filter
 * text, and mask 0xd covers all three for that text. Clicks on the filter and sort texts reach
 * _internalCallbackOnClick through two OnClickListener objects carrying ids 1 and 2, which forward
 * to the current MapHelper.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.activity.MapHelper;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.view.BindingHelper;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

public class ToolbarMainBindingSw600dpImpl extends ToolbarMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8, 9 and 10 are found by id. The remaining eight of the eleven slots are located
        // by mapBindings without this table.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.spacer, 9);
        sViewsWithIds.put(R.id.filterOrderByBar, 10);
    }
    @NonNull
    private final AppBarLayout appBarLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ToolbarMainBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0, which executeBindings fills with
        // MapHelper.FILTER_TEXT.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10] // filterOrderByBar
            , (ImageView) bindings[3] // removeSearchBtn
            , (ImageView) bindings[2] // searchIcon
            , (TextView) bindings[4] // searchTv
            , (Space) bindings[9] // spacer
            , (Toolbar) bindings[1] // toolbar
            , (CustomFontTextView) bindings[5] // tvFilterText
            , (CustomFontTextView) bindings[7] // tvSaveSearch
            , (CustomFontTextView) bindings[6] // tvSortText
            , (View) bindings[8] // view
            );
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.removeSearchBtn.setTag(null);
        this.searchIcon.setTag(null);
        this.searchTv.setTag(null);
        this.toolbar.setTag(null);
        // All three CustomFontTextView fields are non-null in this variant, so executeBindings
        // uses them without null checks.
        this.tvFilterText.setTag(null);
        this.tvSaveSearch.setTag(null);
        this.tvSortText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits, but it is part of mask 0xd, so a full refresh
                // re-reads the filter text as well.
                mDirtyFlags = 0x8L;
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
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (126 == variableId) {
            setMapHelper((MapHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the value. No flag is set, and executeBindings reads colors from static
        // members of ColorConfigurator2 rather than from this field.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setMapHelper(@Nullable MapHelper MapHelper) {
        // Marks bit 0x4, notifies observers of property 126 and schedules a rebind. A new helper
        // (or null) therefore re-registers FILTER_TEXT and refreshes tvFilterText, while colors
        // stay untouched because 0x4 & 0x8 is 0.
        this.mMapHelper = MapHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the FILTER_TEXT field registered in executeBindings. Any other slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMapHelperFILTERTEXT((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapHelperFILTERTEXT(ObservableField<java.lang.String> MapHelperFILTERTEXT, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Other property ids on the field are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the helper cannot change between the null check and its use in this
        // pass.
        MapHelper mapHelper = mMapHelper;

        int toolbarBG = 0;
        int colorConfig2ToolbarContents = 0;
        int colorConfig2GreySearchIcon = 0;
        int colorConfig2BlackText = 0;
        java.lang.String mapHelperFILTERTEXTGet = null;
        int colorConfig2FilterBarText = 0;

        // Mask 0xd is 0x1|0x4|0x8. For example, after setMapHelper the flags are 0x4: 0x4 & 0xd =
        // 0x4, so this block runs, while 0x4 & 0x8 = 0, so the color block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> mapHelperFILTERTEXT = null;
                if (mapHelper != null) {
                    // read mapHelper.FILTER_TEXT
                    mapHelperFILTERTEXT = mapHelper.FILTER_TEXT;
                }
                // observe FILTER_TEXT so text changes trigger a rebind
                updateRegistration(0, mapHelperFILTERTEXT);
                // With no helper or no field, the text stays null and tvFilterText is set to null
                // below.
                if (mapHelperFILTERTEXT != null) {
                    mapHelperFILTERTEXTGet = mapHelperFILTERTEXT.get();
                }
        }
        // Colors are read only on a full refresh. getFilterBarText is used solely for the sort
        // text.
        if ((dirtyFlags & 0x8L) != 0) {
            toolbarBG = ColorConfigurator2.getToolbarBG();
            colorConfig2ToolbarContents = ColorConfigurator2.getToolbarContents();
            colorConfig2GreySearchIcon = ColorConfigurator2.grey_search_icon;
            colorConfig2BlackText = ColorConfigurator2.black_text;
            colorConfig2FilterBarText = ColorConfigurator2.getFilterBarText();
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.removeSearchBtn.setImageTintList(Converters.convertColorToColorStateList(toolbarBG));
                // api target 21
            this.searchIcon.setImageTintList(Converters.convertColorToColorStateList(colorConfig2GreySearchIcon));
            }
            this.searchTv.setTextColor(colorConfig2BlackText);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBG));
            ColorConfigurator2.colorizeToolbar(this.toolbar, colorConfig2ToolbarContents);
            BindingHelper.toolbarFonts(this.toolbar, this.toolbar.getResources().getBoolean(R.bool.custom_fonts));
            // Listeners are attached only on a full refresh. They read mMapHelper at click time,
            // so a later setMapHelper needs no reattachment.
            this.tvFilterText.setOnClickListener(mCallback2);
            // The filter and save texts take the toolbar contents color, while the sort text takes
            // the filter bar text color.
            this.tvFilterText.setTextColor(colorConfig2ToolbarContents);
            this.tvSaveSearch.setTextColor(colorConfig2ToolbarContents);
            this.tvSortText.setOnClickListener(mCallback3);
            this.tvSortText.setTextColor(colorConfig2FilterBarText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvFilterText, mapHelperFILTERTEXTGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both ids call the same mapButtonClick with the clicked view. A click while no helper is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mapHelper != null
                boolean mapHelperJavaLangObjectNull = false;
                // mapHelper
                MapHelper mapHelper = mMapHelper;

                mapHelperJavaLangObjectNull = (mapHelper) != (null);
                if (mapHelperJavaLangObjectNull) {

                    mapHelper.mapButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mapHelper != null
                boolean mapHelperJavaLangObjectNull = false;
                // mapHelper
                MapHelper mapHelper = mMapHelper;

                mapHelperJavaLangObjectNull = (mapHelper) != (null);
                if (mapHelperJavaLangObjectNull) {

                    mapHelper.mapButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
