/*
 * Builds the similar and sold listings binding by having mapBindings fill seven slots: the root in
 * slot 0 and six views found by id in slots 1 to 6, in the order the parent constructor takes
 * them. There are no variables or observables, so setVariable rejects every id and executeBindings
 * only clears the dirty bit that invalidateAll set.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.MapView;

public class DetSimilarsoldlistingsBindingImpl extends DetSimilarsoldlistingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the parent's parameter order. Changing one here means changing the matching
        // cast below, and every slot must stay under the count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listingpager, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.no_simsold_layout, 3);
        sViewsWithIds.put(R.id.rl_mini_map, 4);
        sViewsWithIds.put(R.id.sim_sold_info, 5);
        sViewsWithIds.put(R.id.similar_sold_tabs, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetSimilarsoldlistingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DetSimilarsoldlistingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (MapView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared above, before setRootTag stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 stands for a full refresh and keeps hasPendingBindings true until
            // executeBindings runs.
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
        return false;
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
