/*
 * Lists the saved searches from a Notifications parcel in a RecyclerView, while a loading view
 * stays up for a timed delay. onCreateView records the start time and sets up the adapter, then
 * passes the parcel to setNotifications. That method copies any saved searches into the adapter
 * and hands the list to processOutput. After a delay based on the start time, processOutput shows
 * the error state, the empty state or the list.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.adapters.NotificationsAdapter;
import renredex.com.booj.config.C;
import renredex.com.booj.databinding.TabSavedSearchBinding;
import renredex.com.booj.models.notifications.NotificationItem;
import renredex.com.booj.models.notifications.Notifications;
import renredex.com.booj.models.notifications.SavedSearch;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.BoojGlobal;

import java.util.ArrayList;
import java.util.List;

public class TabSavedSearchAlertsFragment extends Fragment {
    private List<SavedSearch> savedSearches;
    private List<NotificationItem> data;
    private TabSavedSearchBinding binding;
    private NotificationsAdapter adapter;
    /**
     * Set when the view is created, so the delay before showing results is measured from that
     * moment.
     */
    private long startTime;


    public static TabSavedSearchAlertsFragment newInstance(Notifications notifications){
        TabSavedSearchAlertsFragment fragment = new TabSavedSearchAlertsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("NOTIFICATIONS", notifications);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recorded before any setup so that the inflate and adapter work count toward the wait.
        startTime = System.currentTimeMillis();
        binding = TabSavedSearchBinding.inflate(inflater, container, false);
        adapter = new NotificationsAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The adapter must exist before the notifications are handed to it
        Notifications notifications = getArguments().getParcelable("NOTIFICATIONS");
        setNotifications(notifications);

        return binding.getRoot();
    }
    /**
     * data is always a new list here, so processOutput never receives null from this path; when
     * there are no saved searches the adapter is left unchanged and the empty state is chosen.
     */
    public  void setNotifications(Notifications notifications){
        if(notifications != null && notifications.getData() != null && notifications.getData().getSavedSearches() != null){
            savedSearches = notifications.getData().getSavedSearches();
        }else{
            savedSearches = null;
        }
        data = new ArrayList<>();
        if(savedSearches != null && savedSearches.size() > 0) {
            data.addAll(savedSearches);
            adapter.setData(data);
        }
        processOutput(data);
    }
    /**
     * Posts the state change through a Handler on the calling thread's looper; the delay comes
     * from BoojGlobal.waitThisManyMS with the start time and 3000 ms.
     */
    private void processOutput(final List<NotificationItem> output) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (output == null) {
                    //Error loading data
                    binding.loadingView.setViewState(C.VIEWSTATE_ERROR);
                } else if (output.size() == 0) {
                    // An empty list shows the empty state; a non-empty one, for example two saved
                    // searches, switches the flipper to the list child.
                    binding.loadingView.setViewState(C.VIEWSTATE_EMPTY);
                }else{
                    binding.baseViewFlipper.setDisplayedChild(1);
                }
            }
        }, BoojGlobal.waitThisManyMS(startTime, 3000L));
    }
}
