/*
 * Asks for one line of text and accepts it only if its trimmed length reaches a minimum and it
 * matches no prohibited entry, ignoring case and surrounding spaces. The arguments carry the
 * title, hint, optional default text, minimum length, error message and prohibited list, and
 * onCreateDialog reads them. afterTextChanged rechecks the text after every edit and shows or
 * clears an error on the input layout. onStart replaces the OK handler so the trimmed text reaches
 * the delegate only when there is no error. The delegate comes from a setter or, failing that,
 * from the hosting context in onAttach.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.R;
import renredex.com.booj.databinding.DialogTextentryBinding;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public class TextEntryDialog extends DialogFragment implements TextWatcher
{
	/**
	 * Fallback for the argument read in onCreateDialog. Both newInstance methods always store a
	 * value, so it is used only when the arguments were built some other way.
	 */
	private int minimumLength = 1;
	/**
	 * Set only in onCreateDialog, and isProhibited needs it non-null, so validation works only
	 * after the dialog is created.
	 */
	private ArrayList<String> prohibitedEntries;
	private String prohibitedMessage;
	private DialogTextEntryInterface delegate;
	private DialogTextentryBinding binding;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/**
	 * Returns this so the call can be chained. The delegate is not kept in the arguments.
	 */
	public TextEntryDialog setTextEntryDelegate(DialogTextEntryInterface delegate)
	{
		this.delegate = delegate;
		return this;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// A delegate that was set explicitly takes priority. The context is used only when none
		// was set.
		if(delegate == null && context instanceof DialogTextEntryInterface) {
			delegate = (DialogTextEntryInterface) context;
		}
	}

	public void setDelegate(DialogTextEntryInterface delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * A null list is stored as an empty one, so isProhibited can always iterate it. There is no
	 * defaultText key, so the field starts empty.
	 */
	public static TextEntryDialog newInstance(String title,
	                                          String hint,
	                                          int minimumLength,
	                                          String prohibitedMessage,
	                                          ArrayList<String> prohibitedEntries)
	{
		TextEntryDialog dialog = new TextEntryDialog();
		Bundle args = new Bundle();
		args.putString("title",title);
		args.putString("hint",hint);
		args.putInt("minimumLength",minimumLength);
		args.putString("prohibitedMessage",prohibitedMessage);
		args.putStringArrayList("prohibitedEntries",(prohibitedEntries==null?new ArrayList<String>():prohibitedEntries));
		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * Stores defaultText, which onCreateDialog detects by key and then prefills and selects.
	 */
	public static TextEntryDialog newInstance(String title,
	                                          String defaultText,
	                                          String hint,
	                                          int minimumLength,
	                                          String prohibitedMessage,
	                                          ArrayList<String> prohibitedEntries)
	{
		TextEntryDialog dialog = new TextEntryDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("defaultText", defaultText);
		args.putString("hint", hint);
		args.putInt("minimumLength", minimumLength);
		args.putString("prohibitedMessage", prohibitedMessage);
		args.putStringArrayList("prohibitedEntries", (prohibitedEntries == null ? new ArrayList<String>() : prohibitedEntries));
		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * @return 0 if allowed, 1 if the text matches a prohibited entry, 2 if it is too short
	 */
	public int isProhibited(String text)
	{
		// With no prohibited entries only the length matters: with minimumLength 3, "  ab  " trims
		// to "ab", which has length 2, so the result is 2.
		if(prohibitedEntries.isEmpty())
			return text.trim().length() < minimumLength ? 2 : 0;

		// Length is checked first, so a short text that also matches a prohibited entry returns 2,
		// not 1.
		if( text.trim().length() < minimumLength)
		{
			return 2;
		}
		else
		{
			text = text.trim();
			for (String entry : prohibitedEntries)
			{
				// For example, the entry "Home " matches the text " home", because both are
				// trimmed and compared ignoring case.
				if (entry.trim().equalsIgnoreCase(text))
					return 1;
			}
			return 0;
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE),R.layout.dialog_textentry,null,false);
		binding.setTitleText(getArguments().getString("title"));
		binding.setHintText(getArguments().getString("hint"));
		// The fields that isProhibited uses are read here.
		minimumLength = getArguments().getInt("minimumLength", minimumLength);
		prohibitedMessage = getArguments().getString("prohibitedMessage");
		prohibitedEntries = getArguments().getStringArrayList("prohibitedEntries");
		if(getArguments().containsKey("defaultText"))
		{
			binding.etTextEntry.setText(getArguments().getString("defaultText"));
			// Selecting the default text lets the first keystroke replace it.
			binding.etTextEntry.selectAll();
		}
		// Added after the default text is set, so the prefill does not trigger validation.
		binding.etTextEntry.addTextChangedListener(this);
		return new AlertDialog.Builder(getActivity(),R.style.MaterialHeightFixDialogPrompt)
				.setView(binding.getRoot())
				.setPositiveButton("OK",null)
				.setNegativeButton("Cancel",null)
				.create();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// DialogFragment shows the dialog in super.onStart, so the buttons exist by this point.
		AlertDialog dialog = (AlertDialog)getDialog();
		if (dialog != null)
		{
			// replace the default click handling so the dialog stays open on invalid input
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// afterTextChanged runs only after an edit, so untouched text is checked for
					// length and prohibited entries here. While an error is shown, OK does nothing
					// and the dialog stays open. It also stays open when there is no delegate.
					int prohibited = isProhibited(binding.etTextEntry.getText().toString());
					if( !binding.tilTextEntry.isErrorEnabled() && prohibited != 0)
					{
						binding.tilTextEntry.setErrorEnabled(true);
						// Code 1 shows the caller's message; code 2 shows the fixed length
						// message.
						binding.tilTextEntry.setError(prohibited==1?prohibitedMessage:"Length requirements not met");
					}
					else if( !binding.tilTextEntry.isErrorEnabled() && delegate != null)
					{
							// The delegate gets the trimmed text, the same form that was
							// validated.
							delegate.textEntryDone(binding.etTextEntry.getText().toString().trim());
							dismiss();
					}
				}
			});
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}


	@Override
	public void afterTextChanged(Editable s)
	{
		// Clearing the error when the text is valid matters because OK checks the error state, not
		// the text, before it accepts. For example, a text of length 0 with minimumLength 1 gets
		// the length error, and typing one letter clears it.
		int prohibited = isProhibited(s.toString());

		if(prohibited == 0)
		{
			binding.tilTextEntry.setError(null);
			binding.tilTextEntry.setErrorEnabled(false);
		}
		else
		{
			binding.tilTextEntry.setErrorEnabled(true);
			binding.tilTextEntry.setError(prohibited==1?prohibitedMessage:"Length requirements not met");
		}
	}

	/**
	 * Receives the accepted text, trimmed, once per successful OK.
	 */
	public interface DialogTextEntryInterface
	{
		void textEntryDone(String text);
	}
}
