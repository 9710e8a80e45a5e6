/*
 * Drives the app's side navigation drawer, acting as both the toolbar drawer toggle and the
 * NavigationView item listener. A tap only stores the item id in selectedNavigationItem and closes
 * the drawer. onDrawerClosed later reads that id, opens the matching screen, dialog or sign-in
 * prompt, and resets it to -1, so navigation starts only after the drawer has finished closing.
 * Login-dependent titles and lock icons change only when a caller invokes refreshLoginState. The
 * agents entry's title is kept in an observable field: it is refreshed as the drawer starts to
 * settle and copied into the menu by a property callback.
 */
package renredex.com.booj.view;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.BrokerageActivity;
import renredex.com.booj.activity.BrokersActivity;
import renredex.com.booj.activity.FSGalleryActivity;
import renredex.com.booj.activity.FavoriteListingsActivity;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.activity.MyPlacesActivity;
import renredex.com.booj.activity.NotificationsActivity;
import renredex.com.booj.activity.PropertiesListActivity;
import renredex.com.booj.activity.SavedSearchesActivity;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.config.Utility;
import renredex.com.booj.dialogs.DisabledDialog;
import renredex.com.booj.fragment.BrokerDetailsFragment;
import renredex.com.booj.fragment.WebFragment;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import broker.BrokerLite;

import cfg.EntHelper;

public class NavigationDrawerHelper extends ActionBarDrawerToggle implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private NavigationView mNavigationView;
    /**
     * Used for resources, fragment managers and navigation; onDrawerClosed does nothing while it
     * is null.
     */
    private MainActivity mainActivity = null;


    /**
     * -1 means no pending selection. onDrawerClosed resets it to -1 after acting on it.
     */
    private int selectedNavigationItem = -1;
    public ObservableField<String> RECENTLY_VIEWED_TITLE = new ObservableField<>();
    /**
     * Title for the agents menu item, taken from ActiveAccountManager; each change fires
     * onPropertyChangedCallback, which copies the value into the nav_agents item.
     */
    public ObservableField<String> AGENT_LIST_OR_ABOUT_TITLE = new ObservableField<>();
    public ObservableField<String> DISMISSED_TITLE = new ObservableField<>();
    /**
     * While true, taps on the alerts and notifications entries do nothing.
     */
    boolean REPURPOSE_ALERTS_BUTTON = false;

    /**
     * Connects the toggle to the activity and toolbar, registers this object as the menu listener
     * and prepares the menu. The first agents title is set before the callback is registered, so
     * the callback does not copy that value into the menu item.
     */
    public NavigationDrawerHelper(MainActivity mainActivity, DrawerLayout drawerLayout, Toolbar toolbar, NavigationView navigationView, @StringRes int open, @StringRes int close) {
        super(mainActivity, drawerLayout, toolbar, open, close);
        this.mainActivity = mainActivity;
        AGENT_LIST_OR_ABOUT_TITLE.set(ActiveAccountManager.getInstance().getTitleForAgentsMenuItem(this.mainActivity));
        this.drawerLayout = drawerLayout;
        mNavigationView = navigationView;
        mNavigationView.setNavigationItemSelectedListener(this);
        AGENT_LIST_OR_ABOUT_TITLE.addOnPropertyChangedCallback(onPropertyChangedCallback);

        // Hides the email alerts and help entries when the drawer is created.
        mNavigationView.getMenu().findItem(R.id.nav_emailsalerts).setVisible(false);
        mNavigationView.getMenu().findItem(R.id.nav_help).setVisible(false);
        setTitleColors();
    }

    /**
     * Updates the login entry and the icons of the account-only entries to match the current login
     * state; nothing in this class calls it, so callers must do so after sign-in or sign-out. When
     * logged in, the login entry shows the account's full name with an account icon. When logged
     * out, it shows the login/register text with a key icon, and favorites, saved searches,
     * dismissed, my places and notifications show a lock icon.
     */
    public void refreshLoginState() {
        boolean isLoggedIn = ActiveAccountManager.getInstance().isLoggedIn();

        if (mNavigationView.getMenu() != null) {
            mNavigationView.getMenu().findItem(R.id.nav_login).setTitle(isLoggedIn ? ActiveAccountManager.getInstance().getAccount().getFullName() : mainActivity.getString(R.string.nav_LoginRegister));

            MenuItem loginItem = mNavigationView.getMenu().findItem(R.id.nav_login);
            loginItem.setIcon(ContextCompat.getDrawable(this.mainActivity, isLoggedIn ? R.drawable.ic_account_circle : R.drawable.ic_action_key));

            mNavigationView.getMenu().findItem(R.id.nav_favoriteproperties).setIcon(isLoggedIn ? R.drawable.ic_favorite : R.drawable.ic_lock);
            mNavigationView.getMenu().findItem(R.id.nav_savedsearches).setIcon(isLoggedIn ? R.drawable.ic_action_search : R.drawable.ic_lock);
            mNavigationView.getMenu().findItem(R.id.nav_dismissed).setIcon(isLoggedIn ? R.drawable.ic_visibility_off : R.drawable.ic_lock);
            mNavigationView.getMenu().findItem(R.id.nav_myplaces).setIcon(isLoggedIn ? R.drawable.ic_flag : R.drawable.ic_lock);
            mNavigationView.getMenu().findItem(R.id.nav_notifications).setIcon(isLoggedIn ? R.drawable.ic_notifications : R.drawable.ic_lock);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);
        if (newState == DrawerLayout.STATE_SETTLING) {
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                this.AGENT_LIST_OR_ABOUT_TITLE.set(ActiveAccountManager.getInstance().getTitleForAgentsMenuItem(this.mainActivity));
            }
        }
    }

    /**
     * Recolors the three section headers (account, tools, company) by passing each header's
     * current text through Utility.getColoredNavDrawerItemTitle and setting the result as its
     * title.
     */
    private void setTitleColors() {
        MenuItem account_title = mNavigationView.getMenu().findItem(R.id.account_title);
        account_title.setTitle(Utility.getColoredNavDrawerItemTitle(account_title.toString()));

        MenuItem tools_title = mNavigationView.getMenu().findItem(R.id.tools_title);
        tools_title.setTitle(Utility.getColoredNavDrawerItemTitle(tools_title.toString()));

        MenuItem company_title = mNavigationView.getMenu().findItem(R.id.company_title);
        company_title.setTitle(Utility.getColoredNavDrawerItemTitle(company_title.toString()));
    }

    /**
     * Opens sign-in when logged out. When logged in, it opens the account edit page for the
     * current account id, at <baseUrl>/account/editAccountMobile/<id> with the base URL from
     * EntHelper.CLIENT. On phones the web fragment is added over drawer_layout with an animation
     * and a back-stack entry, so Back removes it; otherwise it is shown as a dialog.
     */
    private void showLogin() {
        if (!ActiveAccountManager.getInstance().isLoggedIn()) {
            HelperActivity.forceSignIn(mainActivity.getSupportFragmentManager(), null, null);
        } else {
            String URL = String.format("%1$s/account/editAccountMobile/%2$s", EntHelper.CLIENT.baseUrl, ActiveAccountManager.getInstance().getAccountIntId());
            WebFragment webFragment = new WebFragment.Builder().titleText("My Account").url(URL).requestCode(WebFragment.ACCOUNT_FORM).showAsDialog(true).build();
            if (EntHelper.isPhone)
                Utility.animateFragment(mainActivity.getSupportFragmentManager(), 2).add(R.id.drawer_layout, webFragment, "d_webview").addToBackStack("d_webview").commit();
            else
                webFragment.show(mainActivity.getSupportFragmentManager(), "d_webview");
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        ((NavigationMenuView) mNavigationView.getChildAt(0)).smoothScrollToPosition(0);
        // A value of -1 means the drawer closed without a menu tap, for example after a swipe or a
        // toggle press, so nothing is opened.
        if (selectedNavigationItem != -1 && this.mainActivity != null) {

            boolean showRecently = false;
            switch (this.selectedNavigationItem) {
                // About is disabled on tablets for the "remax" client; in every other case it
                // opens the brokerage screen, passing EntHelper.isPhone as the second argument.
                case R.id.nav_about:
                    if (!EntHelper.isPhone && EntHelper.CLIENT.client_name.equals("remax")) {
                        DisabledDialog.newInstance().show(this.mainActivity.getSupportFragmentManager(), "d_login");
                    } else {
                        BrokerageActivity.navigate(this.mainActivity, EntHelper.isPhone, -1);
                    }
                    break;
                // For the "remax" client, the offices and agents entries show DisabledDialog
                // instead of navigating.
                case R.id.nav_Offices:
                    if (EntHelper.CLIENT.client_name.equals("remax"))
                        DisabledDialog.newInstance().show(this.mainActivity.getSupportFragmentManager(), "d_login");
                    else
                        BrokerageActivity.navigate(this.mainActivity, false, -1);
                    break;
                case R.id.nav_agents:
                    if (EntHelper.CLIENT.client_name.equals("remax"))
                        DisabledDialog.newInstance().show(this.mainActivity.getSupportFragmentManager(), "d_login");
                    else {
                        // If an agent is already set on the account, that agent's details are
                        // shown directly. Otherwise the agents list opens, tagged with the
                        // "realtorsList" analytics screen and mode 0 on phones or 2 on tablets.
                        if (ActiveAccountManager.getInstance().getAgentObservable().get() != null)
                            BrokerDetailsFragment.newInstance(ActiveAccountManager.getInstance().getAgentObservable().get(), 0).show(this.mainActivity.getSupportFragmentManager(), "f_agentdetails");
                        else {
                            ActiveApplication.getInstance().setAnalyticsScreen(this.mainActivity, "realtorsList", null);
                            BrokersActivity.navigate(this.mainActivity, EntHelper.isPhone ? 0 : 2, (BrokerLite) ActiveAccountManager.getInstance().getAgentObservable().get(), null);
                        }
                    }
                    break;
                case R.id.nav_dismissed:
                case R.id.nav_recentlyviewed:
                    // Dismissed and recently viewed share one list screen. Recently viewed with no
                    // stored recents shows a toast instead, and dismissed requires login. The flag
                    // passed is true for dismissed and showRecently, which stays false, for
                    // recently viewed.
                    if (this.selectedNavigationItem == R.id.nav_recentlyviewed && AccountDbHelper.getInstance(this.mainActivity).getNumberOfRecents() < 1) {
                        Toast.makeText(this.mainActivity, "No recently viewed properties", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (this.selectedNavigationItem == R.id.nav_dismissed && !ActiveAccountManager.getInstance().isLoggedIn()) {
                        showLogin();
                        break;
                    }
                    PropertiesListActivity.navigate(this.mainActivity, selectedNavigationItem == R.id.nav_dismissed ? true : showRecently, null);
                    break;
                case R.id.nav_login:
                    showLogin();
                    break;
                case R.id.nav_favoriteproperties:
                    // Favorites, saved searches and my places are account-only: when logged out,
                    // the tap opens sign-in instead of the screen.
                    if (!ActiveAccountManager.getInstance().isLoggedIn()) {
                        showLogin();
                        break;
                    }
                    FavoriteListingsActivity.navigate(this.mainActivity);
                    break;
                case R.id.nav_savedsearches:
                    if (!ActiveAccountManager.getInstance().isLoggedIn()) {
                        showLogin();
                        break;
                    }
                    SavedSearchesActivity.navigate(this.mainActivity);
                    break;
                case R.id.nav_myplaces:
                    if (!ActiveAccountManager.getInstance().isLoggedIn()) {
                        showLogin();
                        break;
                    }
                    MyPlacesActivity.navigate(this.mainActivity);
                    break;
                case R.id.nav_emailsalerts:
                case R.id.nav_notifications:
                    // The alerts entries do nothing while REPURPOSE_ALERTS_BUTTON is true;
                    // otherwise they use the same login gate as the other account-only entries.
                    if (REPURPOSE_ALERTS_BUTTON) break;
                    if (!ActiveAccountManager.getInstance().isLoggedIn()) {
                        showLogin();
                        break;
                    }
                    NotificationsActivity.navigate(this.mainActivity);
                    break;
                case R.id.nav_TOU:
                case R.id.nav_PrivacyPolicy:
                    // Terms of use and privacy policy share one web fragment. The title and the
                    // URL format string are chosen by item id, the format is filled with the
                    // client's base URL, and the result is shown the same way as in showLogin.
                    WebFragment webFragment = new WebFragment.Builder().titleText(selectedNavigationItem==R.id.nav_PrivacyPolicy ? this.mainActivity.getString(R.string.title_privacypolicy) : this.mainActivity.getString(R.string.title_tou)).showAsDialog(true).requestCode(WebFragment.REMARKS).url(String.format(this.mainActivity.getString(selectedNavigationItem==R.id.nav_TOU ? R.string.url_TermsOfUse : R.string.url_PrivacyPolicy), EntHelper.CLIENT.baseUrl)).build();
                    if (EntHelper.isPhone)
                        Utility.animateFragment(this.mainActivity.getSupportFragmentManager(), 2).add(R.id.drawer_layout, webFragment, "d_webview").addToBackStack("d_webview").commit();
                    else
                        webFragment.show(this.mainActivity.getSupportFragmentManager(), "d_webview");
                    break;
                case R.id.nav_help:
                    FSGalleryActivity.showHelp(this.mainActivity, null);
                    break;
                default:
                    LogUtils.debug("ContentValues", "Unknown navigation item selected");
                    break;
            }
            // Clears the pending id so that a later close without a tap does not repeat this
            // navigation.
            selectedNavigationItem = -1;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        selectedNavigationItem = item.getItemId();
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Keeps the nav_agents title in step with AGENT_LIST_OR_ABOUT_TITLE; the sender check ignores
     * any other observable this callback might be registered on.
     */
    private Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == AGENT_LIST_OR_ABOUT_TITLE) {
                mNavigationView.getMenu().findItem(R.id.nav_agents).setTitle(AGENT_LIST_OR_ABOUT_TITLE.get());
            }
        }
    };
}
