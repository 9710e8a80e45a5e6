/*
 * Broadcast receiver that first forwards each intent to the Google Analytics campaign receiver,
 * then looks for a rebrand code in the intent's "referrer" extra. The extra is appended to a fixed
 * URL prefix as its query, URL-decoded and parsed. Its utm_source value is kept in the boojData
 * preferences as rebrand_code unless it looks like a placeholder or a Google source.
 */
package renredex.com.booj.config;

import renredex.com.booj.LogUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.net.URLDecoder;
import java.util.Set;

public class BrandingReceiver extends BroadcastReceiver {
    private final String TAG = "BrandingReceiver";
    public BrandingReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        // pass the intent to Google Analytics
        CampaignTrackingReceiver campaignReceiver = new CampaignTrackingReceiver();
        campaignReceiver.onReceive(context, intent);
        if(intent.hasExtra("referrer")) {
            Log.i("AgentRebrand: ", intent.getStringExtra("referrer"));
            // Every "referrer=" substring is removed and the rest becomes the query: a referrer of
            // utm_source%3Dagent1%26utm_medium%3Dsms decodes to a query holding utm_source=agent1.
            String utmTrackingValue = "http://www.brand-host.example/branding?" + intent.getStringExtra("referrer").replace("referrer=", "");

            try {
                utmTrackingValue = URLDecoder.decode(utmTrackingValue, "UTF-8");
            } catch (Exception err) {
                // If decoding fails, the undecoded string is parsed instead.
                LogUtils.debug(TAG, "Branding decoding error:"+err.getMessage());
            }
            Uri reffererURI = Uri.parse(utmTrackingValue);
            Set<String> params = reffererURI.getQueryParameterNames();
            if(params.contains("utm_source")) {
                String campaignCode = reffererURI.getQueryParameter("utm_source");
                // Rejects empty codes, any code containing "google" in any letter case, and the
                // "(not set)" placeholder in encoded or plain form.
                if(!TextUtils.isEmpty(campaignCode) && !(campaignCode.toLowerCase().contains("google")) && !(campaignCode.equals ("(not%20set)")) && !(campaignCode.equals ("(not set)"))) {
                    SharedPreferences sp = context.getSharedPreferences("boojData", Context.MODE_PRIVATE);
                    // A stored code is never replaced by a different one; the value is written
                    // only when none is stored or the new code equals the stored one.
                    if (sp.contains("rebrand_code") && !sp.getString("rebrand_code", "").contentEquals(campaignCode)) {
                        LogUtils.debug(TAG, "Referrer already in shared preferences");
                    } else {
                        sp.edit().putString("rebrand_code", campaignCode).apply();
                    }
                } else {
                    LogUtils.debug(TAG, "Referrer already processed or discarded for being likely incorrect");
                }
            }

        } else {
            LogUtils.debug(TAG, "Received no ref string");
        }
    }
}
