/*
 * Robolectric tests for searching listings on the main map. They cover camera-driven searches, pin
 * and cluster taps, filters and sort, drawn polygons, the location lock, boundaries picked in
 * autocomplete, place layers, saving a search, and the criteria map a SearchObject builds. Most
 * tests start MainActivity and call `settle`, which waits until `SEARCH_STATE` returns to 0 and
 * both the map's markers and the cluster manager's items equal the sorted listing ids. They then
 * act and settle again. Helpers reach the cluster manager by reflection on the private
 * `mClusterManager` field and use its renderer to tell cluster markers from single pins.
 * Activities started for a result are built by hand from the recorded intent, and their result is
 * fed back with `receiveResult`.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import backend.Store;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.map.ClusterM;
import renredex.com.booj.map.MapMarkerItem;
import renredex.com.booj.search.SearchHandler;
import search.AutoCompleteSection;
import search.SearchObject;
import search.SearchPolygon;

/** J5–J13: searching listings on the main map. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

    /**
     * The starting point used with a last known location; its first search must include listings
     * 5001 to 5003.
     */
    private static final LatLng LODO = new LatLng(39.7545, -105.0);

    @Test
    public void searchesVisibleAreaFromClientLocationAndAgainOnMove() {
        // With the permission granted and a last known location, the first search centres on that
        // location.
        MainActivity main = startAt(LODO, true);
        settle(main);
        // Latitude is compared with a 1e-6 degree tolerance.
        assertEquals(LODO.latitude, main.gMap.getCameraPosition().target.latitude, 1e-6);
        assertTrue(results().containsAll(Arrays.asList(5001, 5002, 5003)));
        assertAllInView(main);

        // A camera gesture, unlike `moveCamera`, triggers a search of the new area; listing 5013
        // marks that the new search arrived.
        main.gMap.performCameraGesture(CameraUpdateFactory.newLatLngZoom(new LatLng(39.71, -104.97), 14));
        Ui.waitUntil("search of the new area", () -> results().contains(5013));
        settle(main);
        assertFalse(results().contains(5001));
        assertTrue(results().size() > 1);
        assertAllInView(main);
    }

    @Test
    public void pinTapOpensCalloutAndClusterTapZoomsIn() {
        MainActivity main = Ui.startMain();
        settle(main);
        Marker pin = first(main, false);
        // The pin's listing id, taken from the renderer's item before the tap, is what the callout
        // must carry.
        int id = renderer(main).getClusterItem(pin).markerId;
        main.gMap.performMarkerClick(pin);
        Ui.idle();
        DialogFragment callout = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_callout");
        assertEquals(id, ((ClientListing) callout.getArguments().getParcelable("listing")).companyPropertyId);
        callout.dismiss();

        Marker cluster = first(main, true);
        List<Integer> ids = new ArrayList<>();
        // Collects and sorts the cluster's ids so they compare directly with `results()`.
        for (MapMarkerItem i : renderer(main).getCluster(cluster).getItems()) ids.add(i.markerId);
        Collections.sort(ids);
        float zoom = main.gMap.getCameraPosition().zoom;
        main.gMap.performMarkerClick(cluster);
        settle(main);
        // The tap narrows the search to exactly the cluster's listings, zooms in, and titles the
        // bar with their count; for example, 4 listings give "4 results".
        assertEquals(ids, results());
        assertTrue(main.gMap.getCameraPosition().zoom > zoom);
        assertEquals(ids.size() + " results", main.getSupportActionBar().getTitle().toString());

        // past zoom 17 a cluster tap lists its listings instead (no seed cluster is that tight)
        main.gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(main.gMap.getCameraPosition().target, 18));
        main.clusterClick(new HashSet<>(ids), null);
        Ui.idle();
        // The listing fragment receives the cluster's ids as the "listings" integer list argument;
        // both sides are sorted before comparing.
        List<Integer> listed = main.getListingFragment().getArguments().getIntegerArrayList("listings");
        Collections.sort(listed);
        assertEquals(ids, listed);
    }

    @Test
    public void filtersNarrowResultsAndSortReordersThem() {
        MainActivity main = Ui.startMain();
        settle(main);
        main.gMap.performMarkerClick(first(main, false)); // a pin picked before filtering
        main.binding.filterOrderByBar.tvFilterText.performClick();
        Intent form = shadowOf(main).getNextStartedActivityForResult().intent;
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, form).setup().get();
        // `onData` takes the form's JSON: "url" is the filter query and "prettyname" the label.
        // The label's trailing comma is dropped in `webFormPrettyFilters`, and the two keys give
        // "Filters (2)".
        page.onData("{\"url\":\"?Beds=3&max_price=900000\",\"prettyname\":\"3+ Beds, Up to $900K,\"}");
        shadowOf(main).receiveResult(form, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Ui.waitUntil("filtered search", () -> results().size() > 1);
        settle(main);
        for (ClientListing l : SearchHandler.getInstance().getListingsMap().values()) {
            // Every result must satisfy both filters; `price` keeps only digits, so "$850,000"
            // reads as 850000.
            assertTrue(Integer.parseInt(l.bedrooms) >= 3 && price(l) <= 900000);
        }
        assertEquals("3+ Beds, Up to $900K", SearchHandler.getInstance().getCurrentSearchObject(main).webFormPrettyFilters);
        assertEquals("Filters (2)", main.binding.filterOrderByBar.tvFilterText.getText().toString());

        main.binding.filterOrderByBar.tvSortText.performClick();
        Ui.idle();
        DialogFragment sort = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_picksort");
        RecyclerView rows = sort.getDialog().findViewById(R.id.lv_master);
        row(rows, "Price: Low to High").performClick();
        // Checks the iteration order of the listings map itself, so the sort must reorder the
        // stored results, not only their display.
        Ui.waitUntil("cheapest first", () -> {
            List<Integer> prices = new ArrayList<>();
            for (ClientListing l : SearchHandler.getInstance().getListingsMap().values()) prices.add(price(l));
            List<Integer> ascending = new ArrayList<>(prices);
            Collections.sort(ascending);
            return prices.size() > 1 && prices.equals(ascending);
        });
        settle(main);
    }

    @Test
    public void drawnPolygonSearchesInsideItAndClears() {
        MainActivity main = Ui.startMain();
        settle(main);
        int before = results().size();
        main.binding.mapFooterButtons.fabPoly.performClick();
        // A square from 30% to 70% of the overlay's width and height, drawn with four points and
        // closed by the up event at the first point.
        draw(main, .3f, .3f, .7f, .3f, .7f, .7f, .3f, .7f);
        Ui.waitUntil("polygon search", () -> main.gMap.getPolygons().size() == 1 && results().size() < before);
        settle(main);
        List<LatLng> polygon = main.gMap.getPolygons().get(0).getPoints();
        assertFalse(results().isEmpty());
        for (ClientListing l : SearchHandler.getInstance().getListingsMap().values()) {
            // Each result must lie inside the drawn polygon, tested with non-geodesic edges.
            assertTrue(PolyUtil.containsLocation(l.getPosition(), polygon, false));
        }
        assertEquals("Custom Search", main.binding.toolbarMain.searchTv.getText().toString());

        // A second press clears the polygon, returns the draw state to idle and hides the
        // remove-search button.
        main.binding.mapFooterButtons.fabPoly.performClick();
        assertTrue(main.gMap.getPolygons().isEmpty());
        assertEquals(MapHelper.BOUNDARY_STATE_IDLE, main.mapHelper.BOUNDARY_DRAW_STATE.get());
        assertEquals(View.GONE, main.binding.toolbarMain.removeSearchBtn.getVisibility());
    }

    @Test
    public void locationLockFollowsTheClient() {
        MainActivity main = startAt(LODO, false);
        settle(main);
        // Without a location the sort dialog offers five rows; the sixth, Distance, appears only
        // once a location is known.
        assertEquals("no distance sort without a location", 5, sortRows(main).getAdapter().getItemCount());
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_picksort")).dismiss();
        main.binding.mapFooterButtons.fabLocation.performClick();
        // The location button asks for permission with request code 2. The test grants it on the
        // shadow application and answers through `onRequestPermissionsResult` itself.
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Ui.waitUntil("lock", () -> main.mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED);
        assertEquals("Current Location", main.binding.toolbarMain.searchTv.getText().toString());
        // While locked, scrolling the map is disabled so the camera stays on the client.
        assertFalse(main.gMap.getUiSettings().isScrollGesturesEnabled());

        LatLng washPark = new LatLng(39.7105, -104.972);
        // A new fix is simulated, and the camera target must equal it exactly before a search
        // around it returns 5016.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location(washPark));
        Ui.waitUntil("camera follows", () -> main.gMap.getCameraPosition().target.equals(washPark));
        Ui.waitUntil("search around the client", () -> results().contains(5016));
        settle(main);
        assertAllInView(main);
        assertEquals(MapHelper.LOCATION_STATE_LOCKED, main.mapHelper.LOCATION_STATE.get());

        // a pinch suspends the lock; tapping the progress bar locks again
        main.gMap.performCameraGesture(CameraUpdateFactory.newLatLngZoom(washPark, 17));
        // The pinch moves the state from locked to suspended at once, with no wait.
        assertEquals(MapHelper.LOCATION_STATE_SUSPENDED, main.mapHelper.LOCATION_STATE.get());
        main.binding.rlSearchProgress.performClick();
        assertEquals(MapHelper.LOCATION_STATE_LOCKED, main.mapHelper.LOCATION_STATE.get());

        main.binding.mapFooterButtons.fabLocation.performClick();
        // A second press of the location button drops the lock entirely and restores scrolling.
        assertEquals(MapHelper.LOCATION_STATE_NOLOCK, main.mapHelper.LOCATION_STATE.get());
        assertTrue(main.gMap.getUiSettings().isScrollGesturesEnabled());

        // with a location the distance sort is offered, from where the client is
        RecyclerView sorts = sortRows(main);
        // Scrolls so that position 5 gets a laid-out child before the label lookup.
        sorts.scrollToPosition(5);
        Ui.idle();
        row(sorts, "Distance").performClick();
        // The distance sort carries the last fix as "lat,lng", here Wash Park and not the starting
        // point.
        assertEquals("geodistance&distance=39.7105,-104.972", SearchHandler.getInstance().getCurrentSearchObject(main).orderByPair[1]);
        settle(main);
    }

    /** A first start: no known location; once allowed, the app asks for a fix and follows it. */
    @Test
    public void firstStartWithoutKnownLocationGetsAFix() {
        MainActivity main = Ui.startMain();
        settle(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Request code 3 marks the first-start request; the fix comes only after the lock is in
        // place.
        main.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Ui.waitUntil("lock", () -> main.mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED);
        LatLng washPark = new LatLng(39.7105, -104.972);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location(washPark));
        Ui.waitUntil("camera follows", () -> main.gMap.getCameraPosition().target.equals(washPark));
        settle(main);
    }

    @Test
    public void boundaryPickedInAutocompleteSearchesItsAreaAndShowsAreaInfo() {
        MainActivity main = startAt(LODO, true);
        settle(main);
        // Arguments are the filter key, display name, value, id and the expected sorted result
        // ids. The area info URL ends with the zip's value.
        pick(main, "zip_code", "80202 (Denver, CO)", "80202", "80202", 5001, 5002, 5003);
        assertTrue(main.mapHelper.POLYGON_INFO_URL.get().endsWith("/area_stats/80202"));
        // For a community the value "lodo" and id "701" differ; the expected results match those
        // of the zip above.
        pick(main, "community", "LoDo", "lodo", "701", 5001, 5002, 5003);
        pick(main, "MaponicsDistrict", "Englewood Schools", "9002", "9002", 5034, 5035, 5036);
        pick(main, "MaponicsSchool", "Steele Elementary", "9104", "9104", 5013, 5015, 5016);
        assertEquals("Steele Elementary", main.binding.toolbarMain.searchTv.getText().toString());

        // After a boundary pick the info button is shown and opens a web view dialog whose "url"
        // argument ends with the school's id, 9104.
        assertEquals(View.VISIBLE, main.binding.mapFooterButtons.fabInfo.getVisibility());
        main.binding.mapFooterButtons.fabInfo.performClick();
        Ui.idle();
        String page = main.getSupportFragmentManager().findFragmentByTag("d_webview").getArguments().getString("url");
        assertTrue(page, page.endsWith("/maponics/school/9104"));
    }

    @Test
    public void poiLayerShowsPlacesOfTheChosenCategory() {
        MainActivity main = startAt(LODO, true);
        settle(main);
        layer(main, "Coffee");
        Ui.waitUntil("coffee places", () -> pois(main).contains("Little Owl Coffee"));
        settle(main);
        layer(main, "Fitness");
        settle(main);
        // This layer shows no places near here, and switching layers leaves the listing results in
        // place.
        assertTrue(pois(main).isEmpty());
        assertFalse(results().isEmpty());

        layer(main, "Coffee");
        Ui.waitUntil("coffee places", () -> pois(main).contains("Little Owl Coffee"));
        // Choosing "None" must clear the places at once, without a wait.
        layer(main, "None");
        assertTrue(pois(main).isEmpty());
        settle(main);
    }

    @Test
    public void saveSearchAsksToSignInThenSaves() {
        MainActivity main = Ui.startMain();
        settle(main);
        // Signed out, the save button opens the sign-in dialog; the test fills it in and waits for
        // the login.
        main.binding.filterOrderByBar.tvSaveSearch.performClick();
        Ui.idle();
        SignInDialog signIn = (SignInDialog) main.getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG);
        ((EditText) signIn.getDialog().findViewById(R.id.et_Email)).setText("jane@example.com");
        ((EditText) signIn.getDialog().findViewById(R.id.et_Password)).setText("secret1");
        signIn.getDialog().findViewById(R.id.btn_signin).performClick();
        Ui.waitUntil("sign-in", () -> ActiveAccountManager.getInstance().isLoggedIn());

        // A `nanoTime` suffix makes the name unique per run, so an older saved search of the same
        // name cannot satisfy the wait.
        String name = "Map search " + System.nanoTime();
        main.binding.filterOrderByBar.tvSaveSearch.performClick();
        Ui.idle();
        DialogFragment entry = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("d_textentry");
        ((EditText) entry.getDialog().findViewById(R.id.et_text_entry)).setText(name);
        ((AlertDialog) entry.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Store store = TestApp.backend.store();
        // Account 1001 is jane; the lookup runs on each check while holding the store's monitor.
        Ui.waitUntil("saved", () -> {
            synchronized (store) {
                return store.account(1001).searchByName(name) != null;
            }
        });
        synchronized (store) {
            // With no boundary picked, the saved search's boundaries are a WKT polygon.
            assertTrue(store.account(1001).searchByName(name).boundaries.startsWith("POLYGON(("));
        }
    }

    /** Search criteria from filters, a drawn polygon, the visible map and a place. */
    @Test
    public void searchCriteriaFollowFiltersPolygonAndPlace() {
        Context app = RuntimeEnvironment.getApplication();
        SearchObject search = new SearchObject(app);
        // `setNewFilters` returns the filter count: 2, for Beds and max_price.
        assertEquals(2, SearchHandler.getInstance().setNewFilters("?Beds=3&max_price=900000", "3+ Beds,", search));
        search.setSearchPolygon(SearchPolygon.newSquareInstance(new LatLngBounds(new LatLng(39.7, -105.1), new LatLng(39.8, -104.9))));
        Map<String, String> criteria = search.getCurrentSearchFilterMap(false);
        // The square is written as WKT in longitude-latitude order, starting at the north-west
        // corner and going clockwise back to it, so its five points close the ring.
        assertEquals("POLYGON((-105.1 39.8,-104.9 39.8,-104.9 39.7,-105.1 39.7,-105.1 39.8))", criteria.get("bounds"));
        assertEquals("3", criteria.get("Beds"));

        search.setSearchPolygon(new SearchPolygon(Arrays.asList(new LatLng(39.7, -105.0), new LatLng(39.8, -105.0), new LatLng(39.75, -104.9))));
        // A polygon that is not built from bounds goes under "wkt" instead of "bounds".
        assertTrue(search.getCurrentSearchFilterMap(false).containsKey("wkt"));

        // a place with its own boundary replaces the polygon and keeps the filters
        search.setLocationBasedSearchFilter("zip_code", "80202", "80202", "80202", "80202", 1);
        search.setSearchPolygon(SearchPolygon.newSquareInstance(new LatLngBounds(new LatLng(39.7, -105.1), new LatLng(39.8, -104.9))));
        criteria = search.getCurrentSearchFilterMap(false);
        assertEquals("80202", criteria.get("zip_code"));
        // A place with its own boundary wins: setting a square afterwards adds neither "bounds"
        // nor "wkt", while max_price survives.
        assertFalse(criteria.containsKey("bounds") || criteria.containsKey("wkt"));
        assertEquals("900000", criteria.get("max_price"));

        // an MLS number stands alone
        search.setLocationBasedSearchFilter("mls_number", "4875341", "4875341", null, null, null);
        // An MLS number search drops the other filters, so Beds is gone.
        assertNull(search.getCurrentSearchFilterMap(false).get("Beds"));
    }

    /** A two-point stroke draws no polygon; an area without listings empties the map. */
    @Test
    public void twoPointPolygonAndEmptyAreaAreHandled() {
        MainActivity main = Ui.startMain();
        settle(main);
        main.binding.mapFooterButtons.fabPoly.performClick();
        // Only two points: the state stays waiting, no polygon is added, and the search polygon is
        // not marked custom drawn.
        draw(main, .3f, .3f, .7f, .7f);
        Ui.idle();
        assertTrue(main.gMap.getPolygons().isEmpty());
        assertEquals(MapHelper.BOUNDARY_STATE_WAITING, main.mapHelper.BOUNDARY_DRAW_STATE.get());
        assertFalse(SearchHandler.getInstance().getCurrentSearchObject(main).getSearchPolygon().getWasCustomDrawn());

        // The second press leaves draw mode before the camera moves to an area where the search
        // must come back empty.
        main.binding.mapFooterButtons.fabPoly.performClick();
        main.gMap.performCameraGesture(CameraUpdateFactory.newLatLngZoom(new LatLng(40.6, -103.5), 12));
        Ui.waitUntil("empty search", () -> results().isEmpty());
        settle(main);
        // With no results, the map shows no pin or cluster marker.
        assertTrue(shown(main).isEmpty());
    }

    // ---- helpers ----

    private static MainActivity startAt(LatLng here, boolean permitted) {
        Context app = RuntimeEnvironment.getApplication();
        // Permission is granted only when asked, but the GPS last known location is set in both
        // cases.
        if (permitted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(here));
        return Ui.startMain();
    }

    private static Location location(LatLng at) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(at.latitude);
        l.setLongitude(at.longitude);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static List<Integer> results() {
        // A sorted copy of the map's keys, so comparisons ignore the map's order.
        List<Integer> ids = new ArrayList<>(SearchHandler.getInstance().getListingsMap().keySet());
        Collections.sort(ids);
        return ids;
    }

    /** Waits until the search is done and the map shows each result once, as a pin or in a cluster. */
    private static void settle(MainActivity main) {
        // Comparing both the drawn markers and the algorithm's items means markers left from an
        // earlier search keep the wait going.
        Ui.waitUntil("search done", () -> main.mapHelper.SEARCH_STATE.get() == 0);
        Ui.waitUntil("map shows the results", () -> shown(main).equals(results()) && items(main).equals(results()));
    }

    private static void assertAllInView(MainActivity main) {
        // Each result must fall within the current projection's visible bounds.
        LatLngBounds view = main.gMap.getProjection().getVisibleRegion().latLngBounds;
        for (ClientListing l : SearchHandler.getInstance().getListingsMap().values()) assertTrue(view.contains(l.getPosition()));
    }

    private static ClusterM cluster(MainActivity main) {
        try {
            // Reflection on a private field; any failure is rethrown as an AssertionError, so
            // callers need no checked exceptions.
            Field f = MainActivity.class.getDeclaredField("mClusterManager");
            f.setAccessible(true);
            return (ClusterM) f.get(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static DefaultClusterRenderer<MapMarkerItem> renderer(MainActivity main) {
        // An unchecked cast of the cluster manager's renderer.
        return (DefaultClusterRenderer<MapMarkerItem>) cluster(main).getRenderer();
    }

    /** Listing ids the cluster manager holds. */
    private static List<Integer> items(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        for (MapMarkerItem i : cluster(main).getAlgorithm().getItems()) ids.add(i.markerId);
        Collections.sort(ids);
        return ids;
    }

    /** Listing ids on the map, one per pin and one per listing of each cluster; clusters hold more than three. */
    private static List<Integer> shown(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        for (Marker m : main.gMap.getMarkers()) {
            Cluster<MapMarkerItem> cluster = renderer(main).getCluster(m);
            MapMarkerItem pin = renderer(main).getClusterItem(m);
            if (cluster != null) {
                assertTrue(cluster.getSize() > 3);
                for (MapMarkerItem i : cluster.getItems()) ids.add(i.markerId);
            } else if (pin != null) {
                ids.add(pin.markerId);
            }
        }
        Collections.sort(ids);
        return ids;
    }

    private static Marker first(MainActivity main, boolean cluster) {
        for (Marker m : main.gMap.getMarkers()) {
            // Returns the first marker of the wanted kind, or null if there is none.
            if (cluster ? renderer(main).getCluster(m) != null : renderer(main).getClusterItem(m) != null) return m;
        }
        return null;
    }

    private static List<String> pois(MainActivity main) {
        List<String> names = new ArrayList<>();
        // Titles of the cluster manager's place markers, in its order.
        for (Marker m : cluster(main).poiMarkers) names.add(m.getTitle());
        return names;
    }

    private static int price(ClientListing l) {
        return Integer.parseInt(l.listPrice.replaceAll("[^0-9]", ""));
    }

    private static RecyclerView sortRows(MainActivity main) {
        main.binding.filterOrderByBar.tvSortText.performClick();
        Ui.idle();
        // Each call opens the sort dialog again; callers dismiss it when they are done.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_picksort")).getDialog().findViewById(R.id.lv_master);
    }

    private static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i);
            // Sort rows are bare TextViews, while layer rows hold a `layer_item_name` label;
            // either is matched on exact text.
            TextView label = v instanceof TextView ? (TextView) v : v.findViewById(R.id.layer_item_name);
            if (label.getText().toString().equals(text)) return v;
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger stroke on the map overlay through the given points, as fractions of its size. */
    private static void draw(MainActivity main, float... xy) {
        View overlay = main.binding.mapOverlay;
        for (int i = 0; i < xy.length; i += 2) {
            // The first point is a down event and the rest are moves, each scaled by the overlay's
            // size; for example, 0.3 of a 1080 pixel width is 324.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(overlay, action, xy[i] * overlay.getWidth(), xy[i + 1] * overlay.getHeight());
        }
        // The up event returns to the first point, closing the stroke.
        touch(overlay, MotionEvent.ACTION_UP, xy[0] * overlay.getWidth(), xy[1] * overlay.getHeight());
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0; the event is recycled after
        // dispatch.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The search bar opens autocomplete; its pick comes back as AutocompleteActivity returns it. */
    private static void pick(MainActivity main, String key, String name, String value, String id, Integer... expected) {
        main.binding.toolbarMain.searchTv.performClick();
        Intent autocomplete = shadowOf(main).getNextStartedActivityForResult().intent;
        // Builds a boundary entry of section type 2, as autocomplete returns it;
        // `setSearchQueryChild` turns it into the result intent, and SEARCH_NAME is added.
        AutoCompleteSection section = new AutoCompleteSection();
        section.section_type = 2;
        section.filter_key = key;
        section.name = name;
        section.value = section.rebrand = value;
        section.id = id;
        Intent picked = SearchHandler.getInstance().setSearchQueryChild(main, section);
        picked.putExtra("SEARCH_NAME", name);
        shadowOf(main).receiveResult(autocomplete, Activity.RESULT_OK, picked);
        // Done only when a boundary polygon is drawn and the results equal the expected ids
        // exactly.
        Ui.waitUntil(name + " search", () -> main.gMap.getPolygons().size() > 0 && results().equals(Arrays.asList(expected)));
        settle(main);
        assertEquals(name, main.binding.toolbarMain.searchTv.getText().toString());
    }

    private static void layer(MainActivity main, String name) {
        // The layers button must be visible before it is tapped.
        Ui.waitUntil("layers", () -> main.binding.mapFooterButtons.fabLayers.getVisibility() == View.VISIBLE);
        main.binding.mapFooterButtons.fabLayers.performClick();
        Ui.idle();
        DialogFragment layers = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("layersDialog");
        // Tapping a row's container selects that layer; OK then applies it.
        row(layers.getDialog().findViewById(R.id.layerRV), name).findViewById(R.id.layer_item_container).performClick();
        layers.getDialog().findViewById(R.id.layers_ok).performClick();
        Ui.idle();
    }
}
