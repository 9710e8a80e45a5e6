/*
 * Implements the empty_loading_master binding with one dirty bit per variable: 0x1 for the view
 * mode, 0x2 for the object and 0x4 for the view state, plus 0x8 for a full refresh. Each setter
 * stores its value, sets its bit, notifies observers and requests a rebind. executeBindings folds
 * all four bits into one test. If any bit is set, it calls BindingHelper.setLoadingView once with
 * the flipper and all three current values, so a change to any one variable re-applies the whole
 * combination.
 */
package renredex.com.booj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

public class EmptyLoadingMasterBindingImpl extends EmptyLoadingMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight views have no binding expression and are found by id into slots 1 to 8. Slot
        // 0, the flipper, is the only bound view.
        sViewsWithIds.put(renredex.com.booj.R.id.pb_Loading, 1);
        sViewsWithIds.put(renredex.com.booj.R.id.iv_StatusError, 2);
        sViewsWithIds.put(renredex.com.booj.R.id.tv_LoadingError, 3);
        sViewsWithIds.put(renredex.com.booj.R.id.iv_EmptyFooter, 4);
        sViewsWithIds.put(renredex.com.booj.R.id.tv_EmptyLine1, 5);
        sViewsWithIds.put(renredex.com.booj.R.id.tv_EmptyLine2, 6);
        sViewsWithIds.put(renredex.com.booj.R.id.cardview_ActionButton, 7);
        sViewsWithIds.put(renredex.com.booj.R.id.btn_ActionButton, 8);
    }

    public EmptyLoadingMasterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the flipper plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmptyLoadingMasterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order, not slot order: slot 8 comes first as the
        // button text, and the flipper in slot 0 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Only the flipper carried a binding tag, so only its tag is cleared.
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes the 0xf test in executeBindings, so the first pass calls
                // the helper.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            // Casting the Object to int unboxes an Integer. A null value throws
            // NullPointerException, and any other type throws ClassCastException.
            setViewMode((int) variable);
        }
        else if (139 == variableId) {
            setRandomObject((java.lang.Object) variable);
        }
        else if (61 == variableId) {
            setViewState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(int ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change at once; the flipper changes only on the later
        // rebind.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setRandomObject(@Nullable Object RandomObject) {
        this.mRandomObject = RandomObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setViewState(int ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values are read after the flags are taken, so the helper gets one snapshot of
        // them together even when only one changed.
        int viewMode = mViewMode;
        java.lang.Object randomObject = mRandomObject;
        int viewState = mViewState;

        // Example: setViewState alone leaves the flags at 0x4. Since 0x4 & 0xf is nonzero, the
        // helper runs with the new state and the current mode and object.
        if ((dirtyFlags & 0xfL) != 0) {
            renredex.com.booj.view.BindingHelper.setLoadingView(this.viewFlipper, viewMode, viewState, randomObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
