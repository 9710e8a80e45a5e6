/*
 * Sets the text colors of a description section. The constructor gets the root LinearLayout, a
 * header TextView, descriptionTv and viewAll from the array that mapBindings fills, then calls
 * invalidateAll. That call marks bit 0x2 dirty and asks for a rebind. On the next executeBindings
 * the flags are taken and cleared under the instance lock, and the three colors are read from
 * static ColorConfigurator2 members. The colorConfig2 instance that callers set is stored but
 * never read here.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetPropertydescriptionBindingImpl extends DetPropertydescriptionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetPropertydescriptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indexes 0 to 3. With sIncludes and sViewsWithIds
        // both null, it collects only views that carry a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetPropertydescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields. Slot 2 becomes descriptionTv and slot 3 becomes
        // viewAll in the parent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings matched on, which leaves the view's tag empty.
        this.descriptionTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial value, so only bit
                // 0x2 is left set, and that is the bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. This returns false once executeBindings has reset
            // the flags and until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137: id of the colorConfig2 variable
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
        // Only stores the reference. It sets no dirty bit and requests no rebind, so the colors on
        // screen do not change.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so an invalidateAll that runs
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfig2Black_text = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                // read ColorConfigurator2.black_text
                colorConfig2Black_text = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so all
        // three colors are applied. A second call with no invalidateAll in between sees 0 and does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.descriptionTv.setTextColor(colorConfig2Black_text);
            this.mboundView1.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.viewAll.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
