/*
 * Robolectric tests drive the app's branding flow end to end. An install-referrer broadcast or a
 * deep-link intent carries an agent code. The main screen then starts the branding screen, which
 * fetches that agent from the test backend and brands the app through the shared
 * ActiveAccountManager singleton. Each test takes the next started intent off the shadow activity,
 * builds the following screen from it, and polls the UI with Ui.waitUntil. Branding is kept in the
 * "boojData" preferences and the account manager, so the later steps of each test depend on what
 * the earlier ones saved.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.dialogs.SignInDialog;

/** J2 deep links, J3 install-referrer branding, J4 the branding screen and the refresh at start. */
@RunWith(RobolectricTestRunner.class)
public class BrandingTest {

    /**
     * Application context from Robolectric, used to send broadcasts and to read the "boojData"
     * preferences the app writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same singleton the app uses, so the assertions here see whatever branding the screens
     * saved.
     */
    private final ActiveAccountManager accounts = ActiveAccountManager.getInstance();

    @Test
    public void installReferrerBrandsTheAppOnceThenRefreshesAtStart() {
        // The utm_source names a known agent, and it is this test's only branding input, so the
        // main screen must route to branding.
        referrer("utm_source=priyashah&utm_medium=agent_link");
        MainActivity main = Ui.startMain();
        BrandingActivity branding = openBranding(main);
        // The agent card fills only after the backend answers, so the test polls instead of
        // asserting at once.
        Ui.waitUntil("agent card", () -> text(branding, R.id.tv_agent_name).equals("Priya Shah"));
        assertTrue(accounts.isBrandedApp());
        // The referrer's utm_source value becomes the branded agent's rebrand code.
        assertEquals("priyashah", accounts.getAgentObservable().get().rebrand);
        branding.findViewById(R.id.btn_LoginRegister).performClick();
        // Lets the click's fragment transaction run before the sign-in dialog is looked up by tag.
        Ui.idle();
        assertNotNull(branding.getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG));
        branding.findViewById(R.id.btn_JumpToMap).performClick();
        assertTrue(branding.isFinishing());

        // the next start shows the branded map and refreshes the agent instead of branding again
        Broker before = accounts.getAgentObservable().get();
        MainActivity next = Ui.startMain();
        // With branding already saved, the second start opens no further screen.
        assertNull(nextScreen(next));
        Ui.waitUntil("agent refreshed", () -> accounts.getAgentObservable().get() != before);
        assertTrue(accounts.isSelectedAgent(false, "priyashah"));
        // After the refresh, the agent's full name appears on the main screen itself.
        assertEquals("Priya Shah", text(next, R.id.tv_agent_name_full));
    }

    @Test
    public void deepLinkCodeBrandsAndSignInClosesTheScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(TestApp.backend.getBaseUrl() + "/go_mobile/102?code=marcusreyes"));
        // passSplash turns the link into the hand-off intent for the main screen, and the local
        // startMain builds MainActivity from it.
        MainActivity main = startMain(Ui.passSplash(link));
        BrandingActivity branding = openBranding(main);
        Ui.waitUntil("agent card", () -> text(branding, R.id.tv_agent_name).equals("Marcus Reyes"));
        // Signing in from the branding screen closes it and selects the linked agent.
        Ui.signIn(branding, "john@example.com", "secret2");
        assertTrue(branding.isFinishing());
        assertTrue(accounts.isSelectedAgent(true, "marcusreyes"));

        // a shared link may carry the code as an install referrer instead
        Intent referred = new Intent(Intent.ACTION_VIEW, Uri.parse(TestApp.backend.getBaseUrl() + "/go_mobile/105?referrer=utm_source%3Dgracekim"));
        // The referrer value is URL-encoded ("%3D" is "="), and the splash passes the decoded
        // utm_source on as the "rebrand_code" extra.
        assertEquals("gracekim", Ui.passSplash(referred).getStringExtra("rebrand_code"));
    }

    @Test
    public void unknownOrStaleCodesLeaveTheAppUnbranded() {
        // A campaign referrer that names no agent stores no rebrand code, as the next line checks.
        referrer("utm_source=google&utm_medium=cpc");
        assertFalse(app.getSharedPreferences("boojData", 0).contains("rebrand_code"));
        // The backend knows no agent with this utm_source, yet the main screen still opens
        // branding to ask.
        referrer("utm_source=nobody");
        MainActivity main = Ui.startMain();
        BrandingActivity branding = openBranding(main);
        // No agent card will ever appear here, so processed_referrer turning true is the signal
        // that the lookup has finished.
        Ui.waitUntil("answer", () -> app.getSharedPreferences("boojData", 0).getBoolean("processed_referrer", false));
        assertFalse(accounts.isBrandedApp());
        // The loading indicator's container stays visible because no agent was found.
        assertEquals(View.VISIBLE, ((View) branding.findViewById(R.id.pb_Loading).getParent()).getVisibility());
        branding.onBackPressed();
        // After backing out, the app is still unbranded, so the next start opens no further
        // screen.
        assertNull(nextScreen(Ui.startMain()));

        // an agent the backend no longer knows is dropped by the refresh at start
        accounts.saveBrandedBroker(app, new Broker("retired-agent"));
        Ui.startMain();
        Ui.waitUntil("branding cleared", () -> !accounts.isBrandedApp());
    }

    /**
     * Sends the Play Store install-referrer broadcast, then idles so the receiver has run before
     * the caller continues.
     */
    private void referrer(String value) {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", value));
        Ui.idle();
    }

    private static MainActivity startMain(Intent handOff) {
        // Builds MainActivity from the given intent and runs it through its whole lifecycle.
        return Robolectric.buildActivity(MainActivity.class, handOff).setup().get();
    }

    private static BrandingActivity openBranding(MainActivity main) {
        // Asserts that the main screen's next start is the branding screen, then creates that
        // screen from the same intent so its extras carry over.
        Intent next = nextScreen(main);
        assertEquals(BrandingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BrandingActivity.class, next).setup().get();
    }

    /** The next screen started, past the location permission request. */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        // Skips intents that have no component and stops at the first one that does; it returns
        // null once the queue is empty, which callers read as "no screen started".
        do next = shadowOf(activity).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        return next;
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a String, so equals compares contents.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
