/*
 * Text watcher that reduces the three TextWatcher callbacks to one hook. Each onTextChanged call
 * forwards the layout given at construction and the full current text to the two-argument
 * onTextChanged, which subclasses override; the other callbacks do nothing.
 */
package renredex.com.booj.view;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
	public TextInputLayout til;

	public SimpleTextWatcher(TextInputLayout til){
		this.til = til;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		onTextChanged(til, s.toString());
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	public void onTextChanged(TextInputLayout textInputLayout, String s){

	}

}
