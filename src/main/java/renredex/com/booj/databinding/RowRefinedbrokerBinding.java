/*
 * Declares the binding for the row_refinedbroker layout. It keeps the layout's small agent image
 * view, a SimpleDraweeView, and three bindable variables: a BrokerLite, a letter hint string and a
 * ColorConfigurator2. Subclasses implement the setters, and the getters return the stored fields,
 * which are null until set. The static inflate and bind overloads all go to DataBindingUtil with
 * this layout resource and use the default binding component when none is passed.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import broker.BrokerLite;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RowRefinedbrokerBinding extends ViewDataBinding {
    @Bindable
    protected BrokerLite mBroker;
    @Bindable
    protected String mLetterHint;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @NonNull
    public final SimpleDraweeView ivAgentImageSmall;

    /**
     * The image view arrives already located in the inflated hierarchy and is kept as a final
     * field; localFieldCount goes straight to the base class.
     */
    protected RowRefinedbrokerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      SimpleDraweeView ivAgentImageSmall) {
        super(bindingComponent, root, localFieldCount);
        this.ivAgentImageSmall = ivAgentImageSmall;
    }

    public abstract void setBroker(@Nullable BrokerLite broker);

    /**
     * Returns null until the subclass setter has stored a broker.
     */
    @Nullable
    public BrokerLite getBroker() {
        return mBroker;
    }

    public abstract void setLetterHint(@Nullable String letterHint);

    /**
     * Returns null until a letter hint has been set.
     */
    @Nullable
    public String getLetterHint() {
        return mLetterHint;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static RowRefinedbrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowRefinedbrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowRefinedbrokerBinding>inflate(inflater, renredex.com.booj.R.layout.row_refinedbroker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowRefinedbrokerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowRefinedbrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false yields a detached row that has no parent layout parameters.
        return DataBindingUtil.<RowRefinedbrokerBinding>inflate(inflater, renredex.com.booj.R.layout.row_refinedbroker, null, false, bindingComponent);
    }

    /**
     * Uses the default binding component, the same one the inflate overloads fall back to.
     */
    public static RowRefinedbrokerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from row_refinedbroker; the cast relies on that layout's binding
     * being returned.
     */
    public static RowRefinedbrokerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowRefinedbrokerBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_refinedbroker);
    }
}
