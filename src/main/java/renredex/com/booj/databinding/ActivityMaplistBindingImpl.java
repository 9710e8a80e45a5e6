/*
 * Binds one variant of the map-list layout by collecting its tagged and id'd views into a slot
 * array, passing them to ActivityMaplistBinding, and tracking pending work in a bit mask.
 * setHeaderText and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object lock and updates only the views those bits cover. The header
 * text drives the filter bar's visibility and label, while a full invalidation also applies
 * toolbar and filter-bar styling from static ColorConfigurator2 values.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityMaplistBindingImpl extends ActivityMaplistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are filled from the layout's binding tags; these ids take slots 4 to 6,
        // which is why mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.frame_mapContent, 5);
        sViewsWithIds.put(R.id.mapContent_Overlay, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMaplistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMaplistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order; cardListingsFragHolder and headerSpacer
        // are null because this variant maps no such views.
        super(bindingComponent, root, 0
            , null
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[0]
            , null
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (renredex.com.booj.view.CustomFontTextView) bindings[3]
            );
        // The binding tags are only needed by mapBindings, so they are cleared; setRootTag then
        // tags the root with this binding so a later bind on it can find it.
        this.frameMapListMain.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.tvFilterText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass applies styling and header state
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings treats 0x8 as
                // part of the 0xc test for the header views as well as the styling block.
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
        // The ids select among the three variables; an unknown id returns false so the caller can
        // tell that this layout has no such variable.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (122 == variableId) {
            setHeaderIcons((android.graphics.drawable.Drawable[]) variable);
        }
        else if (70 == variableId) {
            setHeaderText((String[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setHeaderIcons(@Nullable android.graphics.drawable.Drawable[] HeaderIcons) {
        this.mHeaderIcons = HeaderIcons;
    }

    @Override
    public void setHeaderText(@Nullable String[] HeaderText) {
        // Sets bit 0x4, notifies property 70 and schedules a rebind; several calls before the
        // rebind runs fold into one executeBindings pass that uses the last array.
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] headerText = mHeaderText;
        java.lang.String headerTextGetter = null;
        boolean headerTextNotNull = false;
        int headerTextNotNullVISIBLEViewGONE = 0;

        // 0xc is 0x4 plus 0x8, so the header views refresh after either setHeaderText or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                // headerText != null
                headerTextNotNull = (headerText) != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(headerTextNotNull) {
                        // Bit 0x20 records that the array is non-null; it is what allows the
                        // element read below.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // headerText != null ? VISIBLE : GONE
                headerTextNotNullVISIBLEViewGONE = ((headerTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Example: after setHeaderText(new String[]{"Price"}) the flags are 0x4,
                // headerTextNotNull is true, 0x20 is set, and the filter text becomes "Price" with
                // the bar VISIBLE; with null the bar is GONE and the text is cleared. getFromArray
                // checks the index, so an empty array yields null text.
                if (headerText != null) {
                    // read headerText[0]
                    headerTextGetter = getFromArray(headerText, 0);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(headerTextNotNullVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvFilterText, ((headerTextNotNull) ? (headerTextGetter) : (null)));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, so changed ColorConfigurator2 values reach these views
            // only after invalidateAll; the styling comes from static getters, not from
            // mColorConfig2.
            ViewBindingAdapter.setBackground(this.mboundView2, renredex.com.booj.config.ColorConfigurator2.getFilterBar());
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(renredex.com.booj.config.ColorConfigurator2.getToolbarBG()));
            renredex.com.booj.config.ColorConfigurator2.colorizeToolbar(this.toolbar, renredex.com.booj.config.ColorConfigurator2.getToolbarContents());
            renredex.com.booj.view.BindingHelper.toolbarFonts(this.toolbar, this.toolbar.getResources().getBoolean(R.bool.custom_fonts));
            renredex.com.booj.view.BindingHelper.doBindCompoundDrawable(this.tvFilterText, getDrawableFromResource(this.tvFilterText, R.drawable.ic_action_add), renredex.com.booj.config.ColorConfigurator2.getFilterBarText(), true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
