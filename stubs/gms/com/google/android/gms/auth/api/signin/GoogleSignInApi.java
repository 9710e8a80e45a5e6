// Stands in for Google Play services: com.google.android.gms.auth.api.signin.GoogleSignInApi.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Sign-in with the device's Google account, which the host picks with setDeviceAccount. The
 * sign-in intent names that account; handed back as the activity result, it signs in with id
 * token "google-token-" + the account. No result data (the user backed out) is a cancelled sign-in.
 */
public class GoogleSignInApi {
    private static final String EXTRA_ACCOUNT = "account";
    private static String sDeviceAccount;

    /** For the host: the account (an e-mail address) on this device, or null for none. */
    public static void setDeviceAccount(String account) {
        sDeviceAccount = account;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra(EXTRA_ACCOUNT, sDeviceAccount);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (account == null) return new GoogleSignInResult(null, new Status(CommonStatusCodes.CANCELED, "sign-in cancelled"));
        return new GoogleSignInResult(new GoogleSignInAccount("google-token-" + account), new Status(CommonStatusCodes.SUCCESS));
    }
}
