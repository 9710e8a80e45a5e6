package cfg;

import android.telephony.PhoneNumberUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * The last known device location and small time, phone and geometry helpers.
 */
public class BoojGlobal {

    // Null until a location is known
    public static LatLng currentLatLng;

    public static void setCurrentLatLng(double latitude, double longitude) {
        currentLatLng = new LatLng(latitude, longitude);
    }

    public static boolean hasCurrentLatLng() {
        return currentLatLng != null;
    }

    /**
     * Every coordinate of a point, line, polygon (all rings) or multi-geometry, in order.
     */
    public static ArrayList<LatLng> getCoordinatesOfObject(Geometry geometry) {
        ArrayList<LatLng> coordinates = new ArrayList<>();
        addCoordinates(geometry.getGeometryObject(), coordinates);
        return coordinates;
    }

    private static void addCoordinates(Object object, ArrayList<LatLng> coordinates) {
        if (object instanceof LatLng) {
            coordinates.add((LatLng) object);
        } else if (object instanceof Geometry) {
            addCoordinates(((Geometry) object).getGeometryObject(), coordinates);
        } else if (object instanceof List) {
            for (Object item : (List<?>) object) {
                addCoordinates(item, coordinates);
            }
        }
    }

    /**
     * Digits (and a leading +) only; null gives "".
     */
    public static String standardizePhoneNumber(String phoneNumber) {
        return PhoneNumberUtils.normalizeNumber(phoneNumber);
    }

    /**
     * The delay left until minimumMillis have passed since startMillis, never below 0.
     */
    public static long waitThisManyMS(long startMillis, long minimumMillis) {
        return Math.max(0, minimumMillis - (System.currentTimeMillis() - startMillis));
    }

    public static boolean waitedLongEnough(long sinceMillis, int seconds) {
        return System.currentTimeMillis() - sinceMillis >= seconds * 1000L;
    }
}
