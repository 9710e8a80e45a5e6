/*
 * Concrete binding for det_roomscategory. mapBindings fills nine slots, and the private
 * constructor casts them into the public fields and five private views. invalidateAll then sets
 * dirty bit 0x2. When that bit is set, executeBindings colors the header from the static
 * section-header getter, three text rows from the static black_text field and the view-all link
 * from the section-action getter.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class DetRoomscategoryBindingImpl extends DetRoomscategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 are found by id, and slots 0 to 6 are tagged bound views: 0 is the root, 1
        // is an inner LinearLayout, 2 to 5 are text views and 6 is the view-all text.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rooms_rv, 7);
        sViewsWithIds.put(R.id.viewAllContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DetRoomscategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetRoomscategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, hence the 0 count and an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.detRoomsLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, and the all-ones initial value never reaches
                // executeBindings because the constructor calls this first.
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
        // Only stores the reference; executeBindings reads static members of ColorConfigurator2,
        // not this instance.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // black_text is read once into a local so the same value goes to all three rows; it stays
        // 0 when bit 0x2 is clear, but then the block below is skipped too.
        int mColorConfig2Black_text = 0;
        if ((dirtyFlags & 0x2L) != 0) {
                mColorConfig2Black_text = ColorConfigurator2.black_text;
        }
        // After invalidateAll the mask is 0x2, so both checks pass and all five text colors are
        // set; with a mask of 0, nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView2.setTextColor(ColorConfigurator2.getPropertyDetailsSectionHeader());
                this.mboundView3.setTextColor(mColorConfig2Black_text);
                this.mboundView4.setTextColor(mColorConfig2Black_text);
                this.mboundView5.setTextColor(mColorConfig2Black_text);
                this.viewAll.setTextColor(ColorConfigurator2.getPropertyDetailsSectionAction());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
