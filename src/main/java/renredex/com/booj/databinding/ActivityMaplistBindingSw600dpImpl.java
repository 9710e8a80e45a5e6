/*
 * Binds another variant of the map-list layout, one that has a card holder and a header spacer but
 * no map overlay. Its views are collected into an 8-slot array and passed to
 * ActivityMaplistBinding. Pending work is tracked in a bit mask that setHeaderText and
 * invalidateAll fill and executeBindings takes and clears under the object lock. Header text sets
 * the filter bar's visibility and label, and a full invalidation also applies toolbar and
 * filter-bar styling from static ColorConfigurator2 values. Apart from the slot layout, the logic
 * matches ActivityMaplistBindingImpl.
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

public class ActivityMaplistBindingSw600dpImpl extends ActivityMaplistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tagged views take slots 0 to 3 and these ids take 4 to 7, hence 8 slots in the
        // constructor below.
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.frame_mapContent, 5);
        sViewsWithIds.put(R.id.headerSpacer, 6);
        sViewsWithIds.put(R.id.cardListingsFragHolder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMaplistBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMaplistBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapContentOverlay is null because this variant maps no overlay view, while the card
        // holder and spacer come from slots 7 and 6.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[6]
            , null
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (renredex.com.booj.view.CustomFontTextView) bindings[3]
            );
        // Clears the binding tags left for mapBindings, then tags the root so that a later bind on
        // the root finds this binding.
        this.frameMapListMain.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.tvFilterText.setTag(null);
        setRootTag(root);
        // The initial 0x8 makes the first executeBindings style the bars and set the header state
        // in a single pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since it satisfies both the 0xc header test and the styling
                // test in executeBindings.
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
        // Returns false for an id this layout does not declare, leaving every field unchanged.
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
        // The 0x4 bit makes the next pass recompute the filter bar; notifyPropertyChanged(70)
        // informs observers of this property before the rebind is scheduled.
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
            // Snapshot-and-clear under the lock, so bits set by a concurrent setter survive for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] headerText = mHeaderText;
        java.lang.String headerTextGetter = null;
        boolean headerTextNotNull = false;
        int headerTextNotNullVISIBLEViewGONE = 0;

        // Matches either 0x4 from setHeaderText or 0x8 from invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                // headerText != null
                headerTextNotNull = (headerText) != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(headerTextNotNull) {
                        // 0x20 means the array is non-null and permits reading its first element
                        // below.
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

                // A non-null array shows the bar and labels tvFilterText with element 0, for
                // example "Beds" from {"Beds", "Baths"}; later elements are ignored. A null array
                // hides the bar with GONE and clears the text.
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

            // Only on full invalidation; the toolbar font choice reads R.bool.custom_fonts from
            // the toolbar's resources each time this block runs.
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
