/*
 * Fetches the active account's contacts over Retrofit and shows them in a RecyclerView, with a
 * toolbar for search and sort. onCreateView starts the request, and only a successful answer
 * containing data.contacts fills the lists and builds the toolbar and list, so search and sort
 * exist only after that. The adapter is given the customers list itself, so every search or sort
 * changes that list in place and then refreshes the adapter. Search rebuilds customers from copies
 * kept in clonedCustomers. The sort dialog reports back through the AgentCustomerCallback methods
 * sortFirstName and sortLastName, which also record selectedSort for later re-sorts.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.adapters.AgentCustomerRVAdapter;
import renredex.com.booj.callbacks.AgentCustomerCallback;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentAgentcustomerlistBinding;
import renredex.com.booj.dialogs.SortAgentCustomersDialog;
import renredex.com.booj.models.AgentCustomer;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AgentCustomerListFragment extends Fragment implements AgentCustomerCallback {
    private static final String LOG_TAG = "AgentCustomerListFragment";

    /**
     * Sort codes stored in selectedSort and passed to the sort dialog; sortCustomers maps 0 to
     * first-name order and 1 to last-name order, and any other value leaves the order unchanged.
     */
    public static final int SORT_FIRSTNAME = 0;
    public static final int SORT_LASTNAME = 1;

    private AgentCustomerRVAdapter agentCustomerRVAdapter;
    FragmentAgentcustomerlistBinding binding;
    int selectedSort = SORT_FIRSTNAME;

    /**
     * customers is the list the adapter shows and the one search and sort modify; clonedCustomers
     * holds copies of the full fetched list and is the source every search is rebuilt from.
     */
    ArrayList<AgentCustomer> customers = new ArrayList<>();
    ArrayList<AgentCustomer> clonedCustomers = new ArrayList<>();

    public AgentCustomerListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     * @return A new instance of fragment AgentCustomerListFragment.
     */
    public static AgentCustomerListFragment newInstance() {
        return new AgentCustomerListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAgentcustomerlistBinding.inflate(inflater, container, false);
        // The request is asynchronous: the toolbar and list are set up later, in its success
        // callback, not here.
        getCustomerList();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    private void getCustomerList() {
        Retrofit retrofit = Gen.getRetrofit();
        GeneralWebInterface webInterface = retrofit.create(GeneralWebInterface.class);
        // The account id is sent as text, together with the client key string resource.
        Call<JsonObject> customerCall = webInterface.getAgentCustomerList(getString(R.string.client_rest_key), String.valueOf(ActiveAccountManager.getInstance().getAccountIntId()));
        customerCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The user may have left the screen before the answer came.
                if (!isAdded()) return;
                JsonObject responseObj    = response.body();
                // An error answer has no body, or no data.contacts: it is shown as a failure.
                if (responseObj == null || !responseObj.has("data") || !responseObj.getAsJsonObject("data").has("contacts")) {
                    onFailure(call, null);
                    return;
                }

                JsonObject dataObject     = responseObj.get("data").getAsJsonObject();
                JsonArray  customerArray  = dataObject.get("contacts").getAsJsonArray();

                // A view made again fetches again: the last contacts go first.
                customers.clear();
                clonedCustomers.clear();
                for (int i = 0; i < customerArray.size(); i++) {
                    AgentCustomer agentCustomer = new AgentCustomer(customerArray.get(i).getAsJsonObject());
                    customers.add(agentCustomer);
                }

                // The full copy is taken before any filtering so search can always start from
                // every contact; initViews then creates the adapter and applies first-name order.
                cloneCustomers();
                AgentCustomerListFragment.this.initToolbar();
                AgentCustomerListFragment.this.initViews();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isAdded()) return;
                Log.d(LOG_TAG, "AgentCustomerList Failed");
                // A failure only shows a toast; whatever list was already shown stays as it is.
                Toast.makeText(AgentCustomerListFragment.this.getContext(), "CustomerList Retreival failed", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initToolbar() {
        binding.toolbarAgentDashboard.toolbar.inflateMenu(R.menu.menu_agentcustomerlist);
        binding.toolbarAgentDashboard.toolbar.setTitle(getString(R.string.title_contacts));
        binding.toolbarAgentDashboard.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_arrow_back));
        binding.toolbarAgentDashboard.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgentCustomerListFragment.this.getActivity().onBackPressed();
            }
        });

        Utility.tintMenuItems(getContext(), binding.toolbarAgentDashboard.toolbar.getMenu());

        MenuItem searchItem = binding.toolbarAgentDashboard.toolbar.getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) { return false;  }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters case-insensitively by substring on the combined name, scanning the full
                // copy; for example "an" matches both "Dana Smith" and "ANNE Lee", and empty text
                // matches everyone because every string contains "". Matches are added as fresh
                // clones, then sortCustomers applies the current order and refreshes the adapter.
                customers.clear();
                for (AgentCustomer agentCustomer : clonedCustomers) {
                    if (agentCustomer.getFirstLastName().toLowerCase().contains(newText.toLowerCase())) {
                        customers.add(agentCustomer.cloneAgentCustomer());
                    }
                }
                AgentCustomerListFragment.this.sortCustomers();
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the search box empties the shown list, so nothing is listed until text
                // is typed or the search is closed.
                customers.clear();
                agentCustomerRVAdapter.notifyDataSetChanged();
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search restores every contact from fresh copies and re-applies the
                // sort last chosen.
                customers.clear();
                for (AgentCustomer agentCustomer : clonedCustomers) {
                    customers.add(agentCustomer.cloneAgentCustomer());
                }
                AgentCustomerListFragment.this.sortCustomers();
                agentCustomerRVAdapter.notifyDataSetChanged();
                return false;
            }
        });

        binding.toolbarAgentDashboard.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch(item.getItemId()) {
                    // Only the sort item is handled here; returning false for other items leaves
                    // them to their default handling.
                    case  R.id.action_sort:
                        AgentCustomerListFragment.this.showSortDialog();
                        return true;
                }
                return false;
            }
        });
    }

    private void initViews() {
        binding.customerListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        agentCustomerRVAdapter = new AgentCustomerRVAdapter(getContext(), customers);
        binding.customerListRv.setAdapter(agentCustomerRVAdapter);
        // Each new adapter starts in first-name order, and this also resets selectedSort to
        // SORT_FIRSTNAME after every fetch.
        AgentCustomerListFragment.this.sortFirstName();
    }

    private void cloneCustomers() {
        for (AgentCustomer agentCustomer : customers) {
            clonedCustomers.add(agentCustomer.cloneAgentCustomer());
        }
    }

    private void showSortDialog() {
        // The dialog receives this fragment as its callback and the current sort code, so its
        // choice comes back through sortFirstName or sortLastName.
        SortAgentCustomersDialog sortAgentCustomersDialog = SortAgentCustomersDialog.newInstance(AgentCustomerListFragment.this, selectedSort);
        sortAgentCustomersDialog.show(getChildFragmentManager(), "sortAgentCustomersDialog");
    }

    /**
     * Used after search changes the list, so filtered results keep the order last chosen in the
     * dialog.
     */
    private void sortCustomers() {
        if (selectedSort == SORT_FIRSTNAME) {
            sortFirstName();
        } else if (selectedSort == SORT_LASTNAME) {
            sortLastName();
        }
    }

    @Override
    public void sortFirstName() {
        // Sorts the shared list in place; the adapter flag tells it which name order is in effect,
        // and selectedSort is stored last so later searches and closes reuse this order.
        Collections.sort(customers, new SortByFirstName());
        agentCustomerRVAdapter.setIsFirstNameSort(true);
        agentCustomerRVAdapter.notifyDataSetChanged();
        selectedSort = SORT_FIRSTNAME;
    }

    @Override
    public void sortLastName() {
        Collections.sort(customers, new SortByLastName());
        agentCustomerRVAdapter.setIsFirstNameSort(false);
        agentCustomerRVAdapter.notifyDataSetChanged();
        selectedSort = SORT_LASTNAME;
    }


    /**
     * Both comparators use String.compareTo, which compares character codes, so ordering is
     * case-sensitive: "Zoe" sorts before "adam" because uppercase letters have lower codes.
     */
    class SortByLastName implements Comparator<AgentCustomer> {
        @Override
        public int compare(AgentCustomer agentCustomer, AgentCustomer otherCustomer) {
            return agentCustomer.getLastName().compareTo(otherCustomer.getLastName());
        }
    }

    class SortByFirstName implements Comparator<AgentCustomer> {
        @Override
        public int compare(AgentCustomer agentCustomer, AgentCustomer otherCustomer) {
            return agentCustomer.getFirstName().compareTo(otherCustomer.getFirstName());
        }
    }
}
