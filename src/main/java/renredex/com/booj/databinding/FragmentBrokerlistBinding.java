/*
 * Holds typed references to the views of the fragment_brokerlist layout and a bindable
 * BrokerListViewModel, and offers static factories that inflate or bind that layout. The overloads
 * without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(). The inflate
 * overloads then reach DataBindingUtil.inflate with the fragment_brokerlist id, and the bind
 * overloads reach ViewDataBinding.bind with the same id. Storing the view model is left to a
 * subclass's setViewModel, which must write mViewModel for getViewModel to see it.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentBrokerlistBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.FrameLayout frameTest;
    @NonNull
    public final EmptyLoadingMasterBinding loadingView;
    @NonNull
    public final android.support.v7.widget.RecyclerView lvMaster;
    @NonNull
    public final android.support.v7.widget.SearchView searchViewAuto;
    @Bindable
    protected renredex.com.booj.webdata.BrokerListViewModel mViewModel;

    protected FragmentBrokerlistBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.widget.FrameLayout frameTest
        , EmptyLoadingMasterBinding loadingView
        , android.support.v7.widget.RecyclerView lvMaster
        , android.support.v7.widget.SearchView searchViewAuto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameTest = frameTest;
        this.loadingView = loadingView;
        // Registers the included loading layout's binding as a child of this one, so its rebinds
        // are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.loadingView);
        this.lvMaster = lvMaster;
        this.searchViewAuto = searchViewAuto;
    }
    public abstract void setViewModel(@Nullable renredex.com.booj.webdata.BrokerListViewModel viewModel);
    @Nullable
    public renredex.com.booj.webdata.BrokerListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBrokerlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrokerlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBrokerlistBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_brokerlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBrokerlistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrokerlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, inflation passes null and false, so the root view is neither attached to
        // a container nor given layout parameters from one.
        return android.databinding.DataBindingUtil.<FragmentBrokerlistBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_brokerlist, null, false, bindingComponent);
    }
    public static FragmentBrokerlistBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBrokerlistBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for a view that already holds the fragment_brokerlist layout and
        // casts it to this abstract type.
        return (FragmentBrokerlistBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_brokerlist);
    }
}
