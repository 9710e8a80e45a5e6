/*
 * Concrete binding for toolbar_autocomplete. It maps six views, clears their binding tags and
 * colors the toolbar and search widgets whenever bit 0x2 of its dirty flags is set. The
 * constructor ends with invalidateAll, which sets that bit and requests a rebind, so the first
 * executeBindings pass applies every color. Colors come from static ColorConfigurator2 getters and
 * fields rather than from the stored mColorConfig2, so calling setColorConfig2 alone changes no
 * view. No fields are observed, so after the first pass only another invalidateAll triggers
 * recoloring.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ToolbarAutocompleteBindingImpl extends ToolbarAutocompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes. Only the RelativeLayout lacks a binding tag, so it is found
        // by its id and placed in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView0;

    public ToolbarAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes zero local fields. Slot 1 is the toolbar, 2 the search icon, 3 the remove
        // button and 4 the text field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
        // Clears the tags used during mapping; the RelativeLayout was found by id and keeps its
        // own tag.
        this.mboundView0.setTag(null);
        this.removeSearchBtn.setTag(null);
        this.searchEt.setTag(null);
        this.searchIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are observed, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means that an invalidation arriving
            // during the pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        int colorConfigToolbarBG = 0;
        int colorConfigToolbarContents = 0;
        int colorConfigGrey_search_icon = 0;
        int colorConfigBlack_text = 0;

        // Reads all four colors once per pass. When the bit is clear they stay 0, but nothing
        // below uses them in that case.
        if ((dirtyFlags & 0x2L) != 0) {
            // read colorConfig.toolbarBG
            colorConfigToolbarBG = renredex.com.booj.config.ColorConfigurator2.getToolbarBG();
            // read colorConfig.toolbarContents
            colorConfigToolbarContents = renredex.com.booj.config.ColorConfigurator2.getToolbarContents();
            // read colorConfig.grey_search_icon
            colorConfigGrey_search_icon = renredex.com.booj.config.ColorConfigurator2.grey_search_icon;
            // read colorConfig.black_text
            colorConfigBlack_text = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setImageTintList exists only from API 21, so on older devices both icons keep their
            // untinted images.
            if (getBuildSdkInt() >= 21) {
                // read Converters.convertColorToColorStateList(colorConfigToolbarBG)
                this.removeSearchBtn.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorConfigToolbarBG));
                // read Converters.convertColorToColorStateList(colorConfigGrey_search_icon)
                this.searchIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorConfigGrey_search_icon));
            }

            this.searchEt.setTextColor(colorConfigBlack_text);

            // The toolbar background is a plain color drawable of toolbarBG, the same color used
            // to tint the remove button.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, android.databinding.adapters.Converters.convertColorToDrawable(colorConfigToolbarBG));
            renredex.com.booj.config.ColorConfigurator2.colorizeToolbar(this.toolbar, colorConfigToolbarContents);
            // Applies toolbar fonts according to the custom_fonts boolean resource, read from the
            // toolbar's own resources.
            renredex.com.booj.view.BindingHelper.toolbarFonts(this.toolbar, this.toolbar.getResources().getBoolean(R.bool.custom_fonts));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
