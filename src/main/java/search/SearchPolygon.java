/*
 * Stores a search area as an ordered list of points, each with latitude in x and longitude in y,
 * and converts it to and from WKT "POLYGON((lon lat,...))" text. Points come from drawn
 * coordinates, from map bounds turned into a four-corner rectangle, or from a saved string. Two
 * flags travel with the points: wasCustomDrawn, which SearchObject uses to choose the wkt or
 * bounds parameter, and asDrivetime. Rebuilding the rectangle through
 * setSquarePolygonMaintainOverrides keeps both flags.
 */
package search;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.Collection;

public class SearchPolygon {
    public ArrayList<Point> points = new ArrayList<Point>();
    private boolean wasCustomDrawn = false;
    private boolean asDrivetime = false;

    public SearchPolygon() {}

    //latlongs from drawing
    public SearchPolygon(Collection<LatLng> latlongs) {
        for (LatLng latLng : latlongs) {
            addPoint(latLng.latitude, latLng.longitude);
        }
        // Drawn shapes are marked custom even when they happen to form a rectangle.
        wasCustomDrawn = true;
    }

    /**
     * Never sets the custom-drawn flag, and a null collection gives an empty polygon.
     */
    public SearchPolygon(Collection<LatLng> latlongs, boolean drivetime) {
        asDrivetime = drivetime;
        if (latlongs != null) {
            for (LatLng latLng : latlongs) {
                addPoint(latLng.latitude, latLng.longitude);
            }
        }
    }

    public boolean getAsDrivetime() {
        return asDrivetime;
    }

    public boolean getWasCustomDrawn() {
        return wasCustomDrawn;
    }

    //for re-starting app
    public static SearchPolygon recreatePolygon(String polygonSearchString) {
        // Returns null for empty or non-polygon text, so callers must handle a null result.
        if (TextUtils.isEmpty(polygonSearchString) || !polygonSearchString.startsWith("POLYGON((")) return null;

        String startToRemove = "POLYGON((";
        String endToRemove = "))";

        int start = startToRemove.length();
        // Drops the prefix and every "))", leaving pairs such as "10 20,11 20".
        String splitString = polygonSearchString.substring(start).replace(endToRemove, "");
        //polygons like 0 0,0 0 are not restored
        if (splitString.matches("0(\\.0+)? 0(\\.0+)?(,.*)?")) return null;

        search.SearchPolygon polygon = new search.SearchPolygon();

        String[] delimitedLatLongs = splitString.split(",");
        ArrayList<Double> smartPhonePolyLats = new ArrayList<>();
        ArrayList<Double> smartPhonePolyLongs = new ArrayList<>();

        for (int i = 0; i < delimitedLatLongs.length; i++) {
            String currentPoint = delimitedLatLongs[i];
            String[] coordinates = currentPoint.split(" ");
            // Each pair is longitude then latitude, matching the output of getPolygonSearchString.
            LatLng latlng = new LatLng(Double.parseDouble(coordinates[1]), Double.parseDouble(coordinates[0]));
            if (!smartPhonePolyLats.contains(latlng.latitude)) smartPhonePolyLats.add(latlng.latitude);
            if (!smartPhonePolyLongs.contains(latlng.longitude)) smartPhonePolyLongs.add(latlng.longitude);
            polygon.addPoint(latlng.latitude, latlng.longitude);
        }

        // Counts distinct latitudes and longitudes. A bounds rectangle has two of each, so "10
        // 20,11 20,11 21,10 21,10 20" comes back as not custom drawn, while any third distinct
        // value marks the polygon custom.
        polygon.wasCustomDrawn = smartPhonePolyLats.size() > 2 || smartPhonePolyLongs.size() > 2;
        return polygon;
    }


    /**
     * Corners are added clockwise from northwest, and the custom flag stays false, so the result
     * is sent as bounds.
     */
    public static search.SearchPolygon newSquareInstance(LatLngBounds bounds) {
        search.SearchPolygon polygon = new search.SearchPolygon();
        polygon.createSquarePolygon(
                        new Point(bounds.northeast.latitude, bounds.southwest.longitude),
                        new Point(bounds.northeast.latitude, bounds.northeast.longitude),
                        new Point(bounds.southwest.latitude, bounds.northeast.longitude),
                        new Point(bounds.southwest.latitude, bounds.southwest.longitude)
                );
        return polygon;
    }


    /**
     * Clears only the points, so the wasCustomDrawn and asDrivetime flags set earlier are kept.
     */
    public void setSquarePolygonMaintainOverrides(LatLngBounds bounds) {
        points.clear();
        createSquarePolygon(
            new Point(bounds.northeast.latitude, bounds.southwest.longitude),
            new Point(bounds.northeast.latitude, bounds.northeast.longitude),
            new Point(bounds.southwest.latitude, bounds.northeast.longitude),
            new Point(bounds.southwest.latitude, bounds.southwest.longitude));
    }


    public void createSquarePolygon(Point northwest, Point northeast, Point southeast, Point southwest) {
        addPoint(northwest);
        addPoint(northeast);
        addPoint(southeast);
        addPoint(southwest);
    }

    /**
     * Writes each point as "lon lat", comma separated, then closes the ring. With lat,lon corners
     * northwest (2,1), northeast (2,3), southeast (0,3) and southwest (0,1), the result is
     * "POLYGON((1 2,3 2,3 0,1 0,1 2))"; an empty list gives "POLYGON(())".
     */
    public String getPolygonSearchString() {
        StringBuilder sb = new StringBuilder("");

        sb.append("POLYGON((");

        int index = 0;
        Point lastPoint = null;
        for (Point polyPoint : points) {
            lastPoint = polyPoint;
            sb.append(polyPoint.y);
            sb.append(" ");
            sb.append(polyPoint.x);
            if (++index < points.size()) sb.append(",");
        }
        //close the ring back to the first point
        if (lastPoint != null && !lastPoint.equals(points.get(0))) {
            sb.append(",");
            sb.append(points.get(0).y);
            sb.append(" ");
            sb.append(points.get(0).x);
        }

        sb.append("))");

        return sb.toString();
    }


    /**
     * Null points are ignored.
     */
    public void addPoint(Point point) {
        if (point != null) {
            points.add(point);
        }
    }

    /**
     * Latitude goes into x and longitude into y, the layout that getPolygonSearchString reads
     * back.
     */
    public void addPoint(double lat, double lon) {
        points.add(new Point(lat, lon));
    }

}
