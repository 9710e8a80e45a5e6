/*
 * Applies a listing image, a client listing, an elevate flag and address label colours to the
 * similar-sold card and its included listing-text binding. Setters that affect views record a
 * dirty bit under the lock and request a rebind. executeBindings takes a snapshot of the bits,
 * clears them, and runs only the view updates whose masks match. The 0x40 bit set by invalidateAll
 * is part of every mask, so a full pass touches every view, and that pass is also the only one
 * that reads the colours from ColorConfigurator2.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.view.BindingHelper;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public class CardSimilarSoldBindingImpl extends CardSimilarSoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 1 hosts the included similar_listingtext layout, and that layout's
        // binding sits in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"similar_listingtext"},
            new int[] {3},
            new int[] {R.layout.similar_listingtext});
        // No views are looked up by id; mapBindings finds every slot through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 included binding, 0x2 client listing, 0x8 listing image, 0x20 elevate, 0x40
     * everything. Bits 0x80 to 0x400 only mark, on the local copy, which elevate branch was taken.
     */
    private long mDirtyFlags = -1L;
    
    public CardSimilarSoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardSimilarSoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included binding and 1 for the client listing.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (SimpleDraweeView) bindings[2]
            , (LinearLayout) bindings[1]
            , (SimilarListingtextBinding) bindings[3]
            );
        this.cardview.setTag(null);
        this.ivGalleryChild.setTag(null);
        this.layoutCalloutContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone selects every branch.
                mDirtyFlags = 0x40L;
        }
        similarListingtext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (similarListingtext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (40 == variableId) {
            setListingImage((String) variable);
        }
        else if (68 == variableId) {
            setPagePosition((String) variable);
        }
        else if (25 == variableId) {
            setElevate((boolean) variable);
        }
        else if (123 == variableId) {
            setClientListing((ClientListing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setListingImage(@Nullable String ListingImage) {
        this.mListingImage = ListingImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setPagePosition(@Nullable String PagePosition) {
        this.mPagePosition = PagePosition;
    }
    public void setElevate(boolean Elevate) {
        this.mElevate = Elevate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setClientListing(@Nullable ClientListing clientListing) {
        // Observes the new listing in slot 1, so its change notifications set bit 0x2 through
        // onChangeClientListing.
        updateRegistration(1, clientListing);
        this.mClientListing = clientListing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        similarListingtext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimilarListingtext((SimilarListingtextBinding) object, fieldId);
            case 1 :
                return onChangeClientListing((ClientListing) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimilarListingtext(SimilarListingtextBinding SimilarListingtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClientListing(ClientListing ClientListing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock; changes arriving during the pass set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfigurator3GetAddressLabelTextBottom = 0;
        String listingImage = mListingImage;
        boolean elevate = mElevate;
        ClientListing clientListing = mClientListing;
        float elevateCardElevation = 0f;
        float elevateCornerRadius = 0f;
        int colorConfigurator3GetAddressLabelTextTop = 0;

        // The colours come from static getters and are read only on a full pass, so later changes
        // to them show only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
                colorConfigurator3GetAddressLabelTextBottom = ColorConfigurator2.getAddressLabelTextBottom();
                colorConfigurator3GetAddressLabelTextTop = ColorConfigurator2.getAddressLabelTextTop();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                // Example: elevate true gives elevation spacing_small, radius cardCornerRadius and
                // compat padding on; false gives spacing_zero for both and compat padding off.
                if(elevate) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read elevate ? @dimen/spacing_small : @dimen/spacing_zero
            elevateCardElevation = elevate ? this.cardview.getResources().getDimension(R.dimen.spacing_small) : this.cardview.getResources().getDimension(R.dimen.spacing_zero);
            // read elevate ? @dimen/cardCornerRadius : @dimen/spacing_zero
            elevateCornerRadius = elevate ? this.cardview.getResources().getDimension(R.dimen.cardCornerRadius) : this.cardview.getResources().getDimension(R.dimen.spacing_zero);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.cardview.setRadius(elevateCornerRadius);
            this.cardview.setCardElevation(elevateCardElevation);
            this.cardview.setUseCompatPadding(elevate);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs when the image string changes or on a full pass, passing the string unchanged,
            // null included.
            BindingHelper.doBindGalleryListingImage(this.ivGalleryChild, listingImage);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Hands the listing to the included binding, which applies it in executeBindingsOn
            // below.
            this.similarListingtext.setClientListing(clientListing);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.similarListingtext.setAddressLine1Color(colorConfigurator3GetAddressLabelTextTop);
            this.similarListingtext.setAddressLine2Color(colorConfigurator3GetAddressLabelTextBottom);
        }
        // Runs the included binding's pending updates within this pass.
        executeBindingsOn(similarListingtext);
    }
}
