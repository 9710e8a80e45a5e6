/*
 * Renders a flat list of notification items in which Header entries are unclickable section titles
 * and other entries are clickable rows. setData swaps in the list and forces a full refresh. Each
 * bound item is stored as its row view's tag, and the holder's click handler reads that tag to
 * open either the saved-search or the favorite alerts screen from the activity given to the
 * constructor.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.R;
import renredex.com.booj.activity.FavoriteAlertsActivity;
import renredex.com.booj.activity.SavedSearchAlertsActivity;
import renredex.com.booj.databinding.RowNotificationBinding;
import renredex.com.booj.models.notifications.Favorite;
import renredex.com.booj.models.notifications.Header;
import renredex.com.booj.models.notifications.NotificationItem;
import renredex.com.booj.models.notifications.SavedSearch;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Show notification items in a recyclerview. Each non-header item will be clickable and lead to a detail view.
 */

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.SearchRowHolder> {
    /**
     * Mixed list of headers and alert items; it stays null until setData is called, and
     * getItemCount treats null as empty.
     */
    private List<NotificationItem> mSavedSearches;
    private Activity activity;
    private Context mContext;

    public NotificationsAdapter(Activity o)
    {
        super();
        activity = o;
        mContext = o;
    }


    @Override
    public SearchRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SearchRowHolder(
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_notification,
                        viewGroup, false));
    }

    public void setData(List<NotificationItem> searches){
        mSavedSearches = searches;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchRowHolder rowHolder, int i) {

        NotificationItem s = mSavedSearches.get(i);
        // This is an exact class comparison, so only Header itself, not a subclass, takes the
        // header branch.
        if(s.getClass() == Header.class)
        {
            Header h = (Header)s;
            rowHolder.getBinding().setTitle(h.getTitle());
            rowHolder.getBinding().getRoot().setClickable(false);
            rowHolder.getBinding().setSubtext(null);
            rowHolder.getBinding().setSubtext2(null);
        }
        else {
            rowHolder.getBinding().setTitle(s.getName());

            rowHolder.getBinding().getRoot().setClickable(true);
            // The tag carries the item to onClick, because the holder keeps no reference to the
            // item it shows.
            rowHolder.getBinding().getRoot().setTag(s);
            rowHolder.getBinding().setSubtext2(s.getPrettyFrequency());
        }
    }



    @Override
    public int getItemViewType(int position) {
        // Each item supplies its own view type through layoutId.
        return mSavedSearches.get(position).layoutId();
    }


    @Override
    public int getItemCount() {
        return mSavedSearches == null ? 0 : mSavedSearches.size();
    }

    class SearchRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public SearchRowHolder(ViewDataBinding bind) {
            super(bind.getRoot());
            bind.getRoot().setOnClickListener(this);
        }

        public RowNotificationBinding getBinding() {
            // Fetches the binding already attached to itemView at inflation instead of keeping it
            // in a field.
            return DataBindingUtil.getBinding(itemView);
        }

        @Override
        public void onClick(View v) {
            NotificationItem n = (NotificationItem)v.getTag();
            // Only an item whose exact class is SavedSearch opens the saved-search screen; any
            // other tagged item is cast to Favorite.
            if(n.getClass() == SavedSearch.class)
                SavedSearchAlertsActivity.navigate(activity,(SavedSearch)n);
            else
                FavoriteAlertsActivity.navigate(activity, (Favorite)n);
        }
    }

}
