/*
 * Binds the default toolbar_main layout. It maps six views by index, then on each full rebind
 * paints the toolbar, both search icons and the search text with colors read from static members
 * of ColorConfigurator2. The constructor calls invalidateAll, which sets bit 0x4 and schedules
 * executeBindings. 0x4 is the only bit this class ever sets, so every rebind repaints everything.
 * Neither variable setter marks a flag, and executeBindings reads neither stored field.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.activity.MapHelper;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.BindingHelper;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ToolbarMainBindingImpl extends ToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view with id R.id.view to slot 5 of the bindings array. Slots 0 to 4 are
        // located by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }
    @NonNull
    private final AppBarLayout appBarLayout;

    public ToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, matching indices 0 to 5 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views this layout lacks are passed as null, which is why those base fields are
        // @Nullable.
        super(bindingComponent, root, 0
            , null // filterOrderByBar
            , (ImageView) bindings[3] // removeSearchBtn
            , (ImageView) bindings[2] // searchIcon
            , (TextView) bindings[4] // searchTv
            , null // spacer
            , (Toolbar) bindings[1] // toolbar
            , null // tvFilterText
            , null // tvSaveSearch
            , null // tvSortText
            , (View) bindings[5] // view
            );
        this.appBarLayout = (AppBarLayout) bindings[0];
        // Tags are cleared once mapBindings has found the views, and setRootTag then links root to
        // this binding.
        this.appBarLayout.setTag(null);
        this.removeSearchBtn.setTag(null);
        this.searchIcon.setTag(null);
        this.searchTv.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so colors are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x4 is the only flag this class uses.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 137 and 126 route to the two setters. Any other id returns false, telling the caller
        // this binding does not hold that variable.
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
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setMapHelper(@Nullable MapHelper MapHelper) {
        this.mMapHelper = MapHelper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int toolbarBG = 0;
        int colorConfig2ToolbarContents = 0;
        int colorConfig2GreySearchIcon = 0;
        int colorConfig2BlackText = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            toolbarBG = ColorConfigurator2.getToolbarBG();
            colorConfig2ToolbarContents = ColorConfigurator2.getToolbarContents();
            colorConfig2GreySearchIcon = ColorConfigurator2.grey_search_icon;
            colorConfig2BlackText = ColorConfigurator2.black_text;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // setImageTintList needs API 21. On older devices both icons keep their own tint,
            // while the text color, background, colorizing and fonts are still applied.
            if(getBuildSdkInt() >= 21) {
                // The remove button is tinted with the toolbar background color, not with a
                // separate icon color.
                this.removeSearchBtn.setImageTintList(Converters.convertColorToColorStateList(toolbarBG));
                // api target 21
            this.searchIcon.setImageTintList(Converters.convertColorToColorStateList(colorConfig2GreySearchIcon));
            }
            this.searchTv.setTextColor(colorConfig2BlackText);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBG));
            ColorConfigurator2.colorizeToolbar(this.toolbar, colorConfig2ToolbarContents);
            // Whether custom fonts apply comes from the R.bool.custom_fonts resource, so it can
            // differ per resource configuration.
            BindingHelper.toolbarFonts(this.toolbar, this.toolbar.getResources().getBoolean(R.bool.custom_fonts));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
