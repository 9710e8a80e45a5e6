/*
 * Drives the saved-places screen under Robolectric, with the geocoder replaced so that only two
 * typed addresses resolve. Each test signs in, opens the screen from the drawer and waits for the
 * list to fill. The save helper then opens the place dialog or reuses the open one, types into it
 * and presses its check action. After changes, the tests compare the place names held by the
 * backend store (read under its lock), the account database and the map markers.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;

import backend.Store;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.AccountDbHelper;

import static renredex.com.booj.activity.BrokersTest.text;

/**
 * The geocoder shadow applies to every test in the class, so no address lookup here leaves the
 * process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyPlacesTest.KnownAddresses.class)
public class MyPlacesTest {

    /** On tablets the list sits beside a map with a flag per place. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void placesListAndMapAddEditAndDeleteSeveral() {
        MainActivity main = Ui.startMain();
        Ui.signIn(main, "jane@example.com", "secret1");
        MyPlacesActivity places = Ui.open(Ui.drawer(main, R.id.nav_myplaces), MyPlacesActivity.class);
        RecyclerView list = places.findViewById(R.id.recyclerView);
        // More than one child means the list holds real rows besides the first one, which save
        // clicks to open an empty dialog for a new place.
        Ui.waitUntil("places", () -> list.getChildCount() > 1);
        assertTrue(text(list), text(list).contains("Work|1600 Wynkoop St, Denver, CO 80202|"));
        // The shared helper turns the fragment's asynchronous map callback into a map object whose
        // markers can be read as flags.
        GoogleMap map = BrokerageTest.map(((SupportMapFragment) places.getSupportFragmentManager().findFragmentById(R.id.mapFragment))::getMapAsync);
        Ui.waitUntil("flags", () -> flags(map).contains("Work"));

        // The list shows the shadow's address line "3300 Tejon St, Denver, CO, USA" without its
        // country part.
        save(places, list.getChildAt(0), "Gym", "3300 Tejon St");
        Ui.waitUntil("gym", () -> text(list).contains("Gym|3300 Tejon St, Denver, CO|"));
        save(places, list.getChildAt(0), "Park", "250 Steele St");
        Ui.waitUntil("park", () -> text(list).contains("Park|250 Steele St, Denver, CO|"));
        assertTrue(flags(map).containsAll(Arrays.asList("Gym", "Park")));

        shadowOf(places).clickMenuItem(R.id.action_edit);
        Ui.idle();
        // Rows are found by name in edit mode, where each row exposes its own edit control.
        row(list, "Gym").findViewById(R.id.tv_EditPlace).performClick();
        Ui.idle();
        // One press of the duration button before saving leads to the stored duration of 30
        // checked below.
        dialog(places).findViewById(R.id.btn_Duration).performClick();
        // A null row reuses the dialog already open, and a null address keeps the loaded address,
        // so only the name changes.
        save(places, null, "Gym and pool", null);
        Ui.waitUntil("edited", () -> text(list).contains("Gym and pool|"));
        Store.Place gym = place("Gym and pool");
        assertEquals(30, gym.duration);
        assertEquals("3300 Tejon St, Denver, CO", gym.address);
        // The latitude is the shadow's "39.764" parsed to a double, which shows the stored place
        // kept its geocoded position through the rename.
        assertEquals(39.764, gym.latitude, 1e-6);

        shadowOf(places).clickMenuItem(R.id.action_edit);
        Ui.idle();
        row(list, "Gym and pool").findViewById(R.id.iv_Check).performClick();
        row(list, "Park").findViewById(R.id.iv_Check).performClick();
        places.findViewById(R.id.fab).performClick();
        Ui.idle();
        // The confirmation is held by the child fragment manager of the places fragment, not by
        // the activity's manager.
        Fragment prompt = places.getSupportFragmentManager().findFragmentByTag("f_myplaces").getChildFragmentManager().findFragmentByTag("df_prompt");
        // Taking the root view of the ok button gives the whole dialog tree, so its text can be
        // searched.
        View sheet = ((DialogFragment) prompt).getDialog().findViewById(R.id.btn_ok).getRootView();
        assertTrue(text(sheet), text(sheet).contains("Remove 2 places?"));
        sheet.findViewById(R.id.btn_ok).performClick();
        // Waits until both places are gone from the backend and the list, since the delete
        // finishes asynchronously.
        Ui.waitUntil("deleted", () -> place("Park") == null && place("Gym and pool") == null && !text(list).contains("Park"));
        assertFalse(flags(map).contains("Park"));
        // the backend, the account database and the map agree
        Set<String> kept;
        // The store is read under the same lock that place() takes.
        synchronized (TestApp.backend.store()) {
            kept = names(TestApp.backend.store().account(1001).places.values(), p -> p.description);
        }
        assertEquals(kept, flags(map));
        assertEquals(kept, names(AccountDbHelper.getInstance(places).getMyPlaces(false, 1001).values(), p -> p.description));
    }

    @Test
    public void aPlaceNeedsANameAndAnAddressThatIsFound() {
        MainActivity main = Ui.startMain();
        Ui.signIn(main, "jane@example.com", "secret1");
        MyPlacesActivity places = Ui.open(Ui.drawer(main, R.id.nav_myplaces), MyPlacesActivity.class);
        RecyclerView list = places.findViewById(R.id.recyclerView);
        Ui.waitUntil("places", () -> list.getChildCount() > 1);
        // An empty address is refused and the dialog stays open, so the later calls pass a null
        // row to reuse it.
        save(places, list.getChildAt(0), "Cabin", "");
        assertEquals("Please enter an address", error(places, R.id.til_PlaceAddress));
        // The shadow returns an empty list for any address it does not know, which the screen
        // reports as not found.
        save(places, null, "Cabin", "1 Nowhere Rd");
        assertEquals("Address not found", error(places, R.id.til_PlaceAddress));
        // The lowercase "work" collides with the existing "Work", so the duplicate-name check
        // ignores letter case.
        save(places, null, "work", "3300 Tejon St");
        assertEquals("You already have a place with this name", error(places, R.id.til_place_name));
        save(places, null, "", "3300 Tejon St");
        assertEquals("Please enter a name", error(places, R.id.til_place_name));
        // None of the refused saves created the place in the backend.
        assertNull(place("Cabin"));
    }

    /**
     * Returns the error shown under the given field of the open place dialog, or null when there
     * is none.
     */
    static CharSequence error(MyPlacesActivity places, int field) {
        return ((TextInputLayout) dialog(places).findViewById(field)).getError();
    }

    /** Opens the place dialog from the given row (or uses the open one), types and saves. */
    static void save(MyPlacesActivity places, View row, String name, String address) {
        if (row != null) {
            row.performClick();
            Ui.idle();
        }
        // Whether it came from a click or was already open, the dialog is found by its fragment
        // tag.
        View form = dialog(places);
        ((EditText) form.findViewById(R.id.et_place_name)).setText(name);
        if (address != null) ((EditText) form.findViewById(R.id.et_place_address)).setText(address);
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_check, 0);
        // Idling lets the save and the screen's updates run before the caller checks them.
        Ui.idle();
    }

    static Set<String> flags(GoogleMap map) {
        // Duplicate marker titles collapse into one entry.
        return names(map.getMarkers(), Marker::getTitle);
    }

    /**
     * Collects the distinct names, so the equality checks in the tests compare sets of names, not
     * counts of places.
     */
    static <T> Set<String> names(Collection<T> places, Function<T, String> name) {
        Set<String> names = new HashSet<>();
        for (T p : places) names.add(name.apply(p));
        return names;
    }

    /** Jane's place of that name in the backend. */
    static Store.Place place(String name) {
        synchronized (TestApp.backend.store()) {
            // Returns the first place whose description matches exactly, or null when none
            // matches.
            for (Store.Place p : TestApp.backend.store().account(1001).places.values()) if (name.equals(p.description)) return p;
        }
        return null;
    }

    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i)).startsWith(name + "|")) return list.getChildAt(i);
        // Fails with the whole list text, so a missing row is easy to diagnose.
        throw new AssertionError(name + " not in " + text(list));
    }

    static View dialog(MyPlacesActivity places) {
        // Fails with a NullPointerException when no dialog with that tag is showing.
        return ((DialogFragment) places.getSupportFragmentManager().findFragmentByTag("d_editplace")).getView();
    }

    /** Android's geocoder for the addresses the tests type; others are not found. */
    @Implements(Geocoder.class)
    public static class KnownAddresses {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            for (String[] known : new String[][]{{"3300 Tejon St", "39.764", "-105.011"}, {"250 Steele St", "39.719", "-104.95"}}) {
                if (name.equals(known[0])) {
                    Address a = new Address(Locale.US);
                    // The address line adds city, state and country to the typed street, which the
                    // app then stores in shortened form.
                    a.setAddressLine(0, known[0] + ", Denver, CO, USA");
                    a.setLatitude(Double.parseDouble(known[1]));
                    a.setLongitude(Double.parseDouble(known[2]));
                    found.add(a);
                }
            }
            return found;
        }
    }
}
