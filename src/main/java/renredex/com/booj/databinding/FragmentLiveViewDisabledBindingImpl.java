/*
 * Concrete binding for fragment_live_view_disabled; its binding pass changes no view. The root is
 * a RelativeLayout found by mapBindings. Pending work is one dirty-flag word read and written
 * under the instance lock. Construction clears the root's tag, stamps the root and calls
 * invalidateAll to set a flag and request a rebind. executeBindings then takes and zeroes the
 * flags. setVariable accepts only the colorConfig2 id, whose setter just stores the reference.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLiveViewDisabledBindingImpl extends FragmentLiveViewDisabledBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups, so mapBindings fills only the root's slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLiveViewDisabledBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding the root RelativeLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLiveViewDisabledBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, since nothing here is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag used to locate the view so it can be reused.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind request sees every field in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and it replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137: colorConfig2
        if (137 == variableId) {
            // A value of the wrong type throws ClassCastException here; unmatched ids return
            // false.
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Stores only: no dirty bit is set and no rebind is requested.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a change to accept.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a flag raised during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially every bit is set; invalidateAll in the constructor reduces it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
