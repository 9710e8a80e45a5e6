/*
 * Binds two strings to a pair of custom-font text views inside a linear layout, and colours both
 * views with one static text colour. Setters that matter for display store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The colour is applied only on a full pass, which
 * invalidateAll starts.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CalloutKeyvalBindingImpl extends CalloutKeyvalBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-mapped views
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the full-pass bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public CalloutKeyvalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the layout's three views and hands the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalloutKeyvalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (renredex.com.booj.view.CustomFontTextView) bindings[2]
            , (renredex.com.booj.view.CustomFontTextView) bindings[1]
            );
        // Clears the tags that were used to locate these views, now that the views are held in
        // fields.
        this.container.setTag(null);
        this.tvKeyText.setTag(null);
        this.tvValueText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the text and colour of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The bit 0x10 alone makes executeBindings refresh key
                // text, value text and colour, since each mask below includes it.
                mDirtyFlags = 0x10L;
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

    /**
     * Routes a value by numeric id to its typed setter and returns false for an unknown id. A
     * value of the wrong type throws ClassCastException. The padEnd branch unboxes its value, so a
     * null Boolean there throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setCellKey((String) variable);
        }
        else if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (132 == variableId) {
            setPadEnd((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setCellValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellKey(@Nullable String CellKey) {
        // Marks bit 0x1 so the next pass resets only the key text, unless a full pass is also
        // pending.
        this.mCellKey = CellKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setPadEnd(boolean PadEnd) {
        this.mPadEnd = PadEnd;
    }
    @Override
    public void setCellValue(@Nullable String CellValue) {
        this.mCellValue = CellValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setter called during this pass then sets
        // fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellKey = mCellKey;
        int tvKeyTextTextColor = 0;
        java.lang.String cellValue = mCellValue;

        // The colour is read from the static field only on a full pass, so setting the key or
        // value later leaves the colour untouched.
        if ((dirtyFlags & 0x10L) != 0) {

                // read ColorConfigurator2.black_text
                tvKeyTextTextColor = ColorConfigurator2.black_text;
        }

        // Mask 0x11 is the key bit or a full pass. Example: after setCellKey alone the flags are
        // 0x1, so this block runs. The 0x10 and 0x18 blocks below skip, leaving the colour and
        // value text as they were.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyText, cellKey);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvKeyText.setTextColor(tvKeyTextTextColor);
            // Both text views receive the same colour value.
            this.tvValueText.setTextColor(tvKeyTextTextColor);
        }
        // Mask 0x18 is the value bit or a full pass.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueText, cellValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cellKey
        flag 1 (0x2L): colorConfig2
        flag 2 (0x4L): padEnd
        flag 3 (0x8L): cellValue
        flag 4 (0x10L): null
    flag mapping end*/
}
