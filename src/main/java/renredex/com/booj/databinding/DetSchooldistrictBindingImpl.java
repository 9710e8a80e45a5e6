/*
 * Gives typed access to the school district section's header, info text and schools RecyclerView,
 * and accepts a colorConfig2 variable. mapBindings fills four slots: the root in 0 and the three
 * views found by id in 1 to 3. The color config setter only stores the value, and executeBindings
 * only clears the dirty state, so binding never changes a view here.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class DetSchooldistrictBindingImpl extends DetSchooldistrictBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match a cast in the private constructor and stay under the count of
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.school_district_header, 1);
        sViewsWithIds.put(R.id.school_district_info, 2);
        sViewsWithIds.put(R.id.schoolsRV, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetSchooldistrictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DetSchooldistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit and means a full refresh; executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only colorConfig2 is accepted; any other id returns false.
        if (BR.colorConfig2 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Sets no dirty bit and sends no change notice, and executeBindings never reads this
        // field, so setting it starts no rebind.
        this.mColorConfig2 = ColorConfig2;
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
    }
}
