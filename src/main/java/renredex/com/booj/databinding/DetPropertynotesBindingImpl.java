/*
 * Sets the text colors of a notes section: the add-note button gets the section-action color, the
 * header gets the section-header color, and the notes text gets the static black_text value.
 * mapBindings collects the four tagged views. The constructor clears their tags and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. The next executeBindings takes
 * and clears the flags under the lock and applies all three colors from static ColorConfigurator2
 * members.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetPropertynotesBindingImpl extends DetPropertynotesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetPropertynotesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3. Both lookup tables are null, so only views with a binding
        // tag are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetPropertynotesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes addNoteBtn and slot 2 becomes notesContent. Slots 0 and 1 are kept here
        // as the root and the header.
        super(bindingComponent, root, 0
            , (renredex.com.booj.view.CustomFontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.addNoteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.notesContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings checks, and overwrites the all-ones
                // initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. The flags go back to 0 only inside
            // executeBindings.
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
        // Only assigns the field. No rebind is requested, and the colors come from static members
        // rather than from this instance.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so an invalidateAll during the
            // pass leaves a bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfig2Black_text = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                // read ColorConfigurator2.black_text
                colorConfig2Black_text = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        // Example: after construction the flags are 0x2, so all three colors are set. A later call
        // with no new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addNoteBtn.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction());
            this.mboundView1.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.notesContent.setTextColor(colorConfig2Black_text);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
