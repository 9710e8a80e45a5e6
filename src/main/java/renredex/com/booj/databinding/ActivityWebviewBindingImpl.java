/*
 * Keeps isLoading and doPadding applied to two frame layouts and keeps the included toolbar
 * binding in step. Each setter stores its value, sets its dirty bit and requests a rebind;
 * setIsLoading also registers the ObservableBoolean as local field 0, so later changes come back
 * through onFieldChange. executeBindings takes and clears the bits, updates only the views whose
 * bits are set, then runs the toolbar's bindings. invalidateAll and hasPendingBindings cover the
 * toolbar as well.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.R;
import renredex.com.booj.view.FUWebView;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for activity_webview: slot 2 gets top padding when doPadding is true, and slot 3, the
 * progress overlay, is shown while isLoading is true.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds an include of toolbar_standard whose binding lands in slot 4. The size of 6
        // matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_standard"},
            new int[] {4},
            new int[] {R.layout.toolbar_standard});
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, in slot 5. Slots 2 and 3 are the frame layouts held in
        // mboundView2 and mboundView3.
        sViewsWithIds.put(R.id.webView, 5);
    }
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Bit 0x1 marks isLoading, 0x2 marks doPadding and 0x4 marks a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the isLoading observable that setIsLoading registers.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (ToolbarStandardBinding) bindings[4]
            , (FUWebView) bindings[5]
        );
        this.clayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Refreshes the toolbar together with this binding, so a full rebind also redraws it.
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
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((ObservableBoolean) variable);
        }
        else if (BR.doPadding == variableId) {
            // The cast unboxes the value, so doPadding must arrive as a non-null Boolean. An
            // unknown id returns false and changes nothing.
            setDoPadding((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable ObservableBoolean IsLoading) {
        // Points the listener for local field 0 at the new observable before the field is
        // replaced.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setDoPadding(boolean DoPadding) {
        this.mDoPadding = DoPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doPadding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported as BR._all sets the isLoading bit and returns true, which lets the
     * base class schedule a rebind. Any other field id returns false.
     */
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isLoading = mIsLoading;
        boolean isLoadingGet = false;
        boolean doPadding = mDoPadding;
        // 0x5 covers isLoading or a full refresh. Example: after invalidateAll (flags 0x4) with a
        // null isLoading, isLoadingGet stays false, so the overlay is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isLoading != null) {
                isLoadingGet = isLoading.get();
            }
            this.mboundView3.setVisibility(isLoadingGet ? View.VISIBLE : View.GONE);
        }
        // 0x6 covers doPadding or a full refresh. Example: setDoPadding(true) alone leaves flags
        // at 0x2, so only this branch runs and the top padding becomes the
        // activity_vertical_margin dimension. Passing false sets the padding to 0.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView2, doPadding ? this.mboundView2.getResources().getDimension(R.dimen.activity_vertical_margin) : 0f);
        }
        // Runs on every pass, after this binding's own views are updated.
        executeBindingsOn(toolbarView);
    }
}
