/*
 * Declares the views and bindable variables of the card_brokertestimonial layout: a card view
 * holding author, comment and title text views. It also provides factory methods that inflate or
 * bind that layout. Every factory ends in DataBindingUtil with either the default or a given
 * binding component. The concrete subclass supplies setters that store testimonial and elevate and
 * schedule a rebind.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class CardBrokertestimonialBinding extends ViewDataBinding {

/* LAYOUT VIEWS*/

    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.TextView tvTestimonialAuthor;
    @NonNull
    public final android.widget.TextView tvTestimonialComment;
    @NonNull
    public final android.widget.TextView tvTestimonialTitle;
/*  VARIABLES FOR LAYOUT*/

    @Bindable
    protected broker.BrokerTestimonial mTestimonial;
    /**
     * Like mTestimonial above, this is written by the subclass setters and read back by the
     * getters below. It is protected so the subclass can read it while binding views.
     */
    @Bindable
    protected boolean mElevate;
/* ACCESSORS */


    @NonNull
    public static CardBrokertestimonialBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardBrokertestimonialBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CardBrokertestimonialBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.card_brokertestimonial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardBrokertestimonialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static CardBrokertestimonialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is not added to any view
        // group.
        return (CardBrokertestimonialBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.card_brokertestimonial, null, false, bindingComponent);
    }

    public static CardBrokertestimonialBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardBrokertestimonialBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (CardBrokertestimonialBinding) bind(bindingComponent, view, R.layout.card_brokertestimonial);
    }

	/**
	 * Getters return the last stored values, or null and false before any setter has run.
	 */
	public @Nullable broker.BrokerTestimonial getTestimonial() { return mTestimonial; }
	public boolean getElevate() { return mElevate; }
    /**
     * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
     * value.
     */
    public abstract void setTestimonial(@Nullable broker.BrokerTestimonial Testimonial) ;
    public abstract void setElevate(boolean Elevate) ;
	protected CardBrokertestimonialBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, android.support.v7.widget.CardView cardview
		, android.widget.TextView tvTestimonialAuthor
		, android.widget.TextView tvTestimonialComment
		, android.widget.TextView tvTestimonialTitle
) {
		// The views arrive already located and are kept as final fields. localFieldCount is the
		// number of observable fields the base class tracks.
		super(bindingComponent, root, localFieldCount);
		this.cardview = cardview;
		this.tvTestimonialAuthor = tvTestimonialAuthor;
		this.tvTestimonialComment = tvTestimonialComment;
		this.tvTestimonialTitle = tvTestimonialTitle;
	}

}
