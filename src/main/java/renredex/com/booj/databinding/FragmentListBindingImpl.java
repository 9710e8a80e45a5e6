/*
 * Applies the doNotPadTop flag to the flipper's top padding and forwards binding passes to the
 * included loading-view binding. setDoNotPadTop records the value, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2 instead. executeBindings consumes both bits and then runs
 * the loading view's pending bindings.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

public class FragmentListBindingImpl extends FragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ViewFlipper, 1 the a_111_loading include and 2 the
        // RecyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"a_111_loading"},
            new int[] {1},
            new int[] {R.layout.a_111_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (A111LoadingBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (ViewFlipper) bindings[0]
        );
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // Requests the first full bind. This sets the padding even if setDoNotPadTop is never
        // called, using the default value false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the loading view fully dirty too, so hasPendingBindings reports true until both
        // have bound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.doNotPadTop == variableId) {
            // Passing null throws NullPointerException when the value is unboxed to boolean.
            setDoNotPadTop((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoNotPadTop(boolean DoNotPadTop) {
        this.mDoNotPadTop = DoNotPadTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doNotPadTop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean doNotPadTop = mDoNotPadTop;
        // Runs for bit 0x1 or 0x2. True gives a padding of 0; false gives the
        // filtertext_bar_height dimension, read in pixels from resources.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.viewFlipper, doNotPadTop ? 0f : this.viewFlipper.getResources().getDimension(R.dimen.filtertext_bar_height));
        }
        // Runs after the padding step, so the loading view's bindings are flushed in the same
        // pass.
        executeBindingsOn(loadingView);
    }
}
