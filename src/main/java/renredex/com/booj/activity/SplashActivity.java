/*
 * Runs first at launch and decides whether to show a terms-of-use screen before starting
 * MainActivity. It reads a one-time stored email into C.OUTGOING_VERSION_EMAIL and takes an agent
 * rebrand code from the launch URI. It then checks Google Play Services, and only on success does
 * it continue to finishLaunch. First-launch and terms-accepted flags live in the "boojData"
 * preferences. The rebrand code and any notification extras are passed on to MainActivity.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.C;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.ActivitySplashBinding;
import renredex.com.booj.fragment.WebFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import cfg.EntHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import search.SearchFormCallback;

public class SplashActivity extends AppCompatActivity implements SearchFormCallback {

    private final String TAG = "SplashActivity"; //$NON-NLS-1$

    private ActivitySplashBinding binding;
    private boolean requireTOUFirstLaunch = false;
    private boolean hasAgreedToTOU = false;
    private boolean isFirstLaunch = false;
    private String agent_rebrand = null;
    private String touText = "Before beginning your real estate search, please agree to the terms of use";

    @Override
    public void filteringDone(String filterURL, String searchDescription) {
        // Called when the terms-of-use web view finishes: closes it if present, moves the flipper
        // on and starts MainActivity after one second.
        WebFragment frag = (WebFragment)getSupportFragmentManager().findFragmentByTag("d_webview");
        if(frag != null)
            frag.dismiss();
        binding.viewFlipper.showNext();
        finishSplash(1000);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getOutgoingVersionLastEmail clears its preferences after reading, so the stored email is
        // returned only once.
        C.OUTGOING_VERSION_EMAIL = getOutgoingVersionLastEmail();

        SharedPreferences prefs = getSharedPreferences("boojData", 0);
        // Terms of use are required only when no stored email was found and the
        // require_tou_firstlaunch resource is true.
        requireTOUFirstLaunch = TextUtils.isEmpty(C.OUTGOING_VERSION_EMAIL) && getResources().getBoolean(R.bool.require_tou_firstlaunch);
        isFirstLaunch = prefs.getBoolean("first_launch", true);
        hasAgreedToTOU = prefs.getBoolean("tou_accepted", false);


        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getDataString()))
        {
            try {

                Uri uri = Uri.parse(getIntent().getDataString());
                agent_rebrand = uri.getQueryParameter("code");
                if(TextUtils.isEmpty(agent_rebrand))
                {
                    // When there is no "code" parameter, the referrer has "utm_source", "=" and
                    // "%3D" removed, so "utm_source%3Dabc123" gives "abc123".
                    agent_rebrand = uri.getQueryParameter("referrer").replace("utm_source","").replace("=","").replace("%3D","");
                }
                // Placeholder values and codes for the agent already selected are dropped, so only
                // a new code reaches MainActivity.
                if(agent_rebrand.equals("(not set)") || agent_rebrand.equals("(not%20set)") || (!TextUtils.isEmpty(agent_rebrand) && ActiveAccountManager.getInstance().isSelectedAgent(false, agent_rebrand)))
                {
                    LogUtils.debug(TAG, "Splash launched with rebrand code but app is already branded to " + agent_rebrand);
                    agent_rebrand = null;
                }
                else
                {
                    LogUtils.debug(TAG, "Splash launched with rebrand code:" + agent_rebrand);
                }
            }
            catch (Exception ex)
            {
                // An exception while parsing the URI is logged and does not stop the launch.
                LogUtils.debug(TAG, "Error extracting rebrand code from intent data string");
            }
        }

        int statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if(statusCode == ConnectionResult.SUCCESS)
        {
            finishLaunch();
        }
        else if(GoogleApiAvailability.getInstance().isUserResolvableError(statusCode))
        {
            // A resolvable Play Services error shows its dialog with request code 9000, and launch
            // does not continue from here.
            GoogleApiAvailability.getInstance().getErrorDialog(this, statusCode, 9000).show();
        }
        else
        {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Cannot continue");
            dialog.setMessage("Unable to resolve error with Google Play Services");
            dialog.setPositiveButton("Quit", (dialog1, which) -> finish());
            dialog.show();
        }
    }

    private void finishLaunch()
    {
        // The terms screen appears only on a first launch that requires it; binding is created
        // only on this path, and filteringDone uses it.
        if(requireTOUFirstLaunch && isFirstLaunch)
        {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
            binding.tvTOUSplashMessage.setText(touText);
            binding.tvTOUSplashMessage.setOnClickListener(view -> {
                WebFragment webFragment = new WebFragment.Builder()
                        .titleText(getString(R.string.title_tou))
                        .url(getString(R.string.url_TermsOfUse, EntHelper.CLIENT.baseUrl))
                        .requestCode(C.REQUEST_AGREETOU)
                        .showAsDialog(true)
                    .build();

                // Phones add the web view into the splash frame on the back stack, and other
                // devices show it as a dialog.
                if(EntHelper.isPhone )  Utility.animateFragment(getSupportFragmentManager(), 0)
                        .add(R.id.frame_Splash, webFragment, "d_webview").addToBackStack("d_webview").commit();
                else webFragment.show(getSupportFragmentManager(), "d_webview");

            });
        }
        else
        {
            finishSplash(0);
        }
    }

    private void finishSplash(int delay)
    {
        // After the first launch the flag is cleared, and when terms were required and not yet
        // accepted they are now recorded as accepted.
        if(isFirstLaunch)
        {
            SharedPreferences.Editor editor = getSharedPreferences("boojData", 0).edit();
            editor.putBoolean("first_launch", false);
            if(requireTOUFirstLaunch && !hasAgreedToTOU)
            {
                editor.putBoolean("tou_accepted", true);
            }
            editor.apply();
        }
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            if(agent_rebrand != null)
            {
                Log.i(TAG, "RebrandCode: <" + agent_rebrand+">");
                intent.putExtra("rebrand_code", agent_rebrand);
            }
            // Notification extras go to MainActivity: "type" becomes "from_notification", and for
            // property_detail the "values" extra is parsed into listing_ids.
            if(getIntent().getExtras() != null && getIntent().hasExtra("type"))
            {
                String type = getIntent().getStringExtra("type");
                intent.putExtra("from_notification", type);
                if(type.equals("property_detail"))
                {
                    intent.putStringArrayListExtra("listing_ids", Utility.parseValues(getIntent().getStringExtra("values")));
                }
            }
            startActivity(intent);
            finish();
        },delay);
    }

    private String getOutgoingVersionLastEmail()
    {
        SharedPreferences p = getSharedPreferences("Last_Email", 0);

        if(p != null)
        {
            String email = p.getString("address", null);
            if(!TextUtils.isEmpty(email))
            {
                p.edit().clear().apply();
                return email;
            }
        }

        return null;
    }
}
