/*
 * Concrete binding for fragment_propertylocation. The static tables tell mapBindings which slot of
 * a 14-entry array each view or included layout goes into, and the constructor hands those slots
 * to the parent's fields. Invalidation sets dirty bit 0x8 and requests a rebind. executeBindings
 * then clears the flags and, when 0x8 was set, applies colours and a background from
 * ColorConfigurator2's static members to the POI views and the progress box. Bits 0x1 and 0x2 come
 * from changes reported by the two included bindings, whose pending work runs at the end of every
 * pass.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPropertylocationBindingImpl extends FragmentPropertylocationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots. Slot 0 (the root) includes toolbar_standard into slot 8,
        // and slot 1 includes map_footer_buttons into slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_standard"},
            new int[] {8},
            new int[] {renredex.com.booj.R.layout.toolbar_standard});
        sIncludes.setIncludes(1, 
            new String[] {"map_footer_buttons"},
            new int[] {9},
            new int[] {renredex.com.booj.R.layout.map_footer_buttons});
        // These views are located by id rather than by a binding tag, and each one has a fixed
        // slot from 10 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.content_boss, 10);
        sViewsWithIds.put(renredex.com.booj.R.id.map, 11);
        sViewsWithIds.put(renredex.com.booj.R.id.poi_container, 12);
        sViewsWithIds.put(renredex.com.booj.R.id.poi_overlay, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills the 14-slot array, and the private constructor then unpacks
     * it.
     */
    public FragmentPropertylocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPropertylocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: field 0 is toolbarView and field 1 is
        // mapFooterButtons, matching onFieldChange. Slots 1 to 7 are tagged views, slots 8 and 9
        // are the included bindings, and slots 10 to 13 are views found by id.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (renredex.com.booj.databinding.MapFooterButtonsBinding) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the tagged views once they have been mapped, so those views'
        // tags are free again.
        this.mboundView0.setTag(null);
        this.poiClear.setTag(null);
        this.poiDistance.setTag(null);
        this.poiExpand.setTag(null);
        this.poiPlacesFound.setTag(null);
        this.poiTitle.setTag(null);
        this.propertyLocationLayout.setTag(null);
        this.rlSearchProgress.setTag(null);
        // Marks the root so the binding can be found from that view later.
        setRootTag(root);
        // Sets the initial dirty state, so the first pass applies every colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing them. Only 0x8 remains,
                // and that is the bit executeBindings checks before doing the colour work.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their next pass rebinds everything.
        toolbarView.invalidateAll();
        mapFooterButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here, because
        // executeBindings runs those bindings.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (mapFooterButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is accepted, and it is routed to setColorConfig2. For example,
        // setVariable(137, cfg) stores cfg and returns true, while setVariable(5, x) changes
        // nothing and returns false.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings reads ColorConfigurator2's static members rather than this field.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        mapFooterButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed field fired. Any other id returns false and sets
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
            case 1 :
                return onChangeMapFooterButtons((renredex.com.booj.databinding.MapFooterButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Example: starting from flags 0, this leaves 0x1, so
        // hasPendingBindings returns true, but the colour block in executeBindings, which needs
        // 0x8, is skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapFooterButtons(renredex.com.booj.databinding.MapFooterButtonsBinding MapFooterButtons, int fieldId) {
        // Same rule for the footer binding, using bit 0x2.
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
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 when 0x8 is clear, but in that case none of them is used.
        int colorConfig2InPoiTextColorGreyText = 0;
        int colorConfig2GetMapButtonPrimary = 0;
        int colorConfig2InPoiTitleTextColorBlackText = 0;

        if ((dirtyFlags & 0x8L) != 0) {

                    colorConfig2InPoiTextColorGreyText = renredex.com.booj.config.ColorConfigurator2.grey_text;
                    // read ColorConfig2.MapButtonPrimary
                    colorConfig2GetMapButtonPrimary = renredex.com.booj.config.ColorConfigurator2.getMapButtonPrimary();
                    colorConfig2InPoiTitleTextColorBlackText = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        // setImageTintList exists only from API 21. Older devices keep the icons untinted but
        // still get the text colours and the background.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.poiClear.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorConfig2GetMapButtonPrimary));
                this.poiExpand.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorConfig2GetMapButtonPrimary));
            }
            this.poiDistance.setTextColor(colorConfig2InPoiTextColorGreyText);
            this.poiPlacesFound.setTextColor(colorConfig2InPoiTextColorGreyText);
            this.poiTitle.setTextColor(colorConfig2InPoiTitleTextColorBlackText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSearchProgress, renredex.com.booj.config.ColorConfigurator2.getOutlineBox());
        }
        // The included bindings run after this binding's own views on every pass, whatever the
        // flags are.
        executeBindingsOn(toolbarView);
        executeBindingsOn(mapFooterButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): mapFooterButtons
        flag 3 (0x8L): null
    flag mapping end*/

}
