/*
 * Robolectric tests run the app in a landscape tablet configuration and check that search results
 * appear both as map markers and in a side list, and that picking a listing from either place
 * behaves as the tablet layout expects. Both tests start the main activity through Ui.startMain
 * and read results from the SearchHandler singleton, so list counts and marker titles are compared
 * against that shared state. The two helpers find the list inside the listing fragment and read a
 * row's first address line.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cfg.EntHelper;
import renredex.com.booj.R;
import renredex.com.booj.Ui;
import renredex.com.booj.search.SearchHandler;

/** The app on a large screen: EntHelper.isPhone is set from this configuration at each app start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletTest {

    /**
     * Waits until the listing fragment's RecyclerView has laid out at least one row, so callers
     * can take child 0 without getting null; the label is what Ui.waitUntil reports if it gives
     * up.
     */
    private static RecyclerView sideList(MainActivity main) {
        RecyclerView list = main.getListingFragment().getView().findViewById(R.id.recyclerView);
        Ui.waitUntil("list rows", () -> list.getChildCount() > 0);
        return list;
    }

    private static String address(View row) {
        return ((TextView) row.findViewById(R.id.tv_address1)).getText().toString();
    }

    @Test
    public void launcherOpensTabletMapListAndDetails() {
        MainActivity main = Ui.startMain();
        assertFalse(EntHelper.isPhone);
        // Results arrive asynchronously, so both a marker and a non-empty result text must exist
        // before the count is compared; otherwise the text could still be blank.
        Ui.waitUntil("map and count", () -> !main.gMap.getMarkers().isEmpty() && main.binding.resultText.length() > 0);
        int count = SearchHandler.getInstance().getSizeOfListings();
        // The header is built from the SearchHandler total, so 12 listings would give "12 results
        // found", and the side list adapter must hold the same number of rows.
        assertEquals(count + " results found", main.binding.resultText.getText().toString());
        RecyclerView list = sideList(main);
        assertEquals(count, list.getAdapter().getItemCount());

        // The address is read before the click so it can be matched against the details toolbar
        // afterwards.
        String first = address(list.getChildAt(0));
        list.getChildAt(0).performClick();
        Ui.idle();
        // On a tablet a row tap opens the details as the dialog fragment tagged df_callout; its
        // views live in the dialog's window, not the activity, hence the decor view lookup.
        DialogFragment details = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_callout");
        View screen = details.getDialog().getWindow().getDecorView();
        Ui.waitUntil("details", () -> screen.findViewById(R.id.details_blocks) != null);
        assertTrue(screen.findViewById(R.id.filmstrip).isShown());
        assertEquals(first, ((TextView) screen.findViewById(R.id.toolbar).findViewById(R.id.tv_address1)).getText().toString());
        details.dismiss();

        // the viewed listing is in Recently Viewed, which lists it in the tablet's side panel
        Intent recents = Ui.drawer(main, R.id.nav_recentlyviewed);
        // Recently Viewed is a separate list activity built from the intent the drawer item
        // started; its side panel must end up with exactly one row, the listing just viewed.
        View panel = Robolectric.buildActivity(PropertiesListActivity.class, recents).setup().get().findViewById(R.id.cardListingsFragHolder);
        Ui.waitUntil("recently viewed", () -> panel.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) panel.findViewById(R.id.recyclerView)).getChildCount() == 1);
        assertEquals(first, address(((RecyclerView) panel.findViewById(R.id.recyclerView)).getChildAt(0)));
    }

    @Test
    public void markerTapShowsItsListingInTheSideList() {
        MainActivity main = Ui.startMain();
        RecyclerView list = sideList(main);
        List<Integer> ids = new ArrayList<>(SearchHandler.getInstance().getListingsMap().keySet());
        // a single-listing marker (cluster markers have no title) for a row out of sight
        int lastShown = ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
        Marker[] marker = new Marker[1];
        // Markers are added asynchronously, so the loop is retried until a match appears; the
        // one-element array lets the lambda keep the match, and the last matching marker in the
        // loop wins.
        Ui.waitUntil("listing marker", () -> {
            for (Marker m : main.gMap.getMarkers()) {
                // A title holds the listing id as text; the test treats the id's position in the
                // key list as the row's adapter position.
                if (m.getTitle() != null && ids.indexOf(Integer.valueOf(m.getTitle())) > lastShown) marker[0] = m;
            }
            return marker[0] != null;
        });
        int index = ids.indexOf(Integer.valueOf(marker[0].getTitle()));

        main.gMap.performMarkerClick(marker[0]);
        // A view holder for the position exists only once the list has scrolled that row into
        // view.
        Ui.waitUntil("row shown", () -> list.findViewHolderForAdapterPosition(index) != null);
        String street = SearchHandler.getInstance().getListing(ids.get(index)).addressLineOne;
        assertEquals(street, address(list.findViewHolderForAdapterPosition(index).itemView));
        // A marker tap on a tablet only brings its row into the side list and opens no details
        // dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("df_callout"));
    }
}
