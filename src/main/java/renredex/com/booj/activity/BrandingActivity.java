/*
 * Shows a branding screen for a broker identified by a rebrand code, taken from an Intent extra or
 * from the "code" query parameter of the launching URI. If there is no code, or the app is already
 * branded with that agent, the activity closes at once. Otherwise it binds login and loading flags
 * to the layout and fetches the broker's details. On success the broker is saved as the branded
 * broker and shown. Signing in, registering or jumping to the map each close the screen.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.C;
import renredex.com.booj.databinding.ActivityBrandBinding;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.retrofits.BrokerWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cfg.EntHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandingActivity extends AppCompatActivity implements View.OnClickListener, SignInDialog.LoginInterface {

	private static final String TAG = "Branding";
	private String broker_rebrand;
	private ActivityBrandBinding binding;
	private Broker broker;
	private final ObservableBoolean isLoggedIn = new ObservableBoolean(false);
	private final ObservableBoolean isLoading = new ObservableBoolean(true);

	/**
	 * Starts with request code C.REQUEST_BRANDEDACTIVITY so the calling activity gets a result
	 * callback when branding closes.
	 */
	public static void navigate(Activity activity, String brokerRebrand) {
		Intent intent = new Intent(activity, BrandingActivity.class);
		intent.putExtra("broker_rebrand", brokerRebrand);

		ActivityCompat.startActivityForResult(activity, intent, C.REQUEST_BRANDEDACTIVITY, null);
	}

	/**
	 * Variant for callers that only have a Context; it starts the screen without asking for a
	 * result.
	 */
	public static void navigate(Context context, String brokerRebrand) {
		Intent intent = new Intent(context, BrandingActivity.class);
		intent.putExtra("broker_rebrand", brokerRebrand);
		context.startActivity(intent);
	}

	/**
	 * Finishes this activity whatever value the flag has.
	 */
	private void dismissBranding(boolean finishMainActivity) {
		if (finishMainActivity) finish();
		else finish();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.onCreate(savedInstanceState);

		// Takes a snapshot of the login state at creation; the bound layout uses it to decide
		// which login views to show.
		isLoggedIn.set(ActiveAccountManager.getInstance().isLoggedIn());

		// Without the extra, the code comes from the link URI; for example, a URI ending in
		// "?code=abc" yields "abc". If the URI is missing, the call throws inside the try and the
		// code stays unset, so the check below closes the screen.
		if (!getIntent().hasExtra("broker_rebrand")) {
			try {
				final Uri data = getIntent().getData();
				String agentRebrandCode = data.getQueryParameter("code");

				LogUtils.debug(TAG, "URI = " + data.toString() + ", agentRebrandCode = " + agentRebrandCode);

				if (!TextUtils.isEmpty(agentRebrandCode)) {
					broker_rebrand = agentRebrandCode;
				}
			} catch (Exception e) {
				LogUtils.debug(TAG, "Error getting rebrand code from intent URI");
			}
		} else broker_rebrand = getIntent().getStringExtra("broker_rebrand");

		// The screen is skipped when there is nothing to brand, or when the app is already branded
		// with this same agent.
		if (TextUtils.isEmpty(broker_rebrand) || (ActiveAccountManager.getInstance().isBrandedApp() && ActiveAccountManager.getInstance().isSelectedAgent(false, broker_rebrand))) {
			dismissBranding(true);
			return;
		}

		binding = DataBindingUtil.setContentView(this, R.layout.activity_brand);
		binding.setIsLoggedIn(isLoggedIn);
		binding.setIsLoading(isLoading);

		binding.btnJumpToMap.setOnClickListener(this);
		binding.btnLoginRegister.setOnClickListener(this);
		binding.layoutAlreadyHaveAccount.setOnClickListener(this);

		Gen.getRetrofit().create(BrokerWebInterface.class).getBrokerDetails(broker_rebrand, getString(R.string.client_rest_key),
				ActiveAccountManager.getInstance().getAccountIntId()).enqueue(new Callback<Broker>() {
			@Override
			public void onResponse(Call<Broker> call, Response<Broker> response) {
				// The referrer is marked as processed in the "boojData" preferences on success and
				// on failure alike, so the flag is set as soon as any answer arrives.
				getSharedPreferences("boojData", Activity.MODE_PRIVATE).edit().putBoolean("processed_referrer", true).apply();
				// An HTTP success can still carry a failed payload, so the body's own success flag
				// is checked too; in that case isLoading stays true and the screen keeps its
				// loading state.
				if (response.isSuccessful() && response.body() != null && response.body().success) {
					broker = response.body();
					ActiveAccountManager.getInstance().saveBrandedBroker(BrandingActivity.this, broker);
					binding.setBroker(broker);
					isLoading.set(false);
				} else {
					LogUtils.debug(TAG, "Failed to load branded agent information despite success response");
				}
			}

			@Override
			public void onFailure(Call<Broker> call, Throwable t) {
				getSharedPreferences("boojData", Activity.MODE_PRIVATE).edit().putBoolean("processed_referrer", true).apply();
				LogUtils.debug(TAG, "Failed to load branded agent information:" + t.getMessage());
				dismissBranding(true);
			}
		});
	}

	@Override
	public void loginResult(int status, @Nullable Integer accountIntId) {
		// Only a completed login or registration closes the screen; any other status leaves it
		// open.
		if (status == SignInDialog.SIGN_IN_RESULT_LOGGEDIN || status == SignInDialog.SIGN_IN_RESULT_REGISTERED) {
			dismissBranding(false);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Both the button and the "already have an account" row open the same forced sign-in
			// dialog, whose result comes back through loginResult.
			case R.id.btn_LoginRegister:
			case R.id.layout_AlreadyHaveAccount:
				HelperActivity.forceSignIn(getSupportFragmentManager(), null, null);
				break;
			case R.id.btn_JumpToMap:
				dismissBranding(false);
				break;
			default:
				break;
		}
	}
}
