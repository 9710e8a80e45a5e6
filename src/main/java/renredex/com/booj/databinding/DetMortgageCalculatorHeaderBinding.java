/*
 * Declares the typed handles for the det_mortgage_calculator_header layout: two custom-font text
 * views, an info image and the cost container, plus the colorConfig2 and mortgageInfo variables.
 * Static inflate and bind factories go through DataBindingUtil with the header layout id and cast
 * the result to this type. The overloads without a component use the default one. A concrete
 * subclass supplies the two setters, and the parent calculator binding calls setMortgageInfo on it
 * from its own executeBindings.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.MortgageInformation;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class DetMortgageCalculatorHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView costPerMonthTv;
    @NonNull
    public final ImageView infoImg;
    @NonNull
    public final CustomFontTextView loanInterestTv;
    @NonNull
    public final LinearLayout mortgageCostContainer;
    /**
     * Protected so subclass setters can assign it. Reads go through getColorConfig2, which returns
     * null until a value is set.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * Set by the parent calculator binding whenever its own mortgageInfo changes or it is fully
     * refreshed.
     */
    @Bindable
    protected MortgageInformation mMortgageInfo;

    protected DetMortgageCalculatorHeaderBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, CustomFontTextView costPerMonthTv, ImageView infoImg,
        CustomFontTextView loanInterestTv, LinearLayout mortgageCostContainer) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.costPerMonthTv = costPerMonthTv;
        this.infoImg = infoImg;
        this.loanInterestTv = loanInterestTv;
        this.mortgageCostContainer = mortgageCostContainer;
    }

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    @Nullable
    public MortgageInformation getMortgageInfo() {
        return mMortgageInfo;
    }

    public abstract void setMortgageInfo(@Nullable MortgageInformation MortgageInfo);

    @NonNull
    public static DetMortgageCalculatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetMortgageCalculatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this type for the header
        // layout.
        return (DetMortgageCalculatorHeaderBinding) DataBindingUtil
            .inflate(inflater, R.layout.det_mortgage_calculator_header, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static DetMortgageCalculatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetMortgageCalculatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, so the caller adds getRoot() where it
        // is needed.
        return (DetMortgageCalculatorHeaderBinding) DataBindingUtil.inflate(inflater,
            R.layout.det_mortgage_calculator_header, null, false, bindingComponent);
    }

    public static DetMortgageCalculatorHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DetMortgageCalculatorHeaderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from the header layout instead of creating a new one.
        return (DetMortgageCalculatorHeaderBinding) bind(bindingComponent, view,
            R.layout.det_mortgage_calculator_header);
    }
}
