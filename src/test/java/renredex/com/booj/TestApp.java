package renredex.com.booj;

import com.facebook.soloader.SoLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;

import backend.BackendServer;
import cfg.BoojGlobal;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.search.CurrentSearchResult;
import renredex.com.booj.search.SearchHandler;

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
        // Each test is a new start of the app, but the JVM keeps the app's singletons: drop them,
        // as a new process would (the Retrofit instance stays: it points at the same backend).
        try {
            for (Class<?> c : new Class<?>[]{ActiveAccountManager.class, AccountDbHelper.class, SearchHandler.class, CurrentSearchResult.class}) {
                Field instance = c.getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BoojGlobal.currentLatLng = null;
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

    /**
     * Robolectric ends each test here. The answers to requests still in flight must run now: the next
     * test's start runs what reaches the main looper before its environment is set up.
     */
    @Override
    public void onTerminate() {
        Ui.settle();
        super.onTerminate();
    }
}
