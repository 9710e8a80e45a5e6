/*
 * Binds the mortgage calculator screen's views to a MortgageInformation object and to static
 * colors read from ColorConfigurator2. The public constructor maps the inflated view tree into a
 * 35-slot array. It passes the named views and the four included bindings to the superclass and
 * keeps the unnamed views as fields, then invalidates everything so the first pass sets every
 * color and text. setMortgageInfo, invalidateAll and the child change handlers record pending work
 * as bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits and
 * applies only the view groups they select. It also hands the same mortgage object to the bar,
 * header and stats child bindings, then executes each child.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.MortgageInformation;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMortgageCalculatorBindingImpl extends FragmentMortgageCalculatorBinding  {

    /**
     * Describes which binding slots are filled by included layouts rather than by views of this
     * layout; read only by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 35 must equal the count passed to mapBindings; included layouts take slots 29
        // to 32 and id-only views take 28, 33 and 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The root (slot 0) includes the toolbar as slot 29, slot 3 includes the stats block as
        // slot 32, and slot 2 includes both header and bar as slots 30 and 31, in the order of the
        // arrays.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_standard"},
            new int[] {29},
            new int[] {renredex.com.booj.R.layout.toolbar_standard});
        sIncludes.setIncludes(3, 
            new String[] {"det_mortgage_calculator_stats"},
            new int[] {32},
            new int[] {renredex.com.booj.R.layout.det_mortgage_calculator_stats});
        sIncludes.setIncludes(2, 
            new String[] {"det_mortgage_calculator_header", "det_mortgage_calculator_bar"},
            new int[] {30, 31},
            new int[] {renredex.com.booj.R.layout.det_mortgage_calculator_header, renredex.com.booj.R.layout.det_mortgage_calculator_bar});
        // Maps resource ids of views that carry no binding expressions to their slot, so
        // mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.header_divider, 28);
        sViewsWithIds.put(renredex.com.booj.R.id.mortgage_calculator_fields, 33);
        sViewsWithIds.put(renredex.com.booj.R.id.term_value, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns the filled slot array that the
     * private constructor unpacks.
     */
    public FragmentMortgageCalculatorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMortgageCalculatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves one observed field per included binding, numbered 0 to 3 as handled
        // in onFieldChange. Each cast expects the slot to hold that exact view type; a layout
        // whose slots differ fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[28]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (renredex.com.booj.databinding.DetMortgageCalculatorBarBinding) bindings[31]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[33]
            , (renredex.com.booj.databinding.DetMortgageCalculatorHeaderBinding) bindings[30]
            , (renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding) bindings[32]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Spinner) bindings[34]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[29]
            );
        // Clears the view tags that mapBindings read to locate each view, so they do not stay on
        // the views after binding.
        this.buttonReset.setTag(null);
        this.buttonUpdate.setTag(null);
        this.disclaimerText.setTag(null);
        this.downPercent.setTag(null);
        this.downValue.setTag(null);
        this.extraValue.setTag(null);
        this.footerView.setTag(null);
        this.insuranceValue.setTag(null);
        this.interestPercent.setTag(null);
        this.listValue.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mortgageCalculatorContainer.setTag(null);
        this.pmiValue.setTag(null);
        this.taxesValue.setTag(null);
        // Stores this binding on the root view so a later bind call for the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Starts with every group dirty so the first executeBindings pass fills all colors and
        // texts, even before any mortgage object is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, dropping any other pending bits; that is enough because the
     * mortgage test in executeBindings uses mask 0x60. For example, 0x40 & 0x60 = 0x40, which is
     * nonzero, so a full invalidation reapplies both colors and texts. Each child binding is
     * invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarView.invalidateAll();
        mortgageCalculatorHeader.invalidateAll();
        mortgageCalculatorBar.invalidateAll();
        mortgageCalculatorStats.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or if any of the four child bindings still
     * has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (mortgageCalculatorHeader.hasPendingBindings()) {
            return true;
        }
        if (mortgageCalculatorBar.hasPendingBindings()) {
            return true;
        }
        if (mortgageCalculatorStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 137 goes to setColorConfig2 and 91 to setMortgageInfo. Any
     * other id returns false without touching the binding. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Only stores the reference: unlike setMortgageInfo it sets no dirty bit and requests no
     * rebind, and executeBindings reads ColorConfigurator2 statically rather than through this
     * field.
     */
    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    /**
     * Sets bit 0x20 so the next pass rewrites the mortgage texts and child bindings, but not the
     * colors. Null is accepted and clears those texts. The notify call lets observers of property
     * 91 react before the rebind is queued.
     */
    @Override
    public void setMortgageInfo(@Nullable renredex.com.booj.models.MortgageInformation MortgageInfo) {
        this.mMortgageInfo = MortgageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner that owns this binding.
     *
     * @param owner The {@link LifecycleOwner} that owns this binding, or
     *              {@code null} to clear the current owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The same owner is forwarded to all four included bindings, so any lifecycle-aware values
        // inside them follow this fragment's lifecycle too.
        super.setLifecycleOwner(owner);

        //set owner on contained binding variables
        toolbarView.setLifecycleOwner(owner);
        mortgageCalculatorHeader.setLifecycleOwner(owner);
        mortgageCalculatorBar.setLifecycleOwner(owner);
        mortgageCalculatorStats.setLifecycleOwner(owner);

    }

    /**
     * Maps the observed field number to its included binding: 0 is the toolbar, 1 the bar, 2 the
     * header, 3 the stats block. A true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
            case 1 :
                return onChangeMortgageCalculatorBar((renredex.com.booj.databinding.DetMortgageCalculatorBarBinding) object, fieldId);
            case 2 :
                return onChangeMortgageCalculatorHeader((renredex.com.booj.databinding.DetMortgageCalculatorHeaderBinding) object, fieldId);
            case 3 :
                return onChangeMortgageCalculatorStats((renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks work, setting bit 0x1. executeBindings tests no bits below 0x20, so
     * this bit only keeps hasPendingBindings true until the next pass clears it; the same holds
     * for bits 0x2, 0x4 and 0x8 below.
     */
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMortgageCalculatorBar(renredex.com.booj.databinding.DetMortgageCalculatorBarBinding MortgageCalculatorBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMortgageCalculatorHeader(renredex.com.booj.databinding.DetMortgageCalculatorHeaderBinding MortgageCalculatorHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMortgageCalculatorStats(renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding MortgageCalculatorStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock, so a setter running during
     * this pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every text and child binding in this pass sees the same object
        // even if setMortgageInfo runs meanwhile.
        renredex.com.booj.models.MortgageInformation mortgageInfo = mMortgageInfo;
        java.lang.String downPercentMortgageInfoDownPaymentPercentString = null;
        java.lang.String downValueMortgageInfoDownPaymentString = null;
        java.lang.String pmiValueMortgageInfoPmiString = null;
        java.lang.String interestPercentMortgageInfoInterestPercentString = null;
        java.lang.String taxesValueMortgageInfoTaxesCost = null;
        java.lang.String extraValueMortgageInfoOtherPrice = null;
        java.lang.String listValueMortgageInfoListingPriceString = null;
        int colorConfigGetGrey_text = 0;
        java.lang.String insuranceValueMortgageInfoInsuranceCost = null;
        int colorConfigGetBlack_text = 0;

        // Colors are read only on a full invalidation (bit 0x40); a plain setMortgageInfo call
        // leaves them as they are.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ColorConfig2.grey_text
                colorConfigGetGrey_text = ColorConfigurator2.grey_text;
                // read ColorConfig2.black_text
                colorConfigGetBlack_text = ColorConfigurator2.black_text;
        }
        // Mask 0x60 covers both the setMortgageInfo bit 0x20 and the invalidateAll bit 0x40. For
        // example, flags 0x20 skip the color block but run this one.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null mortgage object every string stays null, so the text block below
                // clears all eight value fields.
                if (mortgageInfo != null) {
                    // read MortgageInfo.downPaymentPercentString
                    downPercentMortgageInfoDownPaymentPercentString = mortgageInfo.getDownPaymentPercentString();
                    // read MortgageInfo.downPaymentString
                    downValueMortgageInfoDownPaymentString = mortgageInfo.getDownPaymentString();
                    // read MortgageInfo.pmiString
                    pmiValueMortgageInfoPmiString = mortgageInfo.getPmiString();
                    // read MortgageInfo.interestPercentString
                    interestPercentMortgageInfoInterestPercentString = mortgageInfo.getInterestPercentString();
                    // read MortgageInfo.taxesCost
                    taxesValueMortgageInfoTaxesCost = mortgageInfo.getTaxesCost();
                    // read MortgageInfo.otherPrice
                    extraValueMortgageInfoOtherPrice = mortgageInfo.getOtherPrice();
                    // read MortgageInfo.listingPriceString
                    listValueMortgageInfoListingPriceString = mortgageInfo.getListingPriceString();
                    // read MortgageInfo.insuranceCost
                    insuranceValueMortgageInfoInsuranceCost = mortgageInfo.getInsuranceCost();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The button color is fetched from the static getter at bind time, unlike the two text
            // colors read into locals above.
            this.buttonReset.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction());
            this.buttonUpdate.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPropertyDetailsSectionAction());
            this.disclaimerText.setTextColor(colorConfigGetBlack_text);
            this.downPercent.setTextColor(colorConfigGetBlack_text);
            this.downValue.setTextColor(colorConfigGetBlack_text);
            this.extraValue.setTextColor(colorConfigGetBlack_text);
            this.insuranceValue.setTextColor(colorConfigGetBlack_text);
            this.interestPercent.setTextColor(colorConfigGetBlack_text);
            this.listValue.setTextColor(colorConfigGetBlack_text);
            this.mboundView11.setTextColor(colorConfigGetGrey_text);
            this.mboundView14.setTextColor(colorConfigGetGrey_text);
            this.mboundView16.setTextColor(colorConfigGetGrey_text);
            this.mboundView18.setTextColor(colorConfigGetGrey_text);
            this.mboundView20.setTextColor(colorConfigGetGrey_text);
            this.mboundView22.setTextColor(colorConfigGetGrey_text);
            this.mboundView5.setTextColor(colorConfigGetGrey_text);
            this.mboundView7.setTextColor(colorConfigGetGrey_text);
            this.mboundView8.setTextColor(colorConfigGetGrey_text);
            this.pmiValue.setTextColor(colorConfigGetBlack_text);
            this.taxesValue.setTextColor(colorConfigGetBlack_text);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.downPercent, downPercentMortgageInfoDownPaymentPercentString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.downValue, downValueMortgageInfoDownPaymentString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraValue, extraValueMortgageInfoOtherPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceValue, insuranceValueMortgageInfoInsuranceCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestPercent, interestPercentMortgageInfoInterestPercentString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.listValue, listValueMortgageInfoListingPriceString);
            // The child bindings receive the same object, possibly null; their own views are
            // updated when they are executed below.
            this.mortgageCalculatorBar.setMortgageInfo(mortgageInfo);
            this.mortgageCalculatorHeader.setMortgageInfo(mortgageInfo);
            this.mortgageCalculatorStats.setMortgageInfo(mortgageInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pmiValue, pmiValueMortgageInfoPmiString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taxesValue, taxesValueMortgageInfoTaxesCost);
        }
        // Children run after this binding's own views, so they see the mortgage object just handed
        // to them in this pass.
        executeBindingsOn(toolbarView);
        executeBindingsOn(mortgageCalculatorHeader);
        executeBindingsOn(mortgageCalculatorBar);
        executeBindingsOn(mortgageCalculatorStats);
    }
}
