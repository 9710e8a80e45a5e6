/*
 * Shows the available sort options in a dialog, marks the one the current search uses, and applies
 * a new choice. onAttach loads the label and URL lists and finds the current sort's position by
 * label. onViewCreated binds the adapter and scrolls to that position. Tapping a row passes the
 * label and URL at that position to SearchHandler unless it is already the current sort, then
 * dismisses. On non-phone devices the dialog window is stretched to full height once shown.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.R;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.databinding.DialogPickcategoryBinding;
import renredex.com.booj.search.SearchHandler;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cfg.BoojGlobal;
import cfg.EntHelper;

import java.util.ArrayList;

public class PickSortingMethodDialogFragment extends DialogFragment {
    private static String TAG = "PickSortingMethod";
    /**
     * Stays -1 when no label equals the current search's pretty sort name; then no row is checked
     * and no scroll happens.
     */
    private int currentSortMethodIndex = -1;
    private ArrayList<String> sortMethodLabels;
    private ArrayList<String> sortMethodUrls;
    private DialogPickcategoryBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Labels depend only on whether a location is known, while URLs receive the location
        // itself. Both lists are read by the same position later, so they must share length and
        // order.
        sortMethodLabels = PropertyConfigurator.getSortLabels(BoojGlobal.currentLatLng != null);
        sortMethodUrls = PropertyConfigurator.getSortUrls(BoojGlobal.currentLatLng);

        //Determine current sort method
        String currentSortMethod = SearchHandler.getInstance().getCurrentSearchObject(context).getOrderByPretty();
        // Exact string match, first hit wins; with labels [A, B, C] and current sort "B" the index
        // becomes 1.
        for (int i = 0; i < sortMethodLabels.size(); i++) {
            if (sortMethodLabels.get(i).equals(currentSortMethod)) {
                currentSortMethodIndex = i;
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is shared with a category picker, so its loading view is hidden here because
        // the data is already loaded in onAttach.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pickcategory, container, false);
        binding.setTitleText(getString(R.string.title_sort));
        binding.loadingLayout.setVisibility(View.GONE);
        binding.lvMaster.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.lvMaster.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.lvMaster.setAdapter(new SortingMethodAdapter());
        // Scrolls only when a current sort was found, so the checked row starts in view.
        if (currentSortMethodIndex != -1) {
            binding.lvMaster.scrollToPosition(currentSortMethodIndex);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Phones keep the default dialog. Elsewhere the window layout is applied in the show
        // listener, after the dialog is displayed.
        if (EntHelper.isPhone) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.setOnShowListener(dialogInterface ->
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return dialog;
        }
    }

    class SortingMethodAdapter extends RecyclerView.Adapter<SortingMethodAdapter.SortNameViewHolder> {

        class SortNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public SortNameViewHolder(View v) {
                super(v);
                v.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                int position = getAdapterPosition();
                // Picking the sort that is already active only closes the dialog, so no sort
                // change is sent.
                if (position != currentSortMethodIndex)
                    SearchHandler.getInstance().setNewSortMethod(sortMethodLabels.get(position), sortMethodUrls.get(position));
                dismiss();
            }
        }

        @Override
        public SortNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_radiocheck, parent, false);
            SortNameViewHolder sortNameViewHolder = new SortNameViewHolder(v);
            return sortNameViewHolder;
        }

        /**
         * The row layout's root view is cast to a CheckBox. The check mark reflects only the sort
         * found in onAttach, since a tap dismisses instead of rebinding.
         */
        @Override
        public void onBindViewHolder(SortNameViewHolder holder, int position) {
            ((CheckBox) holder.itemView).setText(sortMethodLabels.get(position));
            ((CheckBox) holder.itemView).setChecked(currentSortMethodIndex == position);
        }

        @Override
        public int getItemCount() {
            return sortMethodLabels.size();
        }
    }
}
