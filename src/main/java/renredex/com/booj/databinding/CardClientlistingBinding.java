/*
 * Declares the abstract binding for the card_clientlisting layout. It holds fields for the
 * laid-out views and one included listing-text binding. Bindable variables come with getters and
 * with abstract setters that a subclass implements, and static helpers inflate or bind the layout.
 * The overloads without a component pass DataBindingUtil's default one, and every helper casts its
 * result to this type.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.CustomFontTextView;
import renredex.com.booj.webdata.CalloutViewModel;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class CardClientlistingBinding extends android.databinding.ViewDataBinding {

    /**
     * This holds the CalloutViewModel. Subclasses set it through setViewModel, and getViewModel
     * only reads it back, so it may return null.
     */
    @Nullable
    @Bindable
    protected CalloutViewModel mViewModel;

    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final RecyclerView bannerTextRV;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final DetListingtextBinding dtListingtext;
    @NonNull
    public final PercentFrameLayout frameGalleryParent;
    @NonNull
    public final FrameLayout frameGalleryScaled;
    @NonNull
    public final LinearLayout layoutCalloutContents;
    @NonNull
    public final CustomFontTextView tvGalleryPosition;
    @NonNull
    public final ViewPager viewpager;

    /**
     * A subclass passes in the views after finding them in the mapped view tree. This constructor
     * stores them and registers dtListingtext as a contained binding.
     */
    protected CardClientlistingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backBtn
        , RecyclerView bannerTextRV
        , CardView cardview
        , DetListingtextBinding dtListingtext
        , PercentFrameLayout frameGalleryParent
        , FrameLayout frameGalleryScaled
        , LinearLayout layoutCalloutContents
        , CustomFontTextView tvGalleryPosition
        , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.bannerTextRV = bannerTextRV;
        this.cardview = cardview;
        this.dtListingtext = dtListingtext;
        // Registering the included binding makes the base class treat it as a child of this
        // binding.
        setContainedBinding(this.dtListingtext);
        this.frameGalleryParent = frameGalleryParent;
        this.frameGalleryScaled = frameGalleryScaled;
        this.layoutCalloutContents = layoutCalloutContents;
        this.tvGalleryPosition = tvGalleryPosition;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable CalloutViewModel viewModel);
    @Nullable
    public CalloutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each bindable variable below pairs a protected field, an abstract setter and a plain getter.
     * The getter returns the last stored value, which is false or 0 before any set.
     */
    @Bindable
    protected boolean mElevate;

    public abstract void setElevate(boolean elevate);
    public boolean getElevate() {
        return mElevate;
    }

    @Bindable
    protected int mPhotoPosition;

    public abstract void setPhotoPosition(int photoPosition);
    public int getPhotoPosition() {
        return mPhotoPosition;
    }

    @Bindable
    protected boolean mRevealXButton;

    public abstract void setRevealXButton(boolean revealXButton);
    public boolean getRevealXButton() {
        return mRevealXButton;
    }

    @Bindable
    protected boolean mHideBanner;

    public abstract void setHideBanner(boolean hideBanner);
    public boolean getHideBanner() {
        return mHideBanner;
    }

    /**
     * This inflates with the default component. root and attachToRoot work as in LayoutInflater.
     */
    @NonNull
    public static CardClientlistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardClientlistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.card_clientlisting, which must be a subclass of this type.
        return (CardClientlistingBinding)DataBindingUtil.inflate(inflater, R.layout.card_clientlisting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardClientlistingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardClientlistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view comes back unattached and gets no layout params
        // from a parent.
        return (CardClientlistingBinding)DataBindingUtil.inflate(inflater, R.layout.card_clientlisting, null, false, bindingComponent);
    }
    /**
     * This binds a view that was already inflated from card_clientlisting, using the default
     * component.
     */
    public static CardClientlistingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardClientlistingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed along tells the library which binding class to build for view.
        return (CardClientlistingBinding)bind(bindingComponent, view, R.layout.card_clientlisting);
    }
}
