/*
 * Binds a mortgage breakdown card: four MortgageCalculatorWidget views get chart colors and
 * percentage values taken from MortgageInformation. The constructor maps five views from the root,
 * clears their tags and calls invalidateAll, so the first executeBindings pass applies everything.
 * setMortgageInfo and invalidateAll record work in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those flags under the lock, then updates only the parts the
 * flags cover. Colors come from static ColorConfigurator2 getters, not from the bound instance.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.MortgageInformation;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

public class DetMortgageCalculatorBarBindingImpl extends DetMortgageCalculatorBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView mboundView0;

    /**
     * Bit set of pending work: 0x2 marks a new mortgageInfo and 0x4 marks a full refresh. It
     * starts as all ones, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DetMortgageCalculatorBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root CardView and 1 to 4 are the widgets. With no includes
        // and no id-only views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DetMortgageCalculatorBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to dispatch. The
        // widget casts pass bindings 2, 1, 4, 3 in the order the superclass constructor expects
        // its parameters.
        super(bindingComponent, root, 0
            , (renredex.com.booj.view.MortgageCalculatorWidget) bindings[2]
            , (renredex.com.booj.view.MortgageCalculatorWidget) bindings[1]
            , (renredex.com.booj.view.MortgageCalculatorWidget) bindings[4]
            , (renredex.com.booj.view.MortgageCalculatorWidget) bindings[3]
            );
        // Clearing the tags removes the binding markers after mapBindings has used them to find
        // the views.
        this.insurance.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.other.setTag(null);
        this.principle.setTag(null);
        this.taxes.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set colors and percentages even before any variable is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x4 alone already passes both the color test (0x4) and
                // the percentage test (0x6), so any pending 0x2 is still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, because it holds no nested bindings to
            // poll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied here.
        boolean variableSet = true;
        // 137: colorConfig2, 91: mortgageInfo
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (91 == variableId) {
            setMortgageInfo((MortgageInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Stores only: no flag is set and no rebind is requested. executeBindings reads colors
        // through static getters, so replacing this instance alone does not recolor the widgets.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setMortgageInfo(@Nullable MortgageInformation MortgageInfo) {
        this.mMortgageInfo = MortgageInfo;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so
            // the bit is either consumed by a running pass or left for the next one.
            mDirtyFlags |= 0x2L;
        }
        // 91 is the mortgageInfo id; observers of this binding are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(91);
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
            // Snapshot then reset, so changes that arrive while the views are being updated set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        MortgageInformation mortgageInfo = mMortgageInfo;
        int colorConfig2Chart3 = 0;
        int colorConfig2Chart4 = 0;
        int colorConfig2Chart1 = 0;
        int colorConfig2Chart2 = 0;
        double mortgageInfoInsurancePercent = 0.0;
        double mortgageInfoTaxesPercent = 0.0;
        double mortgageInfoPricipleInterestPercent = 0.0;

        // Colors load only on a full refresh (0x4). A new mortgageInfo alone (0x2) leaves the
        // current widget colors untouched.
        if ((dirtyFlags & 0x4L) != 0) {
                colorConfig2Chart3 = ColorConfigurator2.getChartColor3();
                colorConfig2Chart4 = ColorConfigurator2.getChartColor4();
                colorConfig2Chart1 = ColorConfigurator2.getChartColor1();
                colorConfig2Chart2 = ColorConfigurator2.getChartColor2();
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null mortgageInfo leaves all three percentages at 0.0, so the widgets are set
                // to zero rather than skipped.
                if (mortgageInfo != null) {
                    // read mortgageInfo.insurancePercent
                    mortgageInfoInsurancePercent = mortgageInfo.getInsurancePercent();
                    // read mortgageInfo.taxesPercent
                    mortgageInfoTaxesPercent = mortgageInfo.getTaxesPercent();
                    // read mortgageInfo.pricipleInterestPercent
                    mortgageInfoPricipleInterestPercent = mortgageInfo.getPricipleInterestPercent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.insurance.setColor(colorConfig2Chart3);
            this.other.setColor(colorConfig2Chart4);
            this.principle.setColor(colorConfig2Chart1);
            this.taxes.setColor(colorConfig2Chart2);
        }
        // The other widget is colored but gets no percentage here. Example: flags 0x2 pass this
        // test (0x2 & 0x6 = 0x2) but fail the color test above (0x2 & 0x4 = 0).
        if ((dirtyFlags & 0x6L) != 0) {

            this.insurance.setPercentage(mortgageInfoInsurancePercent);
            this.principle.setPercentage(mortgageInfoPricipleInterestPercent);
            this.taxes.setPercentage(mortgageInfoTaxesPercent);
        }
    }
}
