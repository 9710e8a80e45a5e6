/*
 * Shows the properties named in a multi-property push notification. navigate puts the
 * MultiNotification into the intent. onCreate reads it back, maps each property id to its
 * upper-cased status key in statusById, sets up the list and calls startLoadingIds. On success,
 * setAdapterData stamps each listing with its status, flips from the loading view to the list and
 * passes the notification and listings to the adapter. On a network failure the loading view
 * becomes a tap-to-retry control. The BaseListingOptions methods do nothing.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.adapters.MultiNotificationAdapter;
import renredex.com.booj.databinding.FragmentListBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.ListingContract;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import cfg.EntHelper;
import notification.MultiNotification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiPushTestActivity extends AppCompatActivity implements ListingContract.BaseListingOptions {
    private final String TAG = "MultiPushTest";
    private MultiNotification multiNotification;
    private MultiNotificationAdapter multiNotificationAdapter;
    private FragmentListBinding binding;
    /**
     * Filled once in onCreate from the notification's properties map (status key to list of id
     * strings) and read in setAdapterData.
     */
    private HashMap<Integer, String> statusById = new HashMap<>();

    public static void navigate(Activity activity, MultiNotification mn) {
        Log.i("PushMsgAct", "Sup navigate");
        Intent intent = new Intent(activity, MultiPushTestActivity.class);
        // onCreate reads this same key back with getSerializableExtra.
        intent.putExtra("multi_notification", mn);
        Log.i("PushMsgAct", "Put the mn");
        activity.startActivity(intent);
    }

    public void startLoadingIds() {
        // search_url is appended as raw query text after '&', so it supplies the remaining search
        // parameters; user_id comes from the active account.
        String url = EntHelper.CLIENT.baseUrl + "/rest.php/properties/search/real?mobile_app=true&app_key=" + EntHelper.CLIENT.restKey
                + "&user_id=" + ActiveAccountManager.getInstance().getAccountIntId() + "&" + multiNotification.search_url;
        binding.loadingView.setLoadingText("Loading properties");
        Gen.getRetrofit().create(GeneralWebInterface.class).getPushClientListings(url).enqueue(new Callback<LinkedHashMap<Integer, ClientListing>>() {
            @Override
            public void onResponse(Call<LinkedHashMap<Integer, ClientListing>> call, Response<LinkedHashMap<Integer, ClientListing>> response) {

                // An unsuccessful response or an empty body is only logged. The loading view keeps
                // its "Loading properties" text and offers no retry.
                if (!response.isSuccessful() || (response.body() == null))
                {
                    Log.i(TAG, "Body null or response not successful");

                } else {
                    Log.i(TAG, "Property fetching good, about to notify adapter");
                    setAdapterData(response.body());
                }
            }

            @Override
            public void onFailure(Call<LinkedHashMap<Integer, ClientListing>> call, Throwable t) {
                LogUtils.debug(TAG, "Complete fail!:"+t.getMessage());
                binding.loadingView.setLoadingText(null);
                binding.loadingView.setDisplayText("Could not load properties. Tap to retry");
                binding.loadingView.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is removed first so repeated taps do not start parallel
                        // requests; a new one is set only if this retry also fails.
                        v.setOnClickListener(null);
                        startLoadingIds();
                    }
                });
            }
        });
    }

    public void setAdapterData(LinkedHashMap<Integer, ClientListing> listings)
    {
        // Statuses are attached before the adapter gets the data. Example: properties {"sold":
        // ["12"]} gives statusById {12: "SOLD"}, so the listing with companyPropertyId 12 gets
        // propertyStatus "SOLD".
        for (ClientListing l : listings.values())
        {
            // A listing whose id is not in statusById gets a null status.
            l.propertyStatus = statusById.get(l.companyPropertyId);
        }
        // Moves the flipper to its next child, from the loading view to the list.
        binding.viewFlipper.showNext();
        multiNotificationAdapter.setData(multiNotification.properties, listings);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_list);
        multiNotification = (MultiNotification) getIntent().getSerializableExtra("multi_notification");

        for (String key : multiNotification.properties.keySet())
        {
            for (String id : multiNotification.properties.get(key))
            {
                // Integer.parseInt throws NumberFormatException on a non-numeric id, which aborts
                // onCreate. If an id appears under two keys, the key iterated last wins. Locale.US
                // keeps the upper-casing independent of the device language.
                statusById.put(Integer.parseInt(id), key.toUpperCase(Locale.US));
            }

        }
        // The adapter starts empty; its data arrives through setAdapterData once the request
        // succeeds.
        multiNotificationAdapter = new MultiNotificationAdapter(this, null);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(multiNotificationAdapter);
        // The request starts only after the binding and adapter exist, because both callbacks use
        // them.
        startLoadingIds();
    }

    @Override
    public Object showConfirmationDialog(int serveRes) {
        return null;
    }

    @Override
    public void hideListing(ClientListing listing) {
    }

    @Override
    public void favoriteToggled(Integer propertyId, @Nullable String category, boolean isOn) {
    }

    @Override
    public void launchListingDetails(@Nullable View[] views, ClientListing listing, Integer startPosition) {
    }

    @Override
    public void showVisibleCategoryDialog(@Nullable ArrayList<String> populatedCategories, @Nullable ArrayList<String> acceptedCategories, boolean newCategory, CalloutViewModel viewModel) {

    }
}
