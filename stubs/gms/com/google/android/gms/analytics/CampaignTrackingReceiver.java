// Stands in for Google Play services: com.google.android.gms.analytics.CampaignTrackingReceiver.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Records the install referrer of each broadcast that carries one. */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) GoogleAnalytics.getInstance(context).mReferrers.add(referrer);
    }
}
