/*
 * Concrete binding for tab_saved_search that locates the four views, wires in the included
 * empty_loading_master binding and keeps a dirty-flag word that decides whether a rebind is
 * pending. The constructor maps the views into a four-slot array, hands them to the abstract
 * parent, clears their tags and marks everything dirty. A rebind only forwards to the included
 * binding; the color config is stored but not applied to any view here. Invalidation and lifecycle
 * owners are passed on to the included binding so that both stay in step.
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

public class TabSavedSearchBindingImpl extends TabSavedSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 (the ViewFlipper) contains an include of empty_loading_master, and
        // that include's binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_loading_master"},
            new int[] {2},
            new int[] {R.layout.empty_loading_master});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public TabSavedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabSavedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included loading binding. Slot 0 holds the
        // CoordinatorLayout root.
        super(bindingComponent, root, 1
            , (android.widget.ViewFlipper) bindings[1]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (renredex.com.booj.databinding.EmptyLoadingMasterBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags that were used to locate these views, now that mapping is done.
        this.baseViewFlipper.setTag(null);
        this.clayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // A pending rebind in the included binding also counts as pending here.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the only variable id this binding accepts; any other id returns false, so callers
        // can tell the value was not consumed.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both follow one lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((renredex.com.booj.databinding.EmptyLoadingMasterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(renredex.com.booj.databinding.EmptyLoadingMasterBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A field id of 0 from the included binding sets bit 0x1 and reports a change.
                    // Any other id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // Flags are read and cleared under the lock. The only work done afterwards is the included
        // binding's pending rebind.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
