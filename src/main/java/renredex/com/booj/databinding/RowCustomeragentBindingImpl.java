/*
 * Binds a customer-agent row whose only effect is setting the agent name's text color from the
 * static ColorConfigurator2.black_text. It has no observable inputs, so onFieldChange always
 * returns false, and its one variable setter only stores the value. invalidateAll sets bit 0x2,
 * and executeBindings applies the color when that bit is present.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowCustomeragentBindingImpl extends RowCustomeragentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the letter view needs an id here. Slots 0 and 1, the container and the name, come
        // from binding tags that the constructor clears.
        sViewsWithIds.put(R.id.rv_letter, 2);
    }

    public RowCustomeragentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomeragentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.customerAgentContainer.setTag(null);
        this.customerAgentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this triggers the color update,
                // including the first pass after construction.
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
        // Any other id returns false. The color config is stored but not read during binding.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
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
        int ColorConfigBlack_text = 0;

        // black_text is a static field read at bind time, so a later change appears only after
        // another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // read ColorConfig.black_text
                ColorConfigBlack_text = renredex.com.booj.config.ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.customerAgentName.setTextColor(ColorConfigBlack_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
