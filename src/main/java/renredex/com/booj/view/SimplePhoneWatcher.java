/*
 * Phone number formatting watcher. After the platform formatter has handled each edit, it passes
 * the TextInputLayout given at construction and the text to afterPhoneChanged, an empty hook for
 * subclasses to override.
 */
package renredex.com.booj.view;

import android.support.design.widget.TextInputLayout;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;

public class SimplePhoneWatcher extends PhoneNumberFormattingTextWatcher {
	private TextInputLayout til;
	public SimplePhoneWatcher(TextInputLayout til){
		super();
		this.til = til;
	}

	@Override
	public synchronized void afterTextChanged(Editable editable){
		super.afterTextChanged(editable);
		afterPhoneChanged(til, editable);
	}

	public void afterPhoneChanged(TextInputLayout til, Editable editable){

	}
}
