/*
 * Robolectric tests cover the brokerage screen in both of its modes, the company "about" bio and
 * the office list, each opened from the main screen's drawer. Before opening the screen, the
 * office test grants location permissions, sets a last known GPS location and registers a maps
 * package. It then walks through the list, the map with one marker per office, the office details
 * with a directions link, and the contact form, whose lead reaches the test backend. The helpers
 * here wait for Google Maps to deliver its map asynchronously and for the details fragment to
 * attach. The text and lead helpers come from BrokersTest.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ViewFlipper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import renredex.com.booj.R;
import renredex.com.booj.Ui;

import static renredex.com.booj.activity.BrokersTest.text;

@RunWith(RobolectricTestRunner.class)
public class BrokerageTest {

    @Test
    public void aboutShowsCompanyBio() {
        BrokerageActivity about = Ui.open(Ui.drawer(Ui.startMain(), R.id.nav_about), BrokerageActivity.class);
        // details renders the visible texts joined by "|", so the assertion matches an exact run
        // of labels in screen order.
        String shown = text(details(about));
        // The message argument prints the whole rendered text when the check fails.
        assertTrue(shown, shown.contains("Bellator Realty|Brokerage|Office|(303) 555-0100|") && shown.contains("three offices"));
        // The company bio has no directions link, unlike an office's details.
        assertFalse(shown, shown.contains("Get directions"));
    }

    @Test
    public void officesShowListMapDetailsDirectionsAndContactForm() {
        Application app = RuntimeEnvironment.getApplication();
        // This fixed position becomes the saddr start point of the directions URL checked below.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.755);
        here.setLongitude(-105.0);
        // Location permission is granted before the screen opens, together with the last known
        // location on the next line.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);

        BrokerageActivity offices = Ui.open(Ui.drawer(Ui.startMain(), R.id.nav_Offices), BrokerageActivity.class);
        Fragment listFragment = offices.getSupportFragmentManager().findFragmentByTag("f_brokerlist");
        RecyclerView list = listFragment.getView().findViewById(R.id.lv_master);
        // Offices arrive from the backend asynchronously, and the extra idle lets their rows bind
        // before they are read.
        Ui.waitUntil("offices", () -> list.getAdapter().getItemCount() > 0);
        Ui.idle();
        assertEquals("Bellator Realty Downtown|Bellator Realty Cherry Creek|Bellator Realty Highlands|", text(list));

        // the map: one flag per office; an info window opens that office
        ((Toolbar) listFragment.getView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_list).getActionView().performClick();
        assertEquals(1, ((ViewFlipper) listFragment.getView().findViewById(R.id.viewFlipper)).getDisplayedChild());
        // The method reference adapts the SupportMapFragment's getMapAsync to MapSource.
        GoogleMap map = map(((SupportMapFragment) listFragment.getChildFragmentManager().findFragmentById(R.id.map))::getMapAsync);
        Ui.waitUntil("flags", () -> map.getMarkers().size() == 3);
        // The third marker leads to the Highlands details asserted below.
        Marker highlands = map.getMarkers().get(2);
        map.performMarkerClick(highlands);
        // The marker click shows the info window, and tapping that window opens the office's
        // details.
        map.performInfoWindowClick(highlands);
        assertTrue(text(details(offices)).contains("Bellator Realty Highlands|Office|(303) 555-0130|"));
        // Back pops the details so the list is on screen again for the next row click.
        offices.onBackPressed();
        Ui.idle();

        // Row 1 is the second office, Cherry Creek.
        list.getChildAt(1).performClick();
        View details = details(offices);
        assertTrue(text(details), text(details).contains("Bellator Realty Cherry Creek|Office|(303) 555-0120|Fax|(303) 555-0121|"));
        GoogleMap branch = map(((MapView) details.findViewById(R.id.mapView))::getMapAsync);
        // The details view's own MapView holds a single marker titled with the office name.
        assertEquals("Bellator Realty Cherry Creek", branch.getMarkers().get(0).getTitle());
        details.findViewById(R.id.tv_GetDirections).performClick();
        // saddr is the location set above, and daddr is the office's coordinates.
        assertEquals("https://maps.google.com/maps?saddr=39.755,-105.0&daddr=39.719,-104.95",
                shadowOf(offices).getNextStartedActivity().getDataString());

        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_contact, 0);
        Ui.idle();
        BrokersTest.sendContact(offices, "olga@example.com");
        // The lead reaches the backend store asynchronously, so the test polls for it.
        Ui.waitUntil("lead", () -> BrokersTest.lead("olga@example.com") != null);
        Map<String, String> lead = BrokersTest.lead("olga@example.com");
        assertEquals("generic", lead.get("form_type"));
        // A contact from an office page is a generic form named after the office and has no lead
        // realtor, unlike a contact from an agent page.
        assertEquals("Contact Us - Bellator Realty Cherry Creek", lead.get("lc_custom_form_name"));
        assertNull(lead.get("lead_realtor"));
    }

    /**
     * One shape for the getMapAsync of both SupportMapFragment and MapView, so map() can take
     * either one as a method reference.
     */
    interface MapSource {
        void getMapAsync(com.google.android.gms.maps.OnMapReadyCallback callback);
    }

    static GoogleMap map(MapSource source) {
        // A one-element array lets the lambda hand the map out, because a lambda may capture only
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        source.getMapAsync(m -> map[0] = m);
        Ui.waitUntil("map", () -> map[0] != null);
        return map[0];
    }

    /** The office or company details on top. */
    static View details(BrokerageActivity activity) {
        // Waits for the fragment to attach, then idles so its view is built before it is fetched
        // again by tag and returned.
        Ui.waitUntil("details", () -> activity.getSupportFragmentManager().findFragmentByTag("f_brokeragedetails") != null);
        Ui.idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f_brokeragedetails").getView();
    }
}
