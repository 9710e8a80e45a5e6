// Stands in for Firebase Analytics: records what it is given instead of sending it.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String CONTENT_TYPE = "content_type";
    }

    private static FirebaseAnalytics sInstance;

    private final List<Pair<String, Bundle>> mEvents = new ArrayList<>();
    private String mUserId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new FirebaseAnalytics();
        return sInstance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        mEvents.add(new Pair<>(name, params));
    }

    /** Logged as a "screen_view" event, as Firebase does. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
        logEvent("screen_view", params);
    }

    /** null clears the user id. */
    public synchronized void setUserId(String userId) {
        mUserId = userId;
    }

    public synchronized String getUserId() {
        return mUserId;
    }

    /** The events logged so far, oldest first (name, params). */
    public synchronized List<Pair<String, Bundle>> getEvents() {
        return new ArrayList<>(mEvents);
    }
}
