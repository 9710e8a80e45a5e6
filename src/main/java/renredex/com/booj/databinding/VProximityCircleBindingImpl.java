/*
 * Looks up the ring and its two labels in the inflated layout and hands them to the parent
 * binding. It binds no variables and watches no fields, so its only state is the dirty flag.
 * invalidateAll and the constructor set it, and executeBindings clears it.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.ProximityCircleWidget;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class VProximityCircleBindingImpl extends VProximityCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_view, 1);
        sViewsWithIds.put(R.id.circle_tv, 2);
        sViewsWithIds.put(R.id.proximity_tv, 3);
    }
    /**
     * All bits set, so a fresh binding reports pending work until executeBindings has run once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VProximityCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VProximityCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order rather than slot order, so the circle text comes
        // from slot 2 and the ring from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ProximityCircleWidget) bindings[1]
            , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; the ring's angle and the texts are set from
            // outside.
            mDirtyFlags = 0;
        }
    }
}
