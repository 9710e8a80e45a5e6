/*
 * Shows the user's saved places in a list and lets them select rows and delete them through a web
 * request. If the host activity implements MyPlaceCallback it is captured in onAttach, asked for
 * data in onViewCreated, and told of clicks and deletions; data comes back through setData. One
 * ObservableInt mode (resting, edit, delete) is shared with the adapter, drives the fab icon
 * through a change callback and the menu title through getMenuItemName. After each data change
 * setFlipState chooses between the loading view (child 0) and the list (child 1) from the
 * adapter's item count. The adapter is created in onAttach and binding in onCreateView, so
 * setData, setIsAddingNewPlace and toggleCheckedRow assume both have run.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.adapters.MyPlaceItemsAdapter;
import renredex.com.booj.config.C;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentMyplacesBinding;
import renredex.com.booj.dialogs.BottomPromptDialog;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cfg.BoojGlobal;
import cfg.Utilities;

import java.util.LinkedHashMap;
import java.util.List;

import places.MyPlace;
import places.MyPlaceCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.RecyclerViewDivider;

public class MyPlacesFragment extends Fragment implements View.OnClickListener, BottomPromptDialog.PromptButtonClickCallback {
    public MyPlaceItemsAdapter adapter;
    /**
     * Shared with the adapter, which receives this same instance in onAttach, and watched by
     * onPropertyChangedCallback; DELETE_MODE marks a pending operation and blocks menu toggles.
     */
    public ObservableInt editDeleteMode = new ObservableInt(C.RESTING_MODE);
    private FragmentMyplacesBinding binding;
    private MyPlaceCallback mCallback;
    private MenuItem mnEdit;
    /**
     * The same instance is handed to the adapter in onAttach, so it must be mutated in place
     * rather than replaced.
     */
    private ObservableArrayList<Integer> selectedIds = new ObservableArrayList<>();


    public static MyPlacesFragment newInstance() {
        return new MyPlacesFragment();
    }


    /**
     * True sets DELETE_MODE, which spins the fab and blocks menu toggles; an adapter item count of
     * 1, which setFlipState treats as empty, switches to the loading view. False returns to
     * resting, resets the menu title and re-evaluates the flip state at once.
     */
    public void setIsAddingNewPlace(boolean val) {
        if (val) {
            editDeleteMode.set(C.DELETE_MODE);
            if (adapter.getItemCount() == 1) {
                binding.loadingView.setViewState(C.VIEWSTATE_LOADING);
                if (binding.baseViewFlipper.getDisplayedChild() != 0) {
                    binding.baseViewFlipper.setDisplayedChild(0);
                }
            }
        } else {
            // Return back to default state
            editDeleteMode.set(C.RESTING_MODE);
            if (mnEdit != null) {
                mnEdit.setTitle(getMenuItemName());
            }
            evaluateListContents(false, -1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mCallback stays null if the host does not implement MyPlaceCallback; every use of it in
        // this class checks for null first.
        if (context instanceof MyPlaceCallback) {
            mCallback = (MyPlaceCallback) context;
        }
        // A new adapter is built on each attach, before onCreateView, so onViewCreated can hand it
        // to the recycler view.
        adapter = new MyPlaceItemsAdapter(context, mCallback, editDeleteMode, selectedIds);
    }

    /**
     * A newPlaceId of -1 means no new place and the flip state is evaluated at once; any other id
     * delays it.
     */
    public void setData(LinkedHashMap<Integer, MyPlace> places, long newPlaceId) {
        adapter.updateData(places);

        // Call evaluateListContent to determine the flipper's display mode
        evaluateListContents(newPlaceId != -1, newPlaceId);
    }

    /**
     * Boxing makes remove() match by value, not by index. Example: with [7, 3], toggling 3 leaves
     * [7] and the fab stays; toggling 7 then leaves [] and hides it; toggling 5 adds it and shows
     * the fab.
     */
    public void toggleCheckedRow(int placeId) {
        if (!selectedIds.remove(Integer.valueOf(placeId))) {
            // The Id was not in the selectedIds list before, which means it's new
            selectedIds.add(placeId);
            binding.fab.show();
        } else if (selectedIds.isEmpty()) {
            // The Id was removed and now the selectedIds list is empty
            binding.fab.hide();
        }
    }

    /**
     * Our OnPropertyChangedCallback
     */
    private Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Runs on every change of editDeleteMode. DELETE_MODE shows a progress icon spinning 0
            // to 180 degrees about its centre, once per second with no end, until the else branch
            // clears it when the mode changes again.
            if (editDeleteMode.get() == C.DELETE_MODE) {
                binding.fab.setImageResource(R.drawable.ic_progress_fixed);
                RotateAnimation rotate = new RotateAnimation(0, 180,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000);
                rotate.setRepeatMode(Animation.RESTART);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                binding.fab.startAnimation(rotate);

            } else {
                binding.fab.clearAnimation();
                binding.fab.setImageResource(R.drawable.ic_delete);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is assigned only here; every method that touches binding assumes this has
        // already run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myplaces, container, false);
        binding.loadingView.setViewMode(C.VIEWMODE_PLACES);
        // The loading view's action button is routed to onClick, which reports it to the host as
        // existingPlaceClicked with id -1.
        binding.loadingView.btnActionButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The fab branch does nothing while no row is selected.
        if (view.getId() == R.id.btn_ActionButton && mCallback != null) {
            mCallback.existingPlaceClicked(view, -1);

        } else if (view.getId() == R.id.fab && !selectedIds.isEmpty()) {
            // Ooops, looks like we're erasing our places :(
            int amt = selectedIds.size();
            // Example: amt 1 gives "Remove 1 place?", amt 3 gives "Remove 3 places?". The selected
            // ids go to the dialog and come back in promptButtonClicked.
            BottomPromptDialog df = BottomPromptDialog.newInstance("Confirm", String.format("Remove %1$s place%2$s", amt, amt > 1 ? "s?" : "?"),
                    "Cancel", "Remove", selectedIds, null, false);
            df.show(getChildFragmentManager(), "df_prompt");

        }
    }

    @Override
    public void promptButtonClicked(int requestCode, List<Integer> placeIds, int which, boolean isChecked) {

        // Only proceed with requestCode = -1 and non-null/non-empty placeIds
        if (requestCode != -1 || placeIds == null || placeIds.isEmpty()) {
            return;
        }

        // Blocks menu toggles until the request completes. Both outcomes then set the mode to 0,
        // unless the list was emptied and edit mode has already ended.
        editDeleteMode.set(C.DELETE_MODE);
        // Ids are sent comma-joined, e.g. [4, 9] becomes "4,9"; the id list in the response body
        // is what is removed from the adapter and reported to the host.
        Gen.getRetrofit().create(AccountWebInterface.class)
                .deletePlaceIds(getString(R.string.client_rest_key), TextUtils.join(",", placeIds))
                .enqueue(new Callback<List<Integer>>() {
                    @Override
                    public void onResponse(Call<List<Integer>> call, Response<List<Integer>> response) {
                        if (response.isSuccessful()) {
                            adapter.removePlaceIds(response.body());
                            // If we have a callback, let them know places were deleted
                            if (mCallback != null) {
                                mCallback.placesDeleted(response.body());
                            }
                            // Hide fab if this was the last deleted item
                            if (selectedIds.isEmpty()) {
                                binding.fab.hide();
                            } else {
                                binding.fab.show();
                            }

                            // If the removal leaves fewer than 2 items, setFlipState sets resting
                            // mode before the check below runs.
                            evaluateListContents(false, -1);
                        } else {
                            Utilities.makeSnackBar(binding.clayout, binding.fab, "Error removing places", false).show();
                        }
                        // Only a mode still in DELETE_MODE goes back to edit, so a resting mode
                        // set by setFlipState is kept.
                        if (editDeleteMode.get() == C.DELETE_MODE) {
                            editDeleteMode.set(C.EDIT_MODE);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Integer>> call, Throwable t) {
                        // selectedIds is not touched on failure, so the same rows remain selected
                        // for another attempt.
                        editDeleteMode.set(C.EDIT_MODE);
                        Utilities.makeSnackBar(binding.clayout, binding.fab, "Error removing places", false).show();
                    }
                });
    }

    /**
     * Fewer than 2 items counts as empty: the loading view shows an error if the adapter reports
     * null places, otherwise the empty state, and the edit item is hidden and the mode reset.
     * Example: count 1 gives child 0; count 5 gives child 1 with the edit item visible. The
     * getDisplayedChild checks avoid resetting the child already shown.
     */
    private void setFlipState() {
        int itemCount = adapter.getItemCount();
        if (itemCount < 2) {
            binding.loadingView.setViewState(adapter.isPlacesNull() ?
                    C.VIEWSTATE_ERROR : C.VIEWSTATE_EMPTY);
            // Only care to see "LoadingView" during empty state
            if (binding.baseViewFlipper.getDisplayedChild() != 0) {
                binding.baseViewFlipper.setDisplayedChild(0);
            }
            if (mnEdit != null) {
                mnEdit.setTitle(getMenuItemName());
                mnEdit.setVisible(false);
            }
            editDeleteMode.set(C.RESTING_MODE);
        } else {
            if (mnEdit != null) {
                mnEdit.setVisible(true);
            }
            if (binding.baseViewFlipper.getDisplayedChild() != 1) {
                binding.baseViewFlipper.setDisplayedChild(1);
            }
        }
    }


    /**
     * The delayed path posts to a Handler on the calling thread's looper; the delay comes from
     * BoojGlobal.waitThisManyMS given the new place id and 3000 ms.
     */
    public void evaluateListContents(boolean runDelayed, long newPlaceId) {
        if (runDelayed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setFlipState();
                }
            }, BoojGlobal.waitThisManyMS(newPlaceId, 3000L));

        } else {
            setFlipState();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        // Kept so mode changes can retitle or hide the item later; it is null until the menu is
        // created, hence the null checks elsewhere.
        mnEdit = menu.findItem(R.id.action_edit);
        mnEdit.setTitle(getMenuItemName());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mnEdit != null) {
            // Uses the same two-item threshold as setFlipState.
            mnEdit.setVisible(adapter.getItemCount() >= 2);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While a request is pending every menu selection is consumed and ignored.
        if (editDeleteMode.get() == C.DELETE_MODE) {
            // TODO: Add toast that user should wait for the current selected places to delete
            return true;
        }

        if (item.getItemId() == R.id.action_edit) {
            // Toggles resting to edit and edit back to resting.
            editDeleteMode.set(editDeleteMode.get() == C.RESTING_MODE ? C.EDIT_MODE : C.RESTING_MODE);
            if (mnEdit != null) {
                mnEdit.setTitle(getMenuItemName());
            }
            // Always clear the selectedIds when toggling edit mode
            selectedIds.clear();
        }
        return true;
    }

    private SpannableString getMenuItemName() {
        // The title reads "Done" only in edit mode and "Edit" in every other mode.
        return Utility.getColoredMenuItemTitle(editDeleteMode.get() == C.EDIT_MODE ? "Done" : "Edit");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.loadingView.setViewState(C.VIEWSTATE_LOADING);
        binding.baseViewFlipper.setDisplayedChild(0);
        // Registered only after binding exists, because the callback touches binding.fab.
        editDeleteMode.addOnPropertyChangedCallback(onPropertyChangedCallback);
        binding.fab.setOnClickListener(this);

        // Get the data from the callback
        if (mCallback != null) {
            // Asks the host for the places, passing null and true.
            mCallback.placesLoaded(null, true);
        }
    }
}
