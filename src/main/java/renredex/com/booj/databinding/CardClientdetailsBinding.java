/*
 * Declares the views, included bindings and bindable variables of the card_clientdetails layout,
 * with the same inflate and bind factories as the other layout bindings in this package. Some view
 * fields are marked @Nullable and others @NonNull, so code using the nullable ones must check for
 * null first. Three fields hold bindings of included layouts, and the constructor registers each
 * as contained in this binding. The five variables are read through getters here and written
 * through abstract setters that a subclass implements.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class CardClientdetailsBinding extends ViewDataBinding {

/* LAYOUT VIEWS*/

    @NonNull
    public final renredex.com.booj.databinding.CardClientlistingBinding card;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    /**
     * Holds the binding of an included layout rather than a plain view, so its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final renredex.com.booj.databinding.DetContentviewBinding detail;
    @Nullable
    public final android.widget.FrameLayout detailsFrame;
    @Nullable
    public final android.support.v4.view.ViewPager filmstrip;
    @NonNull
    public final android.widget.FrameLayout frameCalloutDetailsMaster;
    @Nullable
    public final android.support.percent.PercentRelativeLayout frameFilmstrip;
    @Nullable
    public final android.support.percent.PercentRelativeLayout frameMapListMain;
    @NonNull
    public final android.widget.RelativeLayout frameNub;
    @Nullable
    public final android.widget.FrameLayout frameParent;
    @NonNull
    public final android.widget.ImageView ivNub;
    @Nullable
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView textNub;
    @NonNull
    public final renredex.com.booj.databinding.ToolbarCustomBinding toolbarView;
/*  VARIABLES FOR LAYOUT*/

    @Bindable
    protected renredex.com.booj.webdata.DetailsViewModel mViewModel;
    @Bindable
    protected boolean mElevate;
    @Bindable
    protected boolean mHideFooter;
    @Bindable
    protected int mPhotoPosition;
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;
/* ACCESSORS */


    @NonNull
    public static CardClientdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardClientdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CardClientdetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.card_clientdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardClientdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static CardClientdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach set to false leaves the root unattached.
        return (CardClientdetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.card_clientdetails, null, false, bindingComponent);
    }

    public static CardClientdetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardClientdetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (CardClientdetailsBinding) bind(bindingComponent, view, R.layout.card_clientdetails);
    }

	/**
	 * Getters return the last stored value, or null, false or 0 before any setter has run.
	 */
	public @Nullable renredex.com.booj.webdata.DetailsViewModel getViewModel() { return mViewModel; }
	public boolean getElevate() { return mElevate; }
	public boolean getHideFooter() { return mHideFooter; }
	public int getPhotoPosition() { return mPhotoPosition; }
	public @Nullable renredex.com.booj.config.ColorConfigurator2 getColorConfig2() { return mColorConfig2; }
    /**
     * Setters are abstract so the subclass can record dirty state and request a rebind when it
     * stores a value.
     */
    public abstract void setViewModel(@Nullable renredex.com.booj.webdata.DetailsViewModel ViewModel) ;
    public abstract void setElevate(boolean Elevate) ;
    public abstract void setHideFooter(boolean HideFooter) ;
    public abstract void setPhotoPosition(int PhotoPosition) ;
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) ;
	protected CardClientdetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, renredex.com.booj.databinding.CardClientlistingBinding card
		, android.support.design.widget.CoordinatorLayout coordinator
		, renredex.com.booj.databinding.DetContentviewBinding detail
		, android.widget.FrameLayout detailsFrame
		, android.support.v4.view.ViewPager filmstrip
		, android.widget.FrameLayout frameCalloutDetailsMaster
		, android.support.percent.PercentRelativeLayout frameFilmstrip
		, android.support.percent.PercentRelativeLayout frameMapListMain
		, android.widget.RelativeLayout frameNub
		, android.widget.FrameLayout frameParent
		, android.widget.ImageView ivNub
		, android.support.v4.widget.NestedScrollView nestedScrollView
		, android.widget.TextView textNub
		, renredex.com.booj.databinding.ToolbarCustomBinding toolbarView
) {
		// The base keeps localFieldCount slots for observable fields, and the views passed in are
		// assigned to final fields below.
		super(bindingComponent, root, localFieldCount);
		this.card = card;
        // Marks the included card binding as contained by this binding, so its rebind requests are
        // routed through this one. The same is done for detail and toolbarView.
        setContainedBinding(this.card);
		this.coordinator = coordinator;
		this.detail = detail;
        setContainedBinding(this.detail);
		this.detailsFrame = detailsFrame;
		this.filmstrip = filmstrip;
		this.frameCalloutDetailsMaster = frameCalloutDetailsMaster;
		this.frameFilmstrip = frameFilmstrip;
		this.frameMapListMain = frameMapListMain;
		this.frameNub = frameNub;
		this.frameParent = frameParent;
		this.ivNub = ivNub;
		this.nestedScrollView = nestedScrollView;
		this.textNub = textNub;
		this.toolbarView = toolbarView;
        setContainedBinding(this.toolbarView);
	}

}
