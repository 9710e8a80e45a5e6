/*
 * Robolectric tests of a listing's details callout: the ways it opens, which detail blocks it
 * holds for each kind of listing and user, and its actions for directions, gallery, share,
 * contact, favourite, hide, notes and the mortgage calculator. Each test starts MainActivity into
 * the main field and then opens the BottomFragmentCallout tagged df_callout from a map item, a
 * list card or an intent naming a listing; open also taps the card to expand it. Detail blocks are
 * child fragments of the propertyFragment's details_container, listed by simple class name through
 * blocks and fetched through block. Backend results are read from the shared test store under its
 * lock, and asynchronous work is awaited with Ui.waitUntil or waitFor.
 */
package renredex.com.booj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.Store;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.FSGalleryActivity;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.config.C;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.map.MapMarkerItem;
import renredex.com.booj.models.MortgageInformation;
import renredex.com.booj.search.SearchHandler;
import renredex.com.booj.view.MortgageCalculatorWidget;

/** Jobs J17–J24 and J43: a listing's callout and details, gallery, share, contact, favourite, hide, notes and mortgage. */
@RunWith(RobolectricTestRunner.class)
public class ListingDetailsTest {

    /**
     * The running activity, set at the start of each test; the instance helpers open callouts and
     * read started intents through it.
     */
    private MainActivity main;

    @Test
    public void opensFromPinSimilarCardListCardAndPush() {
        main = Ui.startMain();
        // listing asserts the id is among the current search results, so a tap on its pin can be
        // simulated.
        ClientListing listing = listing(5026);
        BottomFragmentCallout callout = openFromPin(listing);
        assertEquals(listing.addressLineOne, text(callout.propertyFragment.getView(), R.id.tv_address1));
        expand(callout);
        // The complete set of blocks, in display order, for this active listing viewed while
        // signed out.
        assertEquals(Arrays.asList("DetVirtualTourFragment", "DetDescriptionFragment", "DetDetailsFragment", "DetOpenHousesFragment",
                "DetLocationFragment", "DetDriveTimeFragment", "DetRoomsFragment", "DetProximityFragment", "DetSchoolsFragment",
                "DetAreaScoresFragment", "DetWeatherFragment", "DetMortgageFragment", "DetNotesFragment", "DetAgentListingFragment",
                "DetSimilarSoldListingsFragment"), blocks(callout));
        RecyclerView scores = block(callout, "DetAreaScoresFragment").getView().findViewById(R.id.area_scores_rv);
        // The test data gives this listing three area scores.
        assertEquals(3, scores.getAdapter().getItemCount());

        // a similar listing's card opens in its place, and back returns to the first
        ViewPager similar = block(callout, "DetSimilarSoldListingsFragment").getView().findViewById(R.id.listingpager);
        Ui.waitUntil("similar listings", () -> similar.getChildCount() > 0);
        // The similar listing's card replaces the callout's content, so the companyPropertyId it
        // reports changes once the new details load.
        similar.getChildAt(0).findViewById(R.id.cardview).performClick();
        Ui.waitUntil("similar details", () -> blocks(callout).size() > 0 && callout.getClientListing().companyPropertyId != 5026);
        // Back sent to the dialog returns to the previous listing within the same callout instead
        // of closing it.
        callout.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Ui.waitUntil("first again", () -> blocks(callout).size() > 0 && callout.getClientListing().companyPropertyId == 5026);
        callout.dismiss();

        // a list card swiped to its third photo opens the listing at that photo
        main.findViewById(R.id.action_list).performClick();
        Ui.idle();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("list").getView().findViewById(R.id.recyclerView);
        Ui.waitUntil("rows", () -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        ((ViewPager) row.findViewById(R.id.viewpager)).setCurrentItem(2);
        row.findViewById(R.id.cardview).performClick();
        BottomFragmentCallout fromList = shownCallout();
        Ui.waitUntil("details", () -> blocks(fromList).size() > 0);
        assertEquals(2, ((ViewPager) fromList.propertyFragment.getView().findViewById(R.id.viewpager)).getCurrentItem());
        fromList.dismiss();

        // a push for a listing off the map opens it in full
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("company_property_id", 5019));
        BottomFragmentCallout pushed = shownCallout();
        Ui.waitUntil("details", () -> blocks(pushed).size() > 0);
        assertEquals("Sold", pushed.getViewModel().getClientListing().propertyStatus);
    }

    @Test
    public void blocksFollowTheListingAndTheUser() {
        main = Ui.startMain();
        // sold: no location or mortgage
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("company_property_id", 5004));
        BottomFragmentCallout sold = shownCallout();
        Ui.waitUntil("details", () -> blocks(sold).size() > 0);
        assertFalse(blocks(sold).contains("DetLocationFragment"));
        assertFalse(blocks(sold).contains("DetMortgageFragment"));
        assertTrue(blocks(sold).contains("DetRoomsFragment"));
        sold.dismiss();
        // While signed out the agent-only block is absent.
        assertFalse(blocks(open(5003)).contains("DetAgentOnlyFragment"));

        // a realtor gets the agent-only block once, below the details
        Ui.signIn(main, "alice@bellator.example", "agent1");
        List<String> blocks = blocks(open(5003));
        // The agent-only block sits right after the details block, and equal first and last
        // indexes show it was added only once.
        assertEquals("DetAgentOnlyFragment", blocks.get(blocks.indexOf("DetDetailsFragment") + 1));
        assertEquals(blocks.indexOf("DetAgentOnlyFragment"), blocks.lastIndexOf("DetAgentOnlyFragment"));
    }

    /** With no fresh position, directions wait for a new fix and open Maps once from it. */
    @Test
    public void directionsOpenMapsFromANewFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Installing a Maps package means directions open Maps directly rather than offering the
        // store.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        main = Ui.startMain();
        BottomFragmentCallout callout = open(5026);
        View directions = block(callout, "DetLocationFragment").getView().findViewById(R.id.btn_directions);
        // Two rounds: in each, a stale position makes directions wait, and the new position must
        // open Maps exactly once with itself as the start address.
        for (String at : new String[]{"39.74,-104.99", "39.75,-105.0"}) {
            C.CURRENT_LOCATION_DATETIME -= 61000; // a minute on, the last fix is too old
            directions.performClick();
            Ui.idle();
            // Nothing is started until a new position arrives.
            assertNull(shadowOf(main).getNextStartedActivity());
            fix(at);
            // The saddr parameter holds the new position as given, followed by more parameters;
            // the null check after it proves only one intent was started.
            assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://maps.google.com/maps?saddr=" + at + "&"));
            assertNull(shadowOf(main).getNextStartedActivity());
        }

        // closed before the fix comes, the listing opens nothing
        C.CURRENT_LOCATION_DATETIME -= 61000;
        directions.performClick();
        Ui.idle();
        // Dismissing the callout must drop the waiting request, so the position that arrives later
        // starts nothing.
        callout.dismiss();
        Ui.idle();
        fix("39.76,-105.01");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void galleryOpensFullScreenAtTheShownPhoto() {
        main = Ui.startMain();
        BottomFragmentCallout callout = open(5003);
        ViewPager pager = callout.propertyFragment.getView().findViewById(R.id.viewpager);
        // Page 1 is selected before the click, so the full-screen gallery must open on page 1 and
        // hold every photo of the listing.
        pager.setCurrentItem(1);
        pager.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FSGalleryActivity.class.getName(), intent.getComponent().getClassName());
        FSGalleryActivity gallery = Robolectric.buildActivity(FSGalleryActivity.class, intent).setup().get();
        ViewPager full = gallery.findViewById(R.id.viewpager);
        assertEquals(listing(5003).photos.length, full.getAdapter().getCount());
        assertEquals(1, full.getCurrentItem());
    }

    @Test
    public void shareSendsTheListingsLink() {
        main = Ui.startMain();
        BottomFragmentCallout callout = openFromPin(listing(5009));
        // The share button starts a chooser, and the intent inside it carries text ending in the
        // listing's property path.
        callout.propertyFragment.getView().findViewById(R.id.preview_IvShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/property/5009"));
    }

    @Test
    public void contactRequestsInfoAndAShowing() {
        main = Ui.startMain();
        // A newly signed-in user, whose e-mail the contact form fills in.
        String email = signInNewUser();
        BottomFragmentCallout callout = openFromPin(listing(5011));
        Dialog form = contactForm(callout, R.id.action_requestmoreinfo);
        assertEquals(email, text(form.getWindow().getDecorView(), R.id.et_email));
        ((EditText) form.findViewById(R.id.et_message)).setText("Is the basement finished?");
        submit(form);
        Ui.waitUntil("sent", () -> !form.isShowing());
        // waitFor polls lead until the backend has a request of this form type from this user's
        // e-mail.
        Map<String, String> info = waitFor("info request", () -> lead(email, "request_info"));
        assertEquals("5011", info.get("property_id"));
        assertEquals("Is the basement finished?", info.get("message"));
        assertEquals("103", info.get("lead_realtor"));

        // a showing by phone needs a phone number and a date
        Dialog showing = contactForm(callout, R.id.action_requestshowing);
        ((EditText) showing.findViewById(R.id.et_message)).setText("Saturday works");
        // The text switcher sets the preferred contact method to phone, which makes a phone number
        // required.
        showing.findViewById(R.id.textSwitcher).performClick();
        submit(showing);
        assertEquals("Please enter a phone number", ((TextInputLayout) showing.findViewById(R.id.til_Phone)).getError().toString());
        ((EditText) showing.findViewById(R.id.et_phone)).setText("3035550123");
        // The date field opens a date picker and then a time picker, each confirmed with its
        // positive button.
        showing.findViewById(R.id.et_ShowingDT).performClick();
        clickPositive();
        clickPositive();
        submit(showing);
        Map<String, String> request = waitFor("showing request", () -> lead(email, "schedule_showings"));
        assertEquals("phone", request.get("preferred_contact_method"));
        // Non-digits are stripped because the number may be stored formatted.
        assertEquals("3035550123", request.get("phone").replaceAll("\\D", ""));
        // requested_time is in seconds; multiplied by 1000 it compares with the current
        // milliseconds, and it must lie in the future.
        assertTrue(Long.parseLong(request.get("requested_time")) * 1000 > System.currentTimeMillis());
    }

    @Test
    public void favouriteAsksSignedOutUsersToSignInThenSavesTheCategory() {
        main = Ui.startMain();
        BottomFragmentCallout callout = openFromPin(listing(5017));
        View star = callout.propertyFragment.getView().findViewById(R.id.preview_iv_favorite_star);
        // Signed out, the star opens the sign-in dialog instead of saving a favourite.
        star.performClick();
        Ui.idle();
        SignInDialog asked = (SignInDialog) main.getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG);
        // Ui.register creates a backend account, and the test signs in through the dialog that was
        // shown, with the same password signInNewUser uses.
        String email = Ui.register();
        ((EditText) asked.getDialog().findViewById(R.id.et_Email)).setText(email);
        ((EditText) asked.getDialog().findViewById(R.id.et_Password)).setText("secret9");
        asked.getDialog().findViewById(R.id.btn_signin).performClick();
        Ui.waitUntil("sign-in", () -> ActiveAccountManager.getInstance().isLoggedIn());

        // Now signed in, the star opens the category dialog; typing a name and pressing done
        // creates that category and files the listing in it.
        star.performClick();
        EditText name = categoryDialog(callout).findViewById(R.id.et_EditText);
        name.setText("Dream homes");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Ui.waitUntil("favourite", () -> callout.getViewModel().getIsFavorite());
        assertEquals("Dream homes", favourite(email, 5017).name);

        // On a listing that is already a favourite, the star removes it at the backend.
        star.performClick();
        Ui.waitUntil("unfavourite", () -> favourite(email, 5017) == null);
    }

    @Test
    public void hideAsksFirstAndUnhides() {
        main = Ui.startMain();
        String email = signInNewUser();
        BottomFragmentCallout callout = openFromPin(listing(5018));
        View hide = callout.propertyFragment.getView().findViewById(R.id.preview_iv_hide_listing);
        hide.performClick();
        // Cancel in the confirmation prompt leaves the listing unhidden; ok adds it to the
        // account's dismissed set and then closes the callout.
        prompt(callout).findViewById(R.id.btn_cancel).performClick();
        Ui.idle();
        assertTrue(account(email).dismissed.isEmpty());
        hide.performClick();
        prompt(callout).findViewById(R.id.btn_ok).performClick();
        Ui.waitUntil("hidden", () -> account(email).dismissed.contains(5018));
        Ui.waitUntil("callout closed", () -> main.getSupportFragmentManager().findFragmentByTag("df_callout") == null);

        // the hidden listing's own hide button unhides it without asking
        openFromPin(listing(5018)).propertyFragment.getView().findViewById(R.id.preview_iv_hide_listing).performClick();
        Ui.waitUntil("unhidden", () -> account(email).dismissed.isEmpty());
    }

    @Test
    public void notesNeedAFavouriteThenAddEditAndDelete() {
        main = Ui.startMain();
        String email = signInNewUser();
        BottomFragmentCallout callout = open(5020);
        // another listing's details opened over it and closed again: its buttons still act on it
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("company_property_id", 5019));
        BottomFragmentCallout other = shownCallout();
        Ui.waitUntil("other details", () -> blocks(other).size() > 0);
        other.dismiss();
        // The notes block of the first callout, reached through that callout and not the one just
        // closed.
        View notes = block(callout, "DetNotesFragment").getView();
        View button = notes.findViewById(R.id.add_note_btn);
        button.performClick();
        Ui.idle();
        // Adding a note to a listing that is not a favourite first asks to favourite it;
        // confirming opens the category picker, and its first row, Favorites, is chosen.
        clickPositive();
        RecyclerView rows = categoryDialog(callout).findViewById(R.id.lv_master);
        Ui.waitUntil("categories", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Ui.waitUntil("favourite", () -> callout.getViewModel().getIsFavorite());
        assertEquals("Favorites", favourite(email, 5020).name);

        Dialog note = noteDialog(callout, button);
        // Saving an empty note closes the dialog but stores nothing.
        saveNote(note);
        assertTrue(account(email).notes.isEmpty());
        note = noteDialog(callout, button);
        ((EditText) note.findViewById(R.id.add_note_et)).setText("Ask about the roof");
        saveNote(note);
        Ui.waitUntil("note shown", () -> text(notes, R.id.notes_content).equals("Ask about the roof"));
        assertEquals("Ask about the roof", account(email).notes.values().iterator().next().text);

        note = noteDialog(callout, button);
        ((EditText) note.findViewById(R.id.add_note_et)).setText("Roof replaced in 2019");
        // A second save edits the existing note instead of adding another, so the account still
        // holds one note.
        saveNote(note);
        Ui.waitUntil("edited", () -> text(notes, R.id.notes_content).equals("Roof replaced in 2019"));
        assertEquals(1, account(email).notes.size());

        note = noteDialog(callout, button);
        ((Toolbar) note.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        // Deleting from the toolbar removes the note, and the block falls back to the no-notes
        // message.
        Ui.waitUntil("deleted", () -> text(notes, R.id.notes_content).equals(main.getString(R.string.no_notes_message)));
        assertTrue(account(email).notes.isEmpty());

        // closed while its save is still under way: the details still show the saved note
        note = noteDialog(callout, button);
        ((EditText) note.findViewById(R.id.add_note_et)).setText("Ask about the roof");
        // Holding the store's lock keeps the backend from answering, so the save is still waiting
        // when the dialog is dismissed and completes only after the lock is released.
        synchronized (TestApp.backend.store()) {
            ((Toolbar) note.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_check, 0);
            note.dismiss();
            Ui.idle();
        }
        Ui.waitUntil("saved after close", () -> text(notes, R.id.notes_content).equals("Ask about the roof"));

        // the app left while a save is under way: the answer closes the dialog without a crash
        note = noteDialog(callout, button);
        synchronized (TestApp.backend.store()) {
            ((Toolbar) note.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_check, 0);
            // Once instance state is saved, a fragment transaction from the reply would be
            // illegal; Ui.settle lets the reply arrive in that state, and onStateNotSaved clears
            // it before the dialog is checked.
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, new Bundle());
        }
        Ui.settle();
        main.onStateNotSaved();
        assertFalse(note.isShowing());

        // deleted on another device: editing or deleting it here is refused and the dialog stays open
        Store.Account user = account(email);
        // Deletes the note straight through the backend's REST path, so the app still shows a note
        // the backend no longer has.
        Ui.backend("POST", "/rest.php/mobile/account/delete_property_notes?user_id=" + user.id + "&property_notes_id=" + user.notes.keySet().iterator().next());
        note = noteDialog(callout, button);
        ((Toolbar) note.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_check, 0);
        Ui.settle();
        ((Toolbar) note.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        Ui.settle();
        // Both the save and the delete are refused, so the dialog stays open and the block keeps
        // the old text.
        assertTrue(note.isShowing());
        assertEquals("Ask about the roof", text(notes, R.id.notes_content));
        // The callout's own back button closes it completely.
        callout.propertyFragment.getView().findViewById(R.id.back_btn).performClick();
        Ui.idle();
        assertFalse(callout.isAdded());
    }

    @Test
    public void mortgageSummaryAndCustomCalculator() throws Exception {
        main = Ui.startMain();
        BottomFragmentCallout callout = open(5022);
        ClientListing listing = callout.getViewModel().getClientListing();
        // The expected summary comes from the app's own MortgageInformation applied to the
        // listing's mortgage data.
        String monthly = new MortgageInformation(listing.mortgage_info).getTotalMonthlyCostString();
        Fragment summary = block(callout, "DetMortgageFragment");
        assertEquals(monthly, text(summary.getView(), R.id.cost_per_month_tv));

        summary.getView().findViewById(R.id.customize).performClick();
        Ui.idle();
        View calc = ((DialogFragment) summary.getFragmentManager().findFragmentByTag("det_mortgage_calculator")).getDialog().getWindow().getDecorView();
        ((EditText) calc.findViewById(R.id.interest_percent)).setText("5");
        ((EditText) calc.findViewById(R.id.extra_value)).setText("250");
        ((Spinner) calc.findViewById(R.id.term_value)).setSelection(2);
        // Spinner position 2 gives a 15-year term, as the awaited label shows.
        Ui.waitUntil("term", () -> text(calc, R.id.loan_interest_tv).startsWith("15-year"));
        calc.findViewById(R.id.button_update).performClick();
        // The same inputs applied to a fresh MortgageInformation give the expected custom total;
        // the 5 typed into the rate field is 0.05 as a fraction.
        MortgageInformation custom = new MortgageInformation(listing.mortgage_info);
        custom.setInterestRate(0.05);
        custom.setOther(250);
        custom.setTermYears(15);
        Ui.waitUntil("custom total", () -> text(calc, R.id.cost_per_month_tv).equals(custom.getTotalMonthlyCostString()));
        assertEquals("15-year loan term, 5.00% interest rate", text(calc, R.id.loan_interest_tv));
        View principle = calc.findViewById(R.id.principle);
        // The private rectWidth field is read by reflection; it must equal the view's width times
        // the principal-and-interest share, rounded up.
        Field barWidth = MortgageCalculatorWidget.class.getDeclaredField("rectWidth");
        barWidth.setAccessible(true);
        assertEquals("bar follows the update", (int) Math.ceil(principle.getWidth() * custom.getPricipleInterestPercent()), barWidth.getInt(principle));
        // Reset brings back the listing's original monthly figure.
        calc.findViewById(R.id.button_reset).performClick();
        Ui.waitUntil("reset", () -> text(calc, R.id.cost_per_month_tv).equals(monthly));
    }

    // ---------------------------------------------------------------- helpers

    private static Fragment block(BottomFragmentCallout callout, String name) {
        // Unlike blocks, this throws when the block is missing, so a failing test names the block
        // it expected.
        Fragment container = callout.propertyFragment.getChildFragmentManager().findFragmentByTag("details_container");
        for (Fragment f : container.getChildFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(name)) return f;
        throw new AssertionError("no " + name);
    }

    /**
     * Idles first so the category dialog, added asynchronously after the tap, exists before the
     * tag lookup.
     */
    private static Dialog categoryDialog(BottomFragmentCallout callout) {
        Ui.idle();
        return ((DialogFragment) callout.getChildFragmentManager().findFragmentByTag("d_pickcategory")).getDialog();
    }

    private static View prompt(BottomFragmentCallout callout) {
        Ui.idle();
        return callout.getChildFragmentManager().findFragmentByTag("d_confirm").getView();
    }

    /**
     * The note dialog is a child of the details container tagged prop_details; the same button
     * opens it both to add and to edit.
     */
    private static Dialog noteDialog(BottomFragmentCallout callout, View button) {
        button.performClick();
        Ui.idle();
        Fragment container = callout.propertyFragment.getChildFragmentManager().findFragmentByTag("details_container");
        return ((DialogFragment) container.getChildFragmentManager().findFragmentByTag("prop_details")).getDialog();
    }

    /**
     * Saves through the toolbar's check action and waits for the dialog to close, which the tests
     * take as the sign that the save finished.
     */
    private static void saveNote(Dialog note) {
        ((Toolbar) note.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_check, 0);
        Ui.waitUntil("note closed", () -> !note.isShowing());
    }

    /**
     * The store is shared with the backend, so reads take its lock.
     */
    private static Store.Account account(String email) {
        Store store = TestApp.backend.store();
        synchronized (store) {
            return store.accountByEmail(email);
        }
    }

    /**
     * Returns the category holding the listing, or null when it is not a favourite, which the
     * unfavourite wait relies on.
     */
    private static Store.Category favourite(String email, int id) {
        synchronized (TestApp.backend.store()) {
            return account(email).categoryOf(id);
        }
    }

    private ClientListing listing(int id) {
        ClientListing listing = SearchHandler.getInstance().getListing(id);
        assertNotNull("listing " + id + " on the map", listing);
        return listing;
    }

    private BottomFragmentCallout openFromPin(ClientListing listing) {
        // clusterItemClick with a MapMarkerItem for the listing stands in for tapping its pin on
        // the map.
        main.clusterItemClick(new MapMarkerItem(listing));
        return shownCallout();
    }

    /** Opens the listing from its pin and expands it to the details. */
    private BottomFragmentCallout open(int id) {
        return expand(openFromPin(listing(id)));
    }

    /**
     * Tapping the card expands the callout; the details count as ready once any block is present.
     */
    private static BottomFragmentCallout expand(BottomFragmentCallout callout) {
        callout.propertyFragment.getView().findViewById(R.id.cardview).performClick();
        Ui.waitUntil("details", () -> blocks(callout).size() > 0);
        return callout;
    }

    private BottomFragmentCallout shownCallout() {
        Ui.idle();
        BottomFragmentCallout callout = (BottomFragmentCallout) main.getSupportFragmentManager().findFragmentByTag("df_callout");
        assertNotNull(callout);
        return callout;
    }

    /**
     * Returns an empty list while the property fragment or its container is not yet added, so it
     * can be polled during loading; names come in the container's fragment order.
     */
    private static List<String> blocks(BottomFragmentCallout callout) {
        List<String> names = new ArrayList<>();
        if (!callout.propertyFragment.isAdded()) return names;
        Fragment container = callout.propertyFragment.getChildFragmentManager().findFragmentByTag("details_container");
        if (container != null && container.isAdded())
            for (Fragment f : container.getChildFragmentManager().getFragments()) names.add(f.getClass().getSimpleName());
        return names;
    }

    /**
     * Parses "lat,lng", stamps the current time so the position counts as fresh, and delivers it
     * through the shadow location manager before idling.
     */
    private void fix(String latLng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(Double.parseDouble(latLng.split(",")[0]));
        l.setLongitude(Double.parseDouble(latLng.split(",")[1]));
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        Ui.idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String signInNewUser() {
        String email = Ui.register();
        Ui.signIn(main, email, "secret9");
        return email;
    }


    /**
     * The nub opens a popup menu; the helper clicks the entry with the given id in the popup's
     * ListView and returns the dialog of the f_contact fragment it opens.
     */
    private Dialog contactForm(BottomFragmentCallout callout, int item) {
        callout.propertyFragment.getView().findViewById(R.id.frame_Nub).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == item) menu.performItemClick(null, i, i);
        Ui.idle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("f_contact")).getDialog();
    }

    private static void submit(Dialog form) {
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_check, 0);
        Ui.idle();
    }

    /**
     * Confirms the most recent AlertDialog, such as the date and time pickers or the favourite
     * prompt.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
    }

    /**
     * Each result is kept in a one-element array, so the first non-null value that ends the wait
     * can be returned.
     */
    @SuppressWarnings("unchecked")
    private static <T> T waitFor(String what, Callable<T> found) {
        Object[] box = new Object[1];
        Ui.waitUntil(what, () -> (box[0] = found.call()) != null);
        return (T) box[0];
    }

    /**
     * Returns the first lead whose email_confirm and form_type both match, or null; the lock keeps
     * the list steady while it is scanned.
     */
    private static Map<String, String> lead(String email, String type) {
        Store store = TestApp.backend.store();
        synchronized (store) {
            for (Map<String, String> lead : store.leads())
                if (email.equals(lead.get("email_confirm")) && type.equals(lead.get("form_type"))) return lead;
        }
        return null;
    }
}
