/*
 * Binds the my-places layout, which has no bound expressions of its own and one included toolbar
 * layout. Construction maps views and the included binding into five slots and passes them to
 * ActivityMyplacesBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar binding, so the parent drives the child's refreshes.
 * Changes reported by the toolbar binding set a local dirty bit that schedules this binding's
 * pass.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityMyplacesBindingImpl extends ActivityMyplacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept as mboundView1, contains the toolbar_standard include
        // whose binding goes into slot 2; the ids take slots 3 and 4, making five slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_standard"},
            new int[] {2},
            new int[] {renredex.com.booj.R.layout.toolbar_standard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_MyPlacesBoss, 3);
        sViewsWithIds.put(R.id.frame_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyplacesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyplacesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included toolbar binding is observed as local field 0.
        super(bindingComponent, root, 1
            , null
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[2]
            );
        this.clayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting this binding's bit, invalidates the toolbar binding so both
                // refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Reports pending work if the included toolbar binding still has any, even when this
        // binding's own mask is clear.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 94 is accepted; any other id returns false.
        if (94 == variableId) {
            setTest((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTest(@Nullable java.lang.String Test) {
        this.mTest = Test;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar binding gets the same owner, so LiveData it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        // Only field id 0 marks this binding dirty with 0x1; other field ids from the toolbar
        // binding return false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The mask is cleared, but there are no own views to update; the pass only runs the
            // toolbar binding's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
