/*
 * Declares the typed view fields and bindable values of the similar-sold card layout and offers
 * inflate and bind entry points; a concrete subclass supplies the setters and the binding logic.
 * All four inflate overloads end in DataBindingUtil.inflate with the card_similar_sold layout,
 * using the default component when none is given. bind returns a binding for a view of that layout
 * that has already been inflated.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.listings.ClientListing;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardSimilarSoldBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;
  @NonNull
  public final SimpleDraweeView ivGalleryChild;
  @NonNull
  public final LinearLayout layoutCalloutContents;
  @NonNull
  public final SimilarListingtextBinding similarListingtext;
  /**
   * The subclass setters write these values, the getters below read them back, and the subclass's
   * executeBindings reads the fields when applying them to views.
   */
  @Bindable
  protected ColorConfigurator2 mColorConfig2;
  @Bindable
  protected ClientListing mClientListing;
  @Bindable
  protected String mListingImage;
  @Bindable
  protected String mPagePosition;
  @Bindable
  protected boolean mElevate;
  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected CardSimilarSoldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, SimpleDraweeView ivGalleryChild,
      LinearLayout layoutCalloutContents, SimilarListingtextBinding similarListingtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivGalleryChild = ivGalleryChild;
    this.layoutCalloutContents = layoutCalloutContents;
    this.similarListingtext = similarListingtext;
    // Links the included listing-text binding to this one as its container.
    setContainedBinding(this.similarListingtext);
  }
  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }
  public abstract void setClientListing(@Nullable ClientListing clientListing);
  @Nullable
  public ClientListing getClientListing() {
    return mClientListing;
  }
  public abstract void setListingImage(@Nullable String listingImage);
  @Nullable
  public String getListingImage() {
    return mListingImage;
  }
  public abstract void setPagePosition(@Nullable String pagePosition);
  @Nullable
  public String getPagePosition() {
    return mPagePosition;
  }
  public abstract void setElevate(boolean elevate);
  public boolean getElevate() {
    return mElevate;
  }
  @NonNull
  public static CardSimilarSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CardSimilarSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise, root only
    // supplies layout parameters.
    return DataBindingUtil.<CardSimilarSoldBinding>inflate(inflater, R.layout.card_similar_sold, root, attachToRoot, component);
  }
  @NonNull
  public static CardSimilarSoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CardSimilarSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return DataBindingUtil.<CardSimilarSoldBinding>inflate(inflater, R.layout.card_similar_sold, null, false, component);
  }
  public static CardSimilarSoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CardSimilarSoldBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the library result; the view must be the root of a card_similar_sold layout.
    return (CardSimilarSoldBinding)bind(component, view, R.layout.card_similar_sold);
  }
}
