/*
 * Shows a searchable list of agents. Each query change cancels a running request and restarts a
 * one-second CountDownTimer; when it finishes, a non-blank trimmed query is sent through Retrofit.
 * The results are sorted by full name and handed to BrokerListViewModel, while a loading view
 * shows the idle, loading or error state. The host activity must implement
 * BrokerInteractionCallback, which the view model and the tablet selection reset both use. The
 * list's scroll position is saved and restored across recreation.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.config.C;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentBrokerlistBinding;
import renredex.com.booj.retrofits.BrokerWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.webdata.BrokerListViewModel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import broker.BrokerInteractionCallback;
import broker.BrokerLite;

import cfg.EntHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.RecyclerViewDivider;

public class BrokerListFragment extends Fragment implements Toolbar.OnMenuItemClickListener {

    private final String TAG = "Booj_AgentList";

    private FragmentBrokerlistBinding binding;
    private BrokerListViewModel brokerListViewModel;
    private BrokerInteractionCallback mCallback;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Last scroll state taken from the layout manager, written into the saved-state bundle under
     * "llm".
     */
    private Parcelable mListState;
    private boolean isSearching = false;
    private Call<ArrayList<BrokerLite>> call;
    /**
     * Debounce timer: 1000 ms total with ignored 500 ms ticks; only onFinish acts.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countDownTimer = new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long l) {

            }
            @Override
            public void onFinish() {
                // Reads the query when the timer finishes rather than when it started, so the last
                // text typed is what gets searched.
                String q = binding.searchViewAuto.getQuery().toString();
                // Whitespace-only queries are skipped even though the loading state was already
                // shown.
                if (!TextUtils.isEmpty(q.trim())) {
                    binding.loadingView.setViewState(C.VIEWSTATE_LOADING);
                    runBrokerSearch(q.trim());
                }
            }
        };
        // Retaining the instance keeps the timer, call and isSearching across configuration
        // changes.
        setRetainInstance(true);
    }

    /**
     * Collapses the search view.
     */
    public void dismissSearchView() {
        binding.searchViewAuto.setIconified(true);
    }

    @Override public void onPause() {
        super.onPause();

        // Stops a pending search while the fragment is not in the foreground; a request already
        // running is left alone.
        countDownTimer.cancel();
    }

    public void runBrokerSearch(String query) {
        // Set before enqueueing so the next query change knows there is a call it may cancel.
        isSearching = true;

        BrokerWebInterface brokerWebInterface = Gen.getRetrofit().create(BrokerWebInterface.class);
        call = brokerWebInterface.getMatchingBrokers(query, EntHelper.CLIENT.restKey);

        call.enqueue(new Callback<ArrayList<BrokerLite>>() {
            @Override
            public void onResponse(Call<ArrayList<BrokerLite>> call, Response<ArrayList<BrokerLite>> response) {
                isSearching = false;

                // A successful response with a null body is treated like a failure and shows the
                // error state.
                if (response.isSuccessful() && null != response.body()) {
                    ArrayList<BrokerLite> results = response.body();

                    if (!results.isEmpty()) {
                        // Ascending String.compareTo on full names, which is case-sensitive: "Zed"
                        // sorts before "adams".
                        Collections.sort(results, new Comparator<BrokerLite>() {
                            @Override
                            public int compare(BrokerLite b1, BrokerLite b2) {
                                return b1.getFullName().compareTo(b2.getFullName());
                            }
                        });
                    } else {
                        // An empty result still reaches setBrokers, so older rows are replaced by
                        // the empty list.
                        Toast.makeText(getActivity(), "No Agents Found", Toast.LENGTH_LONG).show();
                    }

                    brokerListViewModel.setBrokers(results);
                    // Success hides the loading view entirely instead of returning it to idle.
                    binding.loadingView.getRoot().setVisibility(View.GONE);
                } else {
                    binding.loadingView.setViewState(C.VIEWSTATE_ERROR);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BrokerLite>> call, Throwable t) {
                // Cancellation comes from a newer query change that has already set its own view
                // state, so nothing is touched here; isSearching stays true, and the isCanceled
                // check prevents a second cancel.
                if (call.isCanceled()) {
                    return;
                }
                isSearching = false;
                binding.loadingView.setViewState(C.VIEWSTATE_ERROR);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brokerlist, container, false);

        /* loading views*/
        binding.loadingView.setViewMode(C.VIEWMODE_BROKERLIST);

        /* site search view configuration */
        binding.searchViewAuto.setFocusable(true);
        // The search field opens expanded and focused so typing can start at once.
        binding.searchViewAuto.setIconified(false);
        binding.searchViewAuto.requestFocusFromTouch();
        binding.searchViewAuto.setQueryHint(PropertyConfigurator.getAgentPlaceholderText());
        Utility.configureSearchView(binding.searchViewAuto);

        /* recyclerview and agent adapter configuration */
        linearLayoutManager = new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.lvMaster.setLayoutManager(linearLayoutManager);
        binding.lvMaster.addItemDecoration(new RecyclerViewDivider(inflater.getContext()));

        // mCallback is already set because onAttach runs before onCreateView.
        brokerListViewModel = new BrokerListViewModel(inflater.getContext(), mCallback);
        binding.setViewModel(brokerListViewModel);

        return binding.getRoot();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (BrokerInteractionCallback) context;
        } catch(ClassCastException e) {
            // A host without BrokerInteractionCallback fails at attach time rather than on the
            // first row click.
            throw new ClassCastException(context.toString() + " must implement BrokerInteractionCallback callback for list");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save list state
        mListState = linearLayoutManager.onSaveInstanceState();
        outState.putParcelable("llm", mListState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.loadingView.setViewState(C.VIEWSTATE_IDLE);

        binding.searchViewAuto.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) { // not currently in use-- we're doing realtime
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // on tablets, reset the selected broker row
                if (!EntHelper.isPhone) {
                    if (mCallback != null) {
                        mCallback.brokerRowClicked(null, null);
                    }
                }

                // Restarting the timer on each change means a search fires only after one second
                // without edits.
                countDownTimer.cancel(); //reset the timer

                if (isSearching && null != call && !call.isCanceled()) {  // cancel any previous calls if needed
                    call.cancel();
                }

                // At least two non-space characters are needed: " a " trims to "a", which clears
                // the list, while "ab" starts the timer.
                if (query.trim().length() > 1) {
                    countDownTimer.start();
                    // Loading is shown immediately, a full second before the request starts.
                    binding.loadingView.setViewState(C.VIEWSTATE_LOADING);
                } else {
                    brokerListViewModel.setBrokers(null);
                    binding.loadingView.setViewState(C.VIEWSTATE_IDLE);
                }
                return false;
            }
        });

        // After recreation the loading view is hidden and the saved scroll position is reapplied
        // to the list.
        if (savedInstanceState != null) {
            binding.loadingView.getRoot().setVisibility(View.GONE);
            linearLayoutManager.onRestoreInstanceState(savedInstanceState.getParcelable("llm"));
        }
    }

    /**
     * Menu items are never handled here.
     */
    @Override public boolean onMenuItemClick(MenuItem item) { return false; }
}
