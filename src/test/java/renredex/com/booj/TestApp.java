package renredex.com.booj;

import com.facebook.soloader.SoLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import backend.BackendServer;
import renredex.com.booj.config.ActiveApplication;

/**
 * The app as Robolectric starts it (robolectric.properties). SoLoader's test mode stands in for the
 * native library folder Robolectric lacks, and the backend setting points at a stand-in backend
 * started once per test run, as an activated remote value (the app's Retrofit is built once).
 */
public class TestApp extends ActiveApplication {

    public static BackendServer backend;

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaults(R.xml.remote_config_defaults);
        JsonObject setting = new JsonParser().parse(config.getString("backend")).getAsJsonObject();
        setting.addProperty("url_api", backend.getBaseUrl());
        config.setActivatedValue("backend", setting.toString());
        super.onCreate();
    }
}
