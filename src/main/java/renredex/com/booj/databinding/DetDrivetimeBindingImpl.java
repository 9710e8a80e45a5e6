/*
 * Binds the drive time section and colours its text: a root LinearLayout, a header, a header
 * container, an edit button, three plain TextViews, a "no places" message and a RecyclerView. Nine
 * slots come from mapBindings; the RecyclerView is found by id and the rest by their tags.
 * invalidateAll sets bit 0x2. executeBindings then gives the edit button the section action color,
 * gives mboundView1 the header color, and gives the other text views black_text. All three colors
 * are read statically from ColorConfigurator2.
 */
package renredex.com.booj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DetDrivetimeBindingImpl extends DetDrivetimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 8; slots 0 to 7 are the tagged views.
        sViewsWithIds.put(renredex.com.booj.R.id.drive_time_rv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DetDrivetimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetDrivetimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (renredex.com.booj.view.CustomFontTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of every tagged view are cleared once the view is captured.
        this.driveTimeHeaderContainer.setTag(null);
        this.editPlacesBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noPlacesSavedTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one bit executeBindings checks.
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
        // Variable id 137 is the only id accepted; any other id returns false.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock before touching any view.
            mDirtyFlags = 0;
        }
        int colorConfig2BlackText = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                // black_text is read once and reused for the four plain text views below.
                colorConfig2BlackText = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.editPlacesBtn.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction());
            this.mboundView1.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.mboundView4.setTextColor(colorConfig2BlackText);
            this.mboundView5.setTextColor(colorConfig2BlackText);
            this.mboundView6.setTextColor(colorConfig2BlackText);
            this.noPlacesSavedTv.setTextColor(colorConfig2BlackText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
