/*
 * Binds activity_savedsearches: a CoordinatorLayout root whose slot-1 child holds the
 * toolbar_standard include, and a ViewFlipper in slot 2 that holds the empty_loading_master
 * include, plus the fab and the lv_master list. mapBindings fills seven slots, which the
 * constructor passes to ActivitySavedsearchesBinding. It then clears the tags of slots 0, 1 and 2
 * before tagging the root with this binding. Every invalidation, pending check and binding pass
 * covers this binding and then both included ones, the loading view first.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

public class ActivitySavedsearchesBindingImpl extends ActivitySavedsearchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include tables are keyed by the slot of the parent view: slot 1 gets the toolbar binding
        // in slot 3, and the flipper in slot 2 gets the loading binding in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_standard"},
            new int[] {3},
            new int[] {R.layout.toolbar_standard});
        sIncludes.setIncludes(2,
            new String[] {"empty_loading_master"},
            new int[] {4},
            new int[] {R.layout.empty_loading_master});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.lv_master, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySavedsearchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, two include parents, two include bindings, the fab and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySavedsearchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewFlipper) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[5]
            , (EmptyLoadingMasterBinding) bindings[4]
            , (RecyclerView) bindings[6]
            , (ToolbarStandardBinding) bindings[3]
        );
        this.clayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.baseViewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        loadingView.invalidateAll();
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either included binding has pending work, this one reports pending.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs both included bindings after clearing this binding's flags, in the same order
        // invalidateAll uses.
        executeBindingsOn(loadingView);
        executeBindingsOn(toolbarView);
    }
}
