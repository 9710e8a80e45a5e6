/*
 * Hosts a PropertyFragment in a bottom sheet dialog: the collapsed sheet peeks at the listing
 * card, and expanding it fetches and fills in the full details. onCreate resolves the listing from
 * the arguments, onCreateView hooks up the sheet behavior once the dialog is shown, and
 * onViewCreated puts the child fragment in place. DetailsContract callbacks from the child are
 * forwarded to the host activity, which may be a properties list or a favorites screen, and
 * several of them close the sheet. The detailsLoaded and updatedPostLoad flags are shared by
 * detailsDidLoad and the sheet callback, so the details are applied once both loading and
 * expansion have happened, whichever comes last.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.FSGalleryActivity;
import renredex.com.booj.activity.FavoriteListingsActivity;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.activity.PropertiesListActivity;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.config.C;
import renredex.com.booj.databinding.FragmentCalloutcontainerBinding;
import renredex.com.booj.dialogs.DisabledDialog;
import renredex.com.booj.dialogs.PickCategoryDialog;
import renredex.com.booj.dialogs.TextEntryDialog;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.DetailsContract;
import renredex.com.booj.webdata.DetailsViewModel;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cfg.EntHelper;

import java.util.ArrayList;

/**
 * Bottom sheet that shows a listing card and expands to the full property details.
 */
public class BottomFragmentCallout extends BottomSheetDialogFragment implements DetailsContract {

    /**
     * Set only inside the dialog's show listener, so it stays null until the dialog is on screen;
     * every use checks for null or runs after that point.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * When true, the sheet opens fully expanded, skips the collapsed state and, once expanded, can
     * no longer be hidden by dragging.
     */
    private boolean showFullOnLaunch = false;
    /**
     * The listing first shown; the back key returns to it after replacePropertyFragment swapped in
     * another listing.
     */
    private ClientListing baseClientListing;
    private FragmentCalloutcontainerBinding binding;

    /**
     * The child currently shown; replacePropertyFragment replaces it, and getViewModel and
     * getClientListing always read from the current one.
     */
    public PropertyFragment propertyFragment;

    /**
     * In favorites mode, unfavoriting the listing closes the sheet instead of forwarding the
     * change to a list screen.
     */
    private boolean forFavorites = false;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.CalloutBottomSheetDialogTheme);

        // getArguments() must be non-null here, so instances are expected to come from
        // Builder.build() or to be given arguments some other way.
        forFavorites = getArguments().getBoolean("for_favorites", false);

        ClientListing listing;

        // Builder.build() always stores "listing", even when it is null, so the id lookup below
        // only runs for arguments built some other way.
        if (getArguments().containsKey("listing")) {
            listing = getArguments().getParcelable("listing");
        } else {
            int pid = getArguments().getInt("company_property_id");
            listing = SearchHandler.getInstance().getListing(pid);
        }

        if (listing != null) {
            // A listing that is already dismissed, opened from the properties list, makes
            // hideListing forward to that activity later.
            if ((getActivity() instanceof PropertiesListActivity) && listing.getIsDismissed()) {
                asDismissed = true;
            }
        }

        showFullOnLaunch = getArguments().getBoolean("show_full_on_launch", false);

        baseClientListing = listing;

        propertyFragment = new PropertyFragment.Builder()
                .bottomCalloutFrag(this)
                .clientListing(listing)
                .build();
        // This relies on PropertyFragment.Builder giving the built fragment an arguments bundle;
        // -1 is the default when no photo position was passed.
        propertyFragment.getArguments().putInt("default_photo_position", getArguments().getInt("default_photo_position", -1));
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity's inflater rather than the one passed in, and with no parent,
        // so the layout takes the activity's theme.
        final LayoutInflater themeInflater = LayoutInflater.from(getActivity());

        binding = DataBindingUtil.inflate(themeInflater, R.layout.fragment_calloutcontainer, null, false);

        Dialog dialog = getDialog();

        if (dialog != null) {
            // The bottom sheet view only exists once the dialog is shown, so the behavior is
            // fetched and configured in the show listener.
            dialog.setOnShowListener(di -> {
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) di).findViewById(R.id.design_bottom_sheet);

                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

                if (showFullOnLaunch) {
                    bottomSheetBehavior.setSkipCollapsed(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    // Collapsed, the sheet shows exactly the card height, so only the listing card
                    // is visible until the user expands it.
                    bottomSheetBehavior.setPeekHeight(propertyFragment.getCardHeight());
                }
            });
        }

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment can only go into the container after the binding's view exists, which
        // is why this happens here and not in onCreateView.
        getChildFragmentManager().beginTransaction().replace(binding.calloutContainer.getId(), propertyFragment).commit();
    }

    /**
     * Swaps in a new PropertyFragment for another listing, keeping the sheet open; the back key
     * handler in onResume uses this to go back to baseClientListing.
     */
    public void replacePropertyFragment(ClientListing listing) {
        propertyFragment = new PropertyFragment.Builder()
                .bottomCalloutFrag(this)
                .clientListing(listing)
                .build();

        getChildFragmentManager().beginTransaction().replace(binding.calloutContainer.getId(), propertyFragment).commit();

        // commit() only schedules the child transaction, so the fetch is posted 300 ms later
        // instead of running at once against the new fragment's view model.
        new Handler().postDelayed(this::fetchDetailsAndUpdate, 300);
    }

    /**
     * Expands the sheet to the full details view, or opens the full-screen gallery when
     * the photo pager is tapped on an already expanded sheet.
     */
    @Override
    public void launchListingDetails(@Nullable View[] sharedViews, ClientListing clientListing, Integer currentPhotoIndex) {
        // First branch: a tap on a sheet that is not expanded expands it, unless the view model's
        // favorite toggle flag is set. Second branch: on an expanded sheet, only a tap whose first
        // shared view is the photo pager opens the gallery at currentPhotoIndex. Any other case,
        // including a sheet not shown yet, does nothing.
        if (bottomSheetBehavior != null && (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) && !getViewModel().mFavoriteToggleInProgress.get()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if ((bottomSheetBehavior != null) && (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) && (sharedViews != null) && (sharedViews.length > 0) && (sharedViews[0].getId()== R.id.viewpager)) {
            FSGalleryActivity.navigate(getActivity(), getViewModel().getClientListing().photos, currentPhotoIndex);
        }
    }

    /**
     * Set in onCreate when the host is the properties list and the listing was already dismissed
     * on opening.
     */
    private boolean asDismissed = false;

    /**
     * Hiding needs a signed-in account and sends the user to sign in otherwise. For a listing that
     * was dismissed on opening, the list activity handles the hide and the sheet closes. Otherwise
     * the sheet closes only if the listing now reports itself dismissed.
     */
    @Override
    public void hideListing(ClientListing listing) {
        if (!ActiveAccountManager.getInstance().isLoggedIn()) {
            HelperActivity.forceSignIn(getActivity().getSupportFragmentManager(), this, 0);
            return;
        }

        if ((getActivity() instanceof PropertiesListActivity) && asDismissed) {
            ((PropertiesListActivity) getActivity()).hideListing(listing);
            dismiss();

            return;
        }

        if (listing.getIsDismissed()) {
            dismiss();
        }
    }

    /**
     * state is the new favorite state. In favorites mode, unfavoriting (state false) tells the
     * favorites activity and closes the sheet. In every other case the change goes to the
     * properties list activity, if that is the host.
     */
    @Override
    public void favoriteToggled(Integer listingId, @Nullable String categoryName, boolean state) {
        if (!state && forFavorites) {
            if (getActivity() instanceof FavoriteListingsActivity) {
                ((FavoriteListingsActivity) getActivity()).favoriteToggled(listingId, categoryName, false);
            }

            dismiss();

            return;
        }

        if (getActivity() instanceof PropertiesListActivity) {
            ((PropertiesListActivity) getActivity()).favoriteToggled(listingId, categoryName, state);
        }
    }

    @Override
    public void showVisibleCategoryDialog(@Nullable ArrayList<String> categories, @Nullable ArrayList<String> allCategories, boolean newCategory, CalloutViewModel calloutViewModel) {
        // Tablets get no category dialog at all.
        if (!EntHelper.isPhone) return;

        // Picking an existing category needs sign-in, but creating a new one does not check it
        // here. In both dialogs the view model receives the result.
        if (!newCategory) {
            if (!ActiveAccountManager.getInstance().isLoggedIn()) {
                HelperActivity.forceSignIn(getActivity().getSupportFragmentManager(), BottomFragmentCallout.this, C.LOGIN_TO_MAKE_FAVORITE);
                return;
            }

            new PickCategoryDialog()
                    .setCategoryPickCallback(getViewModel())
                    .show(getChildFragmentManager(), "d_pickcategory");
        } else {
            TextEntryDialog.newInstance("Enter category name", "New category", 1, null, null)
                    .setTextEntryDelegate(getViewModel())
                    .show(getChildFragmentManager(), "d_textentry");
        }
    }

    /**
     * The caller gets an untyped object: button id 0 yields the card view, and any other id yields
     * the child fragment manager.
     */
    @Override public Object showConfirmationDialog(int buttonId) {
        Object object = null;

        if (buttonId == 0) {
            object = propertyFragment.getCardView();
        } else {
            object = getChildFragmentManager();
        }

        return object;
    }

    /**
     * Shows the contact popup menu for the listing, or the disabled dialog for some clients.
     */
    @Override
    public void contactListing(View view) {
        // For this one configured client name, contacting is disabled, and a dialog says so
        // instead of the menu.
        if (EntHelper.CLIENT.client_name.equals("remax")) {
            DisabledDialog.newInstance().show(getActivity().getSupportFragmentManager(), "d_login");
            return;
        }

        PopupMenu menu = new PopupMenu(view.getContext(), view,  Gravity.TOP, 0, R.style.popupMenuStyle);
        MenuInflater menuInflater = menu.getMenuInflater();
        menuInflater.inflate(R.menu.mnpop_listingcontact, menu.getMenu());

        // A sold listing keeps the request-showing item visible but disabled.
        menu.getMenu().findItem(R.id.action_requestshowing).setEnabled(!getClientListing().isSold);
        // Menu item clicks are handled by the current PropertyFragment, not by this class.
        menu.setOnMenuItemClickListener(propertyFragment);

        menu.show();
    }

    /**
     * The back key returns to the originally shown listing if another one has replaced it.
     */
    @Override public void onResume() {
        super.onResume();

        // The listener is set again on every resume, so the latest one replaces any earlier one.
        getDialog().setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Listings are matched by companyPropertyId, so a replaced listing with the same
                // id as the base one lets the back key close the dialog.
                if (propertyFragment.getClientListing().companyPropertyId != baseClientListing.companyPropertyId) {
                    replacePropertyFragment(baseClientListing);
                    return true; // Consumes the key so the dialog stays open
                }
            }

            return false; // Otherwise the dialog handles the key as usual
        });
    }

    /**
     * Whether the last detailsDidLoad call reported loaded details; while false, expanding the
     * sheet starts a fetch.
     */
    boolean detailsLoaded = false;
    /**
     * Whether the loaded details have been pushed into the child; if loading finished while the
     * sheet was collapsed, this stays false until the sheet expands.
     */
    boolean updatedPostLoad = false;

    /**
     * Called once the listing details have been fetched; logs the view and updates the
     * details when the sheet is expanded.
     *
     * @param loaded whether the details are available
     */
    @Override public void detailsDidLoad(boolean loaded) {
        detailsLoaded = loaded;

        if (!detailsLoaded) {
            return;
        }

        // The analytics event and the viewed-property record happen on every successful load,
        // whether the sheet is expanded or not.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(getViewModel().getClientListing().getId()));
        bundle.putString("content_type", "property");
        ActiveApplication.getInstance().setAnalyticsEvent("property", bundle);

        ActiveAccountManager.getInstance().addViewedProperty(getActivity(), getViewModel().getClientListing().getId());

        // Details are applied now only if the sheet is expanded and the fragment is still
        // attached. Otherwise the flag is cleared so that the STATE_EXPANDED callback applies them
        // later.
        if ((bottomSheetBehavior == null) || (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) || isDetached()) {
            updatedPostLoad = false;
        } else {
            propertyFragment.updateViewModel();
            updatedPostLoad = true;

            // The view model is updated before this check, but the details container is only built
            // while the fragment is added to its activity.
            if (!isAdded()) return;

            propertyFragment.initDetailsContainerFragment();
        }
    }

    /**
     * {@link BottomSheetBehavior.BottomSheetCallback} that loads the details on expansion
     * and dismisses the dialog when the sheet is hidden.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        // Only the hidden and expanded states act; the settling, collapsed and dragging states are
        // left alone.
        @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    dismiss();
                    break;
                case BottomSheetBehavior.STATE_SETTLING:
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    // On expansion, a missing load starts a fetch; a finished load that is not yet
                    // applied is applied now; a load that is already applied does nothing.
                    if (!detailsLoaded) {
                        fetchDetailsAndUpdate();
                    } else if (!updatedPostLoad) {
                        propertyFragment.updateViewModel();
                        updatedPostLoad = true;

                        if (isAdded()) {
                            propertyFragment.initDetailsContainerFragment();
                        }
                    }

                    // A sheet opened fully cannot be dragged away once expanded; it still closes
                    // through dismiss().
                    if (showFullOnLaunch) {
                        bottomSheetBehavior.setHideable(false);
                    }
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    break;
                case BottomSheetBehavior.STATE_DRAGGING:
                    break;
            }
        }

        @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // A negative offset means the sheet moved below its collapsed height, so the dialog
            // closes at once, without waiting for the hidden state.
            if (slideOffset < 0) {
                dismiss();
            }
        }
    };

    public DetailsViewModel getViewModel() {
        return propertyFragment.getViewModel();
    }

    public ClientListing getClientListing() {
        return propertyFragment.getClientListing();
    }

    /**
     * Requests the listing details and shows the loader.
     */
    public void fetchDetailsAndUpdate() {
        // Starts the details request and shows the loader in the child; detailsDidLoad records
        // whether the details arrived.
        getViewModel().fetchDetails();

        propertyFragment.initLoaderView();
    }

    /**
     * Builder for this
     */
    public static class Builder {
        /**
         * Defaults match what onCreate reads when a key is absent: not full on launch, not for
         * favorites, and photo position -1.
         */
        private boolean showFullOnLaunch = false;
        private ClientListing clientListing;
        private int defaultPhotoPosition = -1;
        private boolean forFavorites = false;

        public Builder forFavorites(boolean forFavorites) {
            this.forFavorites = forFavorites;

            return this;
        }

        public Builder clientListing(ClientListing clientListing) {
            this.clientListing = clientListing;

            return this;
        }

        public Builder defaultPhotoPosition(int defaultPhotoPosition) {
            this.defaultPhotoPosition = defaultPhotoPosition;

            return this;
        }

        public Builder fullOnLaunch(boolean fullOnLaunch) {
            showFullOnLaunch = fullOnLaunch;

            return this;
        }

        /**
         * When the search handler has no cached listing for the id, a blank listing carrying only
         * that id is used, so build() never stores null through this path.
         */
        public Builder idListing(@NonNull Integer companyPropertyId) {
            clientListing = SearchHandler.getInstance().getListing(companyPropertyId);

            if (clientListing == null) {
                clientListing = new ClientListing();
                clientListing.companyPropertyId = companyPropertyId;
            }

            return this;
        }

        public BottomFragmentCallout build() {
            BottomFragmentCallout calloutContainer = new BottomFragmentCallout();

            Bundle args = new Bundle();

            // These keys must match the ones read in onCreate; clientListing may be null if
            // neither clientListing() nor idListing() was called.
            args.putParcelable("listing", clientListing);
            args.putBoolean("show_full_on_launch", showFullOnLaunch);
            args.putBoolean("for_favorites", forFavorites);
            args.putInt("default_photo_position", defaultPhotoPosition);

            calloutContainer.setArguments(args);

            return calloutContainer;
        }
    }
}
