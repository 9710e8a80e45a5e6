/*
 * Sets up a school row with no bound values. sViewsWithIds finds each view by id and slots it into
 * a six-slot array, and the constructor passes the views to the base class. invalidateAll sets the
 * single full-refresh bit 0x1. executeBindings only clears that bit, so the views show whatever
 * callers put in them. setVariable accepts no id.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.SchoolRatingTV;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RowSchoolDetailsBindingImpl extends RowSchoolDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold rating, name, level, info icon and divider, and slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.school_rating, 1);
        sViewsWithIds.put(R.id.school_name, 2);
        sViewsWithIds.put(R.id.school_level, 3);
        sViewsWithIds.put(R.id.info_container, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowSchoolDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowSchoolDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots run 5, 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (SchoolRatingTV) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings goes back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
