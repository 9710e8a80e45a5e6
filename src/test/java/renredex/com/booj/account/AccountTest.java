/*
 * Robolectric tests of the signed-in account: logging out from the account web form, refreshing
 * the cached account from the backend on restart, and setting and clearing a preferred agent from
 * agent details. Each test signs a fresh user in through Ui, then checks that three places agree:
 * ActiveAccountManager's in-memory state, the account row cached in AccountDbHelper's SQLite
 * table, and the record in the backend's Store, read under the store's lock. signedOut clears the
 * account around every test so none carries over.
 */
package renredex.com.booj.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import cfg.EntHelper;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.dialogs.SignInTest;
import renredex.com.booj.fragment.BrokerDetailsFragment;
import renredex.com.booj.fragment.WebFragment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void signedOut() {
        aam().clearAccount(app);
    }

    private static ActiveAccountManager aam() {
        return ActiveAccountManager.getInstance();
    }

    /**
     * Reads under the store's own monitor, the same lock the tests take when they write to a
     * record.
     */
    private static Store.Account stored(int id) {
        synchronized (TestApp.backend.store()) {
            return TestApp.backend.store().account(id);
        }
    }

    /** The account's cached row: first name and preferred agent, or null when there is none. */
    private String[] cachedRow(int id) {
        AccountDbHelper h = AccountDbHelper.getInstance(app);
        // Selects by primary key, so at most one row; closeDatabase in finally runs even when the
        // query throws.
        try (Cursor c = h.openDatabase().query("account", new String[]{"first_name", "preferred_agent"}, "_id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // moveToFirst is false on an empty cursor, which gives null for an id that has no
            // cached row.
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1)} : null;
        } finally {
            h.closeDatabase();
        }
    }

    private MainActivity signedIn(String first) throws Exception {
        MainActivity main = Ui.startMain();
        Ui.signIn(main, SignInTest.newUser(first), "pass123");
        return main;
    }

    @Test
    public void accountFormLogsOut() throws Exception {
        MainActivity main = signedIn("Logan");
        int id = aam().getAccountIntId();
        Ui.drawer(main, R.id.nav_login);
        WebFragment form = (WebFragment) main.getSupportFragmentManager().findFragmentByTag("d_webview");
        // The form loads the account's edit page under the client base URL, ending in the numeric
        // id, e.g. /account/editAccountMobile/1003 for id 1003.
        assertEquals(EntHelper.CLIENT.baseUrl + "/account/editAccountMobile/" + id,
                shadowOf((WebView) form.getDialog().findViewById(R.id.webView)).getLastLoadedUrl());
        form.getDialog().findViewById(R.id.button_bottom_web).performClick();
        Ui.idle();
        assertFalse(aam().isLoggedIn());
        assertEquals(app.getString(R.string.nav_LoginRegister), SignInTest.drawerName(main));
        // -1 marks no active account; the default 0 makes the check fail if the key were removed
        // rather than set.
        assertEquals(-1, app.getSharedPreferences("boojData", Context.MODE_PRIVATE).getInt("active_account", 0));
        // Logging out keeps the cached row, so the first name is still readable by id.
        assertEquals("Logan", cachedRow(id)[0]);
    }

    @Test
    public void startRefreshesTheAccountFromTheBackend() throws Exception {
        signedIn("Rhea");
        int id = aam().getAccountIntId();
        synchronized (TestApp.backend.store()) {
            // Changes only the backend record, so the cached row and the in-memory account still
            // say Rhea until a refresh runs.
            stored(id).firstName = "Renamed";
        }
        MainActivity again = SignInTest.restart();
        Intent refresh;
        // Drains started services until the AccountUpdateService intent, since other services may
        // have been started before it.
        do refresh = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!refresh.getComponent().getClassName().equals(AccountUpdateService.class.getName()));
        assertEquals(id, refresh.getIntExtra("id", -1));
        // Robolectric does not run a started service on its own, so the test creates it and
        // delivers the start command itself.
        Robolectric.buildService(AccountUpdateService.class, refresh).create().startCommand(0, 1);
        Ui.waitUntil("refresh", () -> "Renamed".equals(aam().getAccount().first_name));
        assertEquals("Renamed", cachedRow(id)[0]);
        // The drawer shows first and last name; "Test" is the last name SignInTest.newUser gives
        // the user.
        assertEquals("Renamed Test", SignInTest.drawerName(again));
    }

    @Test
    public void preferredAgentSetAndRemovedFromAgentDetails() throws Exception {
        MainActivity main = signedIn("Paula");
        int id = aam().getAccountIntId();
        // Only id and rebrand are set: 103 is what the backend must store, rebrand what the cached
        // column must contain.
        Broker priya = new Gson().fromJson("{\"id\":103,\"rebrand\":\"priyashah\"}", Broker.class);
        BrokerDetailsFragment.newInstance(priya, 0).show(main.getSupportFragmentManager(), "f_agentdetails");
        Ui.idle();
        TextView toggle = ((BrokerDetailsFragment) main.getSupportFragmentManager().findFragmentByTag("f_agentdetails"))
                .getDialog().findViewById(R.id.tv_BrokerPreferred);
        // The toggle is enabled only once the details screen has its answer, so clicking earlier
        // would do nothing.
        Ui.waitUntil("agent details", toggle::isEnabled);
        assertEquals(app.getString(R.string.make_agent_text), toggle.getText().toString());

        toggle.performClick();
        // The agent observable turning non-null marks the set as done in the app; the backend and
        // cache are checked after it.
        Ui.waitUntil("set", () -> aam().getAgentObservable().get() != null);
        assertEquals(Integer.valueOf(103), stored(id).preferredRealtor);
        assertTrue(cachedRow(id)[1].contains("priyashah"));
        assertEquals(app.getString(R.string.remove_agent_text), toggle.getText().toString());

        toggle.performClick();
        Ui.waitUntil("removed", () -> aam().getAgentObservable().get() == null);
        assertNull(stored(id).preferredRealtor);
        // Removing clears both the backend field and the cached preferred_agent column to null.
        assertNull(cachedRow(id)[1]);
        assertEquals(app.getString(R.string.make_agent_text), toggle.getText().toString());
    }
}
