// Stands in for Google Play services: com.google.android.gms.analytics.Tracker.
package com.google.android.gms.analytics;

/** Records its id and settings; nothing is sent anywhere. */
public class Tracker {
    final String mTrackingId;
    boolean mExceptionReporting;
    boolean mAutoActivityTracking;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enable) {
        mExceptionReporting = enable;
    }

    public void enableAutoActivityTracking(boolean enable) {
        mAutoActivityTracking = enable;
    }
}
