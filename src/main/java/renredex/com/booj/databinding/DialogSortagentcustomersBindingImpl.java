/*
 * Binds a dialog layout whose root LinearLayout holds a TextView and two included copies of the
 * v_dialogagentcustomerrow layout, each with its own child binding. The constructor maps the view
 * tree into four slots and passes slots 2 and 3 to the parent constructor as the two child
 * bindings. It then clears the tags on its own views and calls invalidateAll to schedule the first
 * pass. Each rebind runs executeBindings, which sets the static black text color on the TextView
 * and then flushes both children. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both children, so the three bindings move together.
 */
package renredex.com.booj.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogSortagentcustomersBindingImpl extends DialogSortagentcustomersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; setIncludes records that the view in slot 0 contains two
        // includes of the same row layout, and their bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"v_dialogagentcustomerrow", "v_dialogagentcustomerrow"},
            new int[] {2, 3},
            new int[] {renredex.com.booj.R.layout.v_dialogagentcustomerrow,
                renredex.com.booj.R.layout.v_dialogagentcustomerrow});
        // No views here are located by id.
        sViewsWithIds = null;
    }
    // views

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogSortagentcustomersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSortagentcustomersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two child bindings, which onFieldChange
        // later reports as ids 0 and 1.
        super(bindingComponent, root, 2
            , (renredex.com.booj.databinding.VDialogagentcustomerrowBinding) bindings[2]
            , (renredex.com.booj.databinding.VDialogagentcustomerrowBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view; it is cleared once the view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings treats as a full refresh. Assigning it, rather
                // than OR-ing, also drops the child-change bits 0x1 and 0x2, because both children
                // are invalidated on the next lines anyway.
                mDirtyFlags = 0x8L;
        }
        sortFirstName.invalidateAll();
        sortLastName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either child has pending work. The lock
        // covers only the read of this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sortFirstName.hasPendingBindings()) {
            return true;
        }
        if (sortLastName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller learns the variable does not belong to this layout.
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
        // Only stores the reference: it sets no dirty bit and requests no rebind. executeBindings
        // takes the color from a static field, not from this object.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sortFirstName.setLifecycleOwner(lifecycleOwner);
        sortLastName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two child bindings, in the order the parent constructor registered
        // them. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSortLastName((renredex.com.booj.databinding.VDialogagentcustomerrowBinding) object, fieldId);
            case 1 :
                return onChangeSortFirstName((renredex.com.booj.databinding.VDialogagentcustomerrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortLastName(renredex.com.booj.databinding.VDialogagentcustomerrowBinding SortLastName, int fieldId) {
        // A change with field id 0 sets this child's bit and returns true, which lets the
        // framework schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortFirstName(renredex.com.booj.databinding.VDialogagentcustomerrowBinding SortFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int colorConfigBlackText = 0;
        // Only the full-refresh bit applies the color. With flags of 0x1 from a child change, the
        // TextView keeps its color and only the child bindings below run.
        if ((dirtyFlags & 0x8L) != 0) {
                colorConfigBlackText = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setTextColor(colorConfigBlackText);
        }
        // The children run after this layout's own views, and each applies only its own pending
        // changes.
        executeBindingsOn(sortFirstName);
        executeBindingsOn(sortLastName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
