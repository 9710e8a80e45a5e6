/*
 * Colors the open houses section header and the "view all" text using static ColorConfigurator2
 * getters. Only invalidateAll sets the dirty bit 0x2, so the colors are applied on the first pass
 * after construction and again only when invalidateAll is called. setColorConfig2 stores the
 * reference without scheduling any work.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetOpenhousesBindingImpl extends DetOpenhousesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions take slots 3 and 4, after the three bound
        // views.
        sViewsWithIds.put(R.id.open_houses_rv, 3);
        sViewsWithIds.put(R.id.viewAllContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetOpenhousesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 for the root LinearLayout, 1 for the header TextView, 2 for viewAll, 3 for
        // the RecyclerView and 4 for its container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetOpenhousesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The header TextView is kept privately because it has no id; it is reachable only through
        // its binding slot.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses; it alone drives the color update in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the color config id 137 is recognized here, so passing mortgage info id 91 returns
        // false for this layout.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll for
            // the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The header and action colors are read from static getters on each full refresh.
            this.mboundView1.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.viewAll.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
