/*
 * Runs sign-in and registration as two tabbed pager pages, full screen on phones. Email and
 * password, Facebook and Google all funnel into doLoginRegister, which calls the account web
 * service and hands the outcome to handleAccountResult. That method stores the account and reports
 * to the activity's LoginInterface and the parent or target fragment. It then closes the dialog,
 * broadcasts a drive-time update when asked to, and registers the device token and, in branded
 * apps, the preferred agent. When the dialog detaches without having reported a result, the
 * activity is told it was cancelled.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccount;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.callbacks.LoginRegisterCallback;
import renredex.com.booj.config.C;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentLoginregisterBinding;
import renredex.com.booj.fragment.RegisterFragment;
import renredex.com.booj.fragment.SignInFragment;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cfg.EntHelper;
import cfg.Utilities;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit.SuccessOnlyResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.TextInputLayoutWatcher;

public class SignInDialog extends DialogFragment implements View.OnClickListener, TextInputLayoutWatcher.TextChangedCallback, LoginRegisterCallback {
    public static final int SIGN_IN_REQUESTCODE = 901;
    /**
     * Result codes sent to LoginInterface.loginResult and, as resultCode, to a target fragment's
     * onActivityResult; CXLERR comes only from onDetach.
     */
    public static final int SIGN_IN_RESULT_CXLERR = -1;
    public static final int SIGN_IN_RESULT_LOGGEDIN = 0;
    public static final int SIGN_IN_RESULT_REGISTERED = 1;
    public static final int SIGN_IN_RESULT_SIGNEDOUT = 2;
    public static final String TAG = SignInDialog.class.getSimpleName().toString();
    /**
     * Assigned in both onCreateView and onCreateDialog; configureView and updateToolbarNav use
     * whichever inflation happened last.
     */
    FragmentLoginregisterBinding binding;
    private CallbackManager facebookCallbackManager;
    private GoogleSignInHelper googleSignInHelper;
    /**
     * Null unless the arguments carry "login_reason". It is echoed back in every loginResult call
     * and compared against C.LOGIN_TO_UPDATE_DRIVE_TIME.
     */
    private Integer loginReason;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    public LoginInterface mLoginCallback;
    /**
     * Chooses the login or register endpoint and which result code is reported. Set by
     * defaultSignInClicked and cleared when an SSO response carries onFailData.
     */
    private boolean toLogin = true;  //false means we are registering
    /**
     * Bound into the layout. It is true from the start of a request until handleAccountResult
     * runs.
     */
    private final ObservableBoolean isAuthenticating = new ObservableBoolean(false);
    /**
     * Index into pagerFragments, kept in sync by the page change listener and read by the back key
     * handler and the toolbar.
     */
    private int currentPagerPos = 0;
    /**
     * Position 0 is sign-in and 1 is register. The fragments are created once in onCreate and
     * served by SectionPagerAdapter.
     */
    private ArrayList<Fragment> pagerFragments = new ArrayList<>();
    /**
     * Set just before a success is reported, so onDetach does not also send a cancel.
     */
    private boolean alreadySetResult = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only phones get the full-screen style; other devices keep the default dialog theme.
        if (EntHelper.isPhone) setStyle(STYLE_NORMAL, R.style.FullScreenDialog);

        setShowsDialog(true);
        // Both pages receive this dialog as their callback for the sign-in buttons and toolbar
        // updates.
        pagerFragments.add(SignInFragment.newInstance(this));
        pagerFragments.add(RegisterFragment.newInstance(this));

        mAuth = FirebaseAuth.getInstance();
        // Only logs state changes. It is attached in onStart, detached in onStop, and re-attached
        // when the Google helper is built.
        mAuthListener = firebaseAuth -> {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                LogUtils.debug(TAG, "onAuthStateChanged:signed_in:" + user.getUid());
            } else {
                LogUtils.debug(TAG, "onAuthStateChanged:signed_out");
            }
        };

        facebookCallbackManager = CallbackManager.Factory.create();
        // Facebook results reach this callback through onActivityResult and
        // facebookCallbackManager. On success the access token is sent as an SSO token with no
        // login params.
        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        LogUtils.debug(TAG, "FB login success");
                        HashMap<String, String> ssoToken = new HashMap<>();
                        ssoToken.put("access_token", loginResult.getAccessToken().getToken());
                        doLoginRegister(null, ssoToken);
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.debug(TAG, "FB login cancelled");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.e("Sign In", error.toString());
                    }
                });

        // Expects an arguments bundle to exist; login_reason inside it is optional.
        if (getArguments().containsKey("login_reason"))
            loginReason = getArguments().getInt("login_reason");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a host activity implementing LoginInterface receives loginResult calls. Otherwise
        // results go only to the parent or target fragment.
        if (context instanceof LoginInterface) {
            mLoginCallback = (LoginInterface) context;
        }
    }

    @Override
    public void onDetach() {
        // For example, closing with the X button dismisses the dialog, and on detach
        // loginResult(-1, loginReason) is sent if nothing was reported before.
        if (!alreadySetResult && mLoginCallback != null) {
            mLoginCallback.loginResult(SIGN_IN_RESULT_CXLERR, loginReason);
        }

        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        final SignInDialog dialog = this;
        // Back on register step 2 returns to step 1 and consumes the key. Any other case returns
        // false so the dialog handles back normally and closes.
        getDialog().setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Fragment cFrag = pagerFragments.get(dialog.currentPagerPos);
                if (cFrag instanceof RegisterFragment) {
                    RegisterFragment regFrag = (RegisterFragment) cFrag;
                    if (regFrag.getIsRegisterPt2()) {
                        regFrag.backToStep1();
                        return true;
                    }
                }
            }

            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The helper is kept after disconnecting, so the next Google click goes straight to
        // signIn, which reconnects.
        if (googleSignInHelper != null) {
            googleSignInHelper.cleanUp();
        }

        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fits system windows so the full-screen phone layout is not drawn under the status bar.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_loginregister, null, false);
        binding.getRoot().setFitsSystemWindows(true);
        return configureView(binding.getRoot());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog gets its own inflated binding as its content, configured the same way as the
        // fragment view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_loginregister, null, false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(configureView(binding.getRoot()));
        return dialog;
    }

    public View configureView(View rootView) {
        binding.toolbar.setTitle("Account");
        binding.setIsAuthenticating(isAuthenticating);
        //setup view pager
        SectionPagerAdapter pageAdapter = new SectionPagerAdapter(getChildFragmentManager());

        //setup view pager tabs
        int retColor = ColorConfigurator2.getAlphaColor(180, ColorConfigurator2.getToolbarContents());
        binding.loginRegisterTabs.setTabTextColors(retColor, ColorConfigurator2.getToolbarContents());
        binding.loginRegisterTabs.setSelectedTabIndicatorColor(ColorConfigurator2.getToolbarContents());

        // Keeps both pages alive, so leaving the register tab does not drop its step state.
        binding.loginRegisterVp.setOffscreenPageLimit(pageAdapter.getCount());
        binding.loginRegisterVp.setAdapter(pageAdapter);
        binding.loginRegisterTabs.setupWithViewPager(binding.loginRegisterVp);
        // Sets the initial toolbar icon for page 0 before any page change fires.
        updateToolbarNav();

        binding.loginRegisterVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPagerPos = i;
                updateToolbarNav();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return rootView;
    }

    @Override
    public void updateToolbarNav() {
        // A register page on step 2 gets a back arrow that returns to step 1. Every other case
        // gets a close icon that dismisses. Pages can call this when they switch steps, so the
        // icon follows their state.
        Fragment cFrag = pagerFragments.get(currentPagerPos);
        if (cFrag instanceof RegisterFragment) {
            RegisterFragment regFrag = (RegisterFragment) cFrag;
            if (regFrag.getIsRegisterPt2()) {
                binding.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_arrow_back));
                binding.toolbar.setNavigationOnClickListener(view -> {
                    regFrag.backToStep1();
                });
                return;
            }
        }

        binding.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_clear));
        final SignInDialog dialog = this;
        binding.toolbar.setNavigationOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RC_SIGN_IN (9001) results go to Google handling. Every other request code goes to the
        // Facebook callback manager.
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (GoogleSignInHelper.RC_SIGN_IN == requestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                // Google Sign In was successful, log in with the ID token
                GoogleSignInAccount account = result.getSignInAccount();
                // A successful Google result is forwarded as an ID token to the account service; a
                // failure only shows a toast.
                googleSignInHelper.firebaseAuthWithGoogle(account);
            } else {
                // Google Sign In failed
                Log.e(TAG, "Google sign in failed: " + result.getStatus());
                Toast.makeText(getActivity(), "An error occurred", Toast.LENGTH_SHORT).show();
            }
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void facebookSignInClicked() {
        // Requests the profile and email permissions; the result returns through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    public void googleSignInClicked() {
        // The first click only builds the helper, which connects and starts sign-in from
        // onConnected. Later clicks call signIn directly.
        if (googleSignInHelper == null) googleSignInHelper = new GoogleSignInHelper();
        else googleSignInHelper.signIn();
    }

    @Override
    public void defaultSignInClicked(Map<String, String> loginParams, boolean toLogin) {
        // Stored before the request because handleAccountResult reads it to pick the result code.
        this.toLogin = toLogin;
        doLoginRegister(loginParams, null);
    }

    private void sendPreferredAgentToServer(final int accountId, int agentId) {
        // Sent without waiting for or acting on the result; both outcomes are only logged.
        AccountWebInterface retInt = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<SuccessOnlyResult> iCall = retInt.setPreferredBroker(EntHelper.CLIENT.restKey, agentId, accountId);
        iCall.enqueue(new Callback<SuccessOnlyResult>() {
            @Override
            public void onResponse(Call<SuccessOnlyResult> call, Response<SuccessOnlyResult> response) {
                Log.d("Preferred Agent Set: ", Integer.toString(accountId));
            }

            @Override
            public void onFailure(Call<SuccessOnlyResult> call, Throwable t) {
                Log.d("Preferred Agent Failed:", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * An SSO token takes priority and uses ssoLogin regardless of toLogin. Otherwise toLogin picks
     * login or register with the form params. The keyboard is closed and the busy flag raised
     * before the asynchronous call.
     */
    void doLoginRegister(@Nullable Map<String, String> loginParams, @Nullable Map<String, String> ssoToken) {
        Utilities.closeAndroidKeyboard(getActivity());
        isAuthenticating.set(true);

        AccountWebInterface retInt = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<ActiveAccount> iCall;
        if (ssoToken != null)
            iCall = retInt.ssoLogin(EntHelper.CLIENT.restKey, ssoToken);
        else if (toLogin)
            iCall = retInt.login(EntHelper.CLIENT.restKey, loginParams);
        else
            iCall = retInt.register(EntHelper.CLIENT.restKey, loginParams);
        iCall.enqueue(new Callback<ActiveAccount>() {
            @Override
            public void onResponse(Call<ActiveAccount> call, Response<ActiveAccount> response) {
                // A non-2xx status or an empty body becomes null with responded true, which reads
                // as bad credentials. A network failure passes responded false and gets the
                // generic error toast.
                ActiveAccount activeAccount = response.isSuccessful() && response.body() != null ? response.body() : null;
                handleAccountResult(activeAccount, true);
            }

            @Override
            public void onFailure(Call<ActiveAccount> call, Throwable t) {
                handleAccountResult(null, false);
            }
        });
    }

    void handleAccountResult(ActiveAccount activeAccount, boolean responded) {
        // Success needs a body with a positive id, so an account with id 0 counts as a failure.
        boolean loginSuccess = activeAccount != null && activeAccount.id > 0;

        // Cleared before branching, so the busy state ends even if an exception is caught below.
        isAuthenticating.set(false);
        try {
            if (loginSuccess) {
                ActiveAccountManager.getInstance().setActiveAccount(getActivity().getApplicationContext(), activeAccount);

                if (mLoginCallback != null) {
                    // Flagged before the callback, so a later detach caused by dismissing does not
                    // also send a cancel.
                    alreadySetResult = true;
                    mLoginCallback.loginResult(toLogin ? SIGN_IN_RESULT_LOGGEDIN : SIGN_IN_RESULT_REGISTERED, loginReason);
                }

                // Inside a BottomFragmentCallout parent, the parent gets RESULT_OK with the target
                // request code. The dialog then closes and returns early. That skips the
                // drive-time broadcast, token registration and preferred agent steps below.
                if (getParentFragment() != null && getParentFragment() instanceof BottomFragmentCallout) {
                    getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                    if (getShowsDialog())
                        dismiss();
                    else {
                        getParentFragment().getChildFragmentManager().popBackStackImmediate();
                    }

                    return;
                }


                // Any other target fragment receives the login or registered result code instead
                // of RESULT_OK.
                if (getTargetFragment() != null)
                    getTargetFragment().onActivityResult(getTargetRequestCode(), toLogin ? SIGN_IN_RESULT_LOGGEDIN : SIGN_IN_RESULT_REGISTERED, null);

                if (getShowsDialog())
                    dismiss();
                else {
                    // When not shown as a dialog, it leaves by popping the activity back stack if
                    // there is no target, or by a remove transaction otherwise.
                    if (getTargetFragment() == null)
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    else
                        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                }

                //A successful login with drive time needs to update drive time
                if (loginReason != null && loginReason.intValue() == C.LOGIN_TO_UPDATE_DRIVE_TIME)
                {
                    // The broadcast action is the package name plus ".UPDATE_DRIVE_TIME" and is
                    // sent only for that login reason.
                    Intent intent = new Intent();
                    intent.setAction(getContext().getPackageName() + ".UPDATE_DRIVE_TIME");
                    getActivity().sendBroadcast(intent);
                }
                // Associate a user with their device
                final String FCM_token = FirebaseInstanceId.getInstance().getToken();
                // Links the device's Firebase token to the account id, passed as a string.
                Utility.sendRegistrationToServer(FCM_token, Integer.toString(activeAccount.id));
                //if user is in a branded app send favorite to server
                if (ActiveAccountManager.getInstance().isBrandedApp()){
                    // The agent id comes from the account manager's current agent observable.
                    int agentId = ActiveAccountManager.getInstance().getAgentObservable().get().id;
                    sendPreferredAgentToServer(activeAccount.id, agentId);
                }

            } else if (responded && activeAccount != null && activeAccount.onFailData != null) {
                // An SSO reply carrying onFailData switches the dialog to registering, so the next
                // submit calls register.
                activeAccount.getSSORegister();
                toLogin = false;
                Toast.makeText(getActivity(), "No email address associated with Facebook account", Toast.LENGTH_LONG).show();
            } else if (responded) {
                // The service answered but gave no usable account.
                Toast.makeText(getActivity(), "Invalid email or password", Toast.LENGTH_SHORT).show();
            } else {
                // No response at all, as when the call failed on the network.
                Toast.makeText(getActivity(), "An error occurred", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            // Any exception ends the handling here and is only logged, so the steps after the
            // failing one do not run.
            LogUtils.debug(TAG, "Error somehow, handling account result:" + ex.getMessage());
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void textDidChange(TextInputLayout inputLayout, Editable s) {

    }

    @Override
    public boolean validateField(TextInputLayout inputLayout, Editable s) {
        String errStr = null;
        boolean isValid = true;
        String safeText = s.toString().trim();
        if (inputLayout.getId() == R.id.til_Email && !Patterns.EMAIL_ADDRESS.matcher(safeText).matches()) {
            isValid = false;
            errStr = getString(R.string.err_EnterEmail);
        } else if (inputLayout.getId() == R.id.til_Password && (TextUtils.isEmpty(safeText) || safeText.length() < 1)) {
            isValid = false;
            errStr = getString(R.string.err_EnterPassword);
        } else if (inputLayout.getId() == R.id.til_FirstName && TextUtils.isEmpty(safeText)) {
            isValid = false;
            errStr = getString(R.string.err_EnterFirstName);
        } else if (inputLayout.getId() == R.id.til_LastName && TextUtils.isEmpty(safeText)) {
            isValid = false;
            errStr = getString(R.string.err_EnterLastName);
        }

        if (isValid) {
            // Clearing the error and disabling it removes the space the error text took under the
            // field.
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(errStr);
        }

        return isValid;
    }

    /**
     * Implemented by a host activity. The second argument carries loginReason and may be null.
     */
    public interface LoginInterface {
        //Integer needs to be returned on cxl err primarily (null allowed). SIGN_IN_RESULT<what happened>
        void loginResult(int reason, @Nullable Integer fromWord);
    }

    private class SectionPagerAdapter extends FragmentPagerAdapter {
        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return pagerFragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two pages added in onCreate. configureView also uses it as
            // the offscreen page limit.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Sign In" : "Register";
        }
    }

    /**
     * Builds a Google API client asking for an ID token for the web client id and for email, and
     * connects at once. onConnected calls signIn, which launches the picker, and the result
     * returns through the dialog's onActivityResult.
     */
    private class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
        static final int RC_SIGN_IN = 9001;
        private GoogleApiClient mGoogleApiClient;

        GoogleSignInHelper() {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            // Removing before adding leaves a single registration of the listener.
            mAuth.removeAuthStateListener(mAuthListener);
            mAuth.addAuthStateListener(mAuthListener);
            mGoogleApiClient.connect();
        }

        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        }

        void cleanUp() {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
        }

        private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
            // Raised here as well as in doLoginRegister.
            isAuthenticating.set(true);

            Map<String, String> ssoToken = new HashMap<>();
            // Google sends its ID token under "id_token", while Facebook uses "access_token"; both
            // go through ssoLogin.
            ssoToken.put("id_token", acct.getIdToken());

            doLoginRegister(null, ssoToken);
        }

        // Connects the client if needed, otherwise starts the Google sign-in activity
        private void signIn() {
            // While still connecting it returns and waits for onConnected. The intent is started
            // from the fragment, so the result reaches this dialog's onActivityResult.
            if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            } else {
                if (mGoogleApiClient.isConnecting()) return;
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        }

        @Override
        public void onConnected(@Nullable Bundle bundle) {
            // Every connect, including reconnecting after onStop disconnected the client, opens
            // the Google account picker.
            signIn();
        }

        @Override
        public void onConnectionSuspended(int causeCode) {

        }


    }


}
