/*
 * Robolectric tests cover the agents screen. They search agents by name and open an agent's
 * details dialog, with its bio, listings, testimonials, social links, share action, contact form
 * and preferred-agent toggle. They also check the tablet layout, where one pane shows the picked
 * agent's listings. The test backend (TestApp.backend) answers the app's requests and keeps leads
 * and account settings in its store. The helpers read that store while holding its monitor. The
 * static helpers search, sendContact, lead and text are also used by the brokerage and drive-time
 * tests.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.fragment.BrokerDetailsFragment;
import renredex.com.booj.fragment.ContactNewFragment;

@RunWith(RobolectricTestRunner.class)
public class BrokersTest {

    @Test
    public void drawerAgentsListsAgentsMatchingTwoOrMoreLetters() {
        BrokersActivity brokers = Ui.open(Ui.drawer(Ui.startMain(), R.id.nav_agents), BrokersActivity.class);
        // "ma" matches two agents, which is checked both by count and by name.
        RecyclerView list = search(brokers, "ma");
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(text(list), text(list).contains("Alice Martin") && text(list).contains("Marcus Reyes"));
        // one letter clears the list and asks nothing (an empty answer would toast "No Agents Found")
        ((SearchView) brokers.findViewById(R.id.searchViewAuto)).setQuery("g", false);
        // Advances the looper two seconds of fake time, so any delayed search the single letter
        // had started would have run by now.
        shadowOf(brokers.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, list.getAdapter().getItemCount());
        // With no toast, no request came back empty, which shows that no search was sent.
        assertNull(ShadowToast.getLatestToast());
        // Element 1 of the texts split on "|" is where the first row of a fresh search shows the
        // agent's name.
        assertEquals("Grace Kim", text(search(brokers, "gr")).split("\\|")[1]);
    }

    @Test
    public void agentDetailsShowBioListingsTestimonialsAndTakeContact() {
        BrokersActivity brokers = Ui.open(Ui.drawer(Ui.startMain(), R.id.nav_agents), BrokersActivity.class);
        // Tapping the first row opens the details as a dialog fragment tagged f_agentdetails.
        search(brokers, "alice").getChildAt(0).performClick();
        Ui.idle();
        BrokerDetailsFragment details = (BrokerDetailsFragment) brokers.getSupportFragmentManager().findFragmentByTag("f_agentdetails");
        // The details live in a dialog window, so views are found through the dialog rather than
        // the activity.
        View root = details.getDialog().findViewById(R.id.layout_broker_details);
        // The bio comes from the backend, so the test polls until its title text appears.
        Ui.waitUntil("details", () -> text(root).contains("Broker Associate"));
        assertTrue(text(root), text(root).contains("Mobile|(303) 555-1101|") && text(root).contains("Listings (2)|Sold (1)|"));
        root.findViewById(R.id.frame_Remarks).performClick();
        Ui.idle();
        // Tapping the remarks opens them in a web view dialog, a child fragment of the details.
        assertNotNull(details.getChildFragmentManager().findFragmentByTag("d_webview"));

        // The same grid first shows testimonials and later the active listings.
        RecyclerView grid = root.findViewById(R.id.recyclerView);
        root.findViewById(R.id.btn_Testimonials).performClick();
        Ui.idle();
        assertTrue(root.findViewById(R.id.btn_Testimonials).isEnabled());
        assertTrue(text(grid), text(grid).contains("Alice made our first home purchase easy."));

        // First row of social links; its first button opens the agent's Facebook URL.
        ViewGroup social = (ViewGroup) ((ViewGroup) root.findViewById(R.id.layout_social_rows)).getChildAt(0);
        social.getChildAt(0).performClick();
        assertEquals("https://facebook.example/alicemartin", shadowOf(brokers).getNextStartedActivity().getDataString());
        ((Toolbar) root.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_shareagent, 0);
        // Sharing goes through a chooser, and the real share intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(brokers).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends in a go_mobile link with the agent's code, the same form of link
        // that BrandingTest opens.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/go_mobile/101?code=alicemartin"));

        root.findViewById(R.id.btn_BrokerContact).performClick();
        Ui.idle();
        sendContact(brokers, "paula@example.com");
        Ui.waitUntil("lead", () -> lead("paula@example.com") != null);
        assertEquals("contact_realtor", lead("paula@example.com").get("form_type"));
        // An agent contact is a contact_realtor form, and its lead_realtor is the agent's id, 101.
        assertEquals("101", lead("paula@example.com").get("lead_realtor"));

        // preferred agent on, then off again
        Ui.signIn(brokers, "john@example.com", "secret2");
        root.findViewById(R.id.tv_BrokerPreferred).performClick();
        // Both sides must agree: the backend account's preferredRealtor is 101, and the app has
        // selected alicemartin as its agent.
        Ui.waitUntil("preferred", () -> Integer.valueOf(101).equals(preferred("john@example.com"))
                && ActiveAccountManager.getInstance().isSelectedAgent(true, "alicemartin"));
        root.findViewById(R.id.tv_BrokerPreferred).performClick();
        // Turning the toggle off clears both the backend field and the app's agent.
        Ui.waitUntil("not preferred", () -> preferred("john@example.com") == null
                && ActiveAccountManager.getInstance().getAgentObservable().get() == null);

        root.findViewById(R.id.btn_ActiveListings).performClick();
        Ui.idle();
        grid.getChildAt(0).performClick();
        Ui.idle();
        // Tapping a listing in the grid opens the listing callout fragment.
        assertNotNull(brokers.getSupportFragmentManager().findFragmentByTag("df_callout"));
    }

    /** On a tablet one details pane shows each agent picked in turn, with their listings. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletEachPickedAgentShowsTheirListings() {
        BrokersActivity brokers = Ui.open(Ui.drawer(Ui.startMain(), R.id.nav_agents), BrokersActivity.class);
        // On this wide layout the details pane (agent_bio) belongs to the activity, so its grid
        // can be held before any agent is picked.
        RecyclerView grid = brokers.findViewById(R.id.agent_bio).findViewById(R.id.recyclerView);
        search(brokers, "alice").getChildAt(0).performClick();
        // Alice's listings number 2 and Marcus's number 5, so the count shows which agent the pane
        // is showing.
        Ui.waitUntil("alice's listings", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        RecyclerView agents = search(brokers, "marcus");
        // Waits until Alice's row is gone, so that row 0 is Marcus.
        Ui.waitUntil("marcus", () -> text(agents).contains("Marcus") && !text(agents).contains("Alice"));
        agents.getChildAt(0).performClick();
        Ui.waitUntil("marcus's listings", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
    }

    /** Fills and sends the contact form on screen, as a user would. */
    static void sendContact(android.support.v4.app.FragmentActivity activity, String email) {
        // The caller must already have opened the form and idled, so the f_contact dialog fragment
        // exists.
        ContactNewFragment contact = (ContactNewFragment) activity.getSupportFragmentManager().findFragmentByTag("f_contact");
        View form = contact.getDialog().findViewById(R.id.frame_contact_master);
        ((EditText) form.findViewById(R.id.et_first_name)).setText("Paula");
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Quinn");
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_message)).setText("Please call me");
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_check, 0);
    }

    static Integer preferred(String email) {
        // Reads the backend account while holding the store's monitor. A null result means there
        // is no preferred agent.
        synchronized (TestApp.backend.store()) {
            return TestApp.backend.store().accountByEmail(email).preferredRealtor;
        }
    }

    static Map<String, String> lead(String email) {
        synchronized (TestApp.backend.store()) {
            // Returns the first lead whose email_confirm equals the email, or null when none does.
            // Because equals is called on the argument, a lead without that key simply doesn't
            // match.
            for (Map<String, String> l : TestApp.backend.store().leads()) if (email.equals(l.get("email_confirm"))) return l;
        }
        return null;
    }

    static RecyclerView search(BrokersActivity brokers, String query) {
        RecyclerView list = brokers.findViewById(R.id.lv_master);
        ((SearchView) brokers.findViewById(R.id.searchViewAuto)).setQuery(query, false);
        // Waits for at least one row, so this helper suits only queries that match some agent.
        Ui.waitUntil("agents", () -> list.getAdapter().getItemCount() > 0);
        Ui.idle();
        return list;
    }

    /** The texts a view shows, each followed by "|". */
    static String text(View v) {
        // Views that are not VISIBLE are dropped together with their whole subtree. A TextView,
        // including its subclasses, ends the descent. Groups are read depth-first in child order.
        // For example, visible TextViews "Alice Martin" and "Broker" inside a row give "Alice
        // Martin|Broker|".
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
