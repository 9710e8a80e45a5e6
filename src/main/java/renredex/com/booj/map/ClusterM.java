/*
 * Extends the library ClusterManager with mappedlistings, a map from marker id to item, so
 * listings can be replaced or removed by property id. The add methods drop items without a
 * position and fill that map, and removeItem and clearItems keep it in step. POI markers and
 * my-places flag markers are added straight to the GoogleMap and held in their own list and
 * HashMap, outside clustering. prevPropertyId records the last id passed to updateItem, which
 * re-adds that listing flagged as selected; removePrevMarker puts it back unflagged. Callers must
 * call cluster() after changes for the map to redraw.
 */
package renredex.com.booj.map;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.POICandidate;
import renredex.com.booj.search.SearchHandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import places.MyPlace;

public class ClusterM extends ClusterManager<MapMarkerItem> {

    /**
     * Emptied and rebuilt by each addPOIMarkers call.
     */
    public ArrayList<Marker> poiMarkers = new ArrayList<>();

    /**
     * Keyed by place id; each marker is created once and then updated in place by addPlaceMarker.
     */
    public HashMap<Integer, Marker> myPlacesMarkers;

    /**
     * Kept in step with the library's items by the add and remove overrides below.
     */
    private ArrayMap<Integer,MapMarkerItem> mappedlistings;

    /**
     * Starts at -1, meaning no listing has been updated yet; package-private so
     * ClientClusterManager can compare against it.
     */
    int prevPropertyId = -1;

    /**
     * When set, onMarkerClick reports every marker click as handled without doing anything.
     */
    public boolean disableAllMarkerClicks = false;

    private Context mContext;

    private GoogleMap gMap;

    public ClusterM(Context context, GoogleMap map) {

        super(context, map);

        mContext = context;

        mappedlistings = new ArrayMap<>();

        gMap = map;

        myPlacesMarkers = new HashMap<>();
    }

    public void updateItem(Integer markerId ) {

        // Reverts the previously highlighted listing before highlighting the new one.
        if (prevPropertyId != -1 && mappedlistings.containsKey(prevPropertyId)) {
            removePrevMarker();
        }

        MapMarkerItem prevMarker = mappedlistings.get(markerId);

        if(prevMarker != null) {
           removeItem(prevMarker);
           ClientListing listing = SearchHandler.getInstance().getListing(markerId);
           if (listing != null) {
               addItem(new MapMarkerItem(listing, true));
           }
        }

         // Recorded even when markerId was not mapped. For example, with prevPropertyId 5 mapped
         // and markerId 8 mapped, listing 5 is re-added plain, listing 8 is re-added selected, and
         // prevPropertyId becomes 8.
         prevPropertyId = markerId;
    }

    public void removePrevMarker(){
        // removeItem ignores null, so a prevPropertyId with no mapped item is skipped and only the
        // re-add runs.
        removeItem(mappedlistings.get(prevPropertyId));
        ClientListing listing = SearchHandler.getInstance().getListing(prevPropertyId);
        // prevPropertyId is not reset here, so a later updateItem may revert the same id again.
        if (listing != null) addItem(new MapMarkerItem(listing));
    }

    public void updateItemWithModel(ClientListing listing) {
        if(listing == null){
            return;
        }

        // Looked up by listing.getId(), and the listing is re-added without the selected flag.
        MapMarkerItem item = mappedlistings.get(listing.getId());

        if (item != null) {
            removeItem(item);

            addItem(new MapMarkerItem(listing));
        }
    }

    public void keepOnly(Collection<Integer> listingIds) {

        MapMarkerItem item;

        // Removes each listed id (the others stay), then re-clusters; unmapped ids give null,
        // which removeItem ignores.
        for (Integer id : listingIds) {
            item = mappedlistings.get(id);
            removeItem(item);
        }

        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if(disableAllMarkerClicks) return true;
        // Markers with a snippet, as set on POI and my-places markers in this class, return false
        // so the map's default handling applies instead of the cluster manager's.
        if (marker.getSnippet() != null) return false;
        return super.onMarkerClick(marker);
    }

    @Override
    public void clearItems() {
        super.clearItems();
        // The id map is cleared together with the library items so lookups never return removed
        // items.
        mappedlistings.clear();
    }

    @Override
    public void removeItem(MapMarkerItem item) {
        // The null check lets callers pass a map lookup straight in without testing it.
        if(item != null) {
            super.removeItem(item);
            mappedlistings.remove(item.markerId);
        }
    }

    public void removeItemById(int id) {

        try {

            // Any exception is logged at debug level and swallowed, so a failed removal leaves the
            // items unchanged.
            removeItem(mappedlistings.get(id));

        } catch (Exception e) {
            LogUtils.debug("Cluster", "Error removing item by id:" + e.getMessage());
        }
    }

    /**
     * Removes the my places markers whose ids are in the given collection.
     * Returns the bounds of the remaining markers, or null if none remain or nothing was to be removed.
     */
    public LatLngBounds removeItems(Collection<Integer> itemsToRemove){

        // Returns null when there are no place markers or nothing to remove.
        if(myPlacesMarkers.isEmpty() || itemsToRemove == null || itemsToRemove.isEmpty()) return null;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int remains = 0;

        // The iterator's remove is used so entries can be dropped while iterating. For example,
        // with markers {1, 2, 3} and ids {2}, marker 2 leaves the map and the table, and the
        // bounds cover 1 and 3.
        for(Iterator<Integer>i=myPlacesMarkers.keySet().iterator();i.hasNext();){
            Integer id = i.next();
            if(!itemsToRemove.contains(id)){
                ++remains;
                builder.include(myPlacesMarkers.get(id).getPosition());
            } else {
                myPlacesMarkers.get(id).remove();
                i.remove();
            }
        }

        return remains == 0 ? null : builder.build();
    }

    @Override
    public void addItems(Collection<MapMarkerItem> items) {

        // This batch's items are added to the id map. Items without a position are not passed on.
        // Duplicate markerIds collapse to the last one.
        Map<Integer, MapMarkerItem> batch = new ArrayMap<>();

        for (MapMarkerItem item : items) {
            if (item.hasPosition) {
                batch.put(item.markerId, item);
            }
        }

        // The id map is filled before the library sees the batch, so both hold the same
        // deduplicated items.
        mappedlistings.putAll(batch);
        super.addItems(batch.values());
    }

    @Override
    public void addItem(MapMarkerItem item) {
        if (item != null && item.hasPosition) {
            super.addItem(item);
            mappedlistings.put(item.markerId, item);
        }
    }

    public LatLng addItemWithLatLng(MapMarkerItem item) {
        // Unlike addItem, there is no null check; the returned position lets callers build camera
        // bounds.
        if (item.hasPosition) {
            super.addItem(item);
            mappedlistings.put(item.markerId, item);
            return item.getPosition();
        }
        return null;
    }

    public LatLngBounds getMapBounds() {
        if (gMap != null) {
            // Bounds of what is currently visible on screen, from the map's projection.
            return gMap.getProjection().getVisibleRegion().latLngBounds;
        }

        return null;
    }

    public GoogleMap getMap() {
        return this.gMap;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        super.onInfoWindowClick(marker);

        // The info window is closed after the library handles the click.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }

    public LatLng addPlaceMarker(Context context, MyPlace place) {

        // The flag icon is drawn onto a blank bitmap of the same size with an SRC_IN color filter,
        // so the flag's pixels take the configured pin color.
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_flag);
        Bitmap mutableBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());

        Canvas flagCanvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        PorterDuffColorFilter filter = new PorterDuffColorFilter(ColorConfigurator2.getPinFlag(), PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);

        flagCanvas.drawBitmap(originalBitmap, 0, 0, paint);

        // An existing marker is updated in place and keeps its icon; the tinted bitmap is only
        // used when a new marker is created.
        if (myPlacesMarkers.containsKey(place.id)) {
            Marker marker = myPlacesMarkers.get(place.id);
            marker.setPosition(place.getPosition());
            marker.setTitle(place.description);
            marker.setSnippet(place.getAddress());
            // A z-index of -1 places place markers below the other markers.
            marker.setZIndex(-1);

            if (marker.isInfoWindowShown()) {
                // Showing the info window again refreshes an open window with the new title and
                // snippet.
                marker.showInfoWindow();
            }

        } else {
            myPlacesMarkers.put(place.id, gMap.addMarker(new MarkerOptions()
                    .position(place.getPosition())
                    .title(place.description)
                    .snippet(place.getAddress())
                    .icon(BitmapDescriptorFactory.fromBitmap(mutableBitmap))));
        }

        return place.getPosition();
    }

    public void addPOIMarkers(ArrayList<POICandidate>candidates, int poiCategoryId){


        // refreshes colors too
        while (poiMarkers.size()>0){
            // Removes each marker from both the list and the map.
            poiMarkers.remove(0).remove();
        }

        // Every candidate gets a marker whose icon uses the POI category and the primary color.
        for (int x=0;x<candidates.size();x++){
            POICandidate candidate = candidates.get(x);

            poiMarkers.add(gMap.addMarker(new MarkerOptions()
                    .position(candidate.getLatLng())
                    .title(candidate.getName())
                    .snippet(candidate.getAddress())
                    .icon(Utility.getPoiMarker(mContext, poiCategoryId, ColorConfigurator2.getPrimary()))));
        }
    }

    public BitmapDescriptor getMarkerIcon(Context mContext, int color) {
        float[] hsv = new float[3];
        // color is a resource id; only the hue is kept, so the default marker loses saturation and
        // brightness.
        int col = ContextCompat.getColor(mContext, color);
        Color.colorToHSV(col, hsv);

        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }


    public LatLngBounds hardBindMyPlaces(Context context, Collection<MyPlace> places) {

        LatLngBounds.Builder b = null;

        // Existing place markers are not cleared here; places with known ids are updated in place.
        if(places != null && !places.isEmpty()) {
            b = new LatLngBounds.Builder();
            for (MyPlace place : places) {
                LatLng position = addPlaceMarker(context, place);
                b.include(position);
            }
        }

        return b != null ? b.build() : null;
    }


    public LatLngBounds setupMyPlacesMarkers(Context context) {

        // only setup maponics if flag=true
        if(!context.getResources().getBoolean(R.bool.has_maponics))return null;

        // Every existing place marker is removed from the map and the table before rebinding.
        if (myPlacesMarkers.size() > 0) {

            for (Iterator<Map.Entry<Integer, Marker>> i = myPlacesMarkers.entrySet().iterator(); i.hasNext(); ) {
                Map.Entry<Integer, Marker> entry = i.next();
                entry.getValue().remove();
                i.remove();
            }
        }

        // A count below 1 passes null, so hardBindMyPlaces returns null and no markers are added.
        Collection<MyPlace> places =  ActiveAccountManager.getInstance().getPlacesCount() < 1 ?
                null
                : ActiveAccountManager.getInstance().getAccountPlaces().values();

        return hardBindMyPlaces(context, places);
    }

}
