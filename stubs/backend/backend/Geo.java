// Geometry for the stand-in backend (a stand-in for the company's REST backend, for tests and
// local runs): WKT polygons, point-in-polygon, distances and drive-time areas.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Geo {

    static final double EARTH_RADIUS_MILES = 3958.8;

    private Geo() {}

    /** Parses "POLYGON((lon lat,lon lat,...))" into [lon, lat] points; throws on bad input. */
    static double[][] parseWkt(String wkt) {
        String s = wkt.trim();
        int open = s.lastIndexOf('(');
        int close = s.indexOf(')');
        if (!s.toUpperCase().startsWith("POLYGON") || open < 0 || close < open)
            throw new IllegalArgumentException("expected POLYGON((lon lat,...))");
        String[] parts = s.substring(open + 1, close).split(",");
        List<double[]> pts = new ArrayList<>();
        for (String p : parts) {
            String[] xy = p.trim().split("\\s+");
            if (xy.length != 2) throw new IllegalArgumentException("bad point '" + p.trim() + "'");
            double lon = Double.parseDouble(xy[0]);
            double lat = Double.parseDouble(xy[1]);
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180)
                throw new IllegalArgumentException("point out of range '" + p.trim() + "'");
            pts.add(new double[]{lon, lat});
        }
        if (pts.size() < 3) throw new IllegalArgumentException("a polygon needs 3 or more points");
        return pts.toArray(new double[0][]);
    }

    static String toWkt(double[][] ring) {
        StringBuilder sb = new StringBuilder("POLYGON((");
        for (int i = 0; i < ring.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(num(ring[i][0])).append(' ').append(num(ring[i][1]));
        }
        return sb.append("))").toString();
    }

    /** Ray casting on lon/lat; the ring may be open or closed. */
    static boolean contains(double[][] ring, double lon, double lat) {
        boolean inside = false;
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
            double xi = ring[i][0], yi = ring[i][1], xj = ring[j][0], yj = ring[j][1];
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi)
                inside = !inside;
        }
        return inside;
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Centroid of the ring's vertices (good enough for the small polygons the app sends). */
    static double[] center(double[][] ring) {
        double lon = 0, lat = 0;
        int n = ring.length;
        if (n > 1 && ring[0][0] == ring[n - 1][0] && ring[0][1] == ring[n - 1][1]) n--;
        for (int i = 0; i < n; i++) {
            lon += ring[i][0];
            lat += ring[i][1];
        }
        return new double[]{lon / n, lat / n};
    }

    static double[][] ringFromJson(JsonArray arr) {
        double[][] ring = new double[arr.size()][];
        for (int i = 0; i < arr.size(); i++) {
            JsonArray p = arr.get(i).getAsJsonArray();
            ring[i] = new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()};
        }
        return ring;
    }

    static JsonArray ringToJson(double[][] ring) {
        JsonArray arr = new JsonArray();
        for (double[] p : ring) {
            JsonArray pt = new JsonArray();
            pt.add(p[0]);
            pt.add(p[1]);
            arr.add(pt);
        }
        return arr;
    }

    /** A GeoJSON FeatureCollection holding one Polygon feature. */
    static JsonObject featureCollection(double[][] ring, JsonObject properties) {
        JsonArray coords = new JsonArray();
        coords.add(ringToJson(ring));
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Polygon");
        geometry.add("coordinates", coords);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", properties == null ? new JsonObject() : properties);
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject fc = new JsonObject();
        fc.addProperty("type", "FeatureCollection");
        fc.add("features", features);
        return fc;
    }

    /**
     * Average driving speed in km/h for a day type (1 weekdays, 0 weekends) and a time of day
     * "HH:MM[:SS]" (null = midday): slower in weekday rush hours, faster at night.
     */
    static double speedKmh(int dayOfWeek, String timeOfDay) {
        int hour = 12;
        if (timeOfDay != null && timeOfDay.length() >= 2) hour = Integer.parseInt(timeOfDay.substring(0, 2));
        if (hour >= 22 || hour < 5) return 60;
        if (dayOfWeek == 1 && ((hour >= 7 && hour < 9) || (hour >= 16 && hour < 18))) return 28;
        return dayOfWeek == 1 ? 42 : 48;
    }

    /**
     * The area reachable in the given minutes: a 36-gon whose radius is time x speed, stretched
     * along the north-south and east-west axes of the street grid. Closed ring of [lon, lat].
     */
    static double[][] driveTimeRing(double lat, double lon, int minutes, double speedKmh) {
        int n = 36;
        double radiusKm = speedKmh * minutes / 60.0 * 0.75; // straight-line share of road distance
        double[][] ring = new double[n + 1][];
        for (int i = 0; i < n; i++) {
            double theta = 2 * Math.PI * i / n;
            double r = radiusKm * (1 + 0.18 * Math.cos(4 * theta));
            double dLat = r * Math.cos(theta) / 111.32;
            double dLon = r * Math.sin(theta) / (111.32 * Math.cos(Math.toRadians(lat)));
            ring[i] = new double[]{round6(lon + dLon), round6(lat + dLat)};
        }
        ring[n] = ring[0];
        return ring;
    }

    static double round6(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    static String num(double v) {
        if (v == Math.rint(v)) return String.valueOf((long) v);
        return String.valueOf(v);
    }
}
