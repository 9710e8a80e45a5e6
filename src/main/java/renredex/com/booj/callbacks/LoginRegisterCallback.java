/*
 * Callback for sign-in and registration forms: three sign-in choices, toolbar update and per-field
 * validation.
 */
package renredex.com.booj.callbacks;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;

import java.util.Map;

public interface LoginRegisterCallback {
    void googleSignInClicked();
    void facebookSignInClicked();
    void updateToolbarNav();
    boolean validateField(TextInputLayout mInputLayout, Editable mEditable);
    void defaultSignInClicked(Map<String, String> formData, boolean forRegister);
}
