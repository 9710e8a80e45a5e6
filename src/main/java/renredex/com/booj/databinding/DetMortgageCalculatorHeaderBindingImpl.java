/*
 * Binds the mortgage calculator header layout to a MortgageInformation object. It fills the
 * monthly cost and loan interest text views, and tints the cost text with a static color from
 * ColorConfigurator2. Setters and invalidateAll record what changed as bits in mDirtyFlags: 0x2
 * for new mortgage info and 0x4 for a full refresh. They then request a rebind, and
 * executeBindings later takes and clears the bits under the lock. It updates only the views whose
 * bits were set, so text and color are refreshed independently.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetMortgageCalculatorHeaderBindingImpl extends DetMortgageCalculatorHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots after the bound ones: info_img
        // lands at index 3 and mortgage_cost_container at 4, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.info_img, 3);
        sViewsWithIds.put(R.id.mortgage_cost_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetMortgageCalculatorHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array (indices 0 to 4), which the
        // private constructor unpacks by index. sIncludes is null because this layout has no
        // included child layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetMortgageCalculatorHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked, which is why
        // onFieldChange has no cases. The cast order must follow the base constructor's parameter
        // order, not the slot numbers.
        super(bindingComponent, root, 0
            , (renredex.com.booj.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (renredex.com.booj.view.CustomFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers that were used to locate these views
        // during mapBindings.
        this.costPerMonthTv.setTag(null);
        this.loanInterestTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both text views and sets
        // the text color.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone satisfies both the 0x4 color test
                // and the 0x6 text test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll call and the executeBindings pass that clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 routes to setColorConfig2 and 91 to setMortgageInfo. Any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (91 == variableId) {
            setMortgageInfo((renredex.com.booj.models.MortgageInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stores the reference. Unlike setMortgageInfo, it sets no dirty bit and requests no
        // rebind, so calling it alone refreshes nothing.
        this.mColorConfig2 = ColorConfig2;
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setMortgageInfo(@Nullable renredex.com.booj.models.MortgageInformation MortgageInfo) {
        this.mMortgageInfo = MortgageInfo;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the text views. For example, with flags 0x2, the
            // test 0x2 & 0x6 is nonzero so the text is set, but 0x2 & 0x4 is zero so the color is
            // skipped.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 91, the same id setVariable maps to mortgage info, so observers of this binding
        // see the property change.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfig2BlackText = 0;
        java.lang.String mortgageInfoMortgageTotalCostAmountJavaLangObjectNullMortgageInfoGetLoanInterestStringMortgageInfoMortgageTotalCostString = null;
        renredex.com.booj.models.MortgageInformation mortgageInfo = mMortgageInfo;
        java.lang.String mortgageInfoMortgageTotalCostAmount = null;
        java.lang.String mortgageInfoMortgageTotalCostAmountJavaLangObjectNullMortgageInfoGetLoanInterestString = null;

        if ((dirtyFlags & 0x4L) != 0) {
            // Read only when a full refresh was requested (bit 0x4). A mortgage info change alone
            // never touches the color.
            colorConfig2BlackText = ColorConfigurator2.black_text;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null mortgage info both strings stay null, so setText empties both text
                // views instead of failing.
                if (mortgageInfo != null) {
                    // read mortgageInfo.loanInterestString
                    mortgageInfoMortgageTotalCostAmountJavaLangObjectNullMortgageInfoGetLoanInterestString = mortgageInfo.getLoanInterestString();
                    // read mortgageInfo.getTotalMonthlyCostString()
                    mortgageInfoMortgageTotalCostAmount = mortgageInfo.getTotalMonthlyCostString();
                }


                // read (MortgageInfo != null) ? MortgageInfo.getLoanInterestString() : null
                mortgageInfoMortgageTotalCostAmountJavaLangObjectNullMortgageInfoGetLoanInterestStringMortgageInfoMortgageTotalCostString = (mortgageInfo != null) ? mortgageInfoMortgageTotalCostAmountJavaLangObjectNullMortgageInfoGetLoanInterestString : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.costPerMonthTv, mortgageInfoMortgageTotalCostAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loanInterestTv, mortgageInfoMortgageTotalCostAmountJavaLangObjectNullMortgageInfoGetLoanInterestStringMortgageInfoMortgageTotalCostString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The value from black_text is applied directly as the color int.
            this.costPerMonthTv.setTextColor(colorConfig2BlackText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): mortgageInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
