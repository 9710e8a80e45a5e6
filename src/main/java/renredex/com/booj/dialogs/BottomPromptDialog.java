/*
 * Shows a bottom sheet with a title, description and two buttons, and optionally a checkbox. All
 * its inputs travel in the arguments Bundle, so they survive recreation of the fragment. A click
 * looks for a receiver among the set callback, the parent fragment, the target fragment and the
 * activity, in that order. It reports the button, the stored ids, the request code and the
 * checkbox state to the first receiver that implements the interface, then closes the sheet.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.databinding.DialogBottompromptBinding;

import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet asking to confirm an action. Either button reports to the callback: the set one,
 * else the parent fragment, the target fragment or the activity that implements it.
 */
public class BottomPromptDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Not kept in the arguments, so it is lost when the fragment is recreated; the fragment and
     * activity fallbacks still work then.
     */
    private PromptButtonClickCallback callback;
    private DialogBottompromptBinding binding;

    public interface PromptButtonClickCallback {
        /**
         * @param whichButton DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE
         */
        void promptButtonClicked(int whichButton, List<Integer> selectedIds, int requestCode, boolean checkboxChecked);
    }

    /**
     * @param showCheckbox adds a "do not ask again" checkbox
     */
    public static BottomPromptDialog newInstance(String title, String description, String cancelText, String okText,
                                                 @Nullable ObservableArrayList<Integer> selectedIds, @Nullable Integer requestCode, boolean showCheckbox) {
        // The ids are copied into an ArrayList because the Bundle stores only that type; null ids
        // stay null, and a null request code becomes 0.
        return create(title, description, cancelText, okText, selectedIds == null ? null : new ArrayList<>(selectedIds),
                requestCode == null ? 0 : requestCode, showCheckbox);
    }

    /**
     * selectedIds must not be null. Each Long is narrowed with intValue, which keeps its low 32
     * bits.
     */
    public static BottomPromptDialog newDeleteSearchInstance(String title, String description, String cancelText, String okText,
                                                             ObservableArrayList<Long> selectedIds, int requestCode, boolean showCheckbox) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Long id : selectedIds) {
            ids.add(id.intValue());
        }
        return create(title, description, cancelText, okText, ids, requestCode, showCheckbox);
    }

    private static BottomPromptDialog create(String title, String description, String cancelText, String okText,
                                             ArrayList<Integer> ids, int requestCode, boolean showCheckbox) {
        BottomPromptDialog dialog = new BottomPromptDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("cancelText", cancelText);
        args.putString("okText", okText);
        args.putIntegerArrayList("ids", ids);
        args.putInt("requestCode", requestCode);
        args.putBoolean("showCheckbox", showCheckbox);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallback(PromptButtonClickCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        binding = DialogBottompromptBinding.inflate(inflater, container, false);
        binding.setTitle(args.getString("title"));
        binding.setDescription(args.getString("description"));
        binding.setCancelText(args.getString("cancelText"));
        binding.setOkText(args.getString("okText"));
        // A null text is how the layout is told there is no checkbox.
        binding.setCheckboxText(args.getBoolean("showCheckbox") ? "Don't ask me again" : null);
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the first candidate that implements the interface is called; a callback set with
        // setCallback wins over the fragments and the activity.
        for (Object cb : new Object[]{callback, getParentFragment(), getTargetFragment(), getActivity()}) {
            if (cb instanceof PromptButtonClickCallback) {
                ((PromptButtonClickCallback) cb).promptButtonClicked(v == binding.btnOk ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE,
                        getArguments().getIntegerArrayList("ids"), getArguments().getInt("requestCode"), binding.checkboxPrompt.isChecked());
                break;
            }
        }
        // Runs even when no receiver was found, so a click always closes the sheet.
        dismiss();
    }
}
