/*
 * Fills the mortgage stats layout's four included rows (principle/interest, taxes, insurance/PMI
 * and other) with a chart color, a label string and a price. A full refresh (bit 0x40) sets
 * colors, labels and the last-row marker, while setMortgageInfo (bit 0x20) updates only the
 * prices. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * all four row bindings, keeping the parent and rows in step. A whole-object change reported by a
 * row sets one of bits 0x1 to 0x8, marking this binding dirty.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetMortgageCalculatorStatsBindingImpl extends DetMortgageCalculatorStatsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots. setIncludes(0, ...) declares that the root at index 0
        // contains four row includes, which land at indices 1, 2, 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"v_mortgage_row", "v_mortgage_row", "v_mortgage_row", "v_mortgage_row"},
            new int[] {1, 2, 3, 4},
            new int[] {renredex.com.booj.R.layout.v_mortgage_row,
                renredex.com.booj.R.layout.v_mortgage_row,
                renredex.com.booj.R.layout.v_mortgage_row,
                renredex.com.booj.R.layout.v_mortgage_row});
        // Null because no view here has an id without also being bound or included.
        sViewsWithIds = null;
    }

    public DetMortgageCalculatorStatsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root LinearLayout and slots 1 to 4 with the row
        // bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetMortgageCalculatorStatsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to rows as 1 principle, 2 taxes, 3 insurance and 4 other. The base constructor
        // takes insurance, stats, other, principle, taxes, which is why the indices look shuffled.
        // The count of 4 reserves observable slots numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (renredex.com.booj.databinding.VMortgageRowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (renredex.com.booj.databinding.VMortgageRowBinding) bindings[4]
            , (renredex.com.booj.databinding.VMortgageRowBinding) bindings[1]
            , (renredex.com.booj.databinding.VMortgageRowBinding) bindings[2]
            );
        this.mortgageStats.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone covers both update groups because the price test uses 0x60, which
                // contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // Each row is invalidated too, so its own views are fully re-bound the next time it
        // executes.
        this.principleRow.invalidateAll();
        this.taxesRow.invalidateAll();
        this.insuranceRow.invalidateAll();
        this.otherRow.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any row still has dirty bits; the first row found pending
        // returns true.
        if (principleRow.hasPendingBindings()) {
            return true;
        }
        if (taxesRow.hasPendingBindings()) {
            return true;
        }
        if (insuranceRow.hasPendingBindings()) {
            return true;
        }
        if (otherRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same variable ids as the header binding: 137 for the color config and 91 for mortgage
        // info.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mColorConfig2 = ColorConfig2;
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order in the flag mapping: 0 other, 1 principle, 2
        // insurance, 3 taxes. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOtherRow((renredex.com.booj.databinding.VMortgageRowBinding) object, fieldId);
            case 1 :
                return onChangePrincipleRow((renredex.com.booj.databinding.VMortgageRowBinding) object, fieldId);
            case 2 :
                return onChangeInsuranceRow((renredex.com.booj.databinding.VMortgageRowBinding) object, fieldId);
            case 3 :
                return onChangeTaxesRow((renredex.com.booj.databinding.VMortgageRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherRow(renredex.com.booj.databinding.VMortgageRowBinding OtherRow, int fieldId) {
        // Field id 0 means the whole row object changed. Changes to any single property return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrincipleRow(renredex.com.booj.databinding.VMortgageRowBinding PrincipleRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsuranceRow(renredex.com.booj.databinding.VMortgageRowBinding InsuranceRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxesRow(renredex.com.booj.databinding.VMortgageRowBinding TaxesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setMortgageInfo(@Nullable renredex.com.booj.models.MortgageInformation MortgageInfo) {
        this.mMortgageInfo = MortgageInfo;
        synchronized(this) {
            // Sets only the price bit. For example, with flags 0x20, the test 0x20 & 0x60 is
            // nonzero so prices are set, but 0x20 & 0x40 is zero so colors and labels are left
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same lifecycle owner, so any lifecycle-aware observation inside a row
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        principleRow.setLifecycleOwner(lifecycleOwner);
        taxesRow.setLifecycleOwner(lifecycleOwner);
        insuranceRow.setLifecycleOwner(lifecycleOwner);
        otherRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chartColor3 = 0;
        java.lang.String mortgageInfoPrincipleInterestCost = null;
        java.lang.String resourcesInsurancePmi = null;
        int chartColor4 = 0;
        int chartColor1 = 0;
        int chartColor2 = 0;
        java.lang.String mortgageInfoInsurancePMICost = null;
        java.lang.String resourcesTaxes = null;
        java.lang.String mortgageInfoTaxesCost = null;
        java.lang.String mortgageInfoOtherPrice = null;
        java.lang.String resourcesPrincipleInterest = null;
        renredex.com.booj.models.MortgageInformation mortgageInfo = mMortgageInfo;
        java.lang.String resourcesOther = null;

        // The four chart colors come from static getters and are read only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {



                // read ColorConfigurator2.getChartColor3()
                chartColor3 = renredex.com.booj.config.ColorConfigurator2.getChartColor3();
                // read ColorConfigurator2.getChartColor4()
                chartColor4 = renredex.com.booj.config.ColorConfigurator2.getChartColor4();
                // read ColorConfigurator2.getChartColor1()
                chartColor1 = renredex.com.booj.config.ColorConfigurator2.getChartColor1();
                // read ColorConfigurator2.getChartColor2()
                chartColor2 = renredex.com.booj.config.ColorConfigurator2.getChartColor2();
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // With null mortgage info all four prices stay null and are passed to the rows as
                // null.
                if (mortgageInfo != null) {
                    // read mortgageInfo.taxesCost
                    mortgageInfoTaxesCost = mortgageInfo.getTaxesCost();
                    // read mortgageInfo.otherPrice
                    mortgageInfoOtherPrice = mortgageInfo.getOtherPrice();
                    // read mortgageInfo.principleInterestCost
                    mortgageInfoPrincipleInterestCost = mortgageInfo.getPrincipleInterestCost();
                    // read mortgageInfo.InsurancePMICost
                    mortgageInfoInsurancePMICost = mortgageInfo.getInsurancePMICost();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.insuranceRow.setColor(chartColor3);
            // Labels are read through the root view's Resources, so they reflect the current
            // configuration each time a full refresh runs.
            resourcesInsurancePmi = getRoot().getResources().getString(renredex.com.booj.R.string.insurance_pmi);
            this.insuranceRow.setRowName(resourcesInsurancePmi);
            this.otherRow.setColor(chartColor4);
            resourcesOther = getRoot().getResources().getString(renredex.com.booj.R.string.other);
            this.otherRow.setRowName(resourcesOther);
            // Only otherRow is marked as the last row; this pass never calls setIsLastRow on the
            // other three rows.
            this.otherRow.setIsLastRow(true);
            this.principleRow.setColor(chartColor1);
            resourcesPrincipleInterest = getRoot().getResources().getString(renredex.com.booj.R.string.principle_interest);
            this.principleRow.setRowName(resourcesPrincipleInterest);
            this.taxesRow.setColor(chartColor2);
            resourcesTaxes = getRoot().getResources().getString(renredex.com.booj.R.string.taxes);
            this.taxesRow.setRowName(resourcesTaxes);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.insuranceRow.setPrice(mortgageInfoInsurancePMICost);
            this.otherRow.setPrice(mortgageInfoOtherPrice);
            this.principleRow.setPrice(mortgageInfoPrincipleInterestCost);
            this.taxesRow.setPrice(mortgageInfoTaxesCost);
        }
        // Runs each row's pending bindings right away in this pass, in the order principle, taxes,
        // insurance, other. The prices and colors just set then appear without waiting for the
        // rows' own scheduled passes.
        executeBindingsOn(principleRow);
        executeBindingsOn(taxesRow);
        executeBindingsOn(insuranceRow);
        executeBindingsOn(otherRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherRow
        flag 1 (0x2L): principleRow
        flag 2 (0x4L): insuranceRow
        flag 3 (0x8L): taxesRow
        flag 5 (0x20L): mortgageInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
