/*
 * Robolectric tests for the list tab of the main activity's bottom navigation. The first test
 * registers and signs in a new user and switches to the list. It checks that the adapter count
 * equals the size of SearchHandler's listings map and that cards follow the map's key order. It
 * then drives the share, favourite, hide and open actions on chosen cards, checking each against
 * the started share intent, the backend store or the callout fragment's arguments. The second test
 * searches a zip from the autocomplete activity, feeds its result back to the main activity, and
 * expects the empty-list texts.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;

/** J15: the bottom navigation's list of the map's results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ListingsListTest {

    @Test
    public void listShowsTheMapsResultsAndEachCardActsOnItsListing() throws Exception {
        String email = Ui.register();
        MainActivity main = Ui.startMain();
        Ui.signIn(main, email, "secret9");
        // The backend account is looked up by the signed-in account's int id and kept for the
        // favourite and dismissed checks later.
        Store.Account user = TestApp.backend.store().account(ActiveAccountManager.getInstance().getAccountIntId());
        main.binding.bottomNavBar.setSelectedItemId(R.id.action_list);
        Ui.idle();
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("list");
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        // Map key order is taken as adapter order; the loop below checks this for positions 0 to 2
        // by each card's first address line.
        List<Integer> ids = new ArrayList<>(SearchHandler.getInstance().getListingsMap().keySet());
        assertEquals(ids.size(), rv.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(AutocompleteTest.texts(card(rv, i)).contains(SearchHandler.getInstance().getListing(ids.get(i)).addressLineOne));
        }

        card(rv, 1).findViewById(R.id.preview_IvShare).performClick();
        // The share goes out wrapped in another intent: the actual share intent is that intent's
        // `EXTRA_INTENT` parcel, and its text must end with "/property/" plus the listing id.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/property/" + ids.get(1)));

        card(rv, 1).findViewById(R.id.preview_iv_favorite_star).performClick();
        Ui.idle();
        DialogFragment pick = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("d_pickcategory");
        RecyclerView categories = pick.getDialog().findViewById(R.id.lv_master);
        Ui.waitUntil("categories", () -> categories.getChildCount() > 0);
        // Picks the first category row, whatever its name; the waits above and below keep to the
        // order list, dialog, backend.
        categories.getChildAt(0).performClick();
        Ui.waitUntil("favourite", () -> SearchHandler.getInstance().getListing(ids.get(1)).getIsFavorite());
        // The account's sets are read while holding the store's monitor.
        synchronized (TestApp.backend.store()) {
            assertTrue(user.favoriteIds().contains(ids.get(1)));
        }

        card(rv, 2).findViewById(R.id.preview_iv_hide_listing).performClick();
        Ui.idle();
        DialogFragment confirm = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("d_confirm");
        confirm.getView().findViewById(R.id.btn_ok).performClick();
        // The hide only takes effect after the confirm dialog's OK, and the list then holds
        // exactly one item fewer.
        Ui.waitUntil("hidden", () -> rv.getAdapter().getItemCount() == ids.size() - 1);
        assertFalse(AutocompleteTest.texts(rv).contains(SearchHandler.getInstance().getListing(ids.get(2)).addressLineOne));
        synchronized (TestApp.backend.store()) {
            assertTrue(user.dismissed.contains(ids.get(2)));
        }

        card(rv, 0).performClick();
        Ui.idle();
        Fragment callout = main.getSupportFragmentManager().findFragmentByTag("df_callout");
        // The callout receives the tapped listing as the parcelable "listing" argument; position 0
        // must carry the first key's id.
        assertEquals((int) ids.get(0), ((ClientListing) callout.getArguments().getParcelable("listing")).companyPropertyId);
    }

    /** A zip with no listings, searched from the keyboard, empties the list. */
    @Test
    public void searchWithoutMatchesShowsTheEmptyList() {
        MainActivity main = Ui.startMain();
        main.binding.bottomNavBar.setSelectedItemId(R.id.action_list);
        Ui.idle();
        View list = main.getSupportFragmentManager().findFragmentByTag("list").getView();
        main.findViewById(R.id.search_tv).performClick();
        // The search bar starts AutocompleteActivity for a result. The test builds that activity
        // itself from the recorded intent and later hands its result code and intent back through
        // `receiveResult`.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        AutocompleteActivity ac = Robolectric.buildActivity(AutocompleteActivity.class, request.intent).setup().get();
        TextView field = ac.findViewById(R.id.search_et);
        field.setText("99999");
        // Sends the editor's search action, as a keyboard's search key would, to submit "99999".
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Without this hand-back the main activity never sees the autocomplete result and no
        // search runs.
        shadowOf(main).receiveResult(request.intent, shadowOf(ac).getResultCode(), shadowOf(ac).getResultIntent());
        Ui.waitUntil("empty list", () -> AutocompleteTest.texts(list).contains("No properties found"));
        assertEquals(0, SearchHandler.getInstance().getSizeOfListings());
        assertTrue(AutocompleteTest.texts(list).contains("Refine Search"));
    }

    private static View card(RecyclerView rv, int position) {
        // `findViewHolderForAdapterPosition` gives null for a position without a laid-out holder,
        // which would throw here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
