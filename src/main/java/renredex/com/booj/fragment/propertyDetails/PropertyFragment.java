/*
 * Shows one listing's details as a photo card with an address header, a contact nub, a share
 * toolbar and a child-fragment area for a loader or the full details. The Builder places the
 * listing in the arguments and hands over a callout, onCreate builds a DetailsViewModel from them,
 * and onCreateView binds that model to the card, the toolbar and, on tablets, a gallery and
 * filmstrip. EntHelper.isPhone splits the layouts: phones get a scroll handler that fades the
 * header and collapses the nub, and tablets get a filmstrip kept in step with the gallery. Sizes
 * measured after layout sit in static fields that the scroll handler and animateExpander read.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.adapters.propertyDetails.BannerTextRVAdapter;
import renredex.com.booj.adapters.propertyDetails.ViewPagerGalleryAdapter;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.callbacks.ClientListingDetailsCallback;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.databinding.CardClientdetailsBinding;
import renredex.com.booj.databinding.CardClientlistingBinding;
import renredex.com.booj.databinding.DetListingtextBinding;
import renredex.com.booj.databinding.ToolbarCustomBinding;
import renredex.com.booj.dialogs.DisabledDialog;
import renredex.com.booj.fragment.ContactNewFragment;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.webdata.DetailsViewModel;
import renredex.com.booj.webdata.Injection;

import android.content.ContentUris;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ShareCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import broker.BrokerLite;

import cfg.EntHelper;

import com.google.android.gms.maps.model.LatLng;

import listings.OpenHouseDate;

public class PropertyFragment extends Fragment implements View.OnClickListener,
        PopupMenu.OnMenuItemClickListener,
        ClientListingDetailsCallback
{

    /**
     * Collects a callout and a listing, then build() copies them into a new fragment.
     */
    public static class Builder {

        public Builder bottomCalloutFrag(BottomFragmentCallout bottomCalloutFrag) {
            PropertyFragment.Builder.botCalloutFrag = bottomCalloutFrag;
            return this;
        }

        /**
         * Because this field is static, a callout set through any Builder is what every later
         * build() copies, until another call replaces it.
         */
        private static BottomFragmentCallout botCalloutFrag;
        private ClientListing clientListing;

        public Builder clientListing(ClientListing clientListing) {
            this.clientListing = clientListing;
            return this;
        }


        public PropertyFragment build() {
            // Each PropertyFragment keeps the callout it was built with.
            PropertyFragment propertyFragment = new PropertyFragment();
            propertyFragment.bottomCallout = botCalloutFrag;

            // The listing travels under the key "listing", which onCreate checks before reading
            // it.
            Bundle bundle = new Bundle();
            bundle.putParcelable("listing", clientListing);
            propertyFragment.setArguments(bundle);

            return propertyFragment;
        }

    }

    private ViewPager filmstrip;
    private ViewGroup filmstripLayout;
    private ClientListing clientListing;
    private boolean isExpanded;
    private CardClientlistingBinding card;
    private DetListingtextBinding listingBinding;
    private CardClientdetailsBinding bsbinding;
    private ViewPager gallery;
    private ToolbarCustomBinding toolbarView;
    /**
     * Starts false and is handed to the header binding, which reads it to show favorite-toggle
     * progress.
     */
    private ObservableBoolean isTogglingFavorite = new ObservableBoolean(false);

    /**
     * These sizes are static, so all instances share the last values measured. The layout listener
     * in onCreateView writes the three measured ones, and the scroll handler and animateExpander
     * read them.
     */
    private static int buttonWidth;
    private static int backButtonWidth;
    private static int parentWidth;
    private static int imageHeight;
    private DetailsViewModel viewModel;
    /**
     * Set only by Builder.build and passed on to the view model and the details fragment. It can
     * be null, so onClick checks it before each use.
     */
    private BottomFragmentCallout bottomCallout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreateView reads clientListing without a null check, so a listing is expected under
        // this key.
        if (getArguments().containsKey("listing")) {
            clientListing = getArguments().getParcelable("listing");
        }

        // The view model gets this instance's callout.
        viewModel = new DetailsViewModel(getActivity(), Injection.provideListingRepository(getActivity()), bottomCallout, clientListing);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        bsbinding = DataBindingUtil.inflate(inflater, R.layout.card_clientdetails, container, false);
        card = bsbinding.card;

        // Phones put the address header inside the card and tablets put it in the detail pane.
        // listingBinding points at whichever one is in use, and the next two calls hide the other
        // copy so only one ever shows.
        listingBinding = EntHelper.isPhone ?
                card.dtListingtext
                : bsbinding.detail.detviewTopText;
        card.dtListingtext.setVisibility(EntHelper.isPhone ? View.VISIBLE : View.GONE);
        bsbinding.detail.detviewTopText.setVisibility(EntHelper.isPhone ? View.GONE : View.VISIBLE);
        listingBinding.setColor(ColorConfigurator2.getIconColors());
        listingBinding.setAddressLine1Color(ColorConfigurator2.getAddressLabelTextTop());
        listingBinding.setAddressLine2Color(ColorConfigurator2.getAddressLabelTextBottom());

        listingBinding.tvHeader.setVisibility(EntHelper.isPhone ? View.VISIBLE : View.GONE);

        // A favorite listing can't be hidden and a dismissed one can't be favorited. The header
        // copy and the toolbar copy of each button are both disabled. If both flags are true, only
        // the hide buttons are disabled, because the favorite check comes first.
        if (clientListing.getIsFavorite()) {
            listingBinding.previewIvHideListing.setEnabled(false);
            bsbinding.toolbarView.toolbarIvHideListing.setEnabled(false);
        } else if (clientListing.getIsDismissed()) {
            listingBinding.previewIvFavoriteStar.setEnabled(false);
            bsbinding.toolbarView.toolbarIvFavoriteStar.setEnabled(false);
        }

        bsbinding.frameNub.setOnClickListener(this);

        toolbarView = bsbinding.toolbarView;
        // On phones the toolbar starts INVISIBLE so it keeps its space. The scroll handler shows
        // it once the scroll passes the image height.
        toolbarView.setVisibility(EntHelper.isPhone ? View.INVISIBLE : View.VISIBLE);

        // Sold listings hide the action buttons in both the header and the toolbar.
        listingBinding.setHideButtons(clientListing.isSold);
        toolbarView.setHideButtons(clientListing.isSold);

        toolbarView.tvAddress1.setText(clientListing.addressLineOne);
        toolbarView.tvAddress2.setText(clientListing.addressLineTwo);
        toolbarView.backBtn.setOnClickListener(PropertyFragment.this);
        card.backBtn.setVisibility(EntHelper.isPhone ? View.VISIBLE : View.GONE);
        card.backBtn.setOnClickListener(PropertyFragment.this);

        listingBinding.previewIvShare.setOnClickListener(this);
        toolbarView.toolbarIvShare.setOnClickListener(this);

        // isExpanded tracks the nub state, and animateExpander flips it.
        isExpanded = true; // by default fab is expanded
        // getDimension returns pixels as a float, and the cast drops the fraction.
        buttonWidth = (int) getResources().getDimension(R.dimen.fab_height);
        // Layout is completely initialized. Now we can know the dimensions.
        bsbinding.frameNub.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            // The listener is never removed, so these values are refreshed on every layout pass.
            // Example: a container 1080 px wide with a 168 px button gives parentWidth 912, the
            // nub's travel distance.
            parentWidth = (EntHelper.isPhone ?
                    bsbinding.coordinator.getMeasuredWidth()
                    : bsbinding.frameParent.getMeasuredWidth())
                    - buttonWidth;
            // Uses a 1.78 width-to-height ratio: a width of 1080 gives 1080 / 1.78 = 606.7,
            // truncated to 606.
            imageHeight = (int) ((double) bsbinding.coordinator.getMeasuredWidth() / 1.78);
            // The back button's resources supply the spacing.
            backButtonWidth = card.backBtn.getMeasuredWidth()
                    + (int) card.backBtn.getResources().getDimension(R.dimen.spacing_medium);
        });

        if (EntHelper.isPhone) {

            bsbinding.nestedScrollView.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (view, x, y, oldx, oldy) -> {
                        // The threshold is 30 px. Scrolling past 30 while expanded collapses the
                        // nub, and coming back under 30 while collapsed expands it, while y
                        // exactly 30 does neither. animateExpander flips isExpanded at once, so
                        // further scroll events on the same side don't start the animation again.
                        if ((y > 30 && PropertyFragment.this.isExpanded)
                                || (y < 30 && !PropertyFragment.this.isExpanded)) {
                            animateExpander(PropertyFragment.this.bsbinding.frameNub);
                        }
                        // There are three bands. At or above the top, the header's own colors come
                        // back. Inside the image height, the header fades in. Past the image, the
                        // toolbar takes over. While imageHeight is still 0 before the first
                        // layout, any positive y falls straight into the last band.
                        if (y <= 0) {
                            toolbarView.setVisibility(View.INVISIBLE);
                            listingBinding.headerBackground.setAlpha(0);
                            listingBinding.tvAddress.setLeft(0);
                            listingBinding.setColor(ColorConfigurator2.getIconColors());
                            listingBinding.setAddressLine1Color(ColorConfigurator2.getAddressLabelTextTop());
                            listingBinding.setAddressLine2Color(ColorConfigurator2.getAddressLabelTextBottom());
                        } else if (y < imageHeight) {
                            toolbarView.setVisibility(View.INVISIBLE);
                            // Example: y 303 with imageHeight 606 gives alpha 0.5. The header
                            // background is then half opaque, the address moves right by half of
                            // backButtonWidth, and each color sits halfway to the toolbar color.
                            float alpha = (float) y / imageHeight;
                            listingBinding.headerBackground.setAlpha(alpha);
                            listingBinding.tvAddress.setLeft((int) (alpha * (float)backButtonWidth));
                            listingBinding.setColor(ColorConfigurator2.getInterpolatedColor(alpha,
                                    ColorConfigurator2.getIconColors(), ColorConfigurator2.getToolbarContents()));
                            listingBinding.setAddressLine1Color(ColorConfigurator2.getInterpolatedColor(alpha,
                                    ColorConfigurator2.getAddressLabelTextTop(), ColorConfigurator2.getToolbarContents()));
                            listingBinding.setAddressLine2Color(ColorConfigurator2.getInterpolatedColor(alpha,
                                    ColorConfigurator2.getAddressLabelTextBottom(), ColorConfigurator2.getToolbarContents()));
                       }
                        else {
                            toolbarView.setVisibility(View.VISIBLE);
                            // The toolbar header is shifted right by backButtonWidth so it clears
                            // the back button.
                            toolbarView.header.setLeft(backButtonWidth);
                        }
                    }
            );
        } // end of phone-only items

        // onMenuItemClick reads this fragment manager back and stops early if it is null.
        bsbinding.detail.setFragManager(getActivity().getSupportFragmentManager());
        bsbinding.detail.setActivity(getActivity());

        // -1 means no preset photo; the Builder itself never stores this key.
        int defaultPhotoPosition = getArguments().getInt("default_photo_position", -1);
        if (defaultPhotoPosition != -1)
            card.setPhotoPosition(defaultPhotoPosition);

        // The banner row is filled only when banner text exists, laid out horizontally.
        if (clientListing.getBannerText() != null) {
            card.bannerTextRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            card.bannerTextRV.setAdapter(new BannerTextRVAdapter(getActivity(), clientListing.getBannerText()));
        }

        card.setElevate(false);
        listingBinding.setIsTogglingFavorite(isTogglingFavorite);

        card.setViewModel(viewModel);
        toolbarView.setViewModel(viewModel);

        if (!EntHelper.isPhone) {
            gallery = card.viewpager;
            filmstrip = bsbinding.filmstrip;
            filmstripLayout = bsbinding.frameFilmstrip;
            // Tablet only. The filmstrip keeps three pages on each side of the current one alive.
            ViewPagerGalleryAdapter viewPagerFSAdapter = new ViewPagerGalleryAdapter(getContext(), viewModel, filmstrip, 3);
            filmstrip.setAdapter(viewPagerFSAdapter);
            filmstrip.setOffscreenPageLimit(3);

            bsbinding.setViewModel(viewModel);

            filmstrip.setOnTouchListener(null);
            // The surrounding frame forwards its touches to the filmstrip, so a swipe anywhere in
            // the frame moves it. Clearing the filmstrip's own listener first leaves its default
            // touch handling in place.
            filmstripLayout.setOnTouchListener((view, motionEvent) -> filmstrip.dispatchTouchEvent(motionEvent));

            // Each pager's selection moves the other one. ViewPager does not report a selection of
            // the page that is already current, so the two listeners settle instead of calling
            // each other forever.
            gallery.addOnPageChangeListener(getPageChangeListener(filmstrip));
            filmstrip.addOnPageChangeListener(getPageChangeListener(gallery));

        }
        return bsbinding.getRoot();
    }

    /**
     * Computes the start width and the change from the state before the flip. From expanded with
     * parentWidth 912 and buttonWidth 168, the width starts at 912 with an offset of -744, so at
     * half time it is 912 - 372 = 540.
     */
    public void animateExpander(View view) {
        final int width = isExpanded ? parentWidth : buttonWidth;

        final int offset = isExpanded ?
                buttonWidth - parentWidth : parentWidth - buttonWidth;

        // The flip happens before the animation runs, so inside applyTransformation isExpanded
        // already names the target state.
        isExpanded = !isExpanded;

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);

                // The last frame snaps to MATCH_PARENT instead of parentWidth, so an expanded nub
                // follows later size changes. A collapsed nub stays at the button width.
                if (interpolatedTime == 1f) {
                    view.getLayoutParams().width = isExpanded ?
                            ViewGroup.LayoutParams.MATCH_PARENT : buttonWidth;
                } else {
                    view.getLayoutParams().width = width + (int) (offset * interpolatedTime);
                }

                // The label fades in while expanding and out while collapsing. It becomes GONE
                // only on the final frame of a collapse.
                bsbinding.textNub.setAlpha(isExpanded ? interpolatedTime : 1f - interpolatedTime);

                bsbinding.textNub.setVisibility(interpolatedTime == 1f && !isExpanded
                        ? View.GONE : View.VISIBLE);
                // Width is changed through the layout params, so a new layout pass is needed
                // before the change shows.
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returns true to tell the framework the view's bounds change during the
                // animation.
                return true;
            }
        };

        a.setDuration(300); // in ms
        view.startAnimation(a);
    }


    /**
     * Uses bsbinding, so it must run after onCreateView.
     */
    public void updateViewModel() {
        bsbinding.detail.setViewModel(viewModel);
    }

    /**
     * Puts a loader into the detail container under the tag "det_loaderview".
     * initDetailsContainerFragment later uses replace, which removes every fragment in that
     * container, so the loader goes away.
     */
    public void initLoaderView() {
        DetLoaderViewFragment frag = DetLoaderViewFragment.newInstance();
        this.getChildFragmentManager().beginTransaction()
                .add(bsbinding.detail.detailsContainer.getId(), frag, "det_loaderview").commit();
    }

    public void initDetailsContainerFragment() {
        // Takes the listing from the view model rather than the field, and passes the same callout
        // on.
        DetailsContainerFragment detContFrag = DetailsContainerFragment.newInstance(viewModel.getClientListing(), bottomCallout);
        getChildFragmentManager().beginTransaction()
                .replace(bsbinding.detail.detailsContainer.getId(), detContFrag, "details_container").commit();
    }

    public DetailsViewModel getViewModel() {
        return viewModel;
    }

    public ClientListing getClientListing() {
        return clientListing;
    }


    @NonNull
    private ViewPager.OnPageChangeListener getPageChangeListener(ViewPager other) {
        return new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float positionoffset, int positionoffsetpixels) { }
            @Override public void onPageScrollStateChanged(int state) { }
            @Override public void onPageSelected(int i) {
                other.setCurrentItem(i);
            }
        };
    }



    @Override
    public void onClick(View view) {
        // Both share buttons reach the same branch through stacked case labels.
        switch (view.getId()) {
            case R.id.frame_Nub:
                if (bottomCallout != null)
                    bottomCallout.contactListing(view);
                break;
            case R.id.back_btn:
                if (bottomCallout != null)
                    bottomCallout.dismiss();
                break;
            case R.id.toolbar_IvShare:
            case R.id.preview_IvShare:
                // For one configured client name, a DisabledDialog is shown instead of the share
                // sheet.
                if (EntHelper.CLIENT.client_name.equals("remax"))
                    DisabledDialog.newInstance().show(getActivity().getSupportFragmentManager(), "d_login");
                else {
                    // The subject names the app's client name by default, or the agent's first and
                    // last name in branded apps.
                    String brokerName = getString(R.string.client_name);
                    ActiveAccountManager aam = ActiveAccountManager.getInstance();
                    if (aam.isBrandedApp()) {
                        Broker broker = aam.getAgentObservable().get();
                        brokerName = broker.first_name + " " + broker.last_name;
                    }
                    ShareCompat.IntentBuilder.from(getActivity())
                            .setType("text/plain")
                            .setText(ActiveAccountManager.getInstance().getShareURL(getActivity(), clientListing.companyPropertyId))
                            .setSubject("Check out this property on the " + brokerName + " app.")
                            .startChooser();
                }
                break;
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            FragmentManager fm = bsbinding.detail.getFragManager();
            if (fm == null)
                return true;

            switch (menuItem.getItemId()) {
                case R.id.action_requestmoreinfo:
                case R.id.action_requestshowing:
                    // Request-more-info passes 2 and request-showing passes 4 to
                    // ContactNewFragment, along with the broker that ActiveAccountManager picks
                    // for this listing.
                    ContactNewFragment.newInstance(getContext(),
                            menuItem.getItemId() == R.id.action_requestmoreinfo ? 2 : 4,
                            ActiveAccountManager.getInstance().getBroker(clientListing, false),
                            clientListing.getId(), false)
                            .show(fm, "f_contact");
                    break;
                default: break;
            }
        } catch (Exception e) {
            LogUtils.debug("CalloutViewModel", "Error launching contact display:" + e.getMessage());
        }
        return true;
    }

    /**
     * This and the next three callbacks have empty bodies and do nothing in this fragment.
     */
    @Override
    public void viewWithMyPlaces() {

    }

    @Override
    public void getDirections(LatLng dest) {

    }

    @Override
    public void getBio(BrokerLite listBroker) {

    }

    @Override
    public void listingLoaded(ClientListing clientListing) {

    }

    @Override
    public void addOpenHouseDate(OpenHouseDate openHouseDate) {
        try {
            // Builds a calendar "time" URI and opens it with ACTION_VIEW to show the calendar at
            // the open house start. If no app can handle it, the failure is caught and logged.
            Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
            builder.appendPath("time");
            // startDatetime is treated as seconds and converted to the milliseconds the calendar
            // time path expects, so 90 becomes 90000.
            ContentUris.appendId(builder, openHouseDate.startDatetime * 1000L);
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(builder.build());
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.debug("PropertyApp", "Error creating open house event:" + e.getMessage());
        }
    }

    /**
     * Uses card, so it must run after onCreateView.
     */
    public View getCardView() {
        return card.getRoot();
    }

    public int getCardHeight() {
        // Returns 0 until the card has been laid out.
        return card.getRoot().getHeight();
    }

}
