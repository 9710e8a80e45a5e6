/*
 * Shows a fixed information layout inside a plain AlertDialog, built through data binding.
 * newInstance takes no arguments.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.R;
import renredex.com.booj.databinding.DialogSimsoldInfoBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class SimSoldInfoDialog extends DialogFragment {
    DialogSimsoldInfoBinding b;

    public static SimSoldInfoDialog newInstance() {
        SimSoldInfoDialog fragment = new SimSoldInfoDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog supplies the container; the binding is
        // kept in b.
        b = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_simsold_info, null, false);
        return builder.setView(b.getRoot()).create();
    }

}
