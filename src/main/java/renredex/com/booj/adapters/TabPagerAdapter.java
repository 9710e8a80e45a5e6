/*
 * Backs a two-page tab view, with favorite alerts at position 0 and saved-search alerts at
 * position 1, and feeds both pages the same Notifications object. The adapter keeps references to
 * both page fragments, whether getItem created them or the framework handed them back in
 * instantiateItem. With those references, setNotifications can push new data into pages that
 * already exist.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.fragment.TabFavoriteAlertsFragment;
import renredex.com.booj.fragment.TabSavedSearchAlertsFragment;
import renredex.com.booj.models.notifications.Notifications;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count is supplied by the caller, but getItem builds pages only for positions 0 and
     * 1.
     */
    int mNumOfTabs;
    Notifications notifications;
    TabFavoriteAlertsFragment tab1;
    TabSavedSearchAlertsFragment tab2;

    public TabPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                tab1 = TabFavoriteAlertsFragment.newInstance(notifications);
                return tab1;
            case 1:
                tab2 = TabSavedSearchAlertsFragment.newInstance(notifications);
                return tab2;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter can restore a page from saved state without calling getItem,
        // so the references are refreshed from whatever fragment comes back here.
        Object item = super.instantiateItem(container, position);
        if (item instanceof TabFavoriteAlertsFragment) {
            tab1 = (TabFavoriteAlertsFragment) item;
        } else if (item instanceof TabSavedSearchAlertsFragment) {
            tab2 = (TabSavedSearchAlertsFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
        // Pages not yet instantiated pick up the stored notifications when getItem creates them.
        if (tab1 != null) {
            tab1.setNotifications(notifications);
        }
        if (tab2 != null) {
            tab2.setNotifications(notifications);
        }
        notifyDataSetChanged();
    }
}
