/*
 * Robolectric tests for the favourites screen opened from the main activity's drawer, plus static
 * helpers that other tests reuse. The main test seeds favourites on the test backend through
 * `favourite`, then signs in. It reads the list through `rows` and `row`, which lay out the whole
 * RecyclerView and label each child by its listing id or by its visible texts. It then checks
 * category filtering, opening a listing's callout and unfavouriting. Backend assertions go through
 * `stored`, which holds the store object's monitor while reading. The second test checks that each
 * drawer item shows a sign-in dialog instead while signed out.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static renredex.com.booj.Ui.drawer;
import static renredex.com.booj.Ui.open;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.Set;
import java.util.function.BooleanSupplier;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.databinding.CardClientlistingBinding;
import renredex.com.booj.dialogs.PickCategoryDialog;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;

/** J25 favourites screen; also the helpers the saved-search and alert tests share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // tall enough to show every card at once
public class FavoritesTest {

    @Test
    public void favouritesByCategoryFilterOpenAndUnfavourite() throws Exception {
        // Two accounts get favourites before the app starts. Jane is account 1001, as the
        // saved-search test in MapSearchTest also relies on. So account 1002's listing 5020 must
        // not reach her list.
        favourite(1001, 5010, "Lakeside picks");
        favourite(1001, 5011, "Lakeside picks");
        favourite(1001, 5012, "Weekend ideas");
        favourite(1002, 5020, "Johns picks");
        MainActivity main = startAs("jane@example.com", "secret1");
        FavoriteListingsActivity favs = open(drawer(main, R.id.nav_favoriteproperties), FavoriteListingsActivity.class);
        RecyclerView list = favs.findViewById(R.id.recycler_view);
        Ui.waitUntil("favourites", () -> rows(list).contains("5012"));
        String shown = rows(list);
        // This relies on `rows` writing a header row as its texts and a card as its id, one per
        // line, so each category name is directly followed by its listings in order.
        assertTrue(shown, shown.contains("Lakeside picks\n5010\n5011\n") && shown.contains("Weekend ideas\n5012\n"));
        assertFalse(shown, shown.contains("5020"));

        // the visible-category dialog hides a category
        TextView status = favs.findViewById(R.id.tv_result_status);
        // Keeps only the digits of the status text. For example, "Viewing 2 categories" gives 2,
        // and hiding one then expects "Viewing 1 category": the singular is expected only when the
        // count started at 2.
        int categories = Integer.parseInt(status.getText().toString().replaceAll("\\D", ""));
        status.performClick();
        Ui.idle();
        PickCategoryDialog pick = (PickCategoryDialog) favs.getSupportFragmentManager().findFragmentByTag("d_pickcategory");
        // The click toggles the category inside the pick dialog; its effect on the status and the
        // list is only checked after the dialog is dismissed.
        row(pick.getDialog().findViewById(R.id.lv_master), "Weekend ideas").performClick();
        pick.dismiss();
        Ui.idle();
        assertEquals("Viewing " + (categories - 1) + (categories == 2 ? " category" : " categories"), status.getText().toString());
        shown = rows(list);
        assertTrue(shown, shown.contains("Lakeside picks\n5010\n5011\n") && !shown.contains("Weekend ideas") && !shown.contains("5012"));

        // a row opens the listing
        View card = row(list, "5010");
        // The address is read from the card's binding before the tap, so the callout can be
        // matched against exactly what the card showed.
        String address = ((CardClientlistingBinding) DataBindingUtil.getBinding(card)).dtListingtext.tvAddress1.getText().toString();
        card.performClick();
        Ui.idle();
        BottomFragmentCallout callout = (BottomFragmentCallout) favs.getSupportFragmentManager().findFragmentByTag("df_callout");
        // `texts` walks the callout dialog's decor view, so the address only has to be visible
        // somewhere in that window.
        assertTrue(texts(callout.getDialog().getWindow().getDecorView()).contains(address));
        callout.dismiss();
        Ui.idle();

        // unfavouriting removes it
        row(list, "5011").findViewById(R.id.preview_iv_favorite_star).performClick();
        // After the row is removed, the next wait checks that the remaining cards were rebound
        // with their own listing's callout fields and not a neighbour's.
        Ui.waitUntil("removed", () -> !rows(list).contains("5011"));
        assertTrue(rows(list).contains("5010"));
        Ui.waitUntil("each card with its own listing's fields", () -> cardsShowOwnFields(list));
        // Checked under the store's monitor: 5011 is gone for account 1001, while 5010 and the
        // other account's 5020 are untouched.
        assertTrue(stored(() -> favourites(1001).contains(5010) && !favourites(1001).contains(5011) && favourites(1002).contains(5020)));
    }

    @Test
    public void signedOutEachAsksToSignInFirst() {
        MainActivity main = startAs(null, null);
        // In turn, each of the three items must yield no opened screen and leave a sign-in dialog.
        // The dialog is dismissed before the next item so the lookup by tag finds a fresh one.
        for (int item : new int[]{R.id.nav_favoriteproperties, R.id.nav_savedsearches, R.id.nav_notifications}) {
            assertNull(drawer(main, item));
            SignInDialog signIn = (SignInDialog) main.getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG);
            assertNotNull(signIn);
            signIn.dismiss();
            Ui.idle();
        }
    }

    /** The app from its start, signed in as this user (if any). */
    static MainActivity startAs(String email, String password) {
        MainActivity main = Ui.startMain();
        // A null email leaves the app signed out; the password is then ignored.
        if (email != null) Ui.signIn(main, email, password);
        return main;
    }


    static void favourite(int user, int listing, String category) throws Exception {
        // The category is URL-encoded as UTF-8, so "Lakeside picks" is sent as "Lakeside+picks".
        Ui.backend("GET", "/rest.php/mobile/account/addFavorite?user_id=" + user + "&cpid=" + listing + "&category=" + URLEncoder.encode(category, "UTF-8"));
    }

    static void saveSearch(int user, String name, String criteria) throws Exception {
        // Only the name is encoded; `criteria` is appended as given, so callers pass a ready query
        // fragment such as "Beds=3".
        Ui.backend("POST", "/rest.php/mobile/account/savedSearch?user_id=" + user + "&search_name=" + URLEncoder.encode(name, "UTF-8") + "&" + criteria);
    }


    /** Reads the backend's state under its lock. */
    static boolean stored(BooleanSupplier read) {
        // Both `favourites` lookups in a supplier run inside this one block, so they see the store
        // under the same lock.
        synchronized (TestApp.backend.store()) {
            return read.getAsBoolean();
        }
    }

    private static Set<Integer> favourites(int user) {
        return TestApp.backend.store().account(user).favoriteIds();
    }

    /** Lays the whole list out; one line per row: a listing's id, or the row's texts. */
    static String rows(RecyclerView list) {
        // An exact 1080 by 100000 pixel measure and layout make the RecyclerView attach a child
        // for each row that fits in that height. `getChildAt` then reaches rows beyond the screen,
        // not only those on it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) b.append(label(list.getChildAt(i))).append('\n');
        return b.toString();
    }

    private static String label(View row) {
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        // Pending bindings run first so the label reflects the latest bound data, not a recycled
        // row's previous values.
        if (binding != null) binding.executePendingBindings();
        // A listing card is labelled by its `companyPropertyId`; any other row, such as a category
        // header, by its trimmed visible texts.
        return binding instanceof CardClientlistingBinding
                ? String.valueOf(((CardClientlistingBinding) binding).getViewModel().getClientListing().companyPropertyId) : texts(row).trim();
    }

    static View row(RecyclerView list, String label) {
        // Called only for its layout pass, so the children scanned below are current.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (label(list.getChildAt(i)).startsWith(label)) return list.getChildAt(i);
        // The failure message includes a fresh dump of all row labels.
        throw new AssertionError("no row " + label + " in " + rows(list));
    }

    private static boolean cardsShowOwnFields(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (!(binding instanceof CardClientlistingBinding)) continue;
            CardClientlistingBinding card = (CardClientlistingBinding) binding;
            StringBuilder fields = new StringBuilder();
            // Builds "name value " for each callout field, in the same space-terminated form that
            // `texts` produces. The two match only if the cells show exactly these fields, in this
            // order, with no other visible text.
            for (JsonElement f : card.getViewModel().getClientListing().calloutFields)
                fields.append(f.getAsJsonObject().get("name").getAsString()).append(' ').append(f.getAsJsonObject().get("value").getAsString()).append(' ');
            if (!fields.toString().equals(texts(card.dtListingtext.layoutCalloutCells))) return false;
        }
        return true;
    }

    /** The visible texts under a view, space-separated. */
    static String texts(View v) {
        // An invisible or gone view hides its whole subtree, so nothing under it is collected.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
