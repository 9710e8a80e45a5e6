/*
 * Declares the views and the ColorConfigurator2 variable for the fragment_agentcustomerlist
 * layout: a RecyclerView and an included toolbar_standard binding. Static inflate and bind methods
 * return a concrete binding created by DataBindingUtil. Subclasses fill the final fields through
 * the protected constructor.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentAgentcustomerlistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView customerListRv;
    @NonNull
    public final ToolbarStandardBinding toolbarAgentDashboard;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;


    /**
     * _localFieldCount tells the base class how many observed slots to reserve. The Impl subclass
     * passes 1, for the toolbar.
     */
    protected FragmentAgentcustomerlistBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView customerListRv
        , ToolbarStandardBinding toolbarAgentDashboard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerListRv = customerListRv;
        this.toolbarAgentDashboard = toolbarAgentDashboard;
        // Makes the toolbar binding a child of this one. Its changes then reach the subclass's
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbarAgentDashboard);
    }
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static FragmentAgentcustomerlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgentcustomerlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAgentcustomerlistBinding>inflate(inflater, R.layout.fragment_agentcustomerlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAgentcustomerlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAgentcustomerlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
        return android.databinding.DataBindingUtil.<FragmentAgentcustomerlistBinding>inflate(inflater, R.layout.fragment_agentcustomerlist, null, false, bindingComponent);
    }
    public static FragmentAgentcustomerlistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAgentcustomerlistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_agentcustomerlist. The cast assumes the view
        // came from that layout.
        return (FragmentAgentcustomerlistBinding)bind(bindingComponent, view, R.layout.fragment_agentcustomerlist);
    }
}
