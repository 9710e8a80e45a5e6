/*
 * Concrete binding for activity_autocomplete that maps only the root FrameLayout, found at binding
 * slot 0, and passes null for the other three views. The colour config setter only stores the
 * value, and executeBindings only clears the dirty flags, so binding changes no view.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAutocompleteBindingImpl extends ActivityAutocompleteBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id lookups: the only slot is the root view itself.
        sViewsWithIds = null;
    }

    public ActivityAutocompleteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityAutocompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only frameAutocompleteParent is set, from slot 0; the other view fields stay null.
        super(bindingComponent, root, 0
            , null
            , null
            , (android.widget.FrameLayout) bindings[0]
            , null
            );
        // Clears the root's binding tag once mapping is done.
        this.frameAutocompleteParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit; it marks a full invalidate before the first pass.
                mDirtyFlags = 0x2L;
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
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
