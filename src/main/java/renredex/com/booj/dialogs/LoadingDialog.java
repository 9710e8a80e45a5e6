/*
 * Shows a loading layout with optional text as a dialog fragment and reports user cancellation to
 * a delegate. Both factories store the text and a cancel flag in the arguments. onCreateDialog
 * reads them back, applies cancelability and builds a plain Dialog around the loading layout. The
 * delegate is kept only in a field set through setDelegate, so it is not restored if the fragment
 * is recreated.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class LoadingDialog extends DialogFragment {

	/**
	 * May be null, in which case a cancellation is simply ignored.
	 */
	private DidCancelListener delegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public interface DidCancelListener {
		void didCancel();
		void didShow();
	}

	public void setDelegate(DidCancelListener cancelListener) {
		this.delegate = cancelListener;
	}

	public static LoadingDialog newInstance(String loadingText, boolean canCancel) {
		LoadingDialog progressDialog = new LoadingDialog();
		Bundle args = new Bundle();
		// Null or empty text is stored as "", so the later setText always receives a non-null
		// string.
		args.putString("loadingText", (TextUtils.isEmpty(loadingText) ? "" : loadingText));
		args.putBoolean("canCancel", canCancel);
		progressDialog.setArguments(args);
		return progressDialog;
	}


	public static LoadingDialog newInstance() {
		LoadingDialog progressDialog = new LoadingDialog();
		Bundle args = new Bundle();
		args.putString("loadingText", "");
		args.putBoolean("canCancel", false);
		// Both factories end up with forWhite false, so the default theme and transparent
		// background path is the one used.
		args.putBoolean("forWhite", false);
		progressDialog.setArguments(args);
		return progressDialog;
	}


	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (delegate != null) {
			delegate.didCancel();
		}
	}


	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Cancelability comes from the arguments, and a user cancellation reaches onCancel and
		// from there didCancel.
		setCancelable(getArguments().getBoolean("canCancel", false));
		boolean forWhite = getArguments().getBoolean("forWhite", false);
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialogview_loading, null, false);
		TextView loadingText = (TextView) view.findViewById(R.id.tv_LoadingText);
		loadingText.setText(getArguments().getString("loadingText"));
		// forWhite selects the MaterialLoadingWhite style; otherwise the fragment's own theme is
		// used.
		Dialog alertDialogBuilder = new Dialog(getActivity(), 
				(forWhite ? R.style.MaterialLoadingWhite : getTheme()));
		alertDialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialogBuilder.setContentView(view);
		// The window background is made transparent only in the non-white case, so the loading
		// layout shows without the dialog frame.
		if (!forWhite)
			alertDialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		return alertDialogBuilder;
	}
}
