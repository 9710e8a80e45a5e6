/*
 * Runs a two-step registration form: step one takes email and password, step two first and last
 * name, after which a parameter map is handed to LoginRegisterCallback.defaultSignInClicked with
 * false. isRegisterPt2 selects which of two containers is visible; the host can query it with
 * getIsRegisterPt2 and go back with backToStep1. The callback lives in a static field set by
 * newInstance, so an instance must be created through newInstance before its view is used, and
 * every instance shares the last callback passed.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.callbacks.LoginRegisterCallback;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentRegisterBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class RegisterFragment extends Fragment {
    /**
     * Static, so it is shared by every instance and replaced by each newInstance call.
     */
    private static LoginRegisterCallback loginRegisterCallback;
    FragmentRegisterBinding binding;
    boolean isRegisterPt2 = false;

    public static RegisterFragment newInstance(LoginRegisterCallback callback) {
        loginRegisterCallback = callback;
        return new RegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Social sign-in buttons delegate straight to the host; the two form buttons run the local
        // validation below.
        binding.facebookSignIn.setOnClickListener(v -> loginRegisterCallback.facebookSignInClicked());
        binding.googleSignIn.setOnClickListener(v -> loginRegisterCallback.googleSignInClicked());
        binding.registerContinue.setOnClickListener(v -> validateAndContinue());
        binding.registerBtn.setOnClickListener(v -> validateAndRegister());
    }


    /**
     * validateField receives each field's layout and text; on success only, the form switches to
     * step two and notifies the host through updateView.
     */
    private void validateAndContinue() {
        boolean isValid = true;
        if (!loginRegisterCallback.validateField(binding.tilEmail, binding.etEmail.getText())) {
            isValid = false;
        }
        // The password is only validated once the email is valid
        if (isValid && !loginRegisterCallback.validateField(binding.tilPassword, binding.etPassword.getText())) {
            isValid = false;
        }
        if (isValid) {
            isRegisterPt2 = true;
            updateView();
        }
    }

    /**
     * The map is built only after both names pass validation; nothing is sent otherwise.
     */
    private void validateAndRegister() {
        Map<String, String> map = new HashMap<>();
        boolean isValid = true;
        if (!loginRegisterCallback.validateField(binding.tilFirstName, binding.etFirstName.getText())) {
            isValid = false;
        }
        // The last name is only validated once the first name is valid
        if (isValid && !loginRegisterCallback.validateField(binding.tilLastName, binding.etLastName.getText())) {
            isValid = false;
        }
        if (isValid) {
            // Retain the email and password from pt1
            map.put("email_confirm", Utility.trim(binding.etEmail));
            map.put("password", Utility.trim(binding.etPassword));
            // The single password field fills both password and password2.
            map.put("password2", Utility.trim(binding.etPassword));

            // Collect the rest from pt2
            map.put("first_name", Utility.trim(binding.etFirstName));
            map.put("last_name", Utility.trim(binding.etLastName));


            // Then add the static fields
            map.put("agree_to_terms", "1");
            map.put("terms_of_use", "yes");
            map.put("os", "android");

            // Then if the agent is present, send a preference and is_rebrand_app fields
            if (ActiveAccountManager.getInstance().getAgentObservable().get() != null) {
                map.put("pref_realtor", Integer.toString(ActiveAccountManager.getInstance().getAgentObservable().get().id));
                map.put("is_rebrand_app", ActiveAccountManager.getInstance().isBrandedApp() ? "1" : "0");
            }

            loginRegisterCallback.defaultSignInClicked(map, false);
        }
    }

    private void updateView() {
        // Just toggle the visible bit of the linear layouts
        if (isRegisterPt2) {
            binding.registerPt1Container.setVisibility(View.GONE);
            binding.registerPt2Container.setVisibility(View.VISIBLE);
        } else {
            binding.registerPt1Container.setVisibility(View.VISIBLE);
            binding.registerPt2Container.setVisibility(View.GONE);
        }

        // The host is told after every step change so it can update its toolbar navigation.
        loginRegisterCallback.updateToolbarNav();
    }

    public boolean getIsRegisterPt2() {
        return isRegisterPt2;
    }

    /**
     * Step-one fields keep their text, so returning shows the earlier email and password.
     */
    public void backToStep1() {
        isRegisterPt2 = false;
        updateView();
    }
}
