/*
 * Builds the stacked property-detail screen for one listing. Each detail section is a child
 * fragment placed in its own generated FrameLayout inside binding.detailsContainer. onCreateView
 * reads the parcelled listing and calls configureView. configureView clears leftover children,
 * adds an optional virtual tour frame, then one frame per key from PropertyConfigurator's block
 * order (routed through initView), and finally the similar-sold section. All section fragments go
 * into a single child transaction committed once, and the optional disclaimer view is appended
 * directly after it; the callout from newInstance reaches the notes and similar-sold sections.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.databinding.FragmentDetailscontainerBinding;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class DetailsContainerFragment extends Fragment {

    /**
     * These keys are matched against the block order strings in initView; a configured key with no
     * matching case still gets a frame but no fragment.
     */
    public static final String DET_AREA_STATS = "areaStats";
    public static final String DET_AGENT_ONLY = "agentOnly";
    public static final String DET_SIMILARSOLD = "similarSold";
    public static final String DET_DESCRIPTION = "description";
    public static final String DET_DETAILS = "details";
    public static final String DET_DRIVE_TIME = "driveTime";
    public static final String DET_LISTING_AGENT = "listingAgent";
    public static final String DET_LOCATION = "location";
    public static final String DET_MORTGAGE = "mortgage";
    public static final String DET_NOTES = "notes";
    public static final String DET_OPEN_HOUSE = "openHouse";
    public static final String DET_PROXIMITY = "proximity";
    public static final String DET_ROOMS = "rooms";
    public static final String DET_SCHOOLS = "schools";
    public static final String DET_WEATHER = "weather";

    /**
     * Replaced each time onCreateView runs; configureView and addDisclaimerView add their children
     * to its detailsContainer.
     */
    FragmentDetailscontainerBinding binding;

    private ClientListing clientListing;

    /**
     * Set on the instance by newInstance rather than in the arguments bundle, so each instance
     * keeps the callout of its own screen.
     */
    private BottomFragmentCallout bottomCallout;


    /**
     * Use this rather than the bare constructor: onCreateView calls getArguments() without a null
     * check, so a fragment built without these arguments has no listing to read.
     */
    public static DetailsContainerFragment newInstance(ClientListing clientListing, BottomFragmentCallout callout) {
        DetailsContainerFragment fragment = new DetailsContainerFragment();
        fragment.bottomCallout = callout;
        Bundle bundle = new Bundle();
        bundle.putParcelable("CLIENT_LISTING", clientListing);
        fragment.setArguments(bundle);
        return fragment;

    }

    public DetailsContainerFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailscontainerBinding.inflate(inflater, container, false);
        // Read on every view creation, before configureView, which needs the listing for every
        // section decision.
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        configureView();
        return binding.getRoot();
    }

    private void configureView() {

        // Children kept from an earlier view point at frames that no longer exist, so they are
        // dropped before the new frames and children are built.
        FragmentManager childManager = getChildFragmentManager();
        if (childManager.getFragments() != null && !childManager.getFragments().isEmpty()) {
            FragmentTransaction cleanup = childManager.beginTransaction();
            for (Fragment child : childManager.getFragments()) {
                if (child != null)
                    cleanup.remove(child);
            }
            // commitNow applies the removals at once, so they are finished before the additions in
            // the transaction below are committed.
            cleanup.commitNow();
        }

        // Every section added from here on joins this one transaction, which is committed once
        // after the similar-sold frame.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // When the listing has a tour URL, the tour is placed first, ahead of the configured
        // order.
        if (clientListing.virtual_tour_url != null) {
            FrameLayout frameLayout = new FrameLayout(getActivity());
            // generateViewId gives each frame a distinct id, and ft.add uses that id to tie each
            // fragment to its own frame.
            frameLayout.setId(View.generateViewId());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(params);
            binding.detailsContainer.addView(frameLayout);
            DetVirtualTourFragment frag = DetVirtualTourFragment.newInstance(clientListing);
            ft.add(frameLayout.getId(), frag);
        }

        String[] blockOrder = PropertyConfigurator.getBlockOrder();
        // For a realtor account, the order gains an agentOnly entry right after the first details
        // entry.
        if (ActiveAccountManager.getInstance().getAccount() != null &&
                ActiveAccountManager.getInstance().getAccount().is_realtor) {

            //Add Agent Only directly below details.
            String[] orderArray = new String[blockOrder.length + 1];

            int shifter = 0;
            // shifter is the write index and runs one ahead of i once agentOnly has been inserted,
            // so the shifter == i test lets only the first details key trigger it. Example:
            // {description, details, location} becomes {description, details, agentOnly,
            // location}, with shifter ending at 4. With no details key, shifter ends at
            // blockOrder.length and copyOf drops the unused last slot.
            for (int i = 0; i < blockOrder.length; i++, shifter++) {
                orderArray[shifter] = blockOrder[i];
                if (shifter == i && blockOrder[i].contentEquals(DET_DETAILS)) {
                    orderArray[++shifter] = DET_AGENT_ONLY;
                }
            }
            blockOrder = Arrays.copyOf(orderArray, shifter);
        }

        //For each block in the order, add a placeholder FrameLayout and create the fragment
        //to add to the frame layout.
        for (int i = 0; i < blockOrder.length; i++) {

            // The frame is added even when initView adds no fragment for this key, leaving an
            // empty wrap-content frame in its place.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setId(View.generateViewId());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(params);
            binding.detailsContainer.addView(frameLayout);

            initView(blockOrder[i], frameLayout, ft);
        }

        //Last view we always make the "similar sold listings" view.
        FrameLayout frameLayout = new FrameLayout(getActivity());
        frameLayout.setId(View.generateViewId());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(params);
        binding.detailsContainer.addView(frameLayout);
        // Similar sold also receives the callout and always sits after every configured block.
        DetSimilarSoldListingsFragment frag = DetSimilarSoldListingsFragment.newInstance(bottomCallout, clientListing);
        ft.add(frameLayout.getId(), frag);

        // The commit runs later, but the frames are already in the container, so each fragment
        // finds its frame when the transaction executes.
        ft.commit();

        // Added after all the frames, so the disclaimer ends up as the container's last child.
        if (clientListing.getDisclaimer() != null)
            addDisclaimerView();

    }

    /**
     * Adds at most one fragment for key into frameLayout through ft, without committing. Each case
     * checks the listing data and leaves the frame empty when there is nothing to show; keys with
     * no case add nothing.
     */
    private void initView(String key, FrameLayout frameLayout, FragmentTransaction ft) {

        switch (key) {

            case DET_DESCRIPTION:
                DetDescriptionFragment detDescriptionFragment = DetDescriptionFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detDescriptionFragment);
                break;
            case DET_DETAILS:
                DetDetailsFragment detDetailsFragment = DetDetailsFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detDetailsFragment);
                break;
            case DET_LOCATION:
                // Sold listings get no location section.
                if (!clientListing.isSold) {
                    DetLocationFragment detLocationFragment = DetLocationFragment.newInstance(clientListing);
                    ft.add(frameLayout.getId(), detLocationFragment);
                }
                break;
            case DET_DRIVE_TIME:
                DetDriveTimeFragment detDriveTimeFragment = DetDriveTimeFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detDriveTimeFragment);
                break;
            case DET_ROOMS:
                if (clientListing.rooms == null || clientListing.rooms.isEmpty())
                    break;
                DetRoomsFragment detRoomsFragment = DetRoomsFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detRoomsFragment);
                break;
            case DET_PROXIMITY:
                DetProximityFragment detProximityFragment = DetProximityFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detProximityFragment);
                break;
            case DET_SCHOOLS:
                // Skipped when the schools field is null, or when its dictionary is null or has no
                // entries.
                if (clientListing.schools == null || clientListing.getSchoolsDictionary() == null || clientListing.getSchoolsDictionary().size() <= 0)
                    break;
                DetSchoolsFragment detSchoolsFragment = DetSchoolsFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detSchoolsFragment);
                break;
            case DET_AREA_STATS:
                if (clientListing.getAreaScores().size() > 0) {
                    DetAreaScoresFragment detAreaScoresFragment = DetAreaScoresFragment.newInstance(clientListing);
                    ft.add(frameLayout.getId(), detAreaScoresFragment);
                }
                break;
            case DET_WEATHER:
                if (clientListing.area_stats != null) {
                    DetWeatherFragment detWeatherFragment = DetWeatherFragment.newInstance(clientListing);
                    ft.add(frameLayout.getId(), detWeatherFragment);
                }
                break;
            case DET_MORTGAGE:
                // The mortgage section needs an unsold listing that has mortgage data.
                if (clientListing.isSold || clientListing.mortgage_info == null)
                    break;
                DetMortgageFragment detMortgageFragment = DetMortgageFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detMortgageFragment);
                break;
            case DET_NOTES:
                DetNotesFragment detNotesFragment = DetNotesFragment.newInstance(clientListing, bottomCallout);
                ft.add(frameLayout.getId(), detNotesFragment);
                break;
            case DET_LISTING_AGENT:
                // Shown when either a current agent or the listing's broker exists; skipped only
                // when both are null.
                if (ActiveAccountManager.getInstance().getAgentObservable().get() == null && clientListing.getBroker() == null)
                    break;
                DetAgentListingFragment detAgentListingFragment = DetAgentListingFragment.newInstance(clientListing);
                ft.add(frameLayout.getId(), detAgentListingFragment);
                break;
            case DET_AGENT_ONLY:
                if (clientListing.getAgentOnly() != null) {
                    DetAgentOnlyFragment detAgentOnlyFragment = DetAgentOnlyFragment.newInstance(clientListing);
                    ft.add(frameLayout.getId(), detAgentOnlyFragment);
                }
                break;
            case DET_SIMILARSOLD:
                // Similar sold listings are always added last by configureView.
                break;
            case DET_OPEN_HOUSE:
                if (clientListing.openHouseDates != null && clientListing.openHouseDates.length > 0) {
                    DetOpenHousesFragment detOpenHousesFragment = DetOpenHousesFragment.newInstance(clientListing);
                    ft.add(frameLayout.getId(), detOpenHousesFragment);
                }
                break;
        }
    }

    /**
     * Inflated with the container as parent only for layout params, then added explicitly once
     * filled. The same disclaimer HTML is rendered twice: as styled text in the TextView and as a
     * page in the WebView.
     */
    private void addDisclaimerView() {
        View disclaimerVessel = LayoutInflater.from(getActivity()).inflate(R.layout.v_det_disclaimer, binding.detailsContainer, false);

        TextView tv = (TextView) disclaimerVessel.findViewById(R.id.disclaimer_text);
        WebView wv = (WebView) disclaimerVessel.findViewById(R.id.disclaimer_web);

        tv.setText(Html.fromHtml(clientListing.getDisclaimer()));
        wv.loadData(clientListing.getDisclaimer(), "text/html", null);

        binding.detailsContainer.addView(disclaimerVessel);

    }


}
