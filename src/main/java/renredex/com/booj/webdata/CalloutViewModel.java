/*
 * Drives a listing card or callout. It holds the current ClientListing in an observable field,
 * fills the photo gallery and key-value rows through binding adapters, and turns user actions into
 * ListingRepository calls. Adding a favorite goes through a category pick, either
 * launchVisibleCategoryDialog then categoryPicked, or textEntryDone feeding categoryPicked.
 * Removing a favorite and hiding a listing call the repository directly, with an in-progress flag
 * that is cleared in both the success and failure callbacks. Hiding first checks sign-in and may
 * ask for confirmation; the prompt's positive button leads to the same dismiss path. Results go
 * back to the screen through the BaseListingOptions contract and property-change notifications.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.BR;
import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.adapters.propertyDetails.ViewPagerGalleryAdapter;
import renredex.com.booj.databinding.CalloutKeyvalBinding;
import renredex.com.booj.databinding.CardClientlistingBinding;
import renredex.com.booj.dialogs.BottomPromptDialog;
import renredex.com.booj.dialogs.PickCategoryDialog;
import renredex.com.booj.dialogs.TextEntryDialog;
import renredex.com.booj.fragment.ContactNewFragment;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class CalloutViewModel extends BaseObservable implements View.OnClickListener, PickCategoryDialog.CategoryPickCallback, TextEntryDialog.DialogTextEntryInterface, BottomPromptDialog.PromptButtonClickCallback, ViewPager.OnPageChangeListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Set true while a favorite add or remove request is pending; each callback branch sets it
     * false again.
     */
    public final ObservableBoolean mFavoriteToggleInProgress = new ObservableBoolean(false);
    /**
     * Set true while a hide request is pending; cleared in both the success and failure callbacks.
     */
    public final ObservableBoolean mDismissedToggleInProgress = new ObservableBoolean(false);

    ListingRepository mRepository;

    public ListingContract.BaseListingOptions mContract;

    /**
     * Kept in step with clientListingObservableField by the constructor and updateClientListing.
     */
    public boolean hasListing = false;

    public ObservableField<ClientListing> clientListingObservableField = new ObservableField<>();
    /**
     * Holds the gallery's photo position text; it stays null until setPhotoTextField first runs.
     */
    public ObservableField<String> photoTextField = new ObservableField<>(null);
    Context mContext;

    /**
     * Leaves context, repository and contract null; DetailsViewModel calls this and then sets them
     * itself.
     */
    public CalloutViewModel() {
    }

    public CalloutViewModel(Context _context, ListingRepository _repository, ListingContract.BaseListingOptions _contract, ClientListing _listing) {
        mContext = _context;
        mRepository = _repository;
        mContract = _contract;

        // A null listing leaves hasListing false and the observable field empty.
        if (_listing != null) {
            hasListing = true;
            clientListingObservableField.set(_listing);
        }
    }

    /**
     * With requireAll false, either attribute may be missing, and a missing position arrives as
     * the int default 0. The first binding creates the gallery adapter and jumps only to a
     * position past the first page. Later bindings reuse the adapter, setting it again when
     * updatePhotos reports a change so the pager rebuilds its pages. The selected position is
     * applied, animated, only while the pager still sits on page 0, so a swipe by the user is not
     * undone. Example: selected 3 and current 0 moves to 3; current 2 stays at 2.
     */
    @BindingAdapter(value = {"bindCalloutGallery", "selectedPhotoPosition"}, requireAll = false)
    public static void setCalloutGallery(ViewPager _gallery, CalloutViewModel _listing, int _selectedPos) {

        if (_gallery.getAdapter() == null) {
            _gallery.setAdapter(new ViewPagerGalleryAdapter(_gallery.getContext(), _listing, _gallery, 0));
            if (_selectedPos > 0) {
                _gallery.setCurrentItem(_selectedPos);
            }
        } else {
            PagerAdapter pA = _gallery.getAdapter();
            //called when new listing is updating the existing listing or if fav status updated
            if (((ViewPagerGalleryAdapter) pA).updatePhotos(_listing)) {
                _gallery.setAdapter(pA);
            }
            if (_selectedPos > -1 && _gallery.getCurrentItem() != _selectedPos) {
                if (_gallery.getCurrentItem() == 0) {
                    _gallery.setCurrentItem(_selectedPos, true);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are zero-based while the text is one-based, so page 0 shows as photo 1.
        setPhotoTextField(position+1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * sameID is true only when a listing is already held, the new one is non-null, and both ids
     * match. The photo text is reset to 1 only for a different listing that has at least one
     * photo, so refreshing the same listing keeps the current text. notifyChange then refreshes
     * every binding on this model.
     */
    public void updateClientListing(ClientListing _listing) {
        //reset fab only if listing changes
        boolean sameID = hasListing && _listing != null ? getClientListing().getId() == _listing.getId() : false;


        hasListing = _listing != null;
        clientListingObservableField.set(_listing);

        if (!sameID && hasListing) {
            if (_listing.hasPhotos() && _listing.photos.length > 0) {
                setPhotoTextField(1);
            }
        }
        notifyChange();
    }

    public void setPhotoTextField(int pos) {
        // Reads the photo count from the held listing, so it needs a context and a listing with a
        // photos array; for example, position 2 of a five-photo listing passes 2 and 5 to the
        // format string.
        photoTextField.set(mContext.getString(R.string.fmt_GalleryPhotoPosition, pos, getClientListing().photos.length));

    }

    public boolean hasClientListing() {
        return hasListing;
    }

    @Override
    public void promptButtonClicked(int which, List<Integer> dialogArgs, int dialogNumber, boolean doNotShowAgain) {
        // Only the positive button acts. When "do not show again" is checked, prompt_to_dismiss is
        // stored as false, so hideListing skips this prompt from then on.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (doNotShowAgain) {
                mContext.getSharedPreferences("boojData", Context.MODE_PRIVATE).
                        edit().putBoolean("prompt_to_dismiss", false).apply();
            }
            doToggleDismissed(getClientListing());
        }
    }

    @BindingAdapter("setCalloutFields")
    public static void setCalloutFields(LinearLayout _layout, ClientListing listing) {
        // Returns without touching the layout when no listing is bound.
        if (listing == null) {
            return;
        }

        // A recycled card drops the previous listing's rows.
        if (_layout.getChildCount() > 0) {
            _layout.removeAllViews();
        }

        // Each element of calloutFields is read as an object whose "name" and "value" entries
        // become one inflated key-value row, added in array order.
        JsonArray fields = listing.calloutFields;
        for (int i = 0; i < fields.size(); i++) {
            JsonObject fs = fields.get(i).getAsJsonObject();
            String key = fs.get("name").getAsString();
            String value = fs.get("value").getAsString();
            CalloutKeyvalBinding binding = CalloutKeyvalBinding.inflate(LayoutInflater.from(_layout.getContext()), _layout, false);
            binding.setCellKey(key);
            binding.setCellValue(value);
            _layout.addView(binding.getRoot());
        }
    }

    @Bindable
    public ClientListing getClientListing() {
        return clientListingObservableField.get();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            // The contract's showConfirmationDialog(1) result is used as the FragmentManager; a
            // null result ends the handler without showing anything.
            FragmentManager fmgr = (FragmentManager) mContract.showConfirmationDialog(1);
            if (fmgr == null) {
                return true;
            }

            switch (item.getItemId()) {
                case R.id.action_requestshowing:
                case R.id.action_requestmoreinfo:
                    broker.BrokerLite coname = ActiveAccountManager.getInstance().getBroker(getClientListing(), false);
                    // The two contact actions share one path and differ only in the field code
                    // passed: 2 for more info, 4 for a showing request.
                    int field = item.getItemId() == R.id.action_requestmoreinfo ? 2 : 4;
                    ContactNewFragment newFrag = ContactNewFragment.newInstance(mContext, field, coname, getClientListing().getId(), false);
                    newFrag.show(fmgr, "f_contact");
                    return true;

                default:
                    return true;
            }
        } catch (Exception e) {
            // Any exception is only logged at debug level, and the click is still reported as
            // handled; every path returns true.
            LogUtils.debug("CalloutViewModel", "Error launching contact display:" + e.getMessage());
        }
        return true;
    }


    public void contactListing(View v, ClientListing listing) {
        PopupMenu popup = new PopupMenu(v.getContext(), v, Gravity.TOP, 0, R.style.popupMenuStyle);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.mnpop_listingcontact, popup.getMenu());

        MenuItem item = popup.getMenu().findItem(R.id.action_requestshowing);

        // Requesting a showing is disabled for sold listings, while requesting more info stays
        // available.
        item.setEnabled(!listing.isSold);

        popup.setOnMenuItemClickListener(this);

        popup.show();
    }

    public void launchListingDetails(View v, ClientListing listing) {
        if (listing != null) {
            CardClientlistingBinding binding = DataBindingUtil.findBinding(v);
            // On API 21 and above, shared-element views are passed: the pager itself if it was
            // tapped, otherwise the scaled gallery frame, plus the listing text. Older versions
            // pass null. The view's binding must be a CardClientlistingBinding, and the current
            // pager page is sent when that binding has a viewpager.
            mContract.launchListingDetails(Build.VERSION.SDK_INT >= 21 ? new View[]{(v.getId() == R.id.viewpager ? v : binding.frameGalleryScaled), binding.dtListingtext.getRoot()} : null, listing, binding.viewpager != null ? binding.viewpager.getCurrentItem() : null);
        }
    }

    public void hideListing(ClientListing listing) {
        FragmentManager fmgr = (FragmentManager) mContract.showConfirmationDialog(1);

        // Signed-out users are sent to sign in when a fragment manager is available; in either
        // case nothing is hidden.
        if (!ActiveAccountManager.getInstance().isLoggedIn()) {
            if (fmgr != null) {
                HelperActivity.forceSignIn(fmgr, null, 0);
            }
            return;//break out.
        }

        // if this listing is not in the state we are asking for, check if user wants that change
        if (!listing.getIsDismissed() && mContext.getSharedPreferences("boojData", Context.MODE_PRIVATE).
                getBoolean("prompt_to_dismiss", true)) {
            // The prompt is shown only when a fragment manager exists; without one, the code falls
            // through and hides the listing at once.
            if (fmgr != null) {
                BottomPromptDialog bpd = BottomPromptDialog.newInstance(
                        null
                        , "Are you sure you want to hide this listing?"
                        , "Cancel"
                        , "Continue"
                        , null
                        , 1
                        , false);
                // The answer comes back through promptButtonClicked.
                bpd.setCallback(this);
                bpd.show(fmgr, "d_confirm");
                return;//break out.
            }
        }

        // no issues. just do the dismiss.
        doToggleDismissed(listing);
    }


    public void removeFavorite() {
        mFavoriteToggleInProgress.set(true);
        // On success, the listing is marked as not a favorite in SearchHandler and the contract
        // gets its property id. The isFavorite binding is refreshed, which calls getIsFavorite
        // again. On failure, the contract is told with a null id.
        mRepository.removeFavorite(mContext, getClientListing(), new ListingDataSource.ToggleFavoriteCallback() {
            @Override
            public void favoriteToggled(ClientListing clientListing, boolean isFavorite) {
                mFavoriteToggleInProgress.set(false);
                SearchHandler.getInstance().setListingAsFavorite(clientListing, false, true);

                mContract.favoriteToggled(clientListing.companyPropertyId, null, false);
                notifyPropertyChanged(BR.isFavorite);
            }

            @Override
            public void favoriteToggleFail() {
                mFavoriteToggleInProgress.set(false);
                mContract.favoriteToggled(null, null, false);
            }
        });
    }

    //Entry point for processing should be categoryPicked
    public void launchVisibleCategoryDialog() {
        mContract.showVisibleCategoryDialog(null, null, false, this);
    }

    private void doToggleDismissed(ClientListing _listing) {
        mDismissedToggleInProgress.set(true);
        // The repository request uses the currently held listing, while SearchHandler and the
        // contract are updated with the _listing argument. On failure only the in-progress flag is
        // cleared.
        mRepository.setDismissed(mContext, getClientListing(), new ListingDataSource.ToggleDismissedCallback() {
            @Override
            public void dismissedToggled(ClientListing cl, boolean dismissed) {
                mDismissedToggleInProgress.set(false);
                SearchHandler.getInstance().setListingAsHidden(_listing, dismissed, true);
                notifyChange();
                mContract.hideListing(_listing);
            }

            @Override
            public void dismissedToggleFail() {
                mDismissedToggleInProgress.set(false);
            }
        });
    }

    @Override
    public void categoryPicked(String _pickValue) {
        // A null pick reopens the category dialog, this time passing true. Any other value is used
        // as the category under which the held listing is made a favorite.
        if (_pickValue == null) {
            mContract.showVisibleCategoryDialog(null, null, true, this);
        } else {
            mFavoriteToggleInProgress.set(true);
            mRepository.makeFavorite(mContext, getClientListing(), _pickValue, new ListingDataSource.ToggleFavoriteCallback() {
                @Override
                public void favoriteToggled(ClientListing clientListing, boolean isFavorite) {
                    mFavoriteToggleInProgress.set(false);

                    mContract.favoriteToggled(clientListing.companyPropertyId, null, true);
                    notifyPropertyChanged(BR.isFavorite);
                }

                @Override
                public void favoriteToggleFail() {
                    mFavoriteToggleInProgress.set(false);
                }
            });
        }
    }

    @Override
    public void textEntryDone(String _retVal) {
        // Null or empty text is ignored; otherwise the entered text is handled as a picked
        // category.
        if (!TextUtils.isEmpty(_retVal)) {
            categoryPicked(_retVal);
        }
    }

    @Override
    public void onClick(View v) {
        // The directions view starts Google Maps navigation to the listing's latitude and
        // longitude. Any exception, such as no app handling the intent, is swallowed. Every other
        // click opens listing details.
        if (v.getId() == R.id.tv_GetDirections) {
            try {
                Uri gmmIntentUri = Uri.parse(String.format("google.navigation:q=%1$s,%2$s", getClientListing().getPosition().latitude, getClientListing().getPosition().longitude));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                mContext.startActivity(mapIntent);

            } catch (Exception e) {

            }
            return;
        }
        ClientListing listing = getClientListing();
        launchListingDetails(v, listing);
    }

    @Bindable
    public boolean getIsFavorite() {
        // Favorite state is looked up in the account manager on each call rather than stored in
        // this model.
        return ActiveAccountManager.getInstance().isFavorite(getClientListing());
    }
}
