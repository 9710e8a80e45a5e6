/*
 * Application subclass that, at process start, sets up remote-config defaults, stored preferences,
 * image loading, analytics and search, and exposes itself through static getters. App
 * configuration is read from a private app_config.json file, falling back to a bundled raw
 * resource, and is then refreshed asynchronously by a web stylesheet call that rewrites that file
 * and loads it again. Every load ends in setConfigurations, which feeds the same JSON to both
 * configurators. The analytics wrappers do nothing until onCreate has created the Firebase
 * analytics handle.
 */
package renredex.com.booj.config;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.search.SearchHandler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import cfg.Client;
import cfg.ClientBackend;
import cfg.EntHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActiveApplication extends MultiDexApplication {
    private static final String TAG = "ActiveApplication";
    /**
     * Set in onCreate; getContext and getInstance return null before that.
     */
    private static ActiveApplication INSTANCE;
    public static Tracker tracker;
    public static GoogleAnalytics mGoogleAnalytics;
    public static FirebaseAnalytics mFirebaseAnalytics;

    public static Context getContext() {
        return INSTANCE;
    }
    public static ActiveApplication getInstance() {
        return INSTANCE;
    }

    public void setAnalyticsUser(Integer userId) {
        if (mFirebaseAnalytics == null) return;

        // Ids of 1 or more are sent as text, so 42 becomes "42"; null, zero or negative ids clear
        // the analytics user.
        if (userId != null && userId >= 1) mFirebaseAnalytics.setUserId(String.valueOf(userId));
        else mFirebaseAnalytics.setUserId(null);
    }

    //wrapper to make it easier to use
    public void setAnalyticsAction(String actionId, String contentType, String eventName) {
        if (mFirebaseAnalytics == null) return;

        // actionId and contentType go into the standard Firebase item id and content type
        // parameters of the event named eventName.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, actionId);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        ActiveApplication.getInstance().setAnalyticsEvent(eventName, bundle);
    }

    public void setAnalyticsEvent(String event, Bundle bundle) {
        if (mFirebaseAnalytics == null) return;
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    public void setAnalyticsScreen(Activity activity, String screenName, String screenNameOverride) {
        if (mFirebaseAnalytics == null) return;
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenNameOverride);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults are registered before the getString reads below, which fall back to them when
        // no fetched values exist.
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // INSTANCE must be set before initConfigurations, which opens the config file through
        // getContext().
        INSTANCE = this;

        final SharedPreferences PREFS = getApplicationContext().getSharedPreferences("boojData", Context.MODE_PRIVATE);
        // A missing preference means search-on-move is off.
        boolean searchOnMove = PREFS.getBoolean("search_upon_move", false);
        C.SEARCH_UPON_MOVE = searchOnMove;

        String clientConfigString = FirebaseRemoteConfig.getInstance().getString("client_config");
        Client clientConfig = new Gson().fromJson(clientConfigString, Client.class);
        String backendString = FirebaseRemoteConfig.getInstance().getString("backend");
        ClientBackend clientBackendConfig = new Gson().fromJson(backendString, ClientBackend.class);
        // The client config is built from both remote-config strings and the client REST key; the
        // saved agentListLastModified value, or null when absent, is passed alongside.
        EntHelper.init(this, clientConfig.initWithWebSettings(clientBackendConfig, getString(R.string.client_rest_key)),
                PREFS.getString("agentListLastModified", null));

        Fresco.initialize(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        SearchHandler.getInstance().init(getApplicationContext());

        // The stored or bundled config is applied first so PropertyConfigurator has values when
        // the tracker id and search batch size are read below; getRemoteConfig only refreshes them
        // once its response arrives.
        initConfigurations();
        getRemoteConfig();

        ActiveAccountManager.getInstance().init();

        mGoogleAnalytics = GoogleAnalytics.getInstance(this);
        tracker = mGoogleAnalytics.newTracker(PropertyConfigurator.getGaId());
        tracker.enableExceptionReporting(true);
        tracker.enableAutoActivityTracking(true);

        EntHelper.setMaxSearchBatch(PropertyConfigurator.getSearchResultsCount());
    }

    private void getRemoteConfig() {
        Retrofit mRetrofit = Gen.getRetrofit();
        GeneralWebInterface webInterface = mRetrofit.create(GeneralWebInterface.class);
        // Runs asynchronously, so its response may arrive after onCreate has returned.
        webInterface.getClientStyleSheet(getString(R.string.client_rest_key)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // error responses carry no body; keep the configuration already loaded
                if (response.body() == null) {
                    return;
                }
                String configString = response.body().toString();

                try
                {
                    // MODE_PRIVATE replaces any earlier file, so the newest stylesheet body is
                    // what initConfigurations reads next.
                    FileOutputStream fos = openFileOutput("app_config.json", Context.MODE_PRIVATE);
                    try {
                        fos.write(configString.getBytes());
                    } finally {
                        fos.close();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Runs even when the write failed, in which case the previous file or the bundled
                // defaults are applied again.
                initConfigurations();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On network failure nothing changes and the configuration loaded at startup stays
                // in effect.
                t.printStackTrace();
            }
        });
    }

    private void initConfigurations() {
        try {
            FileInputStream fis = getContext().openFileInput("app_config.json");
            InputStreamReader inputStreamReader = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line breaks, so lines are joined without separators; JSON
                // tolerates this because newlines only appear as whitespace between tokens.
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

                setConfigurations(new JSONObject(sb.toString()));
            } finally {
                bufferedReader.close();
                inputStreamReader.close();
                fis.close();
            }
        } catch (FileNotFoundException e) {
            // A missing file, as on a first run before any fetch, an unreadable file or invalid
            // JSON all fall back to the bundled defaults.
            e.printStackTrace();
            initDefaultConfigurations();
        } catch (IOException e) {
            e.printStackTrace();
            initDefaultConfigurations();
        }catch(JSONException e) {
            e.printStackTrace();
            initDefaultConfigurations();
        }
    }

    private void initDefaultConfigurations() {
        try {
            // Bundled copy used when no valid downloaded file exists; if it also fails to load,
            // the error is only printed and no configuration is applied.
            InputStream ins = getResources().openRawResource(R.raw.app_config);
            InputStreamReader inputStreamReader = new InputStreamReader(ins);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

            setConfigurations(new JSONObject(sb.toString()));

            bufferedReader.close();
            inputStreamReader.close();
            ins.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setConfigurations(JSONObject jsonObject) {
        ColorConfigurator2.getInstance().init(this, jsonObject);
        PropertyConfigurator.getInstance().init(this, jsonObject);
    }
}
