/*
 * Robolectric tests sign in and register against the test backend through the drawer, social
 * providers and a branded broker screen, and check that bad input is refused. Each test begins and
 * ends signed out with no branded broker, because ActiveAccountManager is a singleton whose state
 * and stored preferences would otherwise carry over between tests. Several helpers are public and
 * static so other tests can reuse them: drawerName reads the name the drawer shows, restart
 * rebuilds the account manager as a new process would, and newUser creates an account at the
 * backend directly. The remaining helpers find the SignInDialog by its tag and a sign-in or
 * register page among its child fragments.
 */
package renredex.com.booj.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import cfg.EntHelper;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.BrandingActivity;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.fragment.RegisterFragment;
import renredex.com.booj.fragment.SignInFragment;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The application context, used for the account manager, string resources and the shared
     * preferences that activeId reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, so neither an earlier test nor this one leaves a
     * signed-in account or a branded broker behind.
     */
    @Before
    @After
    public void signedOut() {
        aam().saveBrandedBroker(app, null);
        aam().clearAccount(app);
    }

    private static ActiveAccountManager aam() {
        return ActiveAccountManager.getInstance();
    }

    /**
     * When signed in, the login item's title shows the user's name, which the tests compare.
     */
    public static String drawerName(MainActivity main) {
        return main.binding.navView.getMenu().findItem(R.id.nav_login).getTitle().toString();
    }

    /** A new process: the account manager starts again from preferences and the database. */
    public static MainActivity restart() throws Exception {
        // Clearing the private static INSTANCE by reflection makes the next getInstance build a
        // fresh manager, and init loads it from stored data, so the checks after restart prove
        // persistence rather than memory.
        Field instance = ActiveAccountManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        ActiveAccountManager.getInstance().init();
        return Ui.startMain();
    }

    /** Registers a user at the backend (not through the app) and returns its e-mail; password "pass123". */
    public static String newUser(String first) throws Exception {
        // System.nanoTime makes each address unique, so repeated calls never hit an e-mail already
        // registered in the shared backend store.
        String email = first.toLowerCase() + System.nanoTime() + "@example.com";
        Map<String, String> form = new HashMap<>();
        form.put("email", email);
        form.put("password", "pass123");
        form.put("first_name", first);
        form.put("last_name", "Test");
        form.put("agree_to_terms", "1");
        // Calls the register endpoint synchronously through Retrofit with the client's REST key;
        // the assertion fails the calling test if the backend refuses.
        assertTrue(Gen.getRetrofit().create(AccountWebInterface.class).register(EntHelper.CLIENT.restKey, form).execute().isSuccessful());
        return email;
    }

    private static SignInDialog dialog(FragmentActivity activity) {
        return (SignInDialog) activity.getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG);
    }

    /**
     * Returns the view of the dialog's child fragment of the given class, or throws an
     * AssertionError naming the class rather than returning null.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : dialog(activity).getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName());
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so the UI work it posted has run before the next step.
     */
    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        Ui.idle();
    }

    /**
     * Reads the stored active account id; -1 is the default when no account has been saved.
     */
    private int activeId() {
        return app.getSharedPreferences("boojData", Context.MODE_PRIVATE).getInt("active_account", -1);
    }

    @Test
    public void signInFromDrawerShowsNameAndSurvivesRestart() throws Exception {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.nav_login);
        View page = page(main, SignInFragment.class);
        type(page, R.id.et_Email, "jane@example.com");
        type(page, R.id.et_Password, "secret1");
        click(page, R.id.btn_signin);
        // Sign-in goes to the backend asynchronously, so the test polls the account manager
        // instead of checking straight after the click.
        Ui.waitUntil("sign-in", aam()::isLoggedIn);
        assertNull(dialog(main));
        assertEquals("Jane Doe", drawerName(main));
        // The test store gives this account id 1001, and the same id must still be active after
        // restart.
        assertEquals(1001, activeId());

        MainActivity again = restart();
        assertEquals(1001, aam().getAccountIntId());
        assertEquals("Jane Doe", drawerName(again));
    }

    @Test
    public void registerSignsInTheNewAccount() {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.nav_login);
        String email = "reg" + System.nanoTime() + "@example.com";
        View page = page(main, RegisterFragment.class);
        type(page, R.id.et_Email, email);
        type(page, R.id.et_Password, "pass123");
        // Registration takes two steps: continue accepts the e-mail and password and shows the
        // name fields, then register submits the form.
        click(page, R.id.register_continue);
        type(page, R.id.et_FirstName, "Rita");
        type(page, R.id.et_LastName, "Reg");
        click(page, R.id.register_btn);
        Ui.waitUntil("registered", aam()::isLoggedIn);
        int id;
        // The backend store is shared with the backend's thread, so it is read under its own lock;
        // the id it assigned must equal the app's active account.
        synchronized (TestApp.backend.store()) {
            id = TestApp.backend.store().accountByEmail(email).id;
        }
        assertEquals(id, aam().getAccountIntId());
        assertEquals("Rita Reg", drawerName(main));
    }

    @Test
    public void facebookAndGoogleSignInThroughTheBackend() {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.nav_login);
        // The static setters on LoginManager and GoogleSignInApi choose the account the provider
        // returns next.
        LoginManager.setNextLoginUser("john");
        click(page(main, SignInFragment.class), R.id.facebook_sign_in);
        Ui.waitUntil("facebook", aam()::isLoggedIn);
        assertEquals(1002, aam().getAccountIntId());
        assertEquals("John Smith", drawerName(main));

        // Clears the first account so the second sign-in starts signed out and the drawer item
        // opens the sign-in dialog again.
        aam().clearAccount(app);
        Ui.drawer(main, R.id.nav_login);
        GoogleSignInApi.setDeviceAccount("jane@example.com");
        click(page(main, SignInFragment.class), R.id.google_sign_in);
        // Google sign-in starts a picker for a result; handing its own intent back with RESULT_OK
        // completes the flow.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, picker);
        Ui.waitUntil("google", aam()::isLoggedIn);
        assertEquals(1001, aam().getAccountIntId());
        assertEquals("Jane Doe", drawerName(main));
    }

    @Test
    public void brandedSignInMakesTheAgentPreferred() throws Exception {
        Ui.startMain();
        // The app is started first, so it is set up before the direct backend call.
        String email = newUser("Brandon");
        // The broker_rebrand extra brands the app; the test waits until the account manager
        // reports that before pressing the login button.
        BrandingActivity branding = Robolectric.buildActivity(BrandingActivity.class,
                new Intent(app, BrandingActivity.class).putExtra("broker_rebrand", "marcusreyes")).setup().get();
        Ui.waitUntil("branded", aam()::isBrandedApp);
        branding.findViewById(R.id.btn_LoginRegister).performClick();
        Ui.idle();
        View page = page(branding, SignInFragment.class);
        type(page, R.id.et_Email, email);
        type(page, R.id.et_Password, "pass123");
        click(page, R.id.btn_signin);
        // Signing in while branded must set the account's preferred realtor at the backend to 102;
        // calling equals on Integer.valueOf(102) copes with a null field without unboxing it.
        Ui.waitUntil("preferred agent", () -> {
            synchronized (TestApp.backend.store()) {
                return Integer.valueOf(102).equals(TestApp.backend.store().accountByEmail(email).preferredRealtor);
            }
        });
        // The branding screen finishes itself once sign-in succeeds.
        assertTrue(branding.isFinishing());
    }

    @Test
    public void wrongInputIsRefused() {
        MainActivity main = Ui.startMain();
        Ui.drawer(main, R.id.nav_login);
        View page = page(main, SignInFragment.class);
        // empty email: refused on the screen
        type(page, R.id.et_Password, "secret2");
        // With no e-mail the form is refused before any request is sent, so the error is already
        // set right after idling.
        click(page, R.id.btn_signin);
        assertEquals(app.getString(R.string.err_EnterEmail), ((TextInputLayout) page.findViewById(R.id.til_Email)).getError());
        // wrong password: refused by the backend, nothing kept
        type(page, R.id.et_Email, "john@example.com");
        type(page, R.id.et_Password, "nope");
        click(page, R.id.btn_signin);
        // The backend's refusal arrives asynchronously as a toast, so the test polls for its text.
        Ui.waitUntil("refusal", () -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(aam().isLoggedIn());
        assertEquals(-1, activeId());
        // After a refusal the dialog stays open for another try.
        assertTrue(dialog(main).isAdded());
        // registering without a first name: refused on the screen
        View register = page(main, RegisterFragment.class);
        String email = "noname" + System.nanoTime() + "@example.com";
        type(register, R.id.et_Email, email);
        type(register, R.id.et_Password, "pass123");
        click(register, R.id.register_continue);
        // Continue accepts the e-mail and password, and register then stops on the empty first
        // name.
        click(register, R.id.register_btn);
        assertEquals(app.getString(R.string.err_EnterFirstName), ((TextInputLayout) register.findViewById(R.id.til_FirstName)).getError());
        // forgotten password
        click(page, R.id.forgot_password_tv);
        Ui.waitUntil("recovery", () -> "Recovery instructions sent".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (TestApp.backend.store()) {
            assertTrue(TestApp.backend.store().passwordResets().contains("john@example.com"));
            // The store records the reset request for that address, and the refused registration
            // never created an account.
            assertNull(TestApp.backend.store().accountByEmail(email));
        }
    }
}
