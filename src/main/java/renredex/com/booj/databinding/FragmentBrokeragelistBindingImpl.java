/*
 * Implements the brokerage list binding for a layout that has no binding expressions of its own.
 * The constructor maps six view slots, clears their binding tags and invalidates everything. Each
 * later pass only clears the local dirty flags and runs the bindings of the two included layouts,
 * the toolbar and the loading view. Both included bindings are watched as local fields 0 and 1, so
 * a change in either sets its own bit. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to both.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

public class FragmentBrokeragelistBindingImpl extends FragmentBrokeragelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, includes the toolbar at slot 2; slot 1, the list frame,
        // includes the loading layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"a_111_loading"},
            new int[] {3},
            new int[] {R.layout.a_111_loading});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_standard"},
            new int[] {2},
            new int[] {R.layout.toolbar_standard});
        sViewsWithIds = new SparseIntArray();
        // The flipper and the RecyclerView are found by id and fill slots 4 and 5.
        sViewsWithIds.put(R.id.viewFlipper, 4);
        sViewsWithIds.put(R.id.lv_master, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBrokeragelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrokeragelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the toolbar binding and 1 is the loading binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (A111LoadingBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (ToolbarStandardBinding) bindings[2]
            , (ViewFlipper) bindings[4]
            );
        this.frameList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from flag 0x4 and marks both included bindings dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarAgentListView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either included binding has work outstanding, this binding reports pending work too.
        if (toolbarAgentListView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAgentListView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAgentListView((ToolbarStandardBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((A111LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAgentListView(ToolbarStandardBinding ToolbarAgentListView, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(A111LoadingBinding LoadingView, int fieldId) {
        // The same rule applies to the loading view, using bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but never read, since nothing in this layout is bound
            // directly; every pass just runs the toolbar's bindings and then the loading view's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarAgentListView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarAgentListView
        0x2L: loadingView
        0x4L: all bindings invalidated
    */
}
