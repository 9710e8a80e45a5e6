// Stands in for the Facebook SDK's LoginManager: the login screen is skipped and answers with the token the host chose.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

public class LoginManager {

    /** The SDK's request code for its login activity. */
    private static final int REQUEST_CODE = 64206;
    private static final String EXTRA_TOKEN = "com.facebook.LoginFragment:Result";

    private static final LoginManager sInstance = new LoginManager();
    private static volatile String sNextUser;

    public static LoginManager getInstance() {
        return sInstance;
    }

    /** For the host: logins from now on return the token "fb-token-" + user; null (the default) makes them cancelled. */
    public static void setNextLoginUser(String user) {
        sNextUser = user;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(EXTRA_TOKEN))));
            } else {
                callback.onCancel();
            }
        });
    }

    /** Returns to the fragment's onActivityResult, later on the main thread, as the login activity would. */
    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        String user = sNextUser;
        Intent data = new Intent();
        if (user != null) data.putExtra(EXTRA_TOKEN, "fb-token-" + user);
        int resultCode = user != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(REQUEST_CODE, resultCode, data);
        });
    }

    /** No Facebook session is kept here, so there is nothing to end. */
    public void logOut() {
    }
}
