/*
 * Holds the views and the bindable variables for the similar_listingtext layout, and gives static
 * factories that inflate or bind that layout through DataBindingUtil. The views are located by a
 * concrete subclass, passed into the constructor in a fixed order, and kept as final fields. The
 * setters are abstract, so the subclass decides how a new value is recorded and when views are
 * refreshed. The getters only return the protected fields that those setters write.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Each factory casts the result of DataBindingUtil or ViewDataBinding.bind to this type. This only
 * holds while R.layout.similar_listingtext maps to a subclass of this class.
 */
public abstract class SimilarListingtextBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ClientListing mClientListing;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected boolean mHideStatus;
    /**
     * Both address colors are plain ints that the subclass passes straight to setTextColor on
     * tvAddress2 and tvAddress1. A value of 0 is what an unset int holds.
     */
    @Bindable
    protected int mAddressLine2Color;
    @Bindable
    protected int mAddressLine1Color;
    /**
     * View references are assigned once in the constructor and never reassigned. They stay tied to
     * the inflated hierarchy for the life of the binding.
     */
    @NonNull
    public final CustomFontTextView calloutStatusLabel;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final LinearLayout layoutCalloutCells;
    @NonNull
    public final LinearLayout layoutListingTextParent;
    @NonNull
    public final ImageView previewIvAttributions2;
    @NonNull
    public final LinearLayout tvAddress;
    @NonNull
    public final CustomFontTextView tvAddress1;
    @NonNull
    public final CustomFontTextView tvAddress2;
    @NonNull
    public final RelativeLayout tvHeader;
    @NonNull
    public final CustomFontTextView tvListingCourtesyOf;
    @NonNull
    public final CustomFontTextView tvPrice1;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to reserve for
     * updateRegistration. The view arguments must arrive in the same order as the fields they
     * fill.
     */
    protected SimilarListingtextBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , CustomFontTextView calloutStatusLabel
        , View headerBackground
        , LinearLayout layoutCalloutCells
        , LinearLayout layoutListingTextParent
        , ImageView previewIvAttributions2
        , LinearLayout tvAddress
        , CustomFontTextView tvAddress1
        , CustomFontTextView tvAddress2
        , RelativeLayout tvHeader
        , CustomFontTextView tvListingCourtesyOf
        , CustomFontTextView tvPrice1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.calloutStatusLabel = calloutStatusLabel;
        this.headerBackground = headerBackground;
        this.layoutCalloutCells = layoutCalloutCells;
        this.layoutListingTextParent = layoutListingTextParent;
        this.previewIvAttributions2 = previewIvAttributions2;
        this.tvAddress = tvAddress;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvHeader = tvHeader;
        this.tvListingCourtesyOf = tvListingCourtesyOf;
        this.tvPrice1 = tvPrice1;
    }

    /**
     * Abstract so the subclass can mark dirty state and schedule a rebind along with storing the
     * value.
     */
    public abstract void setClientListing(@Nullable ClientListing clientListing);

    /**
     * Returns whatever was last stored, so it is null until a listing has been set.
     */
    @Nullable
    public ClientListing getClientListing() {
        return mClientListing;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public abstract void setHideStatus(boolean hideStatus);

    public boolean getHideStatus() {
        return mHideStatus;
    }

    public abstract void setAddressLine2Color(int addressLine2Color);

    public int getAddressLine2Color() {
        return mAddressLine2Color;
    }

    public abstract void setAddressLine1Color(int addressLine1Color);

    public int getAddressLine1Color() {
        return mAddressLine1Color;
    }

    /**
     * Uses the default DataBindingComponent and delegates to the four-argument overload.
     */
    @NonNull
    public static SimilarListingtextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimilarListingtextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The type argument on DataBindingUtil.inflate fixes the return type, so no cast is
        // written here.
        return android.databinding.DataBindingUtil.<SimilarListingtextBinding>inflate(inflater, R.layout.similar_listingtext, root, attachToRoot, bindingComponent);
    }
    /**
     * The root is inflated with no parent, so its layout params are not resolved against a
     * container.
     */
    @NonNull
    public static SimilarListingtextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimilarListingtextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false means the caller must add the returned root view to a parent
        // itself.
        return android.databinding.DataBindingUtil.<SimilarListingtextBinding>inflate(inflater, R.layout.similar_listingtext, null, false, bindingComponent);
    }
    /**
     * For a view hierarchy that already exists; the binding is created against the supplied view
     * instead of inflating a new one.
     */
    public static SimilarListingtextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SimilarListingtextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets ViewDataBinding pick the binding class for this layout before the
        // cast.
        return (SimilarListingtextBinding)bind(bindingComponent, view, R.layout.similar_listingtext);
    }
}
