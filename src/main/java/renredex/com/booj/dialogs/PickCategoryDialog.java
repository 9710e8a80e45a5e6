/*
 * Bottom sheet with two modes, chosen by the for_favorite_view argument read in onCreate. In pick
 * mode it fetches the account's favorite categories over the network and lists them sorted. A
 * tapped row, or text submitted with the keyboard's Done action, goes to CategoryPickCallback, and
 * then the sheet dismisses. In favorite mode it shows the passed categories as checkboxes, and
 * tapping them adds names to or removes names from the selected collection; on dismissal
 * CategoryToggledCallback is told to reconfigure. onCreateDialog inflates the binding that
 * onCreateView later returns, so these views depend on the dialog being created first.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.databinding.DialogPickcategoryBinding;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import cfg.EntHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickCategoryDialog  extends BottomSheetDialogFragment {
    private static String TAG = "PickCategory";
    private DialogPickcategoryBinding binding;
    /**
     * Only assigned in pick mode, inside the show listener.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    public interface CategoryPickCallback {
        void categoryPicked(String category);
    }

    public static interface CategoryToggledCallback {
        void configureVisibleCategories(boolean hidePlaces);
    }

    /**
     * Either callback can be supplied through its setter or filled in by onAttach; both live only
     * in fields, so they are not kept across recreation.
     */
    private CategoryPickCallback mCallback;
    private CategoryToggledCallback tCallback;
    public PickCategoryDialog setCategoryToggledCallback(CategoryToggledCallback tCallback) {
        this.tCallback = tCallback;
        return this;
    }

    public PickCategoryDialog setCategoryPickCallback(CategoryPickCallback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * Read from the arguments in onCreate; stays false when there are no arguments.
     */
    private boolean forFavoriteView = false;


    public static PickCategoryDialog newInstance(ArrayList<String> passedCategories,
                                                 ArrayList<String> selectedCategories) {
        PickCategoryDialog frag = new PickCategoryDialog();
        Bundle args = new Bundle();
        // This factory always enables favorite mode, so pick mode is reached only when the flag is
        // absent from the arguments.
        args.putBoolean("for_favorite_view", true);
        args.putStringArrayList("categories", passedCategories);
        args.putStringArrayList("selected_categories", selectedCategories);
        frag.setArguments(args);
        return frag;
    }





    public ArrayList<String> passedCategories = null;
    /**
     * Favorite-mode toggles add names to and remove names from this collection in place.
     */
    public Collection<String> selectedCategories = null;



    class CategoryNameAdapter extends RecyclerView.Adapter<CategoryNameAdapter.CategoryNameViewHolder> {

        ArrayList<String> categoryNames;

        /**
         * In favorite mode the argument is ignored (it is passed as null) and the rows come from a
         * copy of passedCategories; in pick mode the fetched list is used directly.
         */
        public CategoryNameAdapter(ArrayList<String> filteredList) {
            if (!PickCategoryDialog.this.forFavoriteView) {
                this.categoryNames = filteredList;
            }
            else {
                categoryNames = new ArrayList<>();
                categoryNames.addAll(PickCategoryDialog.this.passedCategories);
            }
        }

        @Override
        public CategoryNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (PickCategoryDialog.this.forFavoriteView) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_categorycheck, parent, false);
            }
            else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.simple_text_row, parent, false);
            }
            return new CategoryNameViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryNameViewHolder holder, int position) {
            if (!PickCategoryDialog.this.forFavoriteView) {
                ((TextView) holder.itemView).setText(categoryNames.get(position));
            }
            else {
                CheckBox v = (CheckBox)holder.itemView;
                // The checked state is looked up by position in passedCategories. This matches
                // categoryNames only because categoryNames is a copy in the same order.
                v.setChecked(selectedCategories.contains(passedCategories.get(position)));
                v.setText(categoryNames.get(position));
                // With a single category the checkbox is disabled, so the only entry cannot be
                // toggled at all.
                v.setEnabled(categoryNames.size() > 1);
            }
        }

        @Override
        public int getItemCount() {
            return categoryNames.size();
        }

        class CategoryNameViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            public CategoryNameViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The row is a TextView in pick mode and a CheckBox in favorite mode; CheckBox is
                // a TextView, so one cast serves both.
                String resultCategory = ((TextView) v).getText().toString().trim();
                if (!PickCategoryDialog.this.forFavoriteView) {
                    handleResult(resultCategory);
                }
                else {
                    if (!selectedCategories.contains(resultCategory)) {
                        selectedCategories.add(resultCategory);
                    }
                    else {
                        //be sure to always keep at least 1
                        if (selectedCategories.size() == 1) {
                            dismiss();
                        }
                        else {
                            selectedCategories.remove(resultCategory);
                        }
                    }
                }
            }
        }
    }

    /**
     * Whitespace-only or empty input is replaced by "Mobile" (typed "  " is trimmed to "" and then
     * becomes "Mobile"); null is passed on unchanged.
     */
    private void handleResult(String resultCategory) {
        if (resultCategory != null) {
            if (resultCategory.isEmpty())
                resultCategory = "Mobile";
        }
        if (mCallback != null)
            mCallback.categoryPicked(resultCategory);
        // Dismisses whether or not a callback was registered, so a pick without a listener still
        // closes the sheet.
        dismiss();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal in favorite mode, including the one triggered by tapping the
        // last selected category.
        if (forFavoriteView && tCallback != null)
            tCallback.configureVisibleCategories(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Callbacks set through the setters take precedence; onAttach only fills them in when they
        // are still null.
        if (tCallback == null) {
            if (context instanceof CategoryToggledCallback) {
                this.tCallback = (CategoryToggledCallback)context;
            }
        }
        if (mCallback != null)
            return;
        // The pick callback is taken from the context first and only then from a parent fragment;
        // if neither implements it, the miss is just logged.
        if (context instanceof CategoryPickCallback) {
            this.mCallback = (CategoryPickCallback)context;
        }
        else if (getParentFragment() != null
                && getParentFragment() instanceof CategoryPickCallback) {
            this.mCallback = (CategoryPickCallback)getParentFragment();
        }
        else {
            LogUtils.debug(TAG, "PickCategoryDialog's context does not implement categorypicked callback");
        }
    }


    private void processResults(ArrayList<String> newList) {
        // The response may arrive after the fragment has been detached; returning early avoids
        // getString and binding work on a detached fragment.
        if (!isAdded())
            return;
        binding.pbLoading.setVisibility(View.GONE);
        // Null marks failure: the spinner is hidden and an error message shown, while the list
        // stays hidden.
        if (newList == null) {
            binding.tvStatus.setText(getString(R.string.snackbar_generalerror));
        }
        else {
            binding.lvMaster.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
            binding.lvMaster.setNestedScrollingEnabled(true);
            binding.lvMaster.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            binding.lvMaster.setAdapter(new CategoryNameAdapter(newList));
        }
    }

    private void fetchCategories() {
        // The request is keyed by the active account's integer id and the client REST key; enqueue
        // returns at once and the result arrives in the callback below.
        Gen.getRetrofit().create(GeneralWebInterface.class).getFavoriteCategories(
                ActiveAccountManager.getInstance().getAccountIntId(),
                getString(R.string.client_rest_key))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (!isAdded())
                            return;
                        if (response.isSuccessful()) {
                            ArrayList<String> categoryData;
                            // A successful body without "data" yields an empty list, which shows
                            // as an empty list rather than the error text.
                            if (response.body().has("data")) {
                                categoryData = new ArrayList<>();
                                categoryData.addAll(Arrays.asList(new Gson().fromJson(response.body().
                                        getAsJsonArray("data"), String[].class)));
                                // Natural String order is case-sensitive, so ["apple", "Zoo"]
                                // sorts to ["Zoo", "apple"].
                                Collections.sort(categoryData);
                            }
                            else {
                                categoryData = new ArrayList<>();
                            }
                            PickCategoryDialog.this.processResults(categoryData);
                        }
                        else {
                            PickCategoryDialog.this.processResults(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (isAdded())
                            PickCategoryDialog.this.processResults(null);
                    }
                });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.forFavoriteView = args.getBoolean("for_favorite_view", false);
            this.passedCategories = args.getStringArrayList("categories");
            this.selectedCategories = args.getStringArrayList("selected_categories");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The binding is inflated here with no parent, because onCreateView only returns
        // binding.getRoot() and relies on this having run first.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getActivity())
                        , R.layout.dialog_pickcategory, null, false);


        // In favorite mode the title is a fixed literal rather than a string resource.
        if (forFavoriteView)
            binding.setTitleText("Set visible categories");
        else
            binding.setTitleText(getString(R.string.title_categories));

        if (forFavoriteView)
            binding.tvSelectCategory.setText("Set visible categories");

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dial) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // Phones get a full-screen window and other devices a content-sized one, and the
                // same choice is used for width and height.
                d.getWindow().setLayout((EntHelper.isPhone ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT),
                        EntHelper.isPhone ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!forFavoriteView) {
                    //slide from bottom and can be dragged
                    FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                    bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    bottomSheetBehavior.setSkipCollapsed(true);
                    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismiss();
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        }
                    });
                    // The expand call is posted to run on a later message-loop pass, after the
                    // show callback has returned.
                    binding.lvMaster.getHandler().post(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
                }
            }
        });
        return dialog;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!forFavoriteView) {
            binding.etEditText.setVisibility(View.VISIBLE);
            final PickCategoryDialog parent = this;
            // Done submits the trimmed text through handleResult; returning false leaves the
            // editor's default handling in place.
            binding.etEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    parent.handleResult(v.getText().toString().trim());
                return false;
            });
            // The list stays hidden behind the loading layout until processResults runs with the
            // fetched data.
            fetchCategories();
        }
        else {
            binding.lvMaster.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
            binding.lvMaster.setNestedScrollingEnabled(true);
            binding.lvMaster.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            // Null is fine here, because in favorite mode the adapter copies passedCategories.
            binding.lvMaster.setAdapter(new CategoryNameAdapter(null));
        }
    }
}
