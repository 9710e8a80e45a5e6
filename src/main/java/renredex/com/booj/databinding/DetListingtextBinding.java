/*
 * Declares the typed view holder for the det_listingtext layout. It keeps final references to 14
 * child views and storage for 9 bindable variables: a callout view model, a colour config, a
 * favourite-toggle flag, two hide flags, three int colours and a visibility value. The setters are
 * abstract, so the concrete binding decides which of them trigger a rebind; the getters just
 * return the stored field. The inflate and bind overloads end in DataBindingUtil.inflate with
 * R.layout.det_listingtext or in ViewDataBinding.bind on an existing view. When no component is
 * given, they use the default one.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;
import renredex.com.booj.webdata.CalloutViewModel;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class DetListingtextBinding extends ViewDataBinding {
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
  public final ImageView previewIvFavoriteStar;

  @NonNull
  public final ImageView previewIvHideListing;

  @NonNull
  public final ImageView previewIvShare;

  /**
   * This is a LinearLayout, not a text view, despite the tv prefix. tvHeader below is likewise a
   * RelativeLayout.
   */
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

  @Bindable
  protected CalloutViewModel mViewModel;

  @Bindable
  protected ColorConfigurator2 mColorConfig2;

  /**
   * An ObservableBoolean rather than a plain boolean, so its value can be observed changing
   * without a new set call. It stays null until set.
   */
  @Bindable
  protected ObservableBoolean mIsTogglingFavorite;

  /**
   * The primitive variables default to false or 0 until their setters run, so their getters never
   * return null.
   */
  @Bindable
  protected boolean mHideButtons;

  @Bindable
  protected boolean mHideStatus;

  @Bindable
  protected int mColor;

  @Bindable
  protected int mAddressLine1Color;

  @Bindable
  protected int mAddressLine2Color;

  /**
   * This is held on the binding, not on any view. Setting it here does not itself change the
   * visibility of any field above.
   */
  @Bindable
  protected int mVisibility;

  /**
   * Views arrive in alphabetical order of their field names. Several share a type (four
   * ImageViews, four CustomFontTextViews), so a swapped argument still compiles but wires the
   * wrong view to a field.
   */
  protected DetListingtextBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CustomFontTextView calloutStatusLabel,
      View headerBackground,
      LinearLayout layoutCalloutCells,
      LinearLayout layoutListingTextParent,
      ImageView previewIvAttributions2,
      ImageView previewIvFavoriteStar,
      ImageView previewIvHideListing,
      ImageView previewIvShare,
      LinearLayout tvAddress,
      CustomFontTextView tvAddress1,
      CustomFontTextView tvAddress2,
      RelativeLayout tvHeader,
      CustomFontTextView tvListingCourtesyOf,
      CustomFontTextView tvPrice1) {
    super(bindingComponent, root_, localFieldCount);
    this.calloutStatusLabel = calloutStatusLabel;
    this.headerBackground = headerBackground;
    this.layoutCalloutCells = layoutCalloutCells;
    this.layoutListingTextParent = layoutListingTextParent;
    this.previewIvAttributions2 = previewIvAttributions2;
    this.previewIvFavoriteStar = previewIvFavoriteStar;
    this.previewIvHideListing = previewIvHideListing;
    this.previewIvShare = previewIvShare;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvHeader = tvHeader;
    this.tvListingCourtesyOf = tvListingCourtesyOf;
    this.tvPrice1 = tvPrice1;
  }

  public abstract void setViewModel(@Nullable CalloutViewModel viewModel);

  @Nullable
  public CalloutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

  @Nullable
  public ColorConfigurator2 getColorConfig2() {
    return mColorConfig2;
  }

  /**
   * Accepts null, and getIsTogglingFavorite then returns null as well.
   */
  public abstract void setIsTogglingFavorite(@Nullable ObservableBoolean isTogglingFavorite);

  @Nullable
  public ObservableBoolean getIsTogglingFavorite() {
    return mIsTogglingFavorite;
  }

  public abstract void setHideButtons(boolean hideButtons);

  public boolean getHideButtons() {
    return mHideButtons;
  }

  public abstract void setHideStatus(boolean hideStatus);

  public boolean getHideStatus() {
    return mHideStatus;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setAddressLine1Color(int addressLine1Color);

  public int getAddressLine1Color() {
    return mAddressLine1Color;
  }

  public abstract void setAddressLine2Color(int addressLine2Color);

  public int getAddressLine2Color() {
    return mAddressLine2Color;
  }

  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  /**
   * Uses the default component, no parent, and does not attach.
   */
  @NonNull
  public static DetListingtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetListingtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DetListingtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetListingtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DetListingtextBinding)DataBindingUtil.<DetListingtextBinding>inflate(inflater, R.layout.det_listingtext, root, attachToRoot, bindingComponent);
  }

  public static DetListingtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetListingtextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DetListingtextBinding)bind(bindingComponent, view, R.layout.det_listingtext);
  }
}
