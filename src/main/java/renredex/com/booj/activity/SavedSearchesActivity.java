/*
 * Lists the logged-in account's saved searches and lets the user open one, change its filters
 * through a web form, or select several and delete them. getSavedSearches fetches the map of
 * searches, and setFlipState then shows either the loading, empty or error view or the list. The
 * adapter shares two observables with the activity: editDeleteMode and selectedIds, the ids of the
 * checked rows. The FAB appears while any row is checked and starts the delete confirmation.
 * Edited filters come back through onActivityResult and are saved to the server before the local
 * search object is updated.
 */
package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.adapters.SavedSearchesAdapter;
import renredex.com.booj.config.C;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.ActivitySavedsearchesBinding;
import renredex.com.booj.dialogs.BottomPromptDialog;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.search.SearchHandler;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cfg.BoojGlobal;
import cfg.EntHelper;
import cfg.Utilities;

import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import retrofit.SuccessOnlyResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import search.SearchObject;
import search.SearchRowCallback;

import ui.RecyclerViewDivider;

public class SavedSearchesActivity extends AppCompatActivity implements BottomPromptDialog.PromptButtonClickCallback, SearchRowCallback, View.OnClickListener {

    private static final String TAG = "Booj_SavedSearches";

    private SavedSearchesAdapter adapter;
    private ActivitySavedsearchesBinding binding;
    private MenuItem mnEdit;
    /**
     * Saved searches keyed by id, taken from the last successful load. It stays null until a load
     * succeeds, and setFlipState shows null as an error rather than an empty list.
     */
    private LinkedHashMap<Long, SearchObject> savedSearches;

    /**
     * Holds RESTING_MODE, EDIT_MODE or DELETE_MODE. DELETE_MODE is set while a save or delete
     * request is running, and onOptionsItemSelected ignores menu taps in that mode.
     */
    private ObservableField<Integer> editDeleteMode = new ObservableField<>(C.RESTING_MODE);
    private ObservableArrayList<Long> selectedIds = new ObservableArrayList<>();
    /**
     * Time the current load began; evaluateListContents uses it to time the delayed view switch.
     */
    private long startTime;

    public static void navigate(AppCompatActivity activity)
    {
        activity.startActivityForResult(new Intent(activity, SavedSearchesActivity.class),C.REQUEST_VIEWSAVEDSEARCHES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == WebFragment.SEARCH_FORM && resultCode == RESULT_OK)
        {
            // The search being edited is found by the "saved_search_id" extra in the result, with
            // -1 as the default when the extra is absent.
            final SearchObject searchObject = savedSearches.get(data.getLongExtra("saved_search_id", -1));
            final String newFiltersURL = data.getStringExtra("url");
            // setNewFilters drops one trailing comma, so "3 Beds," becomes "3 Beds".
            final String newFiltersPretty = data.getStringExtra("prettyname");
            String NOSAVE_host = EntHelper.CLIENT.baseUrl;
            int accountId = -1;
            String restKey  = getString(R.string.client_rest_key);
            accountId = ActiveAccountManager.getInstance().getAccountIntId();
            String path = "/rest.php/account/searches" + data.getStringExtra("url");

            // This locks the menu while the save request is running. Both callbacks set EDIT_MODE
            // again.
            editDeleteMode.set(C.DELETE_MODE);
            Gen.getRetrofit().create(AccountWebInterface.class).saveSearchWithUrl(NOSAVE_host + path, restKey, accountId, searchObject.getSearchName()).enqueue(new Callback<SuccessOnlyResult>() {
                @Override
                public void onResponse(Call<SuccessOnlyResult> call, Response<SuccessOnlyResult> response)
                {
                    editDeleteMode.set(C.EDIT_MODE);
                    // A save counts only if the HTTP call succeeded, the body is present and its
                    // success flag is true.
                    if (!response.isSuccessful() || response.body() == null || !response.body().success)
                    {
                        Utilities.makeSnackBar(binding.clayout, null, "Error updating search filters", false).show();
                    }
                    else
                    {
                        // The local search object and the list change only after the server has
                        // confirmed the new filters.
                        SearchHandler.getInstance().setNewFilters(newFiltersURL, newFiltersPretty, searchObject);
                        adapter.notifyDataSetChanged();
                        Utilities.makeSnackBar(binding.clayout, null, "Updated search criteria", false).show();
                    }
                }

                @Override
                public void onFailure(Call<SuccessOnlyResult> call, Throwable t) {
                    editDeleteMode.set(C.EDIT_MODE);
                    Utilities.makeSnackBar(binding.clayout, null, "Error updating search filters", false).show();
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The orientation is fixed before super.onCreate: portrait on phones and landscape
        // otherwise.
        setRequestedOrientation(EntHelper.isPhone? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_savedsearches);
        binding.fab.setOnClickListener(this);
        binding.loadingView.setViewMode(C.VIEWMODE_SEARCHES);
        binding.loadingView.btnActionButton.setOnClickListener(this);
        setSupportActionBar(binding.toolbarView.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter gets the same editDeleteMode and selectedIds instances, so mode changes and
        // row checks are visible to both sides.
        adapter = new SavedSearchesAdapter(this, this, editDeleteMode, selectedIds);
        binding.lvMaster.setLayoutManager(new LinearLayoutManager(this));
        binding.lvMaster.addItemDecoration(new RecyclerViewDivider(this));
        binding.lvMaster.setAdapter(adapter);
        // Removals and full data changes call setFlipState at once, with no delay, so the view
        // switches to the empty state when the last row goes.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount)
            {
                super.onItemRangeRemoved(positionStart, itemCount);
                evaluateListContents(false);
            }

            @Override
            public void onChanged()
            {
                super.onChanged();
                evaluateListContents(false);
            }
        });

        // Keeps the FAB in step with the selection. Inserts show it, and removals hide it only
        // once nothing is selected. clear() also sends a removal, so leaving edit mode hides the
        // FAB.
        selectedIds.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Integer>>() {
            @Override
            public void onChanged(ObservableList list) {
            }

            @Override
            public void onItemRangeChanged(ObservableList list, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList observableList, int i, int i1)
            {
                binding.fab.show();
            }

            @Override
            public void onItemRangeMoved(ObservableList list, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList observableList, int i, int i1)
            {
                if (observableList.isEmpty())
                {
                    binding.fab.hide();
                }
                else
                {
                    binding.fab.show();
                }
            }
        });
        getSavedSearches();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.fab:
                selectedIds.size();
                Log.i("WANK", "Selectables:" + TextUtils.join(",", selectedIds));
                // Opens the confirmation dialog with the selected ids; the user's choice comes
                // back through promptButtonClicked.
                BottomPromptDialog.newDeleteSearchInstance("Confirm",
                        "Do you wish to delete the selected searches?",
                        "Cancel",
                        "Ok" , selectedIds, -1, false)
                        .show(getSupportFragmentManager(), "d_prompt");
                break;
            // This button on the loading view closes the screen with RESULT_CANCELED.
            case R.id.btn_ActionButton:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void objectViewClicked(View v, long listing_id)
    {
        switch (v.getId())
        {
            case R.id.iv_Check:
                // listing_id is a primitive long, so it is boxed and remove(Object) is used;
                // remove returns false if the id was not checked, and the id is then added, so
                // each tap toggles it. An int argument would call remove(int index) instead.
                if (!selectedIds.remove(listing_id))
                {
                    selectedIds.add(listing_id);
                }
                break;
            case R.id.tv_EditFilters:
                // Opens the filter form for this search with request code SEARCH_FORM and the
                // search id; the result is handled in onActivityResult.
                WebViewActivity.navigate(this, getString(R.string.title_activity_filter),null, SearchHandler.getInstance().getSearchFormURL(this,false,savedSearches.get(listing_id)),WebFragment.SEARCH_FORM, listing_id);
                break;
            // A tap anywhere else on the row makes that search the current one and returns
            // RESULT_OK.
            default:
                SearchHandler.getInstance().setCurrentSearchObject(savedSearches.get(listing_id));
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    public void getSavedSearches()
    {
        startTime = Calendar.getInstance().getTimeInMillis();

        // Child 0 of the flipper is the loading, empty or error view, and child 1 is the list.
        binding.loadingView.setViewState(C.VIEWSTATE_LOADING);
        binding.baseViewFlipper.setDisplayedChild(0);

        if (ActiveAccountManager.getInstance().isLoggedIn())
        {
            Gen.getRetrofit().create(AccountWebInterface.class).getSavedSearchObjects(getString(R.string.client_rest_key), ActiveAccountManager.getInstance().getAccountIntId()).enqueue(new Callback<LinkedHashMap<Long, SearchObject>>() {
                @Override
                public void onResponse(Call<LinkedHashMap<Long, SearchObject>> call, Response<LinkedHashMap<Long, SearchObject>> response)
                {
                    if (response.isSuccessful())
                    {
                        // The response body goes through setAccountSearchesNew, and its return
                        // value becomes the local map. After an HTTP error the previous map is
                        // kept, or null on a first load.
                        savedSearches = ActiveAccountManager.getInstance().setAccountSearchesNew(response.body());
                    }
                    adapter.setData(savedSearches);
                    // The delayed path is used so the loading view stays up for a timed pause
                    // after a network load.
                    evaluateListContents(true);
                }

                @Override
                public void onFailure(Call<LinkedHashMap<Long, SearchObject>> call, Throwable t)
                {
                    // savedSearches is left as it was, so a failed first load shows the error
                    // state.
                    evaluateListContents(true);
                }
            });
        }
    }

    @Override
    public void promptButtonClicked(int id, List<Integer> integers, int position, boolean cancelled)
    {
        // Only id -1 starts a delete; any other id does nothing.
        if (id == -1)
        {
            editDeleteMode.set(C.DELETE_MODE);

            // While the request runs, the FAB shows a progress icon turning half a circle per
            // second around its centre, repeating without end.
            binding.fab.setImageResource(R.drawable.ic_progress_fixed);
            RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatMode(-1);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            binding.fab.startAnimation(rotate);

            String restKey  = null;
            int accountId = -1;

            restKey  = getString(R.string.client_rest_key);
            accountId = ActiveAccountManager.getInstance().getAccountIntId();

            // The selected ids are sent as one comma-joined string: [4, 7] is sent as "4,7".
            Gen.getRetrofit().create(AccountWebInterface.class).deleteSavedSearch(restKey, accountId, TextUtils.join(",", integers)).enqueue(new Callback<List<Integer>>() {
                @Override
                public void onResponse(Call<List<Integer>> call, Response<List<Integer>> response)
                {
                    binding.fab.clearAnimation();
                    binding.fab.setImageResource(R.drawable.ic_delete);
                    editDeleteMode.set(C.EDIT_MODE);

                    List<Integer> deletedIds = response.body();
                    // The body lists the ids the server deleted. A missing or empty list counts as
                    // a failure.
                    if (!response.isSuccessful() || deletedIds == null || deletedIds.isEmpty())
                    {
                        Utilities.makeSnackBar(binding.clayout, null, "Error removing saved search", false).show();
                    }
                    else
                    {
                        // The ids come back as Integer and are widened to Long to match the keys
                        // used for saved searches.
                        Set<Long> deletedSearchIds = new HashSet<>();
                        for (Integer i : deletedIds)
                        {
                            deletedSearchIds.add(i.longValue());
                        }
                        adapter.removeTheseSearches(deletedSearchIds);
                    }
                }

                @Override
                public void onFailure(Call<List<Integer>> call, Throwable t)
                {
                    binding.fab.clearAnimation();
                    binding.fab.setImageResource(R.drawable.ic_delete);
                    editDeleteMode.set(C.EDIT_MODE);
                    Utilities.makeSnackBar(binding.clayout, null, "Error removing saved search", false).show();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // While a request is running, every menu item is consumed, including Up, and nothing
        // happens.
        if (editDeleteMode.get() == C.DELETE_MODE)
        {
            return true;
        }

        switch (item.getItemId())
        {
            case android.R.id.home:
                super.onBackPressed();
                break;
            case R.id.action_edit:
                // Toggles between RESTING_MODE and EDIT_MODE. The title reads "Done" while
                // editing.
                editDeleteMode.set(editDeleteMode.get() == C.RESTING_MODE ? C.EDIT_MODE : C.RESTING_MODE);
                mnEdit.setTitle(editDeleteMode.get() == C.EDIT_MODE ? "Done" : "Edit");
                selectedIds.clear();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        Utility.tintMenuItems(this, menu);
        mnEdit = menu.findItem(R.id.action_edit);
        // The edit item starts hidden; setFlipState shows it only once there are searches.
        mnEdit.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void setFlipState()
    {

        // null means no successful load (error view) and an empty map means none saved (empty
        // view). Both hide the edit item and reset the mode.
        if (savedSearches == null || savedSearches.isEmpty())
        {
            binding.loadingView.setViewState(savedSearches == null ? C.VIEWSTATE_ERROR : C.VIEWSTATE_EMPTY);
            if (binding.baseViewFlipper.getDisplayedChild() != 0)
            {
                binding.baseViewFlipper.setDisplayedChild(0);
            }
            mnEdit.setVisible(false);
            editDeleteMode.set(C.RESTING_MODE);

        }
        else
        {
            mnEdit.setVisible(true);
            if (binding.baseViewFlipper.getDisplayedChild() != 1)
            {
                binding.baseViewFlipper.setDisplayedChild(1);
            }
        }
    }

    private void evaluateListContents(boolean simulatePause)
    {
        if (simulatePause)
        {
            // The delay comes from BoojGlobal.waitThisManyMS, given the load start time and 3000
            // ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    setFlipState();
                }
            }, BoojGlobal.waitThisManyMS(startTime, 3000L));
        }
        else
        {
            setFlipState();
        }
    }
}
