// Stands in for Google Play services: com.google.android.gms.maps.Projection.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Web Mercator at the camera of the moment: the world is 256 * 2^zoom px square and the camera
 * target sits at the centre of the view inside its padding. World coordinates below run 0..1.
 */
public final class Projection {
    private final double mCenterX;
    private final double mCenterY;
    private final double mWorldSize;
    private final int mTargetX;
    private final int mTargetY;
    private final VisibleRegion mVisibleRegion;

    /** {@code padding} is left, top, right, bottom in px. */
    Projection(CameraPosition camera, int width, int height, int[] padding) {
        mCenterX = x(camera.target.longitude);
        mCenterY = y(camera.target.latitude);
        mWorldSize = 256 * Math.pow(2, camera.zoom);
        mTargetX = (padding[0] + width - padding[2]) / 2;
        mTargetY = (padding[1] + height - padding[3]) / 2;
        LatLng northWest = fromScreenLocation(new Point(padding[0], padding[1]));
        LatLng southEast = fromScreenLocation(new Point(width - padding[2], height - padding[3]));
        boolean wholeWorld = width - padding[0] - padding[2] >= mWorldSize;
        mVisibleRegion = new VisibleRegion(new LatLngBounds(
                new LatLng(southEast.latitude, wholeWorld ? -180 : northWest.longitude),
                new LatLng(northWest.latitude, wholeWorld ? Math.nextDown(180.0) : southEast.longitude)));
    }

    public LatLng fromScreenLocation(Point point) {
        double y = Math.max(0, Math.min(1, mCenterY + (point.y - mTargetY) / mWorldSize));
        return new LatLng(latitude(y), (mCenterX + (point.x - mTargetX) / mWorldSize) * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        return mVisibleRegion;
    }

    static double x(double longitude) {
        return longitude / 360 + 0.5;
    }

    static double y(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double y) {
        return 90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
    }
}
