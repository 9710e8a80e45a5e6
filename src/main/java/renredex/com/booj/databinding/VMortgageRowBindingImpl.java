/*
 * Fills a mortgage breakdown row from four values: a colour int, an isLastRow flag and two strings
 * for price and row name. Each setter stores its value, sets its own dirty bit (0x1 colour, 0x2
 * isLastRow, 0x4 price, 0x8 name), notifies its BR id and schedules a pass. invalidateAll sets
 * 0x10, the full-refresh bit. executeBindings takes and clears the flags under the object lock,
 * then updates only the views whose bit or the full-refresh bit is set. colorConfig2 is stored but
 * no pass reads it.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CircleView;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for v_mortgage_row: a coloured dot, the row name and its price; the divider is hidden on
 * the last row.
 */
public class VMortgageRowBindingImpl extends VMortgageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VMortgageRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots found by binding tag: 0 the root, 1 the circle, 2 the name, 3 the price and 4
        // the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VMortgageRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is circle, divider, name, price, so the slots are read as
        // 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (CircleView) bindings[1]
            , (View) bindings[4]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.circleView.setTag(null);
        this.mortgageRowName.setTag(null);
        this.mortgageRowPrice.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies above all four variable bits, so it matches every mask below and the first
            // pass sets every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.color == variableId) {
            // The cast unboxes to int, so a null value throws NullPointerException; setIsLastRow's
            // Boolean cast behaves the same way.
            setColor((Integer) variable);
        }
        else if (BR.colorConfig2 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (BR.isLastRow == variableId) {
            setIsLastRow((Boolean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.rowName == variableId) {
            setRowName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the value, with no dirty bit, notification or rebind.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setIsLastRow(boolean IsLastRow) {
        this.mIsLastRow = IsLastRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastRow);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public void setRowName(@Nullable String RowName) {
        this.mRowName = RowName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rowName);
        super.requestRebind();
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
        // All four values are read even if only one changed; the masks below decide which ones
        // reach a view.
        int color = mColor;
        boolean isLastRow = mIsLastRow;
        String price = mPrice;
        String rowName = mRowName;
        // Example: setPrice then setIsLastRow(true) before the pass leaves flags 0x6. 0x6 & 0x11 =
        // 0, so the circle is skipped; 0x6 & 0x12 = 0x2, so the divider becomes GONE; 0x6 & 0x14 =
        // 0x4, so the price is set; 0x6 & 0x18 = 0, so the name is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            this.circleView.setColor(color);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // GONE rather than INVISIBLE, so the last row gives up the divider's space as well as
            // hiding it.
            this.divider.setVisibility(isLastRow ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null price is passed to TextViewBindingAdapter.setText as it stands.
            TextViewBindingAdapter.setText(this.mortgageRowPrice, price);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 covers a name change (0x8) and a full refresh (0x10).
            TextViewBindingAdapter.setText(this.mortgageRowName, rowName);
        }
    }
}
