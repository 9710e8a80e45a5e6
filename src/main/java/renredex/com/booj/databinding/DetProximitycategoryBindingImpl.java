/*
 * Concrete binding for det_proximitycategory. The public constructor lets mapBindings walk the
 * inflated tree into a nine-slot array, and the private constructor casts those slots into typed
 * fields. Changes are tracked in the mDirtyFlags bit mask, guarded by synchronized(this), which
 * invalidateAll and the circle change callbacks set and executeBindings reads and clears. A rebind
 * applies the section header and action text colors from static ColorConfigurator2 getters, then
 * runs each of the three included circle bindings.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class DetProximitycategoryBindingImpl extends DetProximitycategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // There are nine slots in all, and slot 2, the inner LinearLayout, holds three includes of
        // v_proximity_circle at slots 4, 5 and 6, later cast to proxScore1, proxScore2 and
        // proxScore3.
        sIncludes.setIncludes(2, 
            new String[] {"v_proximity_circle", "v_proximity_circle", "v_proximity_circle"},
            new int[] {4, 5, 6},
            new int[] {R.layout.v_proximity_circle, R.layout.v_proximity_circle,
                R.layout.v_proximity_circle});
        // These views are found by id rather than by binding tag: the RecyclerView goes to slot 7
        // and the container goes to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_scores_rv, 7);
        sViewsWithIds.put(R.id.viewAllContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DetProximitycategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetProximitycategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, which onFieldChange maps to the
        // three circle bindings, and slot 3 becomes viewMore.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[7]
            , (renredex.com.booj.databinding.VProximityCircleBinding) bindings[4]
            , (renredex.com.booj.databinding.VProximityCircleBinding) bindings[5]
            , (renredex.com.booj.databinding.VProximityCircleBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewMore.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10, the bit executeBindings checks before setting
                // colors, and because the constructor calls this, the all-ones starting value
                // never reaches a binding pass.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so a full refresh also redraws each circle.
        proxScore1.invalidateAll();
        proxScore2.invalidateAll();
        proxScore3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (proxScore1.hasPendingBindings()) {
            return true;
        }
        if (proxScore2.hasPendingBindings()) {
            return true;
        }
        if (proxScore3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is accepted and routed to setColorConfig2; any other id returns
        // false, so the caller knows it was ignored.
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
        // Only stores the reference; no dirty bit is raised and requestRebind is not called here.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        proxScore1.setLifecycleOwner(lifecycleOwner);
        proxScore2.setLifecycleOwner(lifecycleOwner);
        proxScore3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map out of order: 0 is proxScore2, 1 is proxScore3 and 2 is proxScore1,
        // and each sets its own bit (0x1, 0x2 or 0x4) only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeProxScore2((renredex.com.booj.databinding.VProximityCircleBinding) object, fieldId);
            case 1 :
                return onChangeProxScore3((renredex.com.booj.databinding.VProximityCircleBinding) object, fieldId);
            case 2 :
                return onChangeProxScore1((renredex.com.booj.databinding.VProximityCircleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProxScore2(renredex.com.booj.databinding.VProximityCircleBinding ProxScore2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProxScore3(renredex.com.booj.databinding.VProximityCircleBinding ProxScore3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProxScore1(renredex.com.booj.databinding.VProximityCircleBinding ProxScore1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Colors are applied only after invalidateAll; a circle change alone skips this block, so
        // a mask of 0x4 goes straight to the nested calls.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView1.setTextColor(ColorConfigurator2.getPropertyDetailsSectionHeader());
                this.viewMore.setTextColor(ColorConfigurator2.getPropertyDetailsSectionAction());
        }
        // The nested bindings run on every pass, whatever the mask holds.
        executeBindingsOn(proxScore1);
        executeBindingsOn(proxScore2);
        executeBindingsOn(proxScore3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
