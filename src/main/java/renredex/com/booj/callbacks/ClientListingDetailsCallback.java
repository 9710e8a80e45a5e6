/*
 * Callback for a listing details screen: a loaded listing, directions to a point, an open house
 * date, a broker bio request and a places view.
 */
package renredex.com.booj.callbacks;

import renredex.com.booj.listings.ClientListing;

import broker.BrokerLite;

import com.google.android.gms.maps.model.LatLng;

import listings.OpenHouseDate;

public interface ClientListingDetailsCallback {
    void listingLoaded(ClientListing clientListing);
    void getDirections(LatLng listingLatLng);
    void addOpenHouseDate(OpenHouseDate openHouseDate);
    void getBio(BrokerLite broker);
    void viewWithMyPlaces();
}
