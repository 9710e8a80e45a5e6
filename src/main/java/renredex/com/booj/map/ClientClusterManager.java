/*
 * Connects a ClusterM marker manager and its ListingRenderer to search results, favorites and map
 * clicks. The constructor installs a distance-based algorithm and registers this object for
 * cluster and item clicks. It also creates the renderer, turning clustering off for the favorites
 * and AR views. Each refresh method clears or updates items in ClusterM from SearchHandler's
 * listings and then calls cluster() so the map redraws. Selection is held in the renderer's
 * selectedMarkerId, which starts at -9, and clicks are passed on to a MapActionCallback when the
 * Context implements one.
 */
package renredex.com.booj.map;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;

import android.content.Context;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class ClientClusterManager implements ClusterManager.OnClusterClickListener<MapMarkerItem>,
        ClusterManager.OnClusterInfoWindowClickListener<MapMarkerItem>, ClusterManager.OnClusterItemClickListener<MapMarkerItem>, ClusterManager.OnClusterItemInfoWindowClickListener<MapMarkerItem> {

    /**
     * View type codes are passed to the constructor and compared with locationType in
     * doRefreshAfterSearch; the favorites and AR values set renderer flags.
     */
    public static final int VIEW_MAIN_MAP = 0;

    public static final int VIEW_FAVORITES_MAP = 1;

    public static final int VIEW_OFFICES_MAP = 2;

    public static final int VIEW_MYPLACES_MAP = 3;

    public static final int VIEW_AR_MAP = 4;

    /**
     * Stays null unless the Context implements MapActionCallback; the click handlers then do
     * nothing but still report the click as handled.
     */
    private MapActionCallback mapActionCallback;

    private NonHierarchicalDistanceBasedAlgorithm algorithm;

    private Context mContext;

    private GoogleMap gMap;

    private ClusterM mClusterManager;

    private ListingRenderer listingRenderer;

    private int VIEW_TYPE = VIEW_MAIN_MAP;

    private boolean hasPolygon = false;

    public ClientClusterManager(Context mContext, GoogleMap gMap, ClusterM mClusterManager, int viewType) {

        if(mContext instanceof MapActionCallback){
            mapActionCallback = (MapActionCallback) mContext;
        }

        algorithm = new NonHierarchicalDistanceBasedAlgorithm();
        // The algorithm is kept in a field so setIsInLockMode can flip its lock flag later without
        // going through the manager.
        mClusterManager.setAlgorithm(algorithm);
        this.mContext = mContext;
        this.mClusterManager = mClusterManager;
        this.gMap = gMap;
        this.VIEW_TYPE = viewType;
        this.mClusterManager.setOnClusterItemClickListener(this);
        this.mClusterManager.setOnClusterClickListener(this);
        this.mClusterManager.setOnClusterInfoWindowClickListener(this);
        this.mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        // The ListingRenderer constructor calls setRenderer on the manager, so creating it here is
        // enough to attach it.
        this.listingRenderer = new ListingRenderer(mContext, this.gMap, this.mClusterManager);

        // In favorites view the renderer looks up listings in hardClientListingsMap, which
        // addListings and populateWithFavorites2 fill, instead of SearchHandler.
        if (viewType == VIEW_FAVORITES_MAP) {
            listingRenderer.neverCluster = true;
            listingRenderer.forFavoriteView = true;
        }
        if (viewType == VIEW_AR_MAP){
            listingRenderer.neverCluster = true;
        }

        mClusterManager.setAnimation(false);
    }

    public void setHasPolygon(boolean hasPolygon){
        this.hasPolygon = hasPolygon;
    }

    public void setSelectedMarker(int markerId) {

        // The old id is read before the new one is stored, so the old highlighted marker can be
        // reverted below.
        int prevId = listingRenderer.selectedMarkerId.get();

        // Compared with the manager's last updated id rather than the renderer's id, so
        // reselecting that marker changes nothing and skips re-clustering.
        if (markerId == mClusterManager.prevPropertyId) return;

        listingRenderer.selectedMarkerId.set(markerId);

        // For example, with prevId 5 and markerId -9, marker 5 is restored unselected; with prevId
        // 5 and markerId 8, updateItem(5) first reverts the manager's previous item and then
        // re-adds listing 5 and records it as prevPropertyId.
        if (prevId != -9 && markerId == -9) mClusterManager.removePrevMarker();
        else if (prevId != -9) mClusterManager.updateItem(prevId);


        mClusterManager.cluster();
    }

    /**
     * Items are always cleared first. With resultCount below 1 the map is left empty, listings
     * included.
     */
    public void doRefreshAfterSearch(int locationType, int resultCount, int poiCategoryId) {
        mClusterManager.clearItems();

        if (resultCount < 1) {
            mClusterManager.cluster();
            return;
        }

        // Offices, my places, AR and any other code (such as 7) take this branch; main and
        // favorites views take the else branch.
        if (locationType != VIEW_FAVORITES_MAP && locationType != VIEW_MAIN_MAP) {

            // With a polygon, every listing is re-added by refreshItems and the camera is left
            // where it is.
            if(hasPolygon) {
                refreshItems();
                return;
            } else {
                int plottedItems = 0;

                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (ClientListing listing : SearchHandler.getInstance().getListingsMap().values()) {
                    // addItemWithLatLng returns null for listings without a position, so only
                    // plotted listings count toward the bounds.
                    LatLng p = mClusterManager.addItemWithLatLng(new MapMarkerItem(listing));

                    if (p != null) {
                        plottedItems++;
                        builder.include(p);
                    }
                }

                // LatLngBounds.Builder.build() needs at least one point, which is why plottedItems
                // must be positive before the camera moves.
                if (gMap != null && plottedItems > 0) {

                    CameraUpdate cu;
                    // My places, AR and code 7 fit the whole bounds with medium padding; other
                    // types keep the current zoom and only recenter on the bounds' center.
                    if (VIEW_MYPLACES_MAP == locationType || VIEW_AR_MAP == locationType || 7 == locationType) {
                        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
                        cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);


                    } else {
                        cu = CameraUpdateFactory.newLatLngZoom(builder.build().getCenter(), gMap.getCameraPosition().zoom);
                    }

                    // Clustering is run in onFinish, so markers are grouped for the camera
                    // position reached after the animation.
                    gMap.animateCamera(cu, new GoogleMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            mClusterManager.cluster();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    mClusterManager.cluster();
                }
            }
        }

        else {
            // Dismissed listings are skipped only in this branch; the polygon and bounds paths
            // above add every listing.
            for (ClientListing listing : SearchHandler.getInstance().getListingsMap().values()) {

                if (!listing.getIsDismissed()) {
                    mClusterManager.addItem(new MapMarkerItem(listing));
                }
            }

            // POI markers are rebuilt on each refresh of these two view types, outside the
            // clustering.
            mClusterManager.addPOIMarkers(SearchHandler.getInstance().getPoiCandidates(), poiCategoryId);

            mClusterManager.cluster();
        }

    }

    /**
     * Only the algorithm's flag changes; nothing re-clusters until the next cluster() call.
     */
    public void setIsInLockMode(boolean locked) {
        if (algorithm != null) {
            algorithm.isInLocationLockMode = locked;
        }
    }

    /**
     * This is the renderer's own observable, so observers see selection changes made by item
     * clicks and by setSelectedMarker.
     */
    public ObservableInt getListingRendererObservable() {
        return this.listingRenderer.selectedMarkerId;
    }

    public void clearMarkers() {
        mClusterManager.clearItems();
    }

    /**
     * Adds the plottable listings as markers and keeps them by property id for the renderer.
     */
    public void addListings(LinkedHashMap<Integer, ClientListing> input){

        // Returns before touching the map, so existing markers and the renderer's lookup table
        // stay as they were when there is nothing to add.
        if(input == null || input.isEmpty()) return;

        SparseArray<ClientListing> listingsById = new SparseArray<>();

        for (ClientListing listing : input.values()){
            if(listing != null && listing.isPlottable) {
                // Duplicate property ids keep the last listing seen.
                listingsById.put(listing.companyPropertyId, listing);
                mClusterManager.addItem(new MapMarkerItem(listing));
            }
        }
        // Replaces the renderer's table instead of merging it, so it holds only this call's
        // listings.
        this.listingRenderer.hardClientListingsMap = listingsById;
        mClusterManager.cluster();
    }

    public void refreshChangedListings() {

        // Each changed id goes through updateItem, and the ids are cleared from SearchHandler only
        // after re-clustering; an empty set does nothing.
        Set<Integer> mModifiedPropertyIds = SearchHandler.getInstance().getChangedPropertyIds();

        if (!mModifiedPropertyIds.isEmpty()) {

            for (Integer markerId : mModifiedPropertyIds) {
                mClusterManager.updateItem(markerId);
            }

            mClusterManager.cluster();

            SearchHandler.getInstance().clearChangedPropertyIds();
        }

    }

    public void refreshSingleChangedListing(int propertyId) {

        // updateItem re-adds the listing flagged as selected and records it as the manager's
        // prevPropertyId.
        mClusterManager.updateItem(propertyId);

        mClusterManager.cluster();
    }

    public void refreshSingleChangedListing(ClientListing listing) {

        // Only a listing already mapped under its getId() is replaced; unknown listings are not
        // added.
        mClusterManager.updateItemWithModel(listing);

        mClusterManager.cluster();
    }

    public void refreshItems() {

        // All listings are re-added, dismissed ones included; an empty search result leaves the
        // map cleared.
        mClusterManager.clearItems();

        if (!SearchHandler.getInstance().hasListings()) {
            mClusterManager.cluster();
            return;
        }

        for (ClientListing listing : SearchHandler.getInstance().getListingsMap().values()) {
            mClusterManager.addItem(new MapMarkerItem(listing));
        }

        mClusterManager.cluster();
    }

    /**
     * Replaces the markers with the plottable favorites, keeping them by property id for the renderer.
     * Returns the bounds of the plotted favorites, or null if none were plotted.
     */
    public LatLngBounds populateWithFavorites2(Collection<ClientListing> favorites){

        // Markers are cleared before the null check, so a null or empty collection leaves an empty
        // map and returns null.
        clearMarkers();

        if(favorites == null || favorites.isEmpty()) return null;

        SparseArray<ClientListing> listingsById = new SparseArray<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int plotted = 0;
        for (ClientListing listing : favorites){
            if(listing != null && listing.isPlottable) {
                listingsById.put(listing.companyPropertyId, listing);
                // Only plottable listings extend the bounds, matching the markers actually added.
                builder.include(listing.getPosition());
                mClusterManager.addItem(new MapMarkerItem(listing));
                plotted++;
            }
        }

        this.listingRenderer.hardClientListingsMap = listingsById;
        mClusterManager.cluster();

        return plotted > 0 ? builder.build() : null;
    }

    /**
     * Each id is looked up through SearchHandler.getListingFavorite, and unlike
     * populateWithFavorites2 the renderer's hardClientListingsMap is left untouched.
     */
    public LatLngBounds populateWithFavorites(ArrayList<Integer> favorites) {

        clearMarkers();

        if (favorites == null || favorites.isEmpty()) {
            return null;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        ClientListing favorite;
        int plottedItems = 0;

        for (Integer propertyId : favorites) {
            favorite = SearchHandler.getInstance().getListingFavorite(propertyId);

            if (favorite != null && favorite.isPlottable) {
                builder.include(favorite.getPosition());
                mClusterManager.addItem(new MapMarkerItem(favorite));
                ++plottedItems;
            }
        }

        mClusterManager.cluster();



        // For example, with three ids of which two resolve to plottable favorites, the result is
        // the bounds enclosing those two positions.
        return plottedItems > 0 ? builder.build() : null;
     }


    @Override
    public boolean onClusterClick(Cluster<MapMarkerItem> cluster) {

        // Selection is cleared with -9 first, then every item's id and position in the cluster is
        // collected for the callback.
        if (mapActionCallback != null) {
            mapActionCallback.toggleMarkerSelected(-9,false);
            Set<Integer> listingsIds = new HashSet<>(cluster.getSize());
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (MapMarkerItem item : cluster.getItems()) {
                listingsIds.add(item.markerId);
                builder.include(item.getPosition());
            }

             mapActionCallback.clusterClick(listingsIds, builder.build());
            // The context is cast to MainActivity here, so cluster clicks with a callback present
            // need that activity.
            SearchHandler.getInstance().searchPoiCandidateListings((MainActivity)mContext);
        }

        // Returns true in every case, marking the click as handled.
        return true;
    }

    @Override
    public boolean onClusterItemClick(MapMarkerItem item) {

        if (mapActionCallback != null) {

            // Setting the renderer's observable id updates the bound pin view before the callback
            // runs.
            listingRenderer.updateListingId(item.markerId);

            mapActionCallback.clusterItemClick(item);

            // Each item click records the property as viewed for the active account.
            ActiveAccountManager.getInstance().addViewedProperty(mContext, item.markerId);
        }

        return true;
    }

    @Override
    public void onClusterItemInfoWindowClick(MapMarkerItem item) {

    }

    @Override
    public void onClusterInfoWindowClick(Cluster<MapMarkerItem> cluster) {

    }

}
