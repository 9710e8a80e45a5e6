/*
 * Binds the sw600dp activity_myplaces layout: a CoordinatorLayout root holding an included
 * toolbar_standard, the fab_MyPlacesBoss frame, a list frame and a card for the listings fragment.
 * mapBindings fills six slots from the include table and the id table. The constructor hands them
 * to ActivityMyplacesBinding, then clears the tags on the root and on the view that holds the
 * toolbar include. Invalidation, pending checks and binding passes are all passed on to the
 * toolbar's own binding.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ActivityMyplacesBindingSw600dpImpl extends ActivityMyplacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1's view contains the toolbar_standard include, whose binding goes into slot 2.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_standard"},
            new int[] {2},
            new int[] {R.layout.toolbar_standard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_MyPlacesBoss, 3);
        sViewsWithIds.put(R.id.frame_list, 4);
        sViewsWithIds.put(R.id.cardListingsFragHolder, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyplacesBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the include parent at 1, the toolbar at 2, and the three id
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyplacesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ToolbarStandardBinding) bindings[2]
        );
        this.clayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.test is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.test == variableId) {
            setTest((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTest(@Nullable String Test) {
        // Only stores the string; executeBindings reads nothing from mTest, so setting it changes
        // no view here.
        this.mTest = Test;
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
        executeBindingsOn(toolbarView);
    }
}
