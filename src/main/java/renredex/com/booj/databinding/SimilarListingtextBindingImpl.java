/*
 * Keeps the similar-listing views in step with five variables using a bitmask, mDirtyFlags, that
 * records which inputs changed since the last pass. The setters for the listing, hide-status flag
 * and two address colors set a bit, notify observers and request a rebind. The listing is also
 * registered as observable slot 0, so a whole-object change on it sets the same bit through
 * onFieldChange. executeBindings takes a copy of the mask, clears it, derives temporary branch
 * bits, and updates only the views whose masks match. All access to mDirtyFlags is done under
 * synchronized(this).
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.view.CustomFontTextView;
import renredex.com.booj.webdata.CalloutViewModel;

import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

public class SimilarListingtextBindingImpl extends SimilarListingtextBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so they are given array slots 8 to 10,
        // after the tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 8);
        sViewsWithIds.put(R.id.tv_Address, 9);
        sViewsWithIds.put(R.id.preview_IvAttributions2, 10);
    }

    public SimilarListingtextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array. Tagged views fill slots 0 to 7,
        // and the ids in sViewsWithIds fill slots 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SimilarListingtextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the listing is observed, in slot 0. Slot 0 of the
        // array is the root LinearLayout, layoutListingTextParent.
        super(bindingComponent, root, 1
            , (CustomFontTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find views. Later, executeBindings puts
        // the listing id into the tag of layoutCalloutCells.
        this.calloutStatusLabel.setTag(null);
        this.headerBackground.setTag(null);
        this.layoutCalloutCells.setTag(null);
        this.layoutListingTextParent.setTag(null);
        this.tvAddress1.setTag(null);
        this.tvAddress2.setTag(null);
        this.tvListingCourtesyOf.setTag(null);
        this.tvPrice1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is set before anything is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing it in. Every block in executeBindings includes
                // bit 0x20 in its mask (0x20, 0x21, 0x25, 0x28, 0x30), so this one bit refreshes
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings copies and clears them, so this reports true
            // between a setter call and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (37 == variableId) {
            setHideStatus((boolean) variable);
        }
        else if (124 == variableId) {
            setAddressLine2Color((int) variable);
        }
        else if (105 == variableId) {
            setAddressLine1Color((int) variable);
        }
        else if (123 == variableId) {
            setClientListing((ClientListing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind. The colors applied in
     * executeBindings come from static ColorConfigurator2 getters, not from this field.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setHideStatus(boolean HideStatus) {
        // Bit 0x4 feeds mask 0x25, so a change here re-evaluates only the visibility of the status
        // label.
        this.mHideStatus = HideStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setAddressLine2Color(int AddressLine2Color) {
        // Bit 0x8 matches only mask 0x28, which recolors tvAddress2.
        this.mAddressLine2Color = AddressLine2Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setAddressLine1Color(int AddressLine1Color) {
        // Bit 0x10 matches only mask 0x30, which recolors tvAddress1.
        this.mAddressLine1Color = AddressLine1Color;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setClientListing(@Nullable ClientListing ClientListing) {
        // Moves the slot 0 listener from the old listing to the new one, so later property changes
        // on the new object reach onFieldChange. Passing null just drops the listener.
        updateRegistration(0, ClientListing);
        this.mClientListing = ClientListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeClientListing((ClientListing) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClientListing(ClientListing ClientListing, int fieldId) {
        // fieldId 0 is BR._all, a whole-object change. Changes to a single property return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideStatus = mHideStatus;
        int addressLine2Color = mAddressLine2Color;
        int addressLine1Color = mAddressLine1Color;
        ClientListing clientListing = mClientListing;
        int colorConfig2ToolbarBG = 0;
        int colorConfig2ListedByText = 0;
        int colorConfig2PriceLabelText = 0;

        // The three colors are read only on a full invalidation. A change in ColorConfigurator2
        // appears only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
                colorConfig2ToolbarBG = ColorConfigurator2.getToolbarBG();
                colorConfig2ListedByText = ColorConfigurator2.getListedByText();
                colorConfig2PriceLabelText = ColorConfigurator2.getPriceLabelText();
        }

        // Bit 0x100 marks that hideStatus is false, so the status text must be checked for
        // emptiness. When hideStatus is true, the label is hidden whatever the text is.
        if ((dirtyFlags & 0x25L) != 0) {
                if (hideStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        java.lang.String clientListingPropertyStatus = null;
        java.lang.String clientListingAddressLineOne = null;
        java.lang.String clientListingAddressLineTwo = null;
        java.lang.String[] clientListingListingAttributions = null;
        boolean clientListingIsSold = false;
        int clientListingId = 0;
        boolean clientListingAttributionsNull = false;

        // With a null listing, every value keeps its default: null texts, id 0 and isSold false.
        if ((dirtyFlags & 0x21L) != 0) {
                if (clientListing != null) {
                        clientListingIsSold = clientListing.isSold;
                        clientListingPropertyStatus = clientListing.propertyStatus;
                        clientListingAddressLineOne = clientListing.addressLineOne;
                        clientListingListingAttributions = clientListing.listing_attributions;
                        clientListingId = clientListing.getId();
                        clientListingAddressLineTwo = clientListing.addressLineTwo;
                }

                if ((dirtyFlags & 0x21L) != 0) {
                    // Chooses which price to load: 0x20000 loads the sale price and 0x10000 loads
                    // the list price.
                    if (clientListingIsSold) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Only a non-null array sets 0x1000, which leads to the length check below.
                clientListingAttributionsNull = (clientListingListingAttributions == null);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (clientListingAttributionsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        boolean clientListingAttributionsEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
                int clientListingListingAttributionsLength = 0;
                if (clientListingListingAttributions != null) {
                        clientListingListingAttributionsLength = clientListingListingAttributions.length;
                }
                // For example, an empty array has length 0, which is less than 1, so the
                // attributions count as empty and are hidden.
                clientListingAttributionsEmpty = clientListingListingAttributionsLength < 1;
        }

        boolean textUtilsIsEmptyClientListingPropertyStatus = false;
        java.lang.String clientListingSalePrice = null;
        java.lang.String clientListingListPrice = null;
        // 0x30100 combines the sale-price, list-price and status-check bits.
        if ((dirtyFlags & 0x30100L) != 0) {
                if ((dirtyFlags & 0x100L) != 0) {
                        if (clientListing != null) {
                                // Re-reads the status here because, when only hideStatus changed,
                                // the 0x21 block above did not run and the local string is still
                                // null.
                                clientListingPropertyStatus = clientListing.propertyStatus;
                        }
                        textUtilsIsEmptyClientListingPropertyStatus = TextUtils.isEmpty(clientListingPropertyStatus);
                }
                if ((dirtyFlags & 0x20000L) != 0 && clientListing != null) {
                        clientListingSalePrice = clientListing.salePrice;
                }
                if ((dirtyFlags & 0x10000L) != 0 && clientListing != null) {
                        clientListingListPrice = clientListing.listPrice;
                }
        }

        int calloutStatusLabelVisibility = 0;
        if ((dirtyFlags & 0x25L) != 0) {
                // the status is hidden on request or when there is none
                boolean hideCalloutStatus = hideStatus || textUtilsIsEmptyClientListingPropertyStatus;
                if ((dirtyFlags & 0x25L) != 0) {
                    if (hideCalloutStatus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // INVISIBLE keeps the label's space in the layout. The attributions below use
                // GONE, which gives up that space.
                calloutStatusLabelVisibility = hideCalloutStatus ? View.INVISIBLE : View.VISIBLE;
        }

        boolean hideAttributions = false;
        java.lang.String priceText = null;
        int tvListingCourtesyOfVisibility = 0;
        if ((dirtyFlags & 0x21L) != 0) {
                // For example, isSold true with salePrice "500" shows "500"; isSold false shows
                // listPrice instead.
                hideAttributions = clientListingAttributionsNull || clientListingAttributionsEmpty;
                priceText = clientListingIsSold ? clientListingSalePrice : clientListingListPrice;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (hideAttributions) {
                            // Bit 0x40 marks that the attributions need joining into text.
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                tvListingCourtesyOfVisibility = hideAttributions ? View.GONE : View.VISIBLE;
        }

        java.lang.String attributionsText = null;
        if ((dirtyFlags & 0x40L) != 0) {
                // For example, {"A", "B"} becomes "A" and "B" on separate lines.
                attributionsText = TextUtils.join("\n", clientListingListingAttributions);
        }
        java.lang.String tvListingCourtesyOfText = null;
        if ((dirtyFlags & 0x21L) != 0) {
                tvListingCourtesyOfText = hideAttributions ? null : attributionsText;
        }

        // Refreshes every listing-derived view together. A null listing clears the texts, sets the
        // id tag to 0 and passes null to setCalloutFields.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.calloutStatusLabel, clientListingPropertyStatus);
            CalloutViewModel.setCalloutFields(this.layoutCalloutCells, clientListing);
            // Stores the listing id, boxed, as the tag of the callout container.
            this.layoutCalloutCells.setTag(Integer.valueOf(clientListingId));
            TextViewBindingAdapter.setText(this.tvAddress1, clientListingAddressLineOne);
            TextViewBindingAdapter.setText(this.tvAddress2, clientListingAddressLineTwo);
            TextViewBindingAdapter.setText(this.tvListingCourtesyOf, tvListingCourtesyOfText);
            this.tvListingCourtesyOf.setVisibility(tvListingCourtesyOfVisibility);
            TextViewBindingAdapter.setText(this.tvPrice1, priceText);
        }
        // Runs when only hideStatus changed as well, because bit 0x4 is part of mask 0x25.
        if ((dirtyFlags & 0x25L) != 0) {
            this.calloutStatusLabel.setVisibility(calloutStatusLabelVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapter.setBackground(this.headerBackground, Converters.convertColorToDrawable(colorConfig2ToolbarBG));
            this.tvListingCourtesyOf.setTextColor(colorConfig2ListedByText);
            this.tvPrice1.setTextColor(colorConfig2PriceLabelText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvAddress1.setTextColor(addressLine1Color);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvAddress2.setTextColor(addressLine2Color);
        }
    }
    /**
     * The all-ones start value is replaced by 0x20 in the constructor's invalidateAll. Bits 0x40
     * to 0x20000 appear only in the local copy inside executeBindings, as branch markers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientListing
        flag 2 (0x4L): hideStatus
        flag 3 (0x8L): addressLine2Color
        flag 4 (0x10L): addressLine1Color
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
