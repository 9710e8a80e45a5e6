package renredex.com.booj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.activity.SplashActivity;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.search.SearchHandler;

/** What the job tests do as a user would: start from the launcher, sign in, wait for the backend's answers. */
public final class Ui {

    private Ui() {
    }

    /** Runs the main looper until the condition holds (Retrofit answers on its own threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until none of the app's requests is in flight and their answers have run, so none reaches the next test. */
    public static void settle() {
        Dispatcher requests = ((OkHttpClient) Gen.getRetrofit().callFactory()).dispatcher();
        waitUntil("requests", () -> requests.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The launcher's splash: agrees to the terms (first start) and returns the intent it hands to MainActivity. */
    public static Intent passSplash(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        if (splash.findViewById(R.id.tv_TOUSplashMessage) != null) {
            splash.findViewById(R.id.tv_TOUSplashMessage).performClick();
            idle();
            WebFragment terms = (WebFragment) splash.getSupportFragmentManager().findFragmentByTag("d_webview");
            Toolbar toolbar = terms.getDialog().findViewById(R.id.toolbar);
            toolbar.getMenu().performIdentifierAction(R.id.action_apply, 0);
        }
        waitUntil("hand-off", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the app from its launcher and waits for the map's first results. */
    public static MainActivity startMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, passSplash(launch)).setup().get();
        waitUntil("first results", () -> SearchHandler.getInstance().getSizeOfListings() > 0);
        return main;
    }

    /** Signs in through the sign-in dialog, as the drawer's sign-in item opens it. */
    public static void signIn(FragmentActivity activity, String email, String password) {
        HelperActivity.forceSignIn(activity.getSupportFragmentManager(), null, null);
        idle();
        SignInDialog dialog = (SignInDialog) activity.getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG);
        ((EditText) dialog.getDialog().findViewById(R.id.et_Email)).setText(email);
        ((EditText) dialog.getDialog().findViewById(R.id.et_Password)).setText(password);
        dialog.getDialog().findViewById(R.id.btn_signin).performClick();
        waitUntil("sign-in", () -> ActiveAccountManager.getInstance().isLoggedIn());
    }

    /** Picks a drawer item as a user does; returns the screen it started, or null. */
    public static Intent drawer(MainActivity main, int item) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        main.binding.navView.getMenu().performIdentifierAction(item, 0);
        // the drawer slides shut in computeScroll, which Robolectric never draws: close it at once
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen an intent names, checking it is the one expected. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Sets up a user's state on the stand-in backend, as another device of theirs would; returns the answer. */
    public static String backend(String method, String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.backend.getBaseUrl() + pathAndQuery + "&app_key=bellator-rest-key").openConnection();
            c.setRequestMethod(method);
            assertEquals(200, c.getResponseCode());
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new AssertionError(pathAndQuery, e);
        }
    }

    /** Registers a new user (password secret9) with the backend and returns the email. */
    public static String register() {
        String email = "user" + System.nanoTime() + "@example.com";
        backend("POST", "/rest.php/mobile/account/register?email=" + email + "&password=secret9&first_name=Ann&last_name=Lee&agree_to_terms=1");
        return email;
    }
}
