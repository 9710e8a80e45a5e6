/*
 * Shows a plain alert saying the feature is not available.
 */
package renredex.com.booj.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user that a feature is turned off for this client.
 */
public class DisabledDialog extends DialogFragment {

    public static DisabledDialog newInstance() {
        return new DisabledDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on OK still closes the alert, because alert buttons dismiss by default.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Not available")
                .setMessage("This feature is not available in this app.")
                .setPositiveButton("OK", null)
                .create();
    }
}
