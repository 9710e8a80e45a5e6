/*
 * Binds fragment_ar_map by locating four views, the RelativeLayout root and three children found
 * by id, and exposing them through the base class fields. No view reads either bindable variable
 * and nothing is observed. The dirty flags therefore only record that a bind is due, and
 * executeBindings just clears them.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.ViewDataBinding;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentArMapBindingImpl extends FragmentArMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three children are found purely by id, giving four
        // slots with the root at 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_map, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }

    public FragmentArMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rlMiniMap.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There is no child binding to consult, so only this object's flags decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 137 sets the colour config and id 47 the matrix. Any other id returns false.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (47 == variableId) {
            setMatrix((Matrix) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Stored only: neither setter marks flags or asks for a rebind.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setMatrix(@Nullable Matrix Matrix) {
        this.mMatrix = Matrix;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every change callback reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the snapshot is the whole bind. hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
