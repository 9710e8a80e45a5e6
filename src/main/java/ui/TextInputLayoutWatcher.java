/*
 * Adapts Android's TextWatcher to a callback that also receives the TextInputLayout this watcher
 * was built for, so one callback can serve several fields and tell them apart. Only
 * afterTextChanged forwards; the two earlier hooks are empty.
 */
package ui;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports each text change of a TextInputLayout's field, with the layout, to a callback.
 */
public class TextInputLayoutWatcher implements TextWatcher {

    public interface TextChangedCallback {
        void textDidChange(TextInputLayout inputLayout, Editable s);
    }

    private final TextInputLayout mInputLayout;
    private final TextChangedCallback mCallback;

    public TextInputLayoutWatcher(TextInputLayout inputLayout, TextChangedCallback callback) {
        mInputLayout = inputLayout;
        mCallback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the edit is applied, so s already holds the field's new text when the callback
        // sees it.
        mCallback.textDidChange(mInputLayout, s);
    }
}
