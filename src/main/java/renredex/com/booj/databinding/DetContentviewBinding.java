/*
 * Declares the views and bindable variables of the det_contentview layout, along with the static
 * factories that produce a binding for it. The constructor receives each view already found and
 * cast by the concrete subclass and publishes it as a final field. The included
 * DetListingtextBinding is registered as a contained binding. Variables are read through plain
 * getters, but every setter is abstract, so the subclass decides which ones mark the layout dirty.
 * The overloads that take no component pass DataBindingUtil's default component, and all of them
 * resolve the binding through R.layout.det_contentview.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.callbacks.ClientListingDetailsCallback;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.webdata.DetailsViewModel;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;

public abstract class DetContentviewBinding extends ViewDataBinding {
    /**
     * Variable fields are protected so the subclass setters can write them; each getter returns
     * the last value set, which is null or false before any call.
     */
    @Bindable
    protected Activity mActivity;
    @Bindable
    protected FragmentManager mFragManager;
    @Bindable
    protected ClientListingDetailsCallback mDetCallback;
    @Bindable
    protected DetailsViewModel mViewModel;
    @Bindable
    protected boolean mHasMortgageCalculator;
    @Bindable
    protected boolean mHasAreaStats;
    @Bindable
    protected boolean mHasDisclaimer;
    @Bindable
    protected boolean mHideTopDetailsText;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * View fields are assigned once in the constructor; detviewTopText is the binding of an
     * included layout, not a View, and its views are reached through it.
     */
    @NonNull
    public final android.widget.FrameLayout detailsContainer;
    @NonNull
    public final renredex.com.booj.databinding.DetListingtextBinding detviewTopText;
    @NonNull
    public final android.widget.FrameLayout layoutAllDetailsContent;
    @NonNull
    public final android.widget.LinearLayout layoutDetailsContent;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.support.v4.widget.NestedScrollView svListingContent;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;

    /**
     * localFieldCount is the number of observable slots the subclass will use, passed straight to
     * ViewDataBinding.
     */
    protected DetContentviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout detailsContainer
        , renredex.com.booj.databinding.DetListingtextBinding detviewTopText
        , android.widget.FrameLayout layoutAllDetailsContent
        , android.widget.LinearLayout layoutDetailsContent
        , android.widget.ProgressBar pbLoading
        , android.support.v4.widget.NestedScrollView svListingContent
        , android.widget.TextView tvStatus
        , android.widget.ViewFlipper viewFlipper
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailsContainer = detailsContainer;
        this.detviewTopText = detviewTopText;
        // Marks the included binding as contained by this one right after storing it.
        setContainedBinding(this.detviewTopText);
        this.layoutAllDetailsContent = layoutAllDetailsContent;
        this.layoutDetailsContent = layoutDetailsContent;
        this.pbLoading = pbLoading;
        this.svListingContent = svListingContent;
        this.tvStatus = tvStatus;
        this.viewFlipper = viewFlipper;
    }
    public abstract void setActivity(@Nullable Activity Activity);
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }
    public abstract void setFragManager(@Nullable FragmentManager FragManager);
    @Nullable
    public FragmentManager getFragManager() {
        return mFragManager;
    }
    public abstract void setDetCallback(@Nullable ClientListingDetailsCallback DetCallback);
    @Nullable
    public ClientListingDetailsCallback getDetCallback() {
        return mDetCallback;
    }
    public abstract void setViewModel(@Nullable DetailsViewModel ViewModel);
    @Nullable
    public DetailsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHasMortgageCalculator(boolean HasMortgageCalculator);
    public boolean getHasMortgageCalculator() {
        return mHasMortgageCalculator;
    }
    public abstract void setHasAreaStats(boolean HasAreaStats);
    public boolean getHasAreaStats() {
        return mHasAreaStats;
    }
    public abstract void setHasDisclaimer(boolean HasDisclaimer);
    public boolean getHasDisclaimer() {
        return mHasDisclaimer;
    }
    public abstract void setHideTopDetailsText(boolean HideTopDetailsText);
    public boolean getHideTopDetailsText() {
        return mHideTopDetailsText;
    }
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    @NonNull
    public static DetContentviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetContentviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates det_contentview under the given parent and returns the binding
        // created for that layout, typed as this class.
        return android.databinding.DataBindingUtil.<DetContentviewBinding>inflate(inflater, renredex.com.booj.R.layout.det_contentview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetContentviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetContentviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<DetContentviewBinding>inflate(inflater, renredex.com.booj.R.layout.det_contentview, null, false, bindingComponent);
    }
    public static DetContentviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DetContentviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the library which binding to
        // build for it.
        return (DetContentviewBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_contentview);
    }
}
