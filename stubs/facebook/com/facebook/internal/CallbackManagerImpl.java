// Stands in for the Facebook SDK's CallbackManagerImpl: one callback per request code.
package com.facebook.internal;

import android.content.Intent;
import android.util.SparseArray;

import com.facebook.CallbackManager;

public class CallbackManagerImpl implements CallbackManager {

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final SparseArray<Callback> mCallbacks = new SparseArray<>();

    public void registerCallback(int requestCode, Callback callback) {
        mCallbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = mCallbacks.get(requestCode);
        // Unlike the Facebook SDK, no static callbacks are tried, and any registered callback
        // returns true.
        if (callback == null) return false;
        callback.onActivityResult(resultCode, data);
        return true;
    }
}
