/*
 * Sets the header and viewAll text colors in a property-details section. mapBindings finds the
 * tagged views and also finds details_rv and viewAllContainer by id. The constructor then clears
 * the tags and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. The next
 * executeBindings takes and clears the flags under the lock and reads both colors from static
 * ColorConfigurator2 getters. The list view and the container are not colored.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetPropertydetailsBindingImpl extends DetPropertydetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding tag, so they are placed by id: details_rv goes to slot 3
        // and viewAllContainer to slot 4.
        sViewsWithIds.put(renredex.com.booj.R.id.details_rv, 3);
        sViewsWithIds.put(renredex.com.booj.R.id.viewAllContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetPropertydetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, which covers the highest slot, 4, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetPropertydetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is detailsRv, slot 2 is viewAll and slot 4 is viewAllContainer. Slots 0 and 1
        // stay local as the root and the header.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // detailsRv and viewAllContainer are left alone here because they were found by id, not by
        // a binding tag.
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones initial value. That bit is the one
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137: id of the colorConfig2 variable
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
        // Only stores the value. No dirty bit is set, and the colors come from static getters, not
        // from this instance.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a concurrent invalidateAll
            // still leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both text colors are set once. A
        // repeat call without invalidateAll sees 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.viewAll.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
