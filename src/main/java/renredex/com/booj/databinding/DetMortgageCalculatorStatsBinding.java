/*
 * Abstract binding for the mortgage stats layout. It holds the container LinearLayout, four child
 * bindings for the included rows, and the two bindable variables. Every inflate and bind overload
 * ends in DataBindingUtil with R.layout.det_mortgage_calculator_stats, and the overloads without a
 * component pass the default component. Subclasses implement the two setters, and the getters
 * return the protected fields those setters write.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DetMortgageCalculatorStatsBinding extends ViewDataBinding {
    // bindings
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;
    @Bindable
    protected renredex.com.booj.models.MortgageInformation mMortgageInfo;
    // views
    @NonNull
    public final renredex.com.booj.databinding.VMortgageRowBinding insuranceRow;
    @NonNull
    public final android.widget.LinearLayout mortgageStats;
    @NonNull
    public final renredex.com.booj.databinding.VMortgageRowBinding otherRow;
    @NonNull
    public final renredex.com.booj.databinding.VMortgageRowBinding principleRow;
    @NonNull
    public final renredex.com.booj.databinding.VMortgageRowBinding taxesRow;

    protected DetMortgageCalculatorStatsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , renredex.com.booj.databinding.VMortgageRowBinding insuranceRow
        , android.widget.LinearLayout mortgageStats
        , renredex.com.booj.databinding.VMortgageRowBinding otherRow
        , renredex.com.booj.databinding.VMortgageRowBinding principleRow
        , renredex.com.booj.databinding.VMortgageRowBinding taxesRow
    ) {
        // localFieldCount sets how many observable slots the base class tracks. The implementation
        // passes 4, one per row binding.
        super(bindingComponent, root, localFieldCount);
        this.insuranceRow = insuranceRow;
        // Registering each row as a contained binding makes this binding its container, so a row's
        // rebind requests go through this parent.
        setContainedBinding(this.insuranceRow);
        this.mortgageStats = mortgageStats;
        this.otherRow = otherRow;
        setContainedBinding(this.otherRow);
        this.principleRow = principleRow;
        setContainedBinding(this.principleRow);
        this.taxesRow = taxesRow;
        setContainedBinding(this.taxesRow);
    }
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    public abstract void setMortgageInfo(@Nullable renredex.com.booj.models.MortgageInformation MortgageInfo);
    @Nullable
    public renredex.com.booj.models.MortgageInformation getMortgageInfo() {
        return mMortgageInfo;
    }
    @NonNull
    public static renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Follows LayoutInflater semantics: when attachToRoot is true the inflated layout is added
        // to root, otherwise root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding>inflate(inflater, renredex.com.booj.R.layout.det_mortgage_calculator_stats, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding>inflate(inflater, renredex.com.booj.R.layout.det_mortgage_calculator_stats, null, false, bindingComponent);
    }
    public static renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without a component do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from det_mortgage_calculator_stats instead of inflating
        // a new one.
        return (renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_mortgage_calculator_stats);
    }

}
