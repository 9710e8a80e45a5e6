/*
 * Draws one pin from a bit mask of changed inputs: bit 0x1 is the selected id, 0x2 the listing and
 * 0x8 a full refresh. The selected-id and listing setters register their object for change
 * callbacks, set their bit and request a rebind. onFieldChange sets the same bits when those
 * objects report a change. executeBindings takes and clears the mask under the lock and reads the
 * ActiveAccountManager singleton. It compares the selected id with the listing's
 * companyPropertyId, then applies the favorite star's visibility and the pin background.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PinFrameBindingImpl extends PinFrameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed; they are
        // found through the layout's binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pin_nested_frame, 2);
        sViewsWithIds.put(R.id.amu_text, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PinFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root frame, 1 the favorite star, 2 the
        // nested frame and 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PinFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 is the selected id and slot 1 the
        // listing, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.ivFavoriteStar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the refresh bit, so the first
        // pass draws everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough, because every mask executeBindings
                // tests (0xb, 0xa) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setSelectedId((android.databinding.ObservableInt) variable);
        }
        else if (52 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (123 == variableId) {
            setClientListing((renredex.com.booj.listings.ClientListing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedId(@Nullable android.databinding.ObservableInt SelectedId) {
        // Moves the slot-0 listener from any previous ObservableInt to this one, so only the
        // current object triggers onFieldChange.
        updateRegistration(0, SelectedId);
        this.mSelectedId = SelectedId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    public void setClientListing(@Nullable renredex.com.booj.listings.ClientListing ClientListing) {
        updateRegistration(1, ClientListing);
        this.mClientListing = ClientListing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedId((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeClientListing((renredex.com.booj.listings.ClientListing) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedId(android.databinding.ObservableInt SelectedId, int fieldId) {
        // fieldId 0 signals that the whole object changed, which is how an ObservableInt reports
        // set(). Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClientListing(renredex.com.booj.listings.ClientListing ClientListing, int fieldId) {
        // Only whole-object notifications from the listing mark it dirty; per-property
        // notifications return false.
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
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass sets bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt SelectedId = mSelectedId;
        boolean AccountManagerIsFavorite = false;
        renredex.com.booj.listings.ClientListing ClientListing = mClientListing;
        int ClientListingCompanyPropertyId = 0;
        renredex.com.booj.account.ActiveAccountManager AccountManager = null;
        boolean isSelected = false;
        int selectedId = 0;
        int AccountManagerPropertyType = 0;
        int ActiveAccountManagerAccountManagerPropertyPinType = 0;

        // 0xb is the selected id (0x1), the listing (0x2) and refresh (0x8) combined; any of them
        // needs the manager for the pin type.
        if ((dirtyFlags & 0xbL) != 0) {



                // read activeAccountManager
                AccountManager = renredex.com.booj.account.ActiveAccountManager.getInstance();
        }
        // Re-registering keeps the listeners on the current objects. A null id or a null listing
        // reads as 0, so with both null, isSelected is true (0 == 0).
        if ((dirtyFlags & 0xbL) != 0) {
                updateRegistration(0, SelectedId);
                updateRegistration(1, ClientListing);
                // read selectedId.get()
                selectedId = (SelectedId != null) ? SelectedId.get() : 0;
                // read clientListing.companyPropertyId
                ClientListingCompanyPropertyId = (ClientListing != null) ? ClientListing.companyPropertyId : 0;


                // read (selectedId) == (clientListing.companyPropertyId)
                isSelected = (selectedId) == (ClientListingCompanyPropertyId);
                // read activeAccountManager.getPropertyPinType(clientListing)
                ActiveAccountManagerAccountManagerPropertyPinType = (AccountManager != null) ? AccountManager.getPropertyPinType(ClientListing) : 0;
        }
        // 0xa is the listing plus refresh. Favorite state depends only on the listing, so a change
        // to the selected id alone leaves the star untouched. With no manager, the star is GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (AccountManager != null) {
                    // read activeAccountManager.isFavorite(clientListing)
                    AccountManagerIsFavorite = AccountManager.isFavorite(ClientListing);
                }


                // read activeAccountManager.isFavorite(clientListing) ? View.VISIBLE : View.GONE
                AccountManagerPropertyType = ((AccountManagerIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivFavoriteStar.setVisibility(AccountManagerPropertyType);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            renredex.com.booj.view.BindingHelper.setPinBackground(this.mboundView0, ActiveAccountManagerAccountManagerPropertyPinType, isSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
