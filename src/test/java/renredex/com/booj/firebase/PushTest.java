/*
 * Robolectric tests of push messages: the app's MessagingService turns a data bundle into a
 * notification, and tapping that notification opens a listing's details, a list of listings or
 * just the app. push builds a RemoteMessage from key/value pairs, calls onMessageReceived directly
 * and reads back the notification posted under one fixed id, so each message replaces the one
 * before. open fires the notification's PendingIntent, takes the intent it started and hands it to
 * the running MainActivity through onNewIntent. The other tests cover registering the push token
 * with the backend and a grouped message naming several listings.
 */
package renredex.com.booj.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import notification.MultiNotification;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.activity.MultiPushTestActivity;
import renredex.com.booj.activity.PropertiesListActivity;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Hands a message to the app's messaging service and returns the notification it posted. */
    private static Notification push(String... keyValues) {
        Bundle b = new Bundle();
        // Arguments alternate key and value; an odd count would index past the end and throw.
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(b));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every message in these tests is posted under this same notification id, so the latest
        // one is returned.
        return shadowOf(nm).getNotification(6969);
    }

    /** Taps the notification: its intent comes back to the running MainActivity (singleTop). */
    private static void open(MainActivity main, Notification n) throws Exception {
        // Clearing first makes sure the next started activity read below is the one this
        // notification launched.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        n.contentIntent.send();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passing the intent to onNewIntent mimics a singleTop activity receiving it while it is
        // already running.
        main.onNewIntent(intent);
        Ui.idle();
    }

    /**
     * Searches the view tree depth-first for any TextView whose text contains the given text.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void listingMessagesOpenTheListingOrTheList() throws Exception {
        MainActivity main = Ui.startMain();
        // This first message carries its title and body under gcm.notification keys and is never
        // opened; only its replacement is.
        push("type", "property_detail", "values", "[\"5003\"]", "gcm.notification.title", "Price cut", "gcm.notification.body", "625 Wazee St");
        // a data-only message has its title and body among the data
        assertEquals("Price cut", push("type", "property_detail", "values", "[\"5003\"]", "title", "Price cut", "body", "625 Wazee St").extras.getString(Notification.EXTRA_TITLE));
        // a second message replaces the first; its notification opens what it names
        Notification n = push("type", "property_detail", "values", "[\"5001\",\"5004\"]", "gcm.notification.title", "2 new listings", "gcm.notification.body", "Near you");
        assertEquals("2 new listings", n.extras.getString(Notification.EXTRA_TITLE));
        // With two ids in values, the tap opens the list of listings instead of a single listing.
        open(main, n);
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PropertiesListActivity.class.getName(), list.getComponent().getClassName());
        // Compared as sets, so the order of the ids in the extra does not matter.
        assertEquals(new HashSet<>(Arrays.asList(5001, 5004)), new HashSet<>(list.getIntegerArrayListExtra("listing_ids")));
        PropertiesListActivity listed = Robolectric.buildActivity(PropertiesListActivity.class, list).setup().get();
        // The map and its markers load asynchronously, so the test waits until both named listings
        // have a pin.
        Ui.waitUntil("pins", () -> listed.gMap != null && listed.gMap.getMarkers().size() == 2);
        assertEquals("listings a message names are not recently viewed", 0, AccountDbHelper.getInstance(main).getNumberOfRecents());

        open(main, push("type", "property_detail", "values", "[\"5003\"]", "gcm.notification.title", "Price cut", "gcm.notification.body", "625 Wazee St"));
        DialogFragment callout = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_callout");
        // A single id opens that listing's callout over the main screen; its content loads
        // asynchronously, so the test polls the dialog's views for the street text.
        Ui.waitUntil("listing 5003", () -> shows(callout.getDialog().getWindow().getDecorView(), "Wazee St"));
    }

    /** A plain message, and a listing message naming no listing, only bring the app forward. */
    @Test
    public void plainAndEmptyMessagesOnlyOpenTheApp() throws Exception {
        MainActivity main = Ui.startMain();
        Notification plain = push("title", "Open house", "body", "This weekend");
        assertEquals("Open house", plain.extras.getString(Notification.EXTRA_TITLE));
        open(main, plain);
        // An empty id array makes a listing message behave like a plain one.
        Notification empty = push("type", "property_detail", "values", "[]", "gcm.notification.title", "Nothing new");
        assertEquals("Nothing new", empty.extras.getString(Notification.EXTRA_TITLE));
        open(main, empty);
        // Neither tap opens a callout or starts another activity.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("df_callout"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tokenIsRegisteredThenLinkedAtSignIn() {
        MainActivity main = Ui.startMain();
        String token = FirebaseInstanceId.getInstance().getToken();
        // This is the store's own map, so each poll reads it inside the store lock.
        Map<String, Integer> tokens = TestApp.backend.store().pushTokens();
        Robolectric.setupService(IDService.class).onTokenRefresh();
        // Before sign-in the token is registered with no account, kept as a null value; after
        // sign-in the same entry must hold the account id 1002.
        Ui.waitUntil("token", () -> { synchronized (TestApp.backend.store()) { return tokens.containsKey(token) && tokens.get(token) == null; } });
        Ui.signIn(main, "john@example.com", "secret2");
        Ui.waitUntil("token linked", () -> { synchronized (TestApp.backend.store()) { return Integer.valueOf(1002).equals(tokens.get(token)); } });
    }

    @Test
    public void multiListingMessageShowsItsListings() {
        MainActivity main = Ui.startMain();
        // LinkedTreeMap keeps insertion order, so the groups reach the screen in the order they
        // are put here.
        LinkedTreeMap<String, String> groups = new LinkedTreeMap<>();
        groups.put("Newly Listed", "5001,5002");
        groups.put("Recently Reduced", "5003");
        groups.put("Just Sold", "5004");
        // The MultiNotification goes into the intent directly, bypassing the messaging service;
        // each group maps a heading to comma-separated listing ids, four ids in all, the same ones
        // named in the query string.
        Intent intent = new Intent(main, MainActivity.class).putExtra("multi_notification",
                new MultiNotification(groups, 4, "CompanyPropertyId=5001,5002,5003,5004", 7));
        main.onNewIntent(intent);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The main activity forwards this intent by starting MultiPushTestActivity, which the test
        // then builds itself.
        assertEquals(MultiPushTestActivity.class.getName(), next.getComponent().getClassName());
        MultiPushTestActivity screen = Robolectric.buildActivity(MultiPushTestActivity.class, next).setup().get();
        // Waits until both a group heading and a listing row loaded from the backend appear in the
        // list.
        Ui.waitUntil("listings", () -> shows(screen.findViewById(R.id.recyclerView), "Newly Listed")
                && shows(screen.findViewById(R.id.recyclerView), "1196 Market St"));
    }
}
