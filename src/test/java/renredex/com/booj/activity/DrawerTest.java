/*
 * Robolectric tests check the main screen's navigation drawer and its bottom navigation. Each test
 * gets a fresh main screen from the @Before method. pick opens a drawer item through Ui.drawer and
 * returns the started intent, or null when none was started. Signed out, the items that need an
 * account show the sign-in dialog. After signing in, those items open their screens.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import renredex.com.booj.R;
import renredex.com.booj.Ui;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.fragment.ClientListingsFragment;

/** J47: the drawer's items and the phone's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private MainActivity main;

    @Before
    public void start() {
        main = Ui.startMain();
    }

    @Test
    public void everyItemOpensItsScreenAndLockedOnesAskToSignInFirst() {
        assertEquals(BrokerageActivity.class.getName(), pick(R.id.nav_about).getComponent().getClassName());
        // The default of true makes this fail if the Offices item leaves out the companyBio extra.
        assertFalse(pick(R.id.nav_Offices).getBooleanExtra("companyBio", true));
        assertEquals(BrokersActivity.class.getName(), pick(R.id.nav_agents).getComponent().getClassName());
        // Nothing has been viewed yet, so this item starts no screen and shows the toast checked
        // next.
        assertNull(pick(R.id.nav_recentlyviewed));
        assertEquals("No recently viewed properties", ShadowToast.getTextOfLatestToast());
        assertFalse(main.binding.navView.getMenu().findItem(R.id.nav_help).isVisible());
        // The order of the locked items matches the screens array below, where index 0 is the
        // login item.
        int[] locked = {R.id.nav_login, R.id.nav_favoriteproperties, R.id.nav_savedsearches, R.id.nav_myplaces,
                R.id.nav_notifications, R.id.nav_dismissed};
        for (int item : locked) {
            assertNull(pick(item));
            ((DialogFragment) fm().findFragmentByTag(SignInDialog.TAG)).dismiss();
            Ui.idle();
        }
        // closing the drawer without a pick opens nothing, not the last locked item again
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        main.binding.drawerLayout.closeDrawer(GravityCompat.START);
        slideShut(main.binding.drawerLayout);
        // No sign-in dialog comes back after the drawer closes.
        assertNull(fm().findFragmentByTag(SignInDialog.TAG));

        Ui.signIn(main, "john@example.com", "secret2");
        // Index 0 stands for the login item, and the loop skips it by starting at 1.
        Class<?>[] screens = {null, FavoriteListingsActivity.class, SavedSearchesActivity.class, MyPlacesActivity.class,
                NotificationsActivity.class, PropertiesListActivity.class};
        for (int i = 1; i < screens.length; i++) {
            assertEquals(screens[i].getName(), pick(locked[i]).getComponent().getClassName());
        }
        // Signed in, the login item starts no activity and instead shows a web view dialog.
        assertNull(pick(R.id.nav_login));
        assertNotNull(fm().findFragmentByTag("d_webview"));
    }

    @Test
    public void bottomNavigationSwitchesBetweenMapAndList() {
        main.findViewById(R.id.action_list).performClick();
        Ui.idle();
        // The list action adds a ClientListingsFragment tagged "list".
        assertTrue(fm().findFragmentByTag("list") instanceof ClientListingsFragment);
        main.findViewById(R.id.action_map).performClick();
        Ui.idle();
        // Switching back to the map removes the list fragment.
        assertNull(fm().findFragmentByTag("list"));
    }

    private FragmentManager fm() {
        return main.getSupportFragmentManager();
    }

    private Intent pick(int item) {
        return Ui.drawer(main, item);
    }


    /** The drawer slides shut in computeScroll, which Robolectric doesn't draw. */
    private static void slideShut(DrawerLayout drawer) {
        // Calls computeScroll on each poll to move the slide forward until the drawer reports that
        // it is closed, then idles so the close callbacks run.
        Ui.waitUntil("drawer closed", () -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        Ui.idle();
    }
}
