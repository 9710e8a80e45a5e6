// Stands in for Google Play services: com.google.android.gms.tasks.Task.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A finished task: a result, or the exception it failed with. Listeners run on the main thread. */
public class Task<TResult> {
    private final TResult mResult;
    private final Exception mException;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public Task(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (mException == null) mHandler.post(() -> listener.onSuccess(mResult));
        return this;
    }

    /** Dropped if the activity is finishing by then. */
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        if (mException == null) mHandler.post(() -> {
            if (!activity.isFinishing()) listener.onSuccess(mResult);
        });
        return this;
    }

    /** Dropped if the activity is finishing by then. */
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (mException != null) mHandler.post(() -> {
            if (!activity.isFinishing()) listener.onFailure(mException);
        });
        return this;
    }
}
