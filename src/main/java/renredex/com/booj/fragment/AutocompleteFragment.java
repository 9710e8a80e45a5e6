/*
 * Drives a search-screen autocomplete. Each edit in the toolbar text field cancels any running
 * request and waits 750 ms through a Handler, then runAutocomplete enqueues a Retrofit query with
 * this fragment as its callback. onResponse and onFailure push sections into the view model and
 * flip the ViewFlipper from its loading child (1) back to the list child (0). The isSearching flag
 * and the shared call field let the next keystroke cancel a request still in flight. A five-digit
 * entry submitted from the keyboard becomes a zip-code search that is returned to the host
 * activity, and logged-in users also get their saved searches loaded.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.C;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentAutocompleteBinding;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.search.SearchHandler;
import renredex.com.booj.webdata.AutocompleteViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cfg.EntHelper;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import search.AutoCompleteSection;
import search.AutocompleteClickCallback;
import search.SearchObject;

import ui.RecyclerViewDivider;

/**
 * The fragment is its own Retrofit callback for autocomplete requests, so every request started by
 * runAutocomplete reports back to onResponse or onFailure below.
 */
public class AutocompleteFragment extends Fragment implements Callback<LinkedHashMap<String, AutoCompleteSection[]>> {

    AutocompleteViewModel viewModel;
    public FragmentAutocompleteBinding binding;

    private AutocompleteClickCallback mCallback;

    private Toolbar toolbar;
    private EditText searchET;
    /**
     * Debounce handler; it is emptied on every edit and in onDestroyView, so at most one
     * runAutocomplete is pending at a time.
     */
    Handler mHandler;
    /**
     * Holds only the most recent autocomplete request, because each runAutocomplete overwrites it;
     * the text watcher cancels it through this field.
     */
    Call<LinkedHashMap<String, AutoCompleteSection[]>> call;

    /**
     * True from enqueue until onResponse or onFailure runs; getSavedSearches also reads it to
     * decide whether saved searches should show.
     */
    boolean isSearching = false;
    /**
     * Final and observable, so the layout bound in onCreateView sees later changes without
     * rebinding.
     */
    private final ObservableBoolean isCreatingNewPlace = new ObservableBoolean(false);
    private LinkedHashMap<Long, SearchObject> savedSearchResults;

    /**
     * One-way switch: nothing in this class sets the flag back to false.
     */
    public void setIsCreatingNewPlace() {
        isCreatingNewPlace.set(true);
    }

    /** Required empty public constructor*/
    public AutocompleteFragment() {    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves mCallback null, and that null is
        // what the view model receives.
        if (context instanceof AutocompleteClickCallback) {
            this.mCallback = (AutocompleteClickCallback) context;
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so mHandler, call and isSearching carry
        // over while the view and binding are rebuilt.
        setRetainInstance(true);
        mHandler = new Handler();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAutocompleteBinding.inflate(inflater, container, false);
        binding.setIsCreatingNewPlace(isCreatingNewPlace);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Non-phone layouts inset the flipper by 80 R.dimen.unit on the left and 20 on the right,
        // with a transparent background.
        if (!EntHelper.isPhone) {
            final int pad = (int) (getResources().getDimension(R.dimen.unit) * 80);
            binding.viewFlipper.setPadding(pad, 0, (int) (getResources().getDimension(R.dimen.unit) * 20), 0);
            binding.viewFlipper.setBackgroundColor(ColorConfigurator2.transparent);
        }

        final AutocompleteFragment fragment = this;
        // A new view model is built for each view creation, so results shown before a rotation are
        // not carried over.
        viewModel = new AutocompleteViewModel(getActivity(), mCallback);
        binding.setViewModel(viewModel);

        toolbar = binding.toolbarAutocomplete.toolbar;
        searchET = binding.toolbarAutocomplete.searchEt;

        /** set the toolbar properties*/
        toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_arrow_back));
        // Back navigation finishes the host without setting a result, unlike the zip-code path
        // below.
        toolbar.setNavigationOnClickListener(v -> fragment.getActivity().finish());

        // Resize mode keeps the list above the keyboard, and the keyboard is shown as the screen
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        searchET.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int beforeCount, int afterCount) {    }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {    }
            @Override public void afterTextChanged(Editable s) {
                final String q = s.toString();
                boolean isEmpty = TextUtils.isEmpty(q);

                // Dropping the runAutocomplete queued by the previous keystroke means only a 750
                // ms pause triggers a request. Typing "a" then "ab" quickly queues a request for
                // "a", removes it here, and queues one for "ab".
                mHandler.removeCallbacksAndMessages(null); //clear all handler callbacks

                // A cancelled Retrofit call reports through onFailure, which clears isSearching
                // and shows the list child until the next request flips it back.
                if (isSearching && null != call && !call.isCanceled()) { // cancel any previous calls if needed
                    call.cancel();
                }

                if (!isEmpty) {
                    mHandler.postDelayed(() -> runAutocomplete(q), 750);

                    // With text present, the clear button replaces the search icon and the field
                    // gets left padding to make up for the missing icon.
                    binding.toolbarAutocomplete.searchIcon.setVisibility(View.GONE);
                    binding.toolbarAutocomplete.removeSearchBtn.setVisibility(View.VISIBLE);
                    final int p = (int) getResources().getDimension(R.dimen.padding_left_16dp);
                    binding.toolbarAutocomplete.searchEt.setPadding(p, 0, 0, 0);
                } else {
                    binding.toolbarAutocomplete.searchIcon.setVisibility(View.VISIBLE);
                    binding.toolbarAutocomplete.removeSearchBtn.setVisibility(View.GONE);
                    binding.toolbarAutocomplete.searchEt.setPadding(0, 0, 0, 0);

                    // Clearing the text empties the results immediately and returns to the list
                    // child; no request is queued.
                    viewModel.updateResults(null);
                    if (binding.viewFlipper.getDisplayedChild() != 0) {
                        binding.viewFlipper.setDisplayedChild(0);
                    }
                }
            }
        });

        // Setting empty text fires afterTextChanged, so the empty-text branch does the reset.
        binding.toolbarAutocomplete.removeSearchBtn.setOnClickListener(view1 -> fragment.searchET.setText(""));

        searchET.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Any keyboard action other than none counts as handled; a plain Enter that reports no
            // action id yields 0 and falls through to return false.
            final boolean handledMethod = (actionId & EditorInfo.IME_MASK_ACTION) != 0;
            if (handledMethod) { // force a zip code search
                final String q = fragment.searchET.getText().toString();

                // add the search query as a saved search
                if (!TextUtils.isEmpty(q) && q.length() == 5 && TextUtils.isDigitsOnly(q)) {
                    AutoCompleteSection autoCompleteSection = new AutoCompleteSection();
                    // The zip code is both value and display name of a bounded-search section
                    // filtered on "zip_code".
                    autoCompleteSection.section_type = C.AUTOCOMPLETE_SEARCHWITHBOUNDS;
                    autoCompleteSection.filter_key = "zip_code";
                    autoCompleteSection.value = q;
                    autoCompleteSection.name = q;

                    // SearchHandler builds the result intent, and the SEARCH_NAME extra passes the
                    // display name back to the caller.
                    Intent intent = SearchHandler.getInstance().setSearchQueryChild(fragment.getContext(), autoCompleteSection);
                    intent.putExtra("SEARCH_NAME", autoCompleteSection.name);
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    fragment.getActivity().finish();
                    return true;
                }
                // Other input still consumes the action so the keyboard does nothing further, but
                // no search starts.
                return true;
            }
            return false;                                    }
        );

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity()));

        searchET.setHint(PropertyConfigurator.getSearchPlaceholderText());

        // see if this user has any saved searches that we need to show in the autocomplete menu
        if (ActiveAccountManager.getInstance().isLoggedIn()) {
            // Saved searches are requested only for logged-in users; getSavedSearches repeats this
            // check for its other callers.
            getSavedSearches();
        }
        binding.viewFlipper.setDisplayedChild(0);
    }

    @Override public void onDestroyView() {
        // Removes a pending runAutocomplete so it cannot run against a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    // get saved searches from API
    public void getSavedSearches() {
        if (ActiveAccountManager.getInstance().isLoggedIn()) {
            AccountWebInterface awi = Gen.getRetrofit().create(AccountWebInterface.class);
            // The request is keyed by the client REST key and the active account's integer id.
            Call<LinkedHashMap<Long, SearchObject>> call = awi.getSavedSearchObjects(getString(R.string.client_rest_key), ActiveAccountManager.getInstance().getAccountIntId());
            call.enqueue(new Callback<LinkedHashMap<Long, SearchObject>>() {
                @Override
                public void onResponse(Call<LinkedHashMap<Long, SearchObject>> call, Response<LinkedHashMap<Long, SearchObject>> response) {
                    if (response.isSuccessful()) {
                        // The body goes through ActiveAccountManager.setAccountSearchesNew before
                        // reaching the view model. The second argument is true only when no
                        // autocomplete request is running and the adapter is in its empty state.
                        AutocompleteFragment.this.viewModel.updateSavedSearches(
                                ActiveAccountManager.getInstance().setAccountSearchesNew(response.body()),
                                !AutocompleteFragment.this.isSearching && AutocompleteFragment.this.viewModel.adapter.isEmptyState);
                    }
                }

                // Failures are ignored, leaving the list without saved searches.
                @Override
                public void onFailure(Call<LinkedHashMap<Long, SearchObject>> call, Throwable t) {    }
            });
        }
    }

    @Override
    public void onResponse(Call<LinkedHashMap<String, AutoCompleteSection[]>> call, Response<LinkedHashMap<String, AutoCompleteSection[]>> response) {
        // Cleared before the success check so that both successful and failed HTTP responses end
        // the search state.
        isSearching = false;
        if (response.isSuccessful()) {
            final AutocompleteViewModel vm = viewModel;
            final Response<LinkedHashMap<String, AutoCompleteSection[]>> r = response;
            // Non-successful responses leave the previous results on screen.
            vm.updateResults(r.body());
        }
        // Always returns to the list child, whether or not the response succeeded.
        binding.viewFlipper.setDisplayedChild(0);
    }

    @Override
    public void onFailure(Call<LinkedHashMap<String, AutoCompleteSection[]>> call, Throwable t) {
        isSearching = false;
        binding.viewFlipper.setDisplayedChild(0);
    }

    void runAutocomplete(String q) {
        // Child 1 is the loading display, shown until a callback flips back to child 0.
        binding.viewFlipper.setDisplayedChild(1);

        GeneralWebInterface gwi = Gen.getRetrofit().create(GeneralWebInterface.class);

        Boolean displayPlaces = PropertyConfigurator.getSearchShowSchools();
        Boolean displayNeighborhoods = PropertyConfigurator.getSearchShowCommunity();
        Boolean displaySubdivisions = PropertyConfigurator.getSearchShowSubdivision();
        Boolean displaySchoolDistricts = PropertyConfigurator.getSearchShowSchoolDistrict();

        call = gwi.getSearchQueryResult(
                q,
                getString(R.string.client_state_abbrev),

                displayPlaces,
                displayNeighborhoods,
                displaySubdivisions,
                displaySchoolDistricts,

                "5.3",
                getString(R.string.client_rest_key)
        );
        // Retrofit delivers the callback asynchronously, so isSearching is already true before
        // onResponse or onFailure clears it.
        call.enqueue(this);
        isSearching = true;
    }
}
