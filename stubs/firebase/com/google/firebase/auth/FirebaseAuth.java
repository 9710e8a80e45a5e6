// Stands in for Firebase Auth: no Firebase sign-in happens here, so there is never a current user.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth sInstance = new FirebaseAuth();

    private final List<AuthStateListener> mListeners = new ArrayList<>();

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Like Firebase, tells a new listener the current state, later on the main thread. */
    public void addAuthStateListener(AuthStateListener listener) {
        mListeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        mListeners.remove(listener);
    }
}
