/*
 * Holds the signed-in account as parsed from the server, plus in-memory collections of dismissed
 * properties, places and saved searches. Those collections are transient, so neither Gson nor Java
 * serialization carries them, and AccountDeserializer fills them after parsing.
 */
package renredex.com.booj.account;

import account.BoojAccount;

import renredex.com.booj.brokers.Broker;

import cfg.BoojGlobal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import places.MyPlace;

import search.SearchObject;

public class ActiveAccount extends BoojAccount implements Serializable
{
    @SerializedName("success")
    public boolean success = true;

    @SerializedName("realtor")
    public Broker preferred_broker;

    @SerializedName("is_realtor")
    public boolean is_realtor;

    public transient ArrayList<Integer> dismissedProperties;
    
    transient LinkedHashMap<Integer, MyPlace> myPlaces;

    public ArrayList<Integer> getDismissedProperties()
    {
        // Returns a fresh empty list when none were loaded. That list is not stored, so items
        // added to it are lost.
        if (dismissedProperties == null)
            return new ArrayList<>();
        else
            return dismissedProperties;
    }

    // Saved searches for this account.
    // This is an in-memory representation of the saved searches as received from the server.
    transient LinkedHashMap<Long, SearchObject> mySavedSearches;

    // Date/time searches were refreshed from the server to get information about any saved searches.
    transient long lastSavedSearchAcquisition = 0;

    /**
     * True when no searches are held, none have ever been fetched, or BoojGlobal.waitedLongEnough
     * reports, for the 300 passed in, that enough time has passed since
     * lastSavedSearchAcquisition.
     */
    boolean shouldReacquireSavedSearches()
    {
        return (mySavedSearches == null ||
                lastSavedSearchAcquisition == 0 ||
                BoojGlobal.waitedLongEnough(lastSavedSearchAcquisition, 300));
    }
    
    /**
     * Creates the map on first use. A place with an existing id replaces the old entry in its
     * original position.
     */
    void addMyPlace(MyPlace myPlace)
    {
        if (null == myPlaces)
            myPlaces = new LinkedHashMap<>();
        
        myPlaces.put(myPlace.id, myPlace);
    }
    
    /**
     * Removing through keySet drops the matching map entries; before any place is added this does
     * nothing.
     */
    void removePlaces(Collection<Integer> deletedPlaces)
    {
        if (null != myPlaces)
            myPlaces.keySet().removeAll(deletedPlaces);
    }
}
