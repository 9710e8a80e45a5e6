/*
 * Receives search and map messages on the Handler's thread and passes each one to every registered
 * MapSearchCallback. Result codes go to handleFinished and favorite changes go to
 * handleListingChanged. A built boundary's point list is first reduced to a LatLngBounds, and then
 * handleBoundary is called. Listeners are added and removed through the package-private register
 * methods.
 */
package renredex.com.booj.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Vector;

import search.MapSearchCallback;

/**
 * Dispatches search messages to the registered callbacks.
 */
final class MapSearchHandlerOS extends Handler {
    /**
     * Vector's add and remove are synchronized, so registering from another thread does not
     * corrupt the list.
     */
    private Vector<MapSearchCallback> listeners = new Vector<>();

    @Override
    public void handleMessage(Message msg) {
        // arg1 carries the search cause or company id and arg2 the count; for a built boundary, arg1 == 1
        // means animate.
        switch(msg.what) {
            // search finished codes are passed on unchanged
            case MapSearchCallback.MESSAGE_FAIL:
            case MapSearchCallback.MESSAGE_EMPTY:
            case MapSearchCallback.MESSAGE_SUCCESS:
            case MapSearchCallback.MESSAGE_SORTCHANGED:
                // arg1 is passed on as the cause and arg2 as the count, with the message code in
                // the middle position.
                postMessage(msg.arg1, msg.what, msg.arg2);
                return;
            case MapSearchCallback.MESSAGE_FAVORITE_CHANGED:
                postFavoriteChanged(msg.arg1);
                return;
            case MapSearchCallback.MESSAGE_BUILTBOUNDARY:
                // A message with no Bundle, or with no points key, is dropped and no listener
                // hears of it.
                Bundle data = (Bundle) msg.obj;
                if (data != null && data.containsKey("points")) {
                    ArrayList<LatLng> points = data.getParcelableArrayList("points");
                    postBoundaries(points, msg.arg1 == 1);
                }
                return;
            default:
                return;
        }
    }

    void registerListener(MapSearchCallback callback) { listeners.add(callback); }
    void unregisterListener(MapSearchCallback callback) { listeners.remove(callback); }

    private void postFavoriteChanged(int companyId) {
        for (MapSearchCallback listener : listeners) {
            listener.handleListingChanged(companyId);
        }
    }
    private void postMessage(int searchCause, int message, int count) {
        for (MapSearchCallback listener : listeners) {
            listener.handleFinished(searchCause, message, count);
        }
    }

    /**
     * The bounds are the smallest box enclosing all the points, built once and shared by every
     * listener. LatLngBounds.Builder.build() needs at least one included point.
     */
    private void postBoundaries(ArrayList<LatLng> points, boolean animate) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) builder.include(point);
        LatLngBounds bounds = builder.build();
        for (MapSearchCallback listener : listeners) {
            listener.handleBoundary(bounds, animate);
        }
    }
}
