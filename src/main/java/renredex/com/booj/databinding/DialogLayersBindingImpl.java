/*
 * Binds the dialog_layers views to colours: on each full pass it sets the cancel and OK text to
 * ColorConfigurator2's primary colour and the first text view to its static black_text value. No
 * object is observed and the setter does not mark anything dirty, so executeBindings does work
 * only after invalidateAll, which the constructor calls once. The view references come from a
 * five-slot array filled by mapBindings.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogLayersBindingImpl extends DialogLayersBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only layerRV needs an id lookup, in slot 4, while slots 0 to 3 come
        // from tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layerRV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final renredex.com.booj.view.CustomFontTextView mboundView1;

    /**
     * -1 marks everything dirty until the first pass; invalidateAll then narrows it to 0x2, the
     * only bit tested below.
     */
    private long mDirtyFlags = -1L;

    public DialogLayersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLayersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (renredex.com.booj.view.CustomFontTextView) bindings[2]
            , (renredex.com.booj.view.CustomFontTextView) bindings[3]
            );
        this.layersCancel.setTag(null);
        this.layersOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (renredex.com.booj.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees one pass that applies the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                setColorConfig2((ColorConfigurator2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
     * reads ColorConfigurator2's static members, not this instance.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blackText = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // Read only when the 0x2 bit is set; otherwise blackText stays 0 and is not used.
            blackText = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The primary colour is fetched once per view; a later change shows up only after
            // invalidateAll triggers another pass.
            this.layersCancel.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPrimary());
            this.layersOk.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPrimary());
            this.mboundView1.setTextColor(blackText);
        }
    }
}
