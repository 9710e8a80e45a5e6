/*
 * Typed binding for the fragment_mortgage_calculator layout. It exposes the layout's EditText
 * inputs, a Spinner, several TextViews and RelativeLayouts, a ScrollView, a divider View and four
 * bindings of included layouts. It holds two bindable properties: a colour configuration and a
 * MortgageInformation model. The subclass locates every view and hands them to the constructor,
 * which stores each one and attaches every included binding as a child of this one. Static
 * factories inflate or bind the layout by its id and cast the result to this type.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.MortgageInformation;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class FragmentMortgageCalculatorBinding extends ViewDataBinding {
    /**
     * Abstract; the subclass decides whether storing the configuration triggers a rebind.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * The model the layout reads from; null until a setter supplies one.
     */
    public abstract void setMortgageInfo(@Nullable MortgageInformation mortgageInfo);
    @Nullable
    public MortgageInformation getMortgageInfo() {
        return mMortgageInfo;
    }

    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected MortgageInformation mMortgageInfo;

    /**
     * Parameters run in alphabetical order of the view names, so each view must be passed in its
     * exact position. The types alone would not catch two EditTexts being swapped.
     */
    protected FragmentMortgageCalculatorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView buttonReset, TextView buttonUpdate, TextView disclaimerText, EditText downPercent
        , EditText downValue, EditText extraValue, RelativeLayout footerView, View headerDivider
        , EditText insuranceValue, EditText interestPercent, EditText listValue, DetMortgageCalculatorBarBinding mortgageCalculatorBar
        , RelativeLayout mortgageCalculatorContainer, ScrollView mortgageCalculatorFields, DetMortgageCalculatorHeaderBinding mortgageCalculatorHeader, DetMortgageCalculatorStatsBinding mortgageCalculatorStats
        , EditText pmiValue, EditText taxesValue, Spinner termValue, ToolbarStandardBinding toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonReset = buttonReset;
        this.buttonUpdate = buttonUpdate;
        this.disclaimerText = disclaimerText;
        this.downPercent = downPercent;
        this.downValue = downValue;
        this.extraValue = extraValue;
        this.footerView = footerView;
        this.headerDivider = headerDivider;
        this.insuranceValue = insuranceValue;
        this.interestPercent = interestPercent;
        this.listValue = listValue;
        this.mortgageCalculatorBar = mortgageCalculatorBar;
        // Registers the included bar's binding as a child, so executing this binding also executes
        // the child's pending bindings.
        setContainedBinding(this.mortgageCalculatorBar);
        this.mortgageCalculatorContainer = mortgageCalculatorContainer;
        this.mortgageCalculatorFields = mortgageCalculatorFields;
        this.mortgageCalculatorHeader = mortgageCalculatorHeader;
        // Same child registration for the included header binding.
        setContainedBinding(this.mortgageCalculatorHeader);
        this.mortgageCalculatorStats = mortgageCalculatorStats;
        // Same registration for the included stats binding.
        setContainedBinding(this.mortgageCalculatorStats);
        this.pmiValue = pmiValue;
        this.taxesValue = taxesValue;
        this.termValue = termValue;
        this.toolbarView = toolbarView;
        // The toolbar include is registered last, so all four included bindings follow this
        // binding's passes.
        setContainedBinding(this.toolbarView);
    }
    @NonNull
    public final TextView buttonReset;
    @NonNull
    public final TextView buttonUpdate;
    @NonNull
    public final TextView disclaimerText;
    @NonNull
    public final EditText downPercent;
    @NonNull
    public final EditText downValue;
    @NonNull
    public final EditText extraValue;
    @NonNull
    public final RelativeLayout footerView;
    /**
     * Typed as plain View, so only View methods are available on the divider.
     */
    @NonNull
    public final View headerDivider;
    @NonNull
    public final EditText insuranceValue;
    @NonNull
    public final EditText interestPercent;
    @NonNull
    public final EditText listValue;
    /**
     * A binding rather than a view; the bar layout's own views are reached through it.
     */
    @NonNull
    public final DetMortgageCalculatorBarBinding mortgageCalculatorBar;
    @NonNull
    public final RelativeLayout mortgageCalculatorContainer;
    @NonNull
    public final ScrollView mortgageCalculatorFields;
    @NonNull
    public final DetMortgageCalculatorHeaderBinding mortgageCalculatorHeader;
    @NonNull
    public final DetMortgageCalculatorStatsBinding mortgageCalculatorStats;
    @NonNull
    public final EditText pmiValue;
    @NonNull
    public final EditText taxesValue;
    @NonNull
    public final Spinner termValue;
    /**
     * Also an included binding; the toolbar's views are reached through this field.
     */
    @NonNull
    public final ToolbarStandardBinding toolbarView;
    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout params; the root is not added to
        // it.
        return (FragmentMortgageCalculatorBinding)DataBindingUtil.<FragmentMortgageCalculatorBinding>inflate(inflater, R.layout.fragment_mortgage_calculator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller places the root in a container later.
        return (FragmentMortgageCalculatorBinding)DataBindingUtil.<FragmentMortgageCalculatorBinding>inflate(inflater, R.layout.fragment_mortgage_calculator, null, false, bindingComponent);
    }
    public static FragmentMortgageCalculatorBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMortgageCalculatorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class the library builds around a view from
        // fragment_mortgage_calculator.
        return (FragmentMortgageCalculatorBinding)bind(bindingComponent, view, R.layout.fragment_mortgage_calculator);
    }
}
