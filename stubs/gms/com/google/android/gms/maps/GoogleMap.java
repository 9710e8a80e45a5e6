// Stands in for Google Play services: com.google.android.gms.maps.GoogleMap.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps markers, shapes and the camera, and computes the projection from the camera, the padding
 * and the size of its view (1080x1920 px until the view is laid out). Callbacks run on the main
 * thread: moves start at once, an animation lands after its duration, idle follows each move.
 * Nothing is drawn, so the host stands in for touches with the perform* methods.
 */
public final class GoogleMap {
    private static final int DEFAULT_WIDTH = 1080;
    private static final int DEFAULT_HEIGHT = 1920;
    private static final int ANIMATION_MS = 300;

    /** Gives the map its size; SupportMapFragment sets it once it has a view. */
    View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polygon> mPolygons = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<GroundOverlay> mGroundOverlays = new ArrayList<>();
    private final int[] mPadding = new int[4];
    private CameraPosition mCamera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private float mMinZoom = 2;
    private float mMaxZoom = 21;
    private Runnable mAnimation;
    private CancelableCallback mAnimationCallback;
    private OnCameraIdleListener mOnCameraIdleListener;
    private OnCameraMoveStartedListener mOnCameraMoveStartedListener;
    private OnCameraMoveListener mOnCameraMoveListener;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnInfoWindowCloseListener mOnInfoWindowCloseListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private LocationSource mLocationSource;
    private boolean mMyLocationEnabled;
    private Location mMyLocation;
    private final LocationSource.OnLocationChangedListener mMyLocationListener = location -> mMyLocation = location;

    private final Runnable mIdle = () -> {
        if (mOnCameraIdleListener != null) mOnCameraIdleListener.onCameraIdle();
    };

    /** Draws info windows through the adapter set now, if any. */
    private final InfoWindowAdapter mInfoWindows = new InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return mInfoWindowAdapter == null ? null : mInfoWindowAdapter.getInfoWindow(marker);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return mInfoWindowAdapter == null ? null : mInfoWindowAdapter.getInfoContents(marker);
        }
    };

    GoogleMap(View view) {
        mView = view;
    }

    void getMapAsync(OnMapReadyCallback callback) {
        mHandler.post(() -> callback.onMapReady(this));
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public Projection getProjection() {
        return new Projection(mCamera, width(), height(), mPadding);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPadding[0] = left;
        mPadding[1] = top;
        mPadding[2] = right;
        mPadding[3] = bottom;
    }

    public void setMinZoomPreference(float minZoom) {
        mMinZoom = minZoom;
        keepZoomInRange();
    }

    public void setMaxZoomPreference(float maxZoom) {
        mMaxZoom = maxZoom;
        keepZoomInRange();
    }

    private void keepZoomInRange() {
        if (mCamera.zoom < mMinZoom || mCamera.zoom > mMaxZoom) moveCamera(CameraUpdateFactory.newLatLng(mCamera.target));
    }

    public void moveCamera(CameraUpdate update) {
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        moveTo(resolve(update));
        mHandler.post(mIdle);
    }

    public void animateCamera(CameraUpdate update) {
        animate(update, ANIMATION_MS, null, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animate(update, ANIMATION_MS, callback, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * Any durationMs is accepted, and a zero or negative one lands as soon as the main loop
     * reaches it, whereas Play services throws IllegalArgumentException unless the duration is
     * strictly positive.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animate(update, durationMs, callback, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    private void animate(CameraUpdate update, int durationMs, CancelableCallback callback, int reason) {
        startMove(reason);
        CameraPosition to = resolve(update);
        mAnimationCallback = callback;
        // The camera keeps its old position for the whole duration, then jumps to the target with
        // a single onCameraMove call, whereas a Play services animation moves it step by step and
        // calls the move listener throughout.
        mAnimation = () -> {
            mAnimation = null;
            mAnimationCallback = null;
            moveTo(to);
            mIdle.run();
            if (callback != null) callback.onFinish();
        };
        mHandler.postDelayed(mAnimation, durationMs);
    }

    /** Cancels a running animation (the camera stays where it was) and reports the new move. */
    private void startMove(int reason) {
        mHandler.removeCallbacks(mIdle);
        if (mAnimation != null) {
            mHandler.removeCallbacks(mAnimation);
            CancelableCallback cancelled = mAnimationCallback;
            mAnimation = null;
            mAnimationCallback = null;
            if (cancelled != null) cancelled.onCancel();
        }
        if (mOnCameraMoveStartedListener != null) mOnCameraMoveStartedListener.onCameraMoveStarted(reason);
    }

    private void moveTo(CameraPosition camera) {
        mCamera = camera;
        if (mOnCameraMoveListener != null) mOnCameraMoveListener.onCameraMove();
    }

    private CameraPosition resolve(CameraUpdate update) {
        LatLng target = update.mTarget == null ? mCamera.target : update.mTarget;
        double zoom = Float.isNaN(update.mZoom) ? mCamera.zoom : update.mZoom;
        if (update.mBounds != null) {
            LatLngBounds bounds = update.mBounds;
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            double spanX = (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360 / 360;
            int width = Math.max(1, width() - mPadding[0] - mPadding[2] - 2 * update.mPadding);
            int height = Math.max(1, height() - mPadding[1] - mPadding[3] - 2 * update.mPadding);
            zoom = Math.log(Math.min(width / (256 * spanX), height / (256 * (south - north)))) / Math.log(2);
            target = new LatLng(Projection.latitude((north + south) / 2), bounds.getCenter().longitude);
        }
        return CameraPosition.fromLatLngZoom(target, (float) Math.max(mMinZoom, Math.min(mMaxZoom, zoom)));
    }

    private int width() {
        return laidOut() ? mView.getWidth() : DEFAULT_WIDTH;
    }

    private int height() {
        return laidOut() ? mView.getHeight() : DEFAULT_HEIGHT;
    }

    private boolean laidOut() {
        return mView != null && mView.getWidth() > 0 && mView.getHeight() > 0;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers, mInfoWindows);
        mMarkers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, mPolygons);
        mPolygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mPolylines);
        mPolylines.add(polyline);
        return polyline;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, mGroundOverlays);
        mGroundOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        for (Marker marker : mMarkers) {
            marker.hideInfoWindow();
        }
        mMarkers.clear();
        mPolygons.clear();
        mPolylines.clear();
        mGroundOverlays.clear();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        mOnCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        mOnCameraMoveListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        mOnInfoWindowCloseListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    /** Shape taps are not simulated, so these listeners are never called. */
    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
    }

    /** Runs once, after the first render, which here is the next main-loop turn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) mHandler.post(callback::onMapLoaded);
    }

    /**
     * A null source leaves the my-location layer without fixes, so getMyLocation keeps its last
     * value, whereas Play services falls back to its own location provider.
     */
    public void setLocationSource(LocationSource source) {
        if (mMyLocationEnabled && mLocationSource != null) mLocationSource.deactivate();
        mLocationSource = source;
        if (mMyLocationEnabled && source != null) source.activate(mMyLocationListener);
    }

    /** The my-location layer takes its fixes from the location source while enabled. */
    public void setMyLocationEnabled(boolean enabled) {
        // No location permission is checked here, where Play services throws SecurityException
        // when the layer is enabled without one.
        if (enabled != mMyLocationEnabled && mLocationSource != null) {
            if (enabled) {
                mLocationSource.activate(mMyLocationListener);
            } else {
                mLocationSource.deactivate();
            }
        }
        mMyLocationEnabled = enabled;
    }

    /** The fix the my-location layer shows, or null. */
    public Location getMyLocation() {
        return mMyLocation;
    }

    // ---- For the host, standing in for touches on the map ----

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /** The polygons on the map, oldest first. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(mPolygons);
    }

    /** A tap on a marker: the listener, else centre on it and show its info window. */
    public void performMarkerClick(Marker marker) {
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) return;
        animate(CameraUpdateFactory.newLatLng(marker.getPosition()), ANIMATION_MS, null,
                OnCameraMoveStartedListener.REASON_API_ANIMATION);
        List<Marker> shown = shownInfoWindows();
        marker.showInfoWindow();
        closed(shown);
    }

    private List<Marker> shownInfoWindows() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : mMarkers) {
            if (marker.isInfoWindowShown()) shown.add(marker);
        }
        return shown;
    }

    /** Tells the close listener of each of these windows that is no longer shown. */
    private void closed(List<Marker> shown) {
        for (Marker marker : shown) {
            if (!marker.isInfoWindowShown() && mOnInfoWindowCloseListener != null) {
                mOnInfoWindowCloseListener.onInfoWindowClose(marker);
            }
        }
    }

    /** A tap on the shown info window of a marker. */
    public void performInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown() && mOnInfoWindowClickListener != null) {
            mOnInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** A tap on the map away from markers: closes the info window, then the listener. */
    public void performMapClick(LatLng latLng) {
        List<Marker> shown = shownInfoWindows();
        for (Marker marker : mMarkers) {
            marker.hideInfoWindow();
        }
        closed(shown);
        if (mOnMapClickListener != null) mOnMapClickListener.onMapClick(latLng);
    }

    /** A drag or pinch that leaves the camera where the update says. */
    public void performCameraGesture(CameraUpdate update) {
        startMove(OnCameraMoveStartedListener.REASON_GESTURE);
        moveTo(resolve(update));
        mHandler.post(mIdle);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
