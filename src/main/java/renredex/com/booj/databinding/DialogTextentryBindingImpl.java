/*
 * Implements the text-entry dialog binding with three dirty bits: 0x1 for the hint, 0x2 for the
 * title and 0x4 for a full refresh. Each setter stores its value, sets its bit, notifies property
 * observers and requests a rebind. executeBindings later clears the bits and pushes only the
 * affected values onto the edit text and the title TextView. The constructor maps four view slots,
 * one of them found by id, and calls invalidateAll so the first pass writes both values.
 */
package renredex.com.booj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;

public class DialogTextentryBindingImpl extends DialogTextentryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TextInputLayout has no binding expression, so it is found by its id and placed in
        // slot 3.
        sViewsWithIds.put(renredex.com.booj.R.id.til_TextEntry, 3);
    }

    public DialogTextentryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTextentryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (renredex.com.booj.view.CustomFontEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clayout.setTag(null);
        this.etTextEntry.setTag(null);
        this.tvTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone sends the next pass into both branches of executeBindings,
                // because 0x4 is part of both 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Id 60 goes to the hint and id 20 to the title; any other id returns false. The casts are
        // unchecked, so a non-String value throws ClassCastException.
        if (60 == variableId) {
            setHintText((String) variable);
        }
        else if (20 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told at once. The views themselves change only on the
        // later rebind.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
        java.lang.String hintText = mHintText;
        java.lang.String titleText = mTitleText;

        // Example: after setTitleText alone the flags are 0x2. Since 0x2 & 0x5 is 0 the hint is
        // left alone, while 0x2 & 0x6 is nonzero so the title is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.etTextEntry.setHint(hintText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The library adapter skips the update when the new text matches what the view already
            // shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
