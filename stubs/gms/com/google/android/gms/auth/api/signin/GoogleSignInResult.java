// Stands in for Google Play services: com.google.android.gms.auth.api.signin.GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult implements Result {
    private final GoogleSignInAccount mAccount;
    private final Status mStatus;

    GoogleSignInResult(GoogleSignInAccount account, Status status) {
        mAccount = account;
        mStatus = status;
    }

    public GoogleSignInAccount getSignInAccount() {
        return mAccount;
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }

    public boolean isSuccess() {
        // Only SUCCESS counts; Play services accepts every code at or below zero.
        return mStatus.getStatusCode() == CommonStatusCodes.SUCCESS;
    }
}
