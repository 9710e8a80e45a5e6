// Stands in for Google Play services: com.google.android.gms.location.SettingsApi.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** There are no Play services location settings to change, so every check succeeds. */
public class SettingsApi {
    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        return new PendingResult<>(new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS)));
    }
}
