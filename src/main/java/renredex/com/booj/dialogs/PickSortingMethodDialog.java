/*
 * Bottom sheet that lists sort methods as radio rows, with the current one checked and scrolled
 * into view. onAttach loads parallel lists of labels and URLs, whose content depends on whether a
 * current location is known. It then finds the current method by matching labels against the
 * search object's pretty order-by text. Tapping a different row passes the label and URL at that
 * index to SearchHandler, and every tap dismisses. On tablets the window is narrowed to its
 * content width at full height.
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
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import cfg.BoojGlobal;
import cfg.EntHelper;

import java.util.ArrayList;

public class PickSortingMethodDialog extends BottomSheetDialogFragment {
    private static String TAG = "PickSortingMethod";
    private DialogPickcategoryBinding binding;

    private ArrayList<String> sortMethodLabels;
    private ArrayList<String> sortMethodUrls;

    /**
     * Stays -1 when no label matches the current sort, in which case no row is checked and no
     * scroll happens.
     */
    private int currentSortMethodIndex = -1;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Labels and URLs are used by the same index, so entry i of one belongs with entry i of
        // the other.
        this.sortMethodLabels = PropertyConfigurator.getSortLabels(BoojGlobal.currentLatLng != null);
        this.sortMethodUrls = PropertyConfigurator.getSortUrls(BoojGlobal.currentLatLng);
        final String currentSortMethod = SearchHandler.getInstance()
                .getCurrentSearchObject(context).getOrderByPretty();
        for (int i = 0; i < sortMethodLabels.size(); ++i) {
            String label = sortMethodLabels.get(i);
            // Exact, case-sensitive comparison, and the first match wins.
            if (label.equals(currentSortMethod)) {
                this.currentSortMethodIndex = i;
                break;
            }
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater
                        , R.layout.dialog_pickcategory, container, false);
        binding.setTitleText(getString(R.string.title_sort));
        // Nothing is loaded over the network, so the list is shown immediately and the loading
        // layout is hidden.
        binding.loadingLayout.setVisibility(View.GONE);
        binding.lvMaster.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.lvMaster.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.lvMaster.setAdapter(new SortingMethodAdapter());
        if (currentSortMethodIndex != -1)
            binding.lvMaster.scrollToPosition(currentSortMethodIndex);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Phones keep the default bottom sheet sizing.
        if (EntHelper.isPhone)
            return super.onCreateDialog(savedInstanceState);
        //if tablet, create a narrow full-height dialog
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The narrow, full-height layout is applied when the dialog is shown.
        dialog.setOnShowListener(di -> {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        });
        return dialog;
    }


    class SortingMethodAdapter extends RecyclerView.Adapter<SortingMethodAdapter.SortNameViewHolder> {

        @Override
        public SortNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_radiocheck, parent, false);
            return new SortNameViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SortNameViewHolder holder, int position) {
            ((CheckBox)holder.itemView).setText(sortMethodLabels.get(position));
            ((CheckBox)holder.itemView).setChecked(currentSortMethodIndex == position);
        }

        @Override
        public int getItemCount() {
            return sortMethodLabels.size();
        }

        class SortNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public SortNameViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                final int adapterIndex = getAdapterPosition();
                // Tapping the already current method changes nothing and only dismisses.
                if (adapterIndex != currentSortMethodIndex) {
                    SearchHandler.getInstance().setNewSortMethod(
                            sortMethodLabels.get(adapterIndex), sortMethodUrls.get(adapterIndex));
                }
                dismiss();
            }
        }
    }
}
