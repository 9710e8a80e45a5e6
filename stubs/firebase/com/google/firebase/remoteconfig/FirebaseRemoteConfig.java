// Stands in for Firebase Remote Config: answers from the values activated on an earlier launch, else from the defaults given to setDefaults (nothing is fetched).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig sInstance;

    private final Map<String, String> mDefaults = new HashMap<>();
    private final Map<String, String> mActivated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) sInstance = new FirebaseRemoteConfig();
        return sInstance;
    }

    /** Replaces the defaults with the <entry><key/><value/></entry> pairs of an XML resource. */
    public synchronized void setDefaults(int resourceId) {
        mDefaults.clear();
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String key = null;
            String value = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null) mDefaults.put(key, value);
                    key = null;
                    value = "";
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable remote config defaults", e);
        }
    }

    /** The host's part: a value the Firebase server delivered and the device activated earlier; it wins over the default. */
    public synchronized void setActivatedValue(String key, String value) {
        mActivated.put(key, value);
    }

    /** The value for key, or "" when there is none (as in Firebase). */
    public synchronized String getString(String key) {
        String value = mActivated.containsKey(key) ? mActivated.get(key) : mDefaults.get(key);
        return value == null ? "" : value;
    }
}
