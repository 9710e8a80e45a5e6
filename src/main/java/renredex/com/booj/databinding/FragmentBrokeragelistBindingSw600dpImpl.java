/*
 * Binds a list layout whose root RelativeLayout holds an included toolbar, a FrameLayout wrapping
 * an included loading layout, and a RecyclerView. The static tables tell mapBindings where each
 * view and included binding sits in the bindings array, and the constructor hands those entries to
 * FragmentBrokeragelistBinding. The class has no variables of its own, so its dirty flags only
 * track the two included bindings. Each binding pass just runs theirs.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentBrokeragelistBindingSw600dpImpl extends FragmentBrokeragelistBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 list frame, 2 toolbar binding, 3 loading binding, 4 RecyclerView.
        // The count must match the 5 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The loading layout is included inside the view in slot 1, and its binding lands in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"a_111_loading"},
            new int[] {3},
            new int[] {renredex.com.booj.R.layout.a_111_loading});
        // The toolbar layout is included directly under the root (slot 0), and its binding lands
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_standard"},
            new int[] {2},
            new int[] {renredex.com.booj.R.layout.toolbar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by its id rather than by a tag and stored in slot 4.
        sViewsWithIds.put(renredex.com.booj.R.id.lv_master, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBrokeragelistBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrokeragelistBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the toolbar binding is field 0 and the
        // loading binding field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (renredex.com.booj.databinding.A111LoadingBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[2]
            , null
            );
        this.frameList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, while 0x1 and 0x2 record changes in the toolbar and
                // loading bindings.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so they redraw on the next pass.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAgentListView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAgentListView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((renredex.com.booj.databinding.A111LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAgentListView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarAgentListView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 dirties this binding; any other id returns false and
                        // leaves the flags untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingView(renredex.com.booj.databinding.A111LoadingBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        // With no variables to apply, a pass only runs the pending work of the included bindings.
        executeBindingsOn(toolbarAgentListView);
        executeBindingsOn(loadingView);
    }
}
