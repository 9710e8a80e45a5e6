/*
 * Declares the typed view handles and bindable variables for the det_mortgage_calculator layout,
 * with static factories that inflate or bind that layout. The factories go through
 * DataBindingUtil, which picks the concrete subclass for the layout and returns it cast to this
 * type. The overloads without a component use DataBindingUtil's default component. Three handles
 * are nested bindings for the header, bar and stats layouts, registered in the constructor so this
 * binding contains them. Subclasses implement the two setters and decide how a new value reaches
 * the views.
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
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DetMortgageCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView customize;
    @NonNull
    public final RelativeLayout customizeContainer;
    @NonNull
    public final LinearLayout mortgageAdBtn;
    @NonNull
    public final CustomFontTextView mortgageAdBtnTv;
    @NonNull
    public final LinearLayout mortgageAdContainer;
    @NonNull
    public final AppCompatImageView mortgageAdIv;
    /**
     * Nested binding for the bar layout. DetMortgageCalculatorBindingImpl passes mortgageInfo down
     * to it and runs its bindings after its own.
     */
    @NonNull
    public final DetMortgageCalculatorBarBinding mortgageCalculatorBar;
    @NonNull
    public final DetMortgageCalculatorHeaderBinding mortgageCalculatorHeader;
    @NonNull
    public final DetMortgageCalculatorStatsBinding mortgageCalculatorStats;
    @NonNull
    public final TextView title;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * Property id 91 in the subclasses, which pass it to notifyPropertyChanged whenever it is
     * replaced.
     */
    @Bindable
    protected MortgageInformation mMortgageInfo;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     * DetMortgageCalculatorBindingImpl passes 3, one for each nested binding.
     */
    protected DetMortgageCalculatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView customize, RelativeLayout customizeContainer, LinearLayout mortgageAdBtn,
        CustomFontTextView mortgageAdBtnTv, LinearLayout mortgageAdContainer,
        AppCompatImageView mortgageAdIv, DetMortgageCalculatorBarBinding mortgageCalculatorBar,
        DetMortgageCalculatorHeaderBinding mortgageCalculatorHeader,
        DetMortgageCalculatorStatsBinding mortgageCalculatorStats, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customize = customize;
        this.customizeContainer = customizeContainer;
        this.mortgageAdBtn = mortgageAdBtn;
        this.mortgageAdBtnTv = mortgageAdBtnTv;
        this.mortgageAdContainer = mortgageAdContainer;
        this.mortgageAdIv = mortgageAdIv;
        this.mortgageCalculatorBar = mortgageCalculatorBar;
        // Registers this binding as the container of the nested one, so rebind requests from the
        // nested binding go through this parent.
        setContainedBinding(this.mortgageCalculatorBar);
        this.mortgageCalculatorHeader = mortgageCalculatorHeader;
        setContainedBinding(this.mortgageCalculatorHeader);
        this.mortgageCalculatorStats = mortgageCalculatorStats;
        setContainedBinding(this.mortgageCalculatorStats);
        this.title = title;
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
    public static DetMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload behave like the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this type for
        // R.layout.det_mortgage_calculator.
        return (DetMortgageCalculatorBinding) DataBindingUtil
            .inflate(inflater, R.layout.det_mortgage_calculator, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static DetMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is inflated detached, and the
        // caller must add it to a hierarchy.
        return (DetMortgageCalculatorBinding) DataBindingUtil.inflate(inflater,
            R.layout.det_mortgage_calculator, null, false, bindingComponent);
    }

    public static DetMortgageCalculatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DetMortgageCalculatorBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view instead of inflating one, using the same layout id to
        // choose the binding class.
        return (DetMortgageCalculatorBinding) bind(bindingComponent, view,
            R.layout.det_mortgage_calculator);
    }
}
