/*
 * Binds the large-screen layout variant of the autocomplete screen to its
 * ActivityAutocompleteBinding base. The constructor takes three views from one mapBindings pass,
 * clears the view's tag and queues a first rebind. The dirty flags then only record that a pass is
 * pending. The color configurator is the one variable accepted, and it is stored without marking
 * anything dirty. executeBindings just clears the flags, so this class sets no view property from
 * data.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ActivityAutocompleteBindingSw600dpImpl extends ActivityAutocompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, not by binding tag. Each value is the slot in the
        // mapBindings array, so autocomplete_container lands at 1 and extra_view at 2, after the
        // root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autocomplete_container, 1);
        sViewsWithIds.put(R.id.extra_view, 2);
    }

    public ActivityAutocompleteBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAutocompleteBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, so onFieldChange never receives a
        // change.
        super(bindingComponent, root, 0
            , (PercentFrameLayout) bindings[1]
            , (View) bindings[2]
            , null
            , (FrameLayout) bindings[0]
            );
        this.viewBlocker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the single
                // full-rebind bit 0x2.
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
        // Only this id is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this binding.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // The configurator is only stored; no dirty bit is set and no rebind is requested.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock makes hasPendingBindings false after
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
