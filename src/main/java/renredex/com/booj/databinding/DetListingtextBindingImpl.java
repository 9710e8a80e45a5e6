/*
 * Binds a listing-text callout layout to a CalloutViewModel and to plain settings such as colors,
 * visibility and hide flags, writing status, addresses, price, attributions, icons, tints and
 * click handlers onto the views. Setters and observable-change callbacks OR bits into mDirtyFlags
 * under a lock and call requestRebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose masks they touch, and writes the results to the views. While
 * computing, it stores which side of each condition was taken in higher bits, so later reads are
 * done only for the side in use. Taps on the favorite star and the hide-listing icon reach the
 * view model through _internalCallbackOnClick.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.view.CustomFontTextView;
import renredex.com.booj.webdata.CalloutViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Implements OnClickListener.Listener so both click wrappers built in the constructor can call
 * back into _internalCallbackOnClick with their source id (1 or 2).
 */
public class DetListingtextBindingImpl extends DetListingtextBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expressions, placed in binding slots 11 to 13 so
     * the super constructor still receives tvHeader, tv_Address and preview_IvAttributions2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 11);
        sViewsWithIds.put(R.id.tv_Address, 12);
        sViewsWithIds.put(R.id.preview_IvAttributions2, 13);
    }
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback23;
    /**
     * mCallback22 carries source id 1 and is attached to the favorite star. mCallback23 carries
     * source id 2 and is attached to the hide-listing icon. Both are final and are created once in
     * the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root hierarchy into a 14-slot array. Slots 0 to 10 are tagged views
     * and slots 11 to 13 come from sViewsWithIds. The private constructor then casts each slot to
     * its view type.
     */
    public DetListingtextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DetListingtextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable slots (0 to 9) that updateRegistration and
        // onFieldChange use. The casts must match the view types in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 10
            , (CustomFontTextView) bindings[8]
            , (View) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (CustomFontTextView) bindings[10]
            , (CustomFontTextView) bindings[7]
            );
        // Clears the tags on the bound views once they have been located. layoutCalloutCells gets
        // a new tag, the listing id, each time executeBindings runs its 0x20022 block.
        this.calloutStatusLabel.setTag(null);
        this.headerBackground.setTag(null);
        this.layoutCalloutCells.setTag(null);
        this.layoutListingTextParent.setTag(null);
        this.previewIvFavoriteStar.setTag(null);
        this.previewIvHideListing.setTag(null);
        this.previewIvShare.setTag(null);
        this.tvAddress1.setTag(null);
        this.tvAddress2.setTag(null);
        this.tvListingCourtesyOf.setTag(null);
        this.tvPrice1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Forces a first full binding pass, so every view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the full-refresh bit, and each mask that guards a view write in
                // executeBindings includes it. Assigning instead of OR-ing replaces the all-ones
                // initial value, and any branch bits left in mDirtyFlags_1 are dropped.
                mDirtyFlags = 0x20000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either flag word is nonzero, meaning a setter or observable
        // change has happened since the last executeBindings cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter and returns false for an unknown id. A
        // wrong value type throws ClassCastException. A null for an int or boolean variable throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (130 == variableId) {
            setHideButtons((Boolean) variable);
        }
        else if (92 == variableId) {
            setVisibility((Integer) variable);
        }
        else if (37 == variableId) {
            setHideStatus((Boolean) variable);
        }
        else if (124 == variableId) {
            setAddressLine2Color((Integer) variable);
        }
        else if (105 == variableId) {
            setAddressLine1Color((Integer) variable);
        }
        else if (103 == variableId) {
            setViewModel((CalloutViewModel) variable);
        }
        else if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (112 == variableId) {
            setColor((Integer) variable);
        }
        else if (64 == variableId) {
            setIsTogglingFavorite((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideButtons(boolean HideButtons) {
        // Each setter below follows the same order: store the value, OR its own bit under the
        // lock, notify listeners with the same id that setVariable uses, then schedule a rebind.
        // For example, setHideButtons(true) sets 0x400. The 0x20400 block then turns
        // buttonsVisibility into GONE for the star, hide and share icons.
        this.mHideButtons = HideButtons;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        // Bit 0x800 reaches only the 0x20800 block, which applies this value unchanged to
        // layoutListingTextParent.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setHideStatus(boolean HideStatus) {
        // Bit 0x1000 is in mask 0x21064. There, true forces statusEmpty, which makes the status
        // label INVISIBLE whatever text it holds.
        this.mHideStatus = HideStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setAddressLine2Color(int AddressLine2Color) {
        // Bit 0x2000 feeds only the 0x22000 block, which sets the text color of tvAddress2.
        this.mAddressLine2Color = AddressLine2Color;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setAddressLine1Color(int AddressLine1Color) {
        // Bit 0x4000 feeds only the 0x24000 block, which sets the text color of tvAddress1.
        this.mAddressLine1Color = AddressLine1Color;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CalloutViewModel ViewModel) {
        // Registers the new model in observable slot 5, so its property changes arrive through
        // onChangeViewModel. Bit 0x20 is in nearly every computing mask, so a new model recomputes
        // all listing-derived values.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the reference: it sets no dirty bit and requests no rebind. executeBindings
        // reads the static ColorConfigurator2 members, not this field.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setColor(int Color) {
        // Bit 0x10000 is in masks 0x30022, 0x30074 and 0x30000. Changing the color therefore
        // redoes the favorite-star, hide-listing and share tints, and re-reads the dismissed and
        // favorite states they depend on.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setIsTogglingFavorite(@Nullable ObservableBoolean IsTogglingFavorite) {
        // Stores the observable without registering it or setting a bit. The views change only
        // when some other change or a full refresh triggers a rebind.
        this.mIsTogglingFavorite = IsTogglingFavorite;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to its handler. A true return means a
        // dirty bit was set and the view needs rebinding. Slots with no case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFavoriteToggleInProgress((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGetClientListing((ClientListing) object, fieldId);
            case 2 :
                return onChangeViewModelClientListingObservableFieldGet((ClientListing) object, fieldId);
            case 3 :
                return onChangeViewModelGetClientListingIsListingFavorite((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelClientListingObservableFieldIsListingFavorite((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((CalloutViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelClientListingObservableField((ObservableField<ClientListing>) object, fieldId);
            case 7 :
                return onChangeViewModelMDismissedToggleInProgress((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelGetClientListing1((ClientListing) object, fieldId);
            case 9 :
                return onChangeIsTogglingFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFavoriteToggleInProgress(ObservableBoolean ViewModelMFavoriteToggleInProgress, int fieldId) {
        // fieldId 0 is the data binding library's whole-object change notification. Any other
        // property id is ignored, so the slot's bit (here 0x1) is set only for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetClientListing(ClientListing ViewModelGetClientListing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientListingObservableFieldGet(ClientListing ViewModelClientListingObservableFieldGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetClientListingIsListingFavorite(ObservableBoolean ViewModelGetClientListingIsListingFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientListingObservableFieldIsListingFavorite(ObservableBoolean ViewModelClientListingObservableFieldIsListingFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CalloutViewModel ViewModel, int fieldId) {
        // A whole-object change marks the model itself (0x20), which recomputes everything derived
        // from it. Property id 123 sets only 0x2, so only the values read through
        // getClientListing() are refreshed: dismissed state, id, hide icon and favorite-star tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is set when the field's held listing is replaced. Masks 0x30074 and 0x20064 contain
     * it, so status, address line one, price, attributions and favorite icon are recomputed.
     */
    private boolean onChangeViewModelClientListingObservableField(ObservableField<ClientListing> ViewModelClientListingObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0x200ab, which decides whether the hide-listing icon is clickable.
     */
    private boolean onChangeViewModelMDismissedToggleInProgress(ObservableBoolean ViewModelMDismissedToggleInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in mask 0x20120, which re-reads addressLineTwo into tvAddress2.
     */
    private boolean onChangeViewModelGetClientListing1(ClientListing ViewModelGetClientListing1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in several masks such as 0x200ab and 0x200e5. Nothing in this class registers
     * slot 9, though.
     */
    private boolean onChangeIsTogglingFavorite(ObservableBoolean IsTogglingFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears both flag words under the lock. A setter that runs during this pass
        // then sets fresh bits and schedules another pass, rather than being lost when the flags
        // are zeroed.
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Copies fields into locals so one pass uses a consistent set of values, even if a setter
        // changes a field from another thread.
        boolean hideButtons = mHideButtons;
        int visibility = mVisibility;
        boolean hideStatus = mHideStatus;
        int addressLine2Color = mAddressLine2Color;
        int addressLine1Color = mAddressLine1Color;
        CalloutViewModel viewModel = mViewModel;
        int color = mColor;
        int listedByText;
        int toolbarBG;
        int priceLabelText;
        // The three header and label colors come from ColorConfigurator2 only on a full refresh.
        // Otherwise they are 0, and the 0x20000 write block that uses them does not run.
        if ((dirtyFlags & 0x20000L) != 0) {
            listedByText = ColorConfigurator2.getListedByText();
            priceLabelText = ColorConfigurator2.getPriceLabelText();
            toolbarBG = ColorConfigurator2.getToolbarBG();
        }
        else {
            listedByText = 0;
            toolbarBG = 0;
            priceLabelText = 0;
        }
        int buttonsVisibility;
        // GONE removes the star, hide and share icons from layout, rather than only hiding them.
        if ((dirtyFlags & 0x20400L) != 0) {
            if (hideButtons) {
                dirtyFlags |= 0x20000000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000000L;
            }
            buttonsVisibility = hideButtons ? View.GONE : View.VISIBLE;
        }
        else {
            buttonsVisibility = 0;
        }
        // Records which side of hideStatus applies. 0x100000000000 (not hidden) later lets the
        // status text be read, so the text is skipped when hideStatus already decides the result.
        if ((dirtyFlags & 0x21064L) != 0) {
            if (hideStatus) {
                dirtyFlags |= 0x200000000000L;
            }
            else {
                dirtyFlags |= 0x100000000000L;
            }
        }
        int favoriteNotToggling;
        int clientListingId;
        boolean isSold;
        int attributionsNull;
        boolean listingFavorite;
        boolean isDismissed;
        int priceBackgroundColor;
        int courtesyBackgroundColor;
        boolean hasClientListing;
        Drawable hideListingDrawable;
        String addressLineOne;
        String[] attributions;
        String propertyStatus;
        ClientListing clientListing;
        String addressLineTwo;
        ObservableField<ClientListing> clientListingObservableField;
        ClientListing observedListing;
        Drawable favoriteDrawable;
        // 0x301ff covers every view-model-derived bit (0x1 to 0x100) plus the color and
        // full-refresh bits. Without any of them, all listing values fall back to null, 0 or false
        // in the else branch.
        if ((dirtyFlags & 0x301ffL) != 0) {
            if ((dirtyFlags & 0x200efL) != 0) {
                ObservableBoolean favoriteToggleInProgress = null;
                if (viewModel != null) {
                    // read viewModel.mFavoriteToggleInProgress
                    favoriteToggleInProgress = viewModel.mFavoriteToggleInProgress;
                }
                // Registers even a null value, which releases the previously observed object in
                // slot 0 so a stale model no longer triggers rebinds.
                updateRegistration(0, favoriteToggleInProgress);
                // A missing flag counts as not toggling. For example, a null model gives
                // favoriteNotToggling = 1.
                favoriteNotToggling = (favoriteToggleInProgress == null || !favoriteToggleInProgress.get()) ? 1 : 0;
                // These branch bits let the later notFavorite and hasClientListing reads run only
                // when favoriteNotToggling is 1. When it is 0, both click conditions are already
                // false.
                if ((dirtyFlags & 0x200abL) != 0) {
                    if (favoriteNotToggling != 0) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x200e5L) != 0) {
                    if (favoriteNotToggling != 0) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            else {
                favoriteNotToggling = 0;
            }
            if ((dirtyFlags & 0x30022L) != 0) {
                // read viewModel.getClientListing()
                clientListing = ((viewModel != null) ? viewModel.getClientListing() : null);
                updateRegistration(1, clientListing);
                // A null listing counts as not dismissed. So with no listing, the hide icon shows
                // ic_visibility_off and the star uses the plain color tint.
                isDismissed = (clientListing != null) && clientListing.getIsDismissed();
                if ((dirtyFlags & 0x30022L) != 0) {
                    if (isDismissed) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x20022L) != 0) {
                    if (isDismissed) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // A dismissed listing shows ic_visibility and any other shows ic_visibility_off.
                if ((dirtyFlags & 0x20022L) != 0) {
                    // read isDismissed ? @drawable/ic_visibility : @drawable/ic_visibility_off
                    hideListingDrawable = getDrawableFromResource(previewIvHideListing, ((isDismissed) ? (R.drawable.ic_visibility) : (R.drawable.ic_visibility_off)));
                }
                else {
                    hideListingDrawable = null;
                }
                // The id becomes the tag of layoutCalloutCells. A missing listing gives tag 0.
                if ((dirtyFlags & 0x20022L) != 0 && clientListing != null) {
                    clientListingId = clientListing.getId();
                }
                else {
                    clientListingId = 0;
                }
            }
            else {
                hideListingDrawable = null;
                clientListing = null;
                clientListingId = 0;
                isDismissed = false;
            }
            // Reads the listing held in clientListingObservableField, which is a second path to
            // listing data besides getClientListing(). Status, address line one, price, sold
            // state, attributions and favorite icon come from this path.
            if ((dirtyFlags & 0x30074L) != 0) {
                // read viewModel.clientListingObservableField
                clientListingObservableField = ((viewModel != null) ? viewModel.clientListingObservableField : null);
                updateRegistration(6, clientListingObservableField);
                // read viewModel.clientListingObservableField.get()
                observedListing = ((clientListingObservableField != null) ? clientListingObservableField.get() : null);
                // Registers the held listing in slot 2, so a whole-object change on it sets 0x4
                // and refreshes the texts read from it.
                updateRegistration(2, observedListing);
                if ((dirtyFlags & 0x20064L) != 0) {
                    if (observedListing != null) {
                        propertyStatus = observedListing.propertyStatus;
                        addressLineOne = observedListing.addressLineOne;
                        isSold = observedListing.isSold;
                        attributions = observedListing.listing_attributions;
                    }
                    else {
                        attributions = null;
                        propertyStatus = null;
                        addressLineOne = null;
                        isSold = false;
                    }
                    if ((dirtyFlags & 0x20064L) != 0) {
                        if (isSold) {
                            dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    // The two mDirtyFlags_1 bits record whether attributions was null. Only the
                    // non-null bit 0x1 lets the length check run, which avoids reading the length
                    // of a null array.
                    attributionsNull = (attributions == null) ? 1 : 0;
                    if ((dirtyFlags & 0x20064L) != 0) {
                        if (attributionsNull != 0) {
                            dirtyFlags_1 |= 0x2L;
                        }
                        else {
                            dirtyFlags_1 |= 0x1L;
                        }
                    }
                }
                else {
                    attributions = null;
                    propertyStatus = null;
                    addressLineOne = null;
                    attributionsNull = 0;
                    isSold = false;
                }
                // read viewModel.clientListingObservableField.get().isListingFavorite
                ObservableBoolean isListingFavorite = ((observedListing != null) ? observedListing.isListingFavorite : null);
                updateRegistration(4, isListingFavorite);
                listingFavorite = (isListingFavorite != null) && isListingFavorite.get();
                if ((dirtyFlags & 0x20074L) != 0) {
                    if (listingFavorite) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30074L) != 0) {
                    if (listingFavorite) {
                        dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x20074L) != 0) {
                    // A favorite shows the filled ic_favorite and any other state shows
                    // ic_favorite_border.
                    favoriteDrawable = ((listingFavorite) ? (getDrawableFromResource(previewIvFavoriteStar, R.drawable.ic_favorite)) : (getDrawableFromResource(previewIvFavoriteStar, R.drawable.ic_favorite_border)));
                }
                else {
                    favoriteDrawable = null;
                }
            }
            else {
                favoriteDrawable = null;
                clientListingObservableField = null;
                propertyStatus = null;
                addressLineOne = null;
                attributions = null;
                observedListing = null;
                attributionsNull = 0;
                isSold = false;
                listingFavorite = false;
            }
            if ((dirtyFlags & 0x20064L) != 0) {
                // read viewModel.hasClientListing()
                hasClientListing = ((viewModel != null) ? viewModel.hasClientListing() : false);
                if ((dirtyFlags & 0x20020L) != 0) {
                    if (hasClientListing) {
                        dirtyFlags |= 0x800000L | 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x20064L) != 0) {
                    if (hasClientListing) {
                        dirtyFlags |= 0x80000000L | 0x20000000000L | 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L | 0x10000000000L | 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x20020L) != 0) {
                    // read hasClientListing ? @android:color/white : @color/material_gray_divider
                    priceBackgroundColor = ((hasClientListing) ? (getColorFromResource(tvPrice1, android.R.color.white)) : (getColorFromResource(tvPrice1, R.color.material_gray_divider)));
                    courtesyBackgroundColor = ((hasClientListing) ? (getColorFromResource(tvListingCourtesyOf, android.R.color.white)) : (getColorFromResource(tvListingCourtesyOf, R.color.material_gray_divider)));
                }
                else {
                    courtesyBackgroundColor = 0;
                    priceBackgroundColor = 0;
                }
            }
            else {
                hasClientListing = false;
                courtesyBackgroundColor = 0;
                priceBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x20120L) != 0) {
                // read viewModel.getClientListing()
                ClientListing viewModelGetClientListing1 = ((viewModel != null) ? viewModel.getClientListing() : null);
                updateRegistration(8, viewModelGetClientListing1);
                // read viewModel.getClientListing().addressLineTwo
                addressLineTwo = ((viewModelGetClientListing1 != null) ? viewModelGetClientListing1.addressLineTwo : null);
            }
            else {
                addressLineTwo = null;
            }
        }
        else {
            attributions = null;
            hideListingDrawable = null;
            favoriteDrawable = null;
            addressLineTwo = null;
            clientListingObservableField = null;
            propertyStatus = null;
            observedListing = null;
            addressLineOne = null;
            clientListing = null;
            favoriteNotToggling = 0;
            attributionsNull = 0;
            courtesyBackgroundColor = 0;
            clientListingId = 0;
            isSold = false;
            listingFavorite = false;
            isDismissed = false;
            priceBackgroundColor = 0;
            hasClientListing = false;
        }
        int attributionsEmpty;
        // Set only when attributions is non-null and has zero entries. A null array is turned into
        // "empty" later through attributionsNull.
        if ((dirtyFlags_1 & 0x1L) != 0 && (attributions != null ? attributions.length : 0) < 1) {
            attributionsEmpty = 1;
        }
        else {
            attributionsEmpty = 0;
        }
        int disabledColor;
        // The disabled color is needed when the listing is dismissed (0x2000000) or the observed
        // listing is a favorite (0x800000000000000). Otherwise it stays 0 here.
        if ((dirtyFlags & 0x800000002000000L) != 0) {
            disabledColor = ColorConfigurator2.button_disabled;
        }
        else {
            disabledColor = 0;
        }
        int notFavorite;
        boolean statusEmpty;
        // Lazy reads for conditions recorded earlier. Each inner block runs only when its recorded
        // branch bit shows the value will be used.
        if ((dirtyFlags & 0x900800000000L) != 0) {
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (viewModel != null) {
                    clientListing = viewModel.getClientListing();
                }
                updateRegistration(1, clientListing);
                // read viewModel.getClientListing().isListingFavorite
                ObservableBoolean isListingFavorite = ((clientListing != null) ? clientListing.isListingFavorite : null);
                updateRegistration(3, isListingFavorite);
                // notFavorite is 1 when the listing from getClientListing() has no
                // isListingFavorite observable or it is false. Slot 3 is registered so a change
                // there sets 0x8.
                notFavorite = (isListingFavorite == null || !isListingFavorite.get()) ? 1 : 0;
            }
            else {
                notFavorite = 0;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (viewModel != null) {
                    clientListingObservableField = viewModel.clientListingObservableField;
                }
                updateRegistration(6, clientListingObservableField);
                if (clientListingObservableField != null) {
                    observedListing = clientListingObservableField.get();
                }
                updateRegistration(2, observedListing);
                if (observedListing != null) {
                    propertyStatus = observedListing.propertyStatus;
                }
                // Reads the status text only when hideStatus is false. A null or empty status
                // counts as empty.
                statusEmpty = TextUtils.isEmpty(propertyStatus);
            }
            else {
                statusEmpty = false;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (viewModel != null) {
                    hasClientListing = viewModel.hasClientListing();
                }
                if ((dirtyFlags & 0x20020L) != 0) {
                    if (hasClientListing) {
                        dirtyFlags |= 0x800000L | 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x20064L) != 0) {
                    if (hasClientListing) {
                        dirtyFlags |= 0x80000000L | 0x20000000000L | 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L | 0x10000000000L | 0x4000000000000L;
                    }
                }
            }
        }
        else {
            notFavorite = 0;
            statusEmpty = false;
        }
        // dismissed listings tint the favorite star with the disabled color
        int favoriteStarTint = (dirtyFlags & 0x30022L) != 0 ? (isDismissed ? disabledColor : color) : 0;
        // notFavorite only matters while no favorite toggle is in progress. For example,
        // favoriteNotToggling = 0 forces notFavorite to 0, which makes the hide icon unclickable.
        if ((dirtyFlags & 0x200abL) != 0) {
            if (favoriteNotToggling == 0) {
                notFavorite = 0;
            }
            if ((dirtyFlags & 0x200abL) != 0) {
                if (notFavorite != 0) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
        }
        else {
            notFavorite = 0;
        }
        int statusVisibility;
        // For example, hideStatus false with status "Sold" gives VISIBLE, while an empty status or
        // hideStatus true gives INVISIBLE. INVISIBLE keeps the label's space in layout.
        if ((dirtyFlags & 0x21064L) != 0) {
            if (hideStatus) {
                statusEmpty = true;
            }
            if ((dirtyFlags & 0x21064L) != 0) {
                if (statusEmpty) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            statusVisibility = statusEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            statusVisibility = 0;
        }
        boolean canToggleFavorite;
        if ((dirtyFlags & 0x200e5L) != 0) {
            // The star can be toggled only when no favorite toggle is running and the model
            // reports a listing. If either fails, the result is false without a read of
            // hasClientListing.
            canToggleFavorite = (favoriteNotToggling != 0) ? hasClientListing : false;
            if ((dirtyFlags & 0x200e5L) != 0) {
                if (canToggleFavorite) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        else {
            canToggleFavorite = false;
        }
        // The hide-listing icon is tinted with button_disabled when the observed listing is a
        // favorite, and with the plain color otherwise.
        if ((dirtyFlags & 0x30074L) != 0) {
            if (!listingFavorite) {
                disabledColor = color;
            }
        }
        else {
            disabledColor = 0;
        }
        int courtesyVisibility;
        // A null or zero-length attributions array hides the courtesy text with GONE. For example,
        // {"A", "B"} stays VISIBLE.
        if ((dirtyFlags & 0x20064L) != 0) {
            if (attributionsNull != 0) {
                attributionsEmpty = 1;
            }
            if ((dirtyFlags & 0x20064L) != 0) {
                if (attributionsEmpty != 0) {
                    dirtyFlags |= 0x80000L | 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x40000L | 0x1000000000L;
                }
            }
            courtesyVisibility = (attributionsEmpty != 0) ? View.GONE : View.VISIBLE;
        }
        else {
            courtesyVisibility = 0;
            attributionsEmpty = 0;
        }
        boolean listPriceEmpty;
        String listPrice;
        boolean addressLineTwoEmpty;
        int notSold;
        // Reads only the observed-listing values that branch bits showed are needed: list price
        // (0x20000000000), sold state when the star could be toggled (0x200000000), and address
        // line two (0x80000000).
        if ((dirtyFlags & 0x20280000000L) != 0) {
            if (viewModel != null) {
                clientListingObservableField = viewModel.clientListingObservableField;
            }
            updateRegistration(6, clientListingObservableField);
            if (clientListingObservableField != null) {
                observedListing = clientListingObservableField.get();
            }
            updateRegistration(2, observedListing);
            if ((dirtyFlags & 0x20000000000L) != 0) {
                listPrice = ((observedListing != null) ? observedListing.listPrice : null);
                listPriceEmpty = TextUtils.isEmpty(listPrice);
            }
            else {
                listPrice = null;
                listPriceEmpty = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (observedListing != null) {
                    isSold = observedListing.isSold;
                }
                if ((dirtyFlags & 0x20064L) != 0) {
                    if (isSold) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                notSold = (!isSold) ? 1 : 0;
            }
            else {
                notSold = 0;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                String observedAddressLineTwo = ((observedListing != null) ? observedListing.addressLineTwo : null);
                addressLineTwoEmpty = TextUtils.isEmpty(observedAddressLineTwo);
            }
            else {
                addressLineTwoEmpty = false;
            }
        }
        else {
            listPrice = null;
            addressLineTwoEmpty = false;
            listPriceEmpty = false;
            notSold = 0;
        }
        String attributionsText;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // Bit 0x1000000000 is set only when attributions is non-null and has at least one
            // entry, so join gets a usable array. For example, {"A", "B"} becomes "A\nB".
            attributionsText = TextUtils.join("\n", attributions);
        }
        else {
            attributionsText = null;
        }
        boolean notDismissToggling;
        boolean dismissToggling;
        ObservableBoolean dismissedToggleInProgress;
        // Bit 0x8000000000000000 (notFavorite was 1) gates this read. Slot 7 is registered so a
        // dismiss toggle sets 0x80.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            // read viewModel.mDismissedToggleInProgress
            dismissedToggleInProgress = ((viewModel != null) ? viewModel.mDismissedToggleInProgress : null);
            updateRegistration(7, dismissedToggleInProgress);
            dismissToggling = (dismissedToggleInProgress != null) && dismissedToggleInProgress.get();
            notDismissToggling = !dismissToggling;
        }
        else {
            dismissedToggleInProgress = null;
            dismissToggling = false;
            notDismissToggling = false;
        }
        boolean addressLineOneEmpty;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            addressLineOneEmpty = TextUtils.isEmpty(addressLineOne);
        }
        else {
            addressLineOneEmpty = false;
        }
        int priceVisibility;
        int address2Visibility;
        int address1Visibility;
        // Without a listing, the empty checks are forced false, so the address and price views
        // stay VISIBLE. With a listing, an empty or null value hides its view.
        if ((dirtyFlags & 0x20064L) != 0) {
            if (!hasClientListing) {
                addressLineTwoEmpty = false;
            }
            if (attributionsEmpty != 0) {
                attributionsText = null;
            }
            if (!hasClientListing) {
                listPriceEmpty = false;
            }
            if (!hasClientListing) {
                addressLineOneEmpty = false;
            }
            if ((dirtyFlags & 0x20064L) != 0) {
                if (addressLineTwoEmpty) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20064L) != 0) {
                if (listPriceEmpty) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x20064L) != 0) {
                if (addressLineOneEmpty) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // For example, a listing with listPrice "" and addressLineOne "1 Main" gives
            // priceVisibility GONE and address1Visibility VISIBLE.
            priceVisibility = listPriceEmpty ? View.GONE : View.VISIBLE;
            address2Visibility = addressLineTwoEmpty ? View.GONE : View.VISIBLE;
            address1Visibility = addressLineOneEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            attributionsText = null;
            address2Visibility = 0;
            address1Visibility = 0;
            priceVisibility = 0;
        }
        // The star is clickable only when it can be toggled and the observed listing is not sold.
        // A sold listing sets 0x100000 and skips the dismiss-state read below.
        if ((dirtyFlags & 0x200e5L) != 0) {
            if (!canToggleFavorite) {
                notSold = 0;
            }
            if ((dirtyFlags & 0x200e5L) != 0) {
                if (notSold != 0) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            notSold = 0;
        }
        long hideListingClickDirty = dirtyFlags & 0x200abL;
        // The hide icon is clickable only when no favorite toggle is running, the listing is not a
        // favorite, and no dismiss toggle is running.
        boolean hideListingClickable = hideListingClickDirty != 0 ? ((notFavorite != 0) ? notDismissToggling : false) : false;
        String salePrice;
        // The sold branch (0x80000000000000) picks salePrice. The unsold branch (0x40000000000000)
        // takes listPrice from the observed listing.
        if ((dirtyFlags & 0x80000000000000L) != 0 && observedListing != null) {
            salePrice = observedListing.salePrice;
        }
        else {
            salePrice = null;
        }
        String displayedListPrice = ((dirtyFlags & 0x40000000000000L) != 0 && observedListing != null) ? observedListing.listPrice : listPrice;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                dismissedToggleInProgress = viewModel.mDismissedToggleInProgress;
            }
            updateRegistration(7, dismissedToggleInProgress);
            notDismissToggling = (dismissedToggleInProgress != null) ? !dismissedToggleInProgress.get() : !dismissToggling;
        }
        long favoriteClickDirty = dirtyFlags & 0x200e5L;
        boolean favoriteClickable = (favoriteClickDirty != 0 && notSold != 0) ? notDismissToggling : false;
        long listingTextDirty = dirtyFlags & 0x20064L;
        // For example, isSold true with salePrice "$500" shows "$500". An unsold listing shows its
        // listPrice.
        String priceText = listingTextDirty != 0 ? (isSold ? salePrice : displayedListPrice) : null;

        // batch finished
        if (listingTextDirty != 0) {
            TextViewBindingAdapter.setText(this.calloutStatusLabel, propertyStatus);
            TextViewBindingAdapter.setText(this.tvAddress1, addressLineOne);
            this.tvAddress1.setVisibility(address1Visibility);
            this.tvAddress2.setVisibility(address2Visibility);
            TextViewBindingAdapter.setText(this.tvListingCourtesyOf, attributionsText);
            this.tvListingCourtesyOf.setVisibility(courtesyVisibility);
            TextViewBindingAdapter.setText(this.tvPrice1, priceText);
            this.tvPrice1.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x21064L) != 0) {
            this.calloutStatusLabel.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            ViewBindingAdapter.setBackground(this.headerBackground, Converters.convertColorToDrawable(toolbarBG));
            this.tvListingCourtesyOf.setTextColor(listedByText);
            this.tvPrice1.setTextColor(priceLabelText);
        }
        // setCalloutFields receives the listing from getClientListing(), which may be null. The
        // tag stores the listing id, or 0 when there is no listing.
        if ((dirtyFlags & 0x20022L) != 0) {
            CalloutViewModel.setCalloutFields(this.layoutCalloutCells, clientListing);
            this.layoutCalloutCells.setTag(Integer.valueOf(clientListingId));
            ImageViewBindingAdapter.setImageDrawable(this.previewIvHideListing, hideListingDrawable);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.layoutListingTextParent.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x20074L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.previewIvFavoriteStar, favoriteDrawable);
        }
        // setImageTintList exists only from API 21, so on older builds the icons keep their
        // drawable colors.
        if ((dirtyFlags & 0x30022L) != 0 && getBuildSdkInt() >= 21) {
            this.previewIvFavoriteStar.setImageTintList(Converters.convertColorToColorStateList(favoriteStarTint));
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            this.previewIvFavoriteStar.setVisibility(buttonsVisibility);
            this.previewIvHideListing.setVisibility(buttonsVisibility);
            this.previewIvShare.setVisibility(buttonsVisibility);
        }
        // Attaches the star's callback and sets whether the star accepts clicks, using
        // favoriteClickable from this pass.
        if (favoriteClickDirty != 0) {
            ViewBindingAdapter.setOnClick(this.previewIvFavoriteStar, mCallback22, favoriteClickable);
        }
        if ((dirtyFlags & 0x30074L) != 0 && getBuildSdkInt() >= 21) {
            this.previewIvHideListing.setImageTintList(Converters.convertColorToColorStateList(disabledColor));
        }
        if (hideListingClickDirty != 0) {
            ViewBindingAdapter.setOnClick(this.previewIvHideListing, mCallback23, hideListingClickable);
        }
        if ((dirtyFlags & 0x30000L) != 0 && getBuildSdkInt() >= 21) {
            this.previewIvShare.setImageTintList(Converters.convertColorToColorStateList(color));
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.tvAddress1.setTextColor(addressLine1Color);
        }
        if ((dirtyFlags & 0x20120L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress2, addressLineTwo);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            this.tvAddress2.setTextColor(addressLine2Color);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            ViewBindingAdapter.setBackground(this.tvListingCourtesyOf, Converters.convertColorToDrawable(courtesyBackgroundColor));
            ViewBindingAdapter.setBackground(this.tvPrice1, Converters.convertColorToDrawable(priceBackgroundColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CalloutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 1 is the favorite star and source 2 is the hide-listing icon. Unknown ids do
        // nothing, and a null model makes either tap a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ClientListing clientListing = viewModel.getClientListing();
                    if (clientListing != null) {
                        // A listing already marked favorite is removed. Any other listing opens
                        // the category dialog instead of being favorited directly.
                        if (clientListing.getIsFavorite()) {
                            viewModel.removeFavorite();
                        }
                        else {
                            viewModel.launchVisibleCategoryDialog();
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes getClientListing() through unchanged, which can be null when the
                    // model holds no listing.
                    viewModel.hideListing(viewModel.getClientListing());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces both words before the
     * first binding pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
