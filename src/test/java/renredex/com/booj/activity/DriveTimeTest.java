/*
 * Robolectric tests cover drive-time search for a signed-in user's saved places. johnsMap saves
 * three places for John through the app's account web interface, skipping any name already in the
 * backend store, then starts the main screen and signs in. One test picks a place in the
 * autocomplete screen. It checks that the map draws one drive-time polygon and that every listing
 * found lies inside it. The other test opens a listing's details and reads the drive-time block.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import backend.Store;
import places.MyPlace;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.fragment.propertyDetails.DetDriveTimeFragment;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.map.MapMarkerItem;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.search.SearchHandler;

import static renredex.com.booj.activity.BrokersTest.text;

@RunWith(RobolectricTestRunner.class)
public class DriveTimeTest {

    @Test
    public void pickingAPlaceInAutocompleteSearchesInsideItsDriveTime() throws IOException {
        MainActivity main = johnsMap();
        main.findViewById(R.id.search_tv).performClick();
        // The search field starts autocomplete for a result, and this same intent is used below to
        // deliver that result.
        Intent start = shadowOf(main).getNextStartedActivityForResult().intent;
        AutocompleteActivity auto = Robolectric.buildActivity(AutocompleteActivity.class, start).setup().get();
        RecyclerView rows = auto.findViewById(R.id.recycler_view);
        Ui.waitUntil("places", () -> text(rows).contains("Park|"));
        // only places with drive times are offered
        assertFalse(text(rows).contains("Cabin|"));
        // Rows are matched by their first text, and the Gym row is clicked.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i)).startsWith("Gym|")) rows.getChildAt(i).performClick();
        // Hands autocomplete's result intent back to the main screen, as if autocomplete had just
        // returned.
        shadowOf(main).receiveResult(start, Activity.RESULT_OK, shadowOf(auto).getResultIntent());

        GoogleMap map = main.getGoogleMap();
        Ui.waitUntil("drive-time area", () -> map.getPolygons().size() == 1);
        List<LatLng> area = map.getPolygons().get(0).getPoints();
        // The Gym's own coordinates, from johnsMap, lie inside its drive-time area.
        assertTrue(PolyUtil.containsLocation(new LatLng(39.764, -105.011), area, false));
        // Waits until the search has listings and listing 5036 is not among them.
        Ui.waitUntil("search", () -> SearchHandler.getInstance().getSizeOfListings() > 0 && !SearchHandler.getInstance().hasListing(5036));
        // Every listing the search kept must lie inside the polygon, and a failure names the
        // listing's position.
        for (ClientListing listing : SearchHandler.getInstance().getListingsMap().values())
            assertTrue(listing.getPosition().toString(), PolyUtil.containsLocation(listing.getPosition(), area, false));
    }

    @Test
    public void listingDetailsShowTheDriveTimeToEachPlaceWithDriveTimes() throws IOException {
        MainActivity main = johnsMap();
        // Simulates a tap on listing 5003's map marker, which opens the callout tagged df_callout.
        main.clusterItemClick(new MapMarkerItem(SearchHandler.getInstance().getListing(5003)));
        Ui.idle();
        BottomFragmentCallout callout = (BottomFragmentCallout) main.getSupportFragmentManager().findFragmentByTag("df_callout");
        // Tapping the card opens the full details, which hold the drive-time block.
        callout.propertyFragment.getView().findViewById(R.id.cardview).performClick();
        // "..." is shown while the times load, so the test waits until it is gone.
        Ui.waitUntil("drive times", () -> !driveTimes(callout).isEmpty() && !driveTimes(callout).contains("..."));
        String shown = driveTimes(callout);
        // Each entry reads as name|time and days|minutes|; Gym is 3m away and Park 13m.
        assertTrue(shown, shown.contains("Gym|9:00 AM, Weekdays|3m|") && shown.contains("Park|9:00 AM, Weekdays|13m|"));
        // Cabin has no drive time, so it is left out, and the empty-state message does not appear
        // either.
        assertFalse(shown, shown.contains("Cabin") || shown.contains("You have no places saved"));
    }

    /** The drive-time block's texts, or "" until it is shown. */
    static String driveTimes(BottomFragmentCallout callout) {
        // The drive-time fragment sits two levels down: inside details_container, which sits
        // inside the callout's property fragment.
        Fragment container = callout.propertyFragment.getChildFragmentManager().findFragmentByTag("details_container");
        if (container != null)
            for (Fragment f : container.getChildFragmentManager().getFragments())
                if (f instanceof DetDriveTimeFragment && f.getView() != null) return text(f.getView());
        return "";
    }

    /** John, signed in, with two places that have drive times and one without (made once). */
    static MainActivity johnsMap() throws IOException {
        // Gym and Park have drive time on, with 15 and 30 minutes; Cabin has it off.
        place("Gym", 39.764, -105.011, true, 15);
        place("Park", 39.719, -104.95, true, 30);
        place("Cabin", 39.7475, -104.9408, false, 15);
        MainActivity main = Ui.startMain();
        Ui.signIn(main, "john@example.com", "secret2");
        return main;
    }

    static void place(String name, double lat, double lng, boolean driveTime, int minutes) throws IOException {
        Store.Account john = TestApp.backend.store().accountByEmail("john@example.com");
        synchronized (TestApp.backend.store()) {
            // Returns early when a place with this name already exists, so a second call adds no
            // duplicate.
            for (Store.Place p : john.places.values()) if (p.description.equals(name)) return;
        }
        MyPlace place = new MyPlace();
        place.description = name;
        place.address = name + " Rd, Denver, CO";
        place.latitude = lat;
        place.longitude = lng;
        place.setDrivetimeEnabled(driveTime);
        place.duration = minutes;
        // Saves the place through the app's own Retrofit interface, calling it synchronously with
        // execute.
        Gen.getRetrofit().create(AccountWebInterface.class)
                .createEditPlace(RuntimeEnvironment.getApplication().getString(R.string.client_rest_key), john.id, place.getValuesAsMap()).execute();
    }
}
