/*
 * Shows a sign-in form whose email and password are checked by LoginRegisterCallback.validateField
 * and passed to its defaultSignInClicked with true. The forgot-password link instead sends a
 * recovery request for the entered email straight through the Retrofit AccountWebInterface and
 * reports the outcome in a toast. The callback is held in a static field set by newInstance, so
 * the fragment must be created that way before its view is used, and all instances share the most
 * recent callback.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.callbacks.LoginRegisterCallback;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentSigninBinding;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInFragment extends Fragment {
    /**
     * Static, so it is shared by every instance and replaced by each newInstance call.
     */
    private static LoginRegisterCallback loginRegisterCallback;
    FragmentSigninBinding binding;

    public static SignInFragment newInstance(LoginRegisterCallback callback) {
        SignInFragment fragment = new SignInFragment();
        loginRegisterCallback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Social sign-in buttons go straight to the host; the other two run the checks below.
        binding.facebookSignIn.setOnClickListener(v -> loginRegisterCallback.facebookSignInClicked());
        binding.googleSignIn.setOnClickListener(v -> loginRegisterCallback.googleSignInClicked());
        binding.btnSignin.setOnClickListener(v -> defaultSignInClicked());
        binding.forgotPasswordTv.setOnClickListener(v -> sendForgotPasswordEmail());
    }

    /**
     * The map holds the trimmed email and password and is sent only after both pass validation.
     */
    private void defaultSignInClicked() {
        boolean isValid = true;
        Map<String, String> map = new HashMap<>();
        if (!loginRegisterCallback.validateField(binding.tilEmail, binding.etEmail.getText())) {
            isValid = false;
        }
        // The password is only validated once the email is valid
        if (isValid && !loginRegisterCallback.validateField(binding.tilPassword, binding.etPassword.getText())) {
            isValid = false;
        }
        if (isValid) {
            map.put("email", Utility.trim(binding.etEmail));
            map.put("password", Utility.trim(binding.etPassword));
            loginRegisterCallback.defaultSignInClicked(map, true);
        }
    }

    /**
     * Only the email is validated here; no request is made if it fails.
     */
    private void sendForgotPasswordEmail() {
        if (loginRegisterCallback.validateField(binding.tilEmail, binding.etEmail.getText())) {
            Gen.getRetrofit().create(AccountWebInterface.class)
                    .requestPassword(Utility.trim(binding.etEmail))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // isAdded guards against a response arriving after the fragment left
                            // its activity, when getActivity would return null.
                            if (SignInFragment.this.isAdded()) {
                                Toast.makeText(getActivity(), response.isSuccessful() ? "Recovery instructions sent" : "Recovery instructions failed", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Same guard as onResponse; a network failure gives the same message
                            // as an unsuccessful response.
                            if (SignInFragment.this.isAdded()) {
                                Toast.makeText(getActivity(), "Recovery instructions failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }
}
