/*
 * Tests the agent dashboard's customer list, built from leads added to the backend store for
 * realtor 101 before signing in. The first test checks the default order by first name, a
 * case-insensitive filter, re-sorting by last name through the sort dialog, and a dashboard
 * destroyed before its answer arrives; the second checks that an account that is no agent sees an
 * empty list and that recreating the activity keeps a single list fragment. Rows are read with
 * BrokersTest.text, which joins section letters and names with bars.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.fragment.AgentCustomerListFragment;

import static renredex.com.booj.activity.BrokersTest.text;

@RunWith(RobolectricTestRunner.class)
public class AgentDashboardTest {

    @Test
    public void dashboardListsTheSignedInAgentsCustomersToFilterAndSort() {
        // contact-form leads for agent 101, whose realtor account alice is
        lead("Nora", "Zyllow");
        // Every name contains "zyll" in some case, so the single query below is expected to match
        // all three.
        lead("Abe", "Zyllwood");
        lead("Mia", "Quzyll");
        Ui.signIn(Ui.startMain(), "alice@bellator.example", "agent1");
        // nothing in the app starts the dashboard: the host does
        AgentDashboardActivity dashboard = Robolectric.buildActivity(AgentDashboardActivity.class).setup().get();
        AgentCustomerListFragment customers = (AgentCustomerListFragment) dashboard.getSupportFragmentManager().findFragmentByTag("agentcustomerlist");
        RecyclerView list = dashboard.findViewById(R.id.customer_list_rv);
        // Waits for the adapter to be attached and hold at least the three leads; idle then lets
        // the rows bind before they are read.
        Ui.waitUntil("customers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        Ui.idle();
        String all = text(list);
        // Expected order Abe, Mia, Nora, i.e. by first name, not the insertion order Nora, Abe,
        // Mia.
        assertTrue(all, all.indexOf("Abe Zyllwood") < all.indexOf("Mia Quzyll") && all.indexOf("Mia Quzyll") < all.indexOf("Nora Zyllow"));

        Toolbar bar = customers.getView().findViewById(R.id.toolbar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.action_search).getActionView();
        search.setIconified(false);
        search.setQuery("ZYLL", false);
        Ui.idle();
        // "ZYLL" matches Zyllow, Zyllwood and Quzyll regardless of case; each name follows its
        // first-name section letter.
        assertEquals("A|Abe Zyllwood|M|Mia Quzyll|N|Nora Zyllow|", text(list));

        bar.getMenu().performIdentifierAction(R.id.action_sort, 0);
        Ui.idle();
        DialogFragment sort = (DialogFragment) customers.getChildFragmentManager().findFragmentByTag("sortAgentCustomersDialog");
        ViewGroup options = (ViewGroup) sort.getDialog().findViewById(R.id.customer_sort_container).getParent();
        // Index 2 of the options' parent is taken as the last-name option, so this depends on the
        // dialog layout's child order.
        options.getChildAt(2).performClick(); // "Last Name"
        Ui.idle();
        // By last name: Quzyll under Q, then Zyllow before Zyllwood under Z, each shown as last,
        // first.
        assertEquals("Q|Quzyll, Mia|Z|Zyllow, Nora|Zyllwood, Abe|", text(list));

        // left before the list came: its answer finds no screen
        synchronized (TestApp.backend.store()) {
            // The whole setup-to-destroy runs while the test holds the store's lock, the same lock
            // the tests take around store access.
            Robolectric.buildActivity(AgentDashboardActivity.class).setup().pause().stop().destroy();
        }
        // settle waits until no request is running and the main looper is idle, so the late answer
        // runs within this test.
        Ui.settle();
    }

    @Test
    public void dashboardOfAnAccountThatIsNoAgentIsEmpty() {
        // agent 101 has customers, but the list is the signed-in account's
        lead("Olive", "Ng");
        // john's account is no realtor, unlike alice's in the first test.
        Ui.signIn(Ui.startMain(), "john@example.com", "secret2");
        ActivityController<AgentDashboardActivity> turned = Robolectric.buildActivity(AgentDashboardActivity.class).setup();
        RecyclerView first = turned.get().findViewById(R.id.customer_list_rv);
        Ui.waitUntil("customers", () -> first.getAdapter() != null);
        // recreate rebuilds the activity as a configuration change would; the next assertion
        // checks that the restored fragment is not joined by a second one.
        AgentDashboardActivity dashboard = turned.recreate().get();
        assertEquals("one list after turning", 1, dashboard.getSupportFragmentManager().getFragments().size());
        RecyclerView list = dashboard.findViewById(R.id.customer_list_rv);
        Ui.waitUntil("customers", () -> list.getAdapter() != null);
        // 0 although agent 101 has Olive's lead, since the list belongs to john's account.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static void lead(String first, String last) {
        Map<String, String> lead = new LinkedHashMap<>();
        lead.put("first_name", first);
        lead.put("last_name", last);
        lead.put("email_confirm", first.toLowerCase() + "@example.com");
        lead.put("lead_realtor", "101");
        synchronized (TestApp.backend.store()) {
            TestApp.backend.store().leads().add(lead);
        }
    }
}
