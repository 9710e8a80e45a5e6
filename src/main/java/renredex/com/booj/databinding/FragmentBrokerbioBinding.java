/*
 * Declares the binding for a broker biography screen: public references to the layout's tab
 * buttons, remarks text, loading frame, scroll and list views, three included bindings, and five
 * bindable variables. A subclass receives every view through the constructor and implements the
 * setters, which decide how a changed value reaches the views. The static inflate and bind methods
 * all resolve through DataBindingUtil with the fragment_brokerbio layout. As a result, callers get
 * the binding instance the library creates for that layout.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentBrokerbioBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnActiveListings;
    @NonNull
    public final android.widget.TextView btnSoldListings;
    @NonNull
    public final android.widget.TextView btnTestimonials;
    @NonNull
    public final android.widget.FrameLayout dummy;
    @NonNull
    public final android.widget.FrameLayout frameRemarks;
    /**
     * Included binding whose own views and variables are reached through this field; during
     * binding it is handed the same broker as this screen.
     */
    @NonNull
    public final renredex.com.booj.databinding.VAgentbioheaderBinding incAgentBioHeader;
    @NonNull
    public final android.widget.FrameLayout layoutBrokerDetails;
    @NonNull
    public final android.widget.FrameLayout loadingFrame;
    @NonNull
    public final renredex.com.booj.databinding.LoadingErrorViewBinding loadingView;
    @NonNull
    public final android.widget.ScrollView nestedScrollView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTabbedContent;
    @NonNull
    public final renredex.com.booj.databinding.ToolbarStandardBinding toolbarAgentListView;
    @NonNull
    public final android.widget.TextView tvRemarks;
    @NonNull
    public final android.widget.TextView tvTabContentTitle;
  /**
   * Backing fields for the bindable variables. The getters below read them directly, and only
   * subclass setters write them.
   */
  @Bindable
  protected boolean mDoTabTitleCompound;
  @Bindable
  protected renredex.com.booj.brokers.Broker mBroker;
  @Bindable
  protected boolean mLoadingOrError;
  @Bindable
  protected boolean mIsAlone;
  @Bindable
  protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive from its bindings array in exactly this parameter order.
   */
  protected FragmentBrokerbioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnActiveListings,
        android.widget.TextView btnSoldListings,
        android.widget.TextView btnTestimonials,
        android.widget.FrameLayout dummy,
        android.widget.FrameLayout frameRemarks,
        renredex.com.booj.databinding.VAgentbioheaderBinding incAgentBioHeader,
        android.widget.FrameLayout layoutBrokerDetails,
        android.widget.FrameLayout loadingFrame,
        renredex.com.booj.databinding.LoadingErrorViewBinding loadingView,
        android.widget.ScrollView nestedScrollView,
        android.support.v7.widget.RecyclerView recyclerView,
        android.widget.RelativeLayout rlTabbedContent,
        renredex.com.booj.databinding.ToolbarStandardBinding toolbarAgentListView,
        android.widget.TextView tvRemarks,
        android.widget.TextView tvTabContentTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActiveListings = btnActiveListings;
        this.btnSoldListings = btnSoldListings;
        this.btnTestimonials = btnTestimonials;
        this.dummy = dummy;
        this.frameRemarks = frameRemarks;
        this.incAgentBioHeader = incAgentBioHeader;
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.incAgentBioHeader);
        this.layoutBrokerDetails = layoutBrokerDetails;
        this.loadingFrame = loadingFrame;
        this.loadingView = loadingView;
        setContainedBinding(this.loadingView);
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.rlTabbedContent = rlTabbedContent;
        this.toolbarAgentListView = toolbarAgentListView;
        setContainedBinding(this.toolbarAgentListView);
        this.tvRemarks = tvRemarks;
        this.tvTabContentTitle = tvTabContentTitle;
    }

    /**
     * Abstract so the subclass controls what a change triggers, such as marking a dirty flag and
     * scheduling a rebind. The getter returns whatever value was last stored.
     */
    public abstract void setDoTabTitleCompound(boolean DoTabTitleCompound);
    public boolean getDoTabTitleCompound() {
        return mDoTabTitleCompound;
    }

    public abstract void setBroker(@Nullable renredex.com.booj.brokers.Broker Broker);
    @Nullable
    public renredex.com.booj.brokers.Broker getBroker() {
        return mBroker;
    }

    public abstract void setLoadingOrError(boolean LoadingOrError);
    public boolean getLoadingOrError() {
        return mLoadingOrError;
    }

    public abstract void setIsAlone(boolean IsAlone);
    public boolean getIsAlone() {
        return mIsAlone;
    }

    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    /**
     * Uses the default binding component from DataBindingUtil, then defers to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentBrokerbioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static FragmentBrokerbioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBrokerbioBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_brokerbio, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a container.
     */
    @NonNull
    public static FragmentBrokerbioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrokerbioBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBrokerbioBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_brokerbio, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentBrokerbioBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view having been inflated from fragment_brokerbio.
     */
    public static FragmentBrokerbioBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBrokerbioBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_brokerbio);
    }
}
