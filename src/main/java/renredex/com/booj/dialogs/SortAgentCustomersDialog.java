/*
 * Lets the user sort an agent's customers by first or last name. newInstance stores the callback
 * in a static field and the current sort in the arguments. onCreateDialog checks the matching
 * radio button and calls initViews, which sets the labels and tints and wires each row. A tap on a
 * row checks it, calls the matching callback method and closes the dialog.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.R;
import renredex.com.booj.callbacks.AgentCustomerCallback;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.DialogSortagentcustomersBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

public class SortAgentCustomersDialog extends DialogFragment
{
    /**
     * This is static, so each newInstance replaces the callback for every instance. It is not kept
     * in the arguments; after a restore onCreateDialog takes it from the parent fragment.
     */
    static AgentCustomerCallback mCallback;

    private DialogSortagentcustomersBinding binding;

    /**
     * Sort values other than 0 or 1 leave both radio buttons unchecked.
     */
    public static SortAgentCustomersDialog newInstance(AgentCustomerCallback callback, int selectedSort)
    {
        SortAgentCustomersDialog.mCallback = callback;
        SortAgentCustomersDialog dialog = new SortAgentCustomersDialog();
        Bundle args = new Bundle();
        args.putInt("SELECTED_SORT", selectedSort);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The view has no parent because it is handed to the AlertDialog builder.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_sortagentcustomers, null, false);

        // 0 = first name, 1 = last name
        int selectedSort = getArguments().getInt("SELECTED_SORT");
        // After a restore newInstance has not run, so the callback is unset or an old instance.
        if (getParentFragment() instanceof AgentCustomerCallback)
            mCallback = (AgentCustomerCallback) getParentFragment();
        if (selectedSort == 0)
            binding.sortFirstName.customerSortRb.setChecked(true);
        else if (selectedSort == 1)
            binding.sortLastName.customerSortRb.setChecked(true);
        // Must run after the binding is inflated, since it wires the views inside it.
        initViews();

        return builder.setView(binding.getRoot()).create();
    }


    private void initViews()
    {
        binding.sortFirstName.customerSortName.setText("First Name");
        binding.sortLastName.customerSortName.setText("Last Name");

        Utility.setRadioButtonTintList(binding.sortFirstName.customerSortRb, ColorConfigurator2.getRadioSelectorStateList());
        Utility.setRadioButtonTintList(binding.sortLastName.customerSortRb, ColorConfigurator2.getRadioSelectorStateList());

        binding.sortFirstName.customerSortContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The two rows are handled by hand: clear both, then check the chosen one, so
                // exactly one stays checked.
                uncheckAllRadioButtons();
                binding.sortFirstName.customerSortRb.setChecked(true);
                mCallback.sortFirstName();
                // Closes right after the callback, so each opening of the dialog yields at most
                // one sort choice.
                dismiss();
            }
        });

        binding.sortLastName.customerSortContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                uncheckAllRadioButtons();
                binding.sortLastName.customerSortRb.setChecked(true);
                mCallback.sortLastName();
                dismiss();
            }
        });
    }


    private void uncheckAllRadioButtons()
    {
        binding.sortFirstName.customerSortRb.setChecked(false);
        binding.sortLastName.customerSortRb.setChecked(false);
    }
}
