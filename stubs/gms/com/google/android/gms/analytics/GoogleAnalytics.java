// Stands in for Google Play services: com.google.android.gms.analytics.GoogleAnalytics.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Records the trackers made and the campaign referrers received; nothing is sent anywhere. */
public class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    final List<Tracker> mTrackers = new ArrayList<>();
    final List<String> mReferrers = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new GoogleAnalytics();
        return sInstance;
    }

    public Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(trackingId);
        mTrackers.add(tracker);
        return tracker;
    }
}
