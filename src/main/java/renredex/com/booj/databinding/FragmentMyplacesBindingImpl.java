/*
 * Binds the "my places" layout, which declares no variables of its own. Its only tracked state is
 * the included loading view, so invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to that child binding. The constructor maps the view tree into six slots,
 * passes them to the superclass and invalidates, so the child is executed on the first pass.
 */
package renredex.com.booj.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMyplacesBindingImpl extends FragmentMyplacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the view flipper in slot 1 includes empty_loading_master as slot 2, and slots
        // 3 to 5 are found by id in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"empty_loading_master"},
            new int[] {2},
            new int[] {renredex.com.booj.R.layout.empty_loading_master});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.frame_MyPlacesChild, 3);
        sViewsWithIds.put(renredex.com.booj.R.id.recyclerView, 4);
        sViewsWithIds.put(renredex.com.booj.R.id.fab, 5);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMyplacesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyplacesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observed field, number 0, for the loading view, matching
        // the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ViewFlipper) bindings[1]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (renredex.com.booj.databinding.EmptyLoadingMasterBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        // Only the flipper and coordinator are cleared here; the views in slots 3 to 5 were
        // located by id rather than by tag.
        this.baseViewFlipper.setTag(null);
        this.clayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 only marks the binding as pending; executeBindings tests no bits, so the real work
     * is the child's own invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no variables in the layout, every id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the lifecycle owner that owns this binding.
     *
     * @param owner The {@link LifecycleOwner} that owns this binding, or
     *              {@code null} to clear the current owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        //set owner on contained binding variables
        loadingView.setLifecycleOwner(owner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((renredex.com.booj.databinding.EmptyLoadingMasterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the loading view marks work (bit 0x1); any other field change returns
     * false and queues nothing.
     */
    private boolean onChangeLoadingView(renredex.com.booj.databinding.EmptyLoadingMasterBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared but not tested, since this layout binds nothing itself; each pass just
     * executes the loading view's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
    }
}
