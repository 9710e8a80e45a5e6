/*
 * Shows brokerage offices and the company's own profile. On phones it either adds a list fragment
 * and loads the office list, or loads only the company bio. On larger screens it loads the bio
 * first and then the list, with list and detail fragments side by side. Loaded brokers are marked
 * as offices and handed to whichever list and detail fragments are present. Row clicks, and the
 * company bio once it loads, go through brokerRowClicked, which pushes a details fragment on
 * phones or updates the selected office on larger screens.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.Utility;
import renredex.com.booj.dialogs.DisabledDialog;
import renredex.com.booj.fragment.BrokerageDetailsFragment;
import renredex.com.booj.fragment.BrokerageListFragment;
import renredex.com.booj.fragment.ContactNewFragment;
import renredex.com.booj.retrofits.BrokerWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import broker.BrokerInteractionCallback;
import broker.BrokerLite;

import cfg.EntHelper;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrokerageActivity extends AppCompatActivity implements BrokerInteractionCallback {

	/**
	 * companyBio asks for the company profile alone on phones; companyPropertyId is passed on to
	 * the contact form.
	 */
	public static void navigate(Activity activity, boolean companyBio, int companyPropertyId) {
		Intent intent = new Intent(activity, BrokerageActivity.class);
		intent.putExtra("companyBio", companyBio);
		intent.putExtra("companyPropertyId", companyPropertyId);
		activity.startActivity(intent);
	}

	public static final String TAG = "BrokerageActivity";
	private int companyPropertyId;
	/**
	 * Starts at -1, meaning no office is selected yet, so the first office click on larger screens
	 * updates both panes; later clicks on the same id are skipped.
	 */
	private int selectedBrokerId = -1;
	private boolean companyBioOnly = false;
	public Broker companyBroker;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public <T extends BrokerLite> void addBrokerContact(T broker) { }

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_brokerage);
		setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Defaults to -1 when the extra is absent.
		companyPropertyId = getIntent().getIntExtra("companyPropertyId", -1);
		companyBioOnly = getIntent().getBooleanExtra("companyBio", false);

		// Larger screens load the bio, whose callback then loads the list, so the detail pane
		// shows the company before any office.
		if (!EntHelper.isPhone) {
			loadCompanyBio();
		} else if (!companyBioOnly) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.content_boss, new BrokerageListFragment(), "f_brokerlist");
			fragmentTransaction.commit();

			loadBrokerList();
		}
		else
		{
			loadCompanyBio();
		}
	}

	public void loadCompanyBio() {
		Gen.getRetrofit().create(BrokerWebInterface.class).getCompanyBio(getString(R.string.client_rest_key))
				.enqueue(new Callback<Broker>() {
					@Override
					public void onResponse(Call<Broker> call, Response<Broker> response) {
						if (response.isSuccessful()) {
							companyBroker = response.body();
							// The company profile is shown as if its row had been clicked; on
							// larger screens the office list is loaded only afterwards.
							brokerRowClicked(null, companyBroker);
							if (!EntHelper.isPhone)
								loadBrokerList();
						}
					}

					@Override
					public void onFailure(Call<Broker> call, Throwable t) {
						LogUtils.debug(TAG, "Error loading company details:" + t.getMessage());
					}
				});
	}

	public void loadBrokerList() {
		Gen.getRetrofit().create(BrokerWebInterface.class).getBrokerageListNew(EntHelper.CLIENT.restKey)
				.enqueue(new Callback<LinkedHashMap<Integer, Broker>>() {
					@Override
					public void onResponse(Call<LinkedHashMap<Integer, Broker>> call, Response<LinkedHashMap<Integer, Broker>> response) {
						if (response.isSuccessful()) {
							notifyBrokerageListLoaded(response.body());
						}
					}

					@Override
					public void onFailure(Call<LinkedHashMap<Integer, Broker>> call, Throwable t) {
						// On network failure null is passed, so the fragments are still told that
						// loading ended; an unsuccessful HTTP response, by contrast, notifies
						// nothing.
						notifyBrokerageListLoaded(null);
					}
				});
	}

	private void notifyBrokerageListLoaded(LinkedHashMap<Integer, Broker> brokers) {
		// Every loaded broker is flagged as an office before the fragments see it; a null map
		// skips this step and is passed on as null.
		if (brokers != null)
			for (Broker broker : brokers.values()) {
				broker.isOffice = true;
			}

		BrokerageDetailsFragment brokerageDetailsFragment;
		BrokerageListFragment brokerageListFragment;

		// On phones the list is found by the tag given to it in onCreate; other layouts find both
		// fragments by view id. The null checks cover fragments absent from the current layout,
		// such as the phone list in bio-only mode.
		if (EntHelper.isPhone) {
			brokerageDetailsFragment = (BrokerageDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_brokerage);
			brokerageListFragment = (BrokerageListFragment)getSupportFragmentManager().findFragmentByTag("f_brokerlist");
		} else {
			brokerageDetailsFragment = (BrokerageDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_brokerage);
			brokerageListFragment = (BrokerageListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_brokerlist);
		}

		if (brokerageDetailsFragment != null) brokerageDetailsFragment.setOfficesForDefault(brokers);
		if (brokerageListFragment != null) brokerageListFragment.setBrokerageList(brokers);
	}


	@Override
	public <T extends BrokerLite> void showBrokerContactForm(T broker, int position) {
		// For one configured client name, a disabled notice is shown instead of the contact form.
		if (EntHelper.CLIENT.client_name.equals("remax")) {
			DisabledDialog.newInstance().show(getSupportFragmentManager(), "d_login");
		} else {
			ContactNewFragment contactFragment = ContactNewFragment.newInstance(this, 0, broker, companyPropertyId, false);
			contactFragment.show(getSupportFragmentManager(), "f_contact");
		}
	}

	@Override
	public <T extends BrokerLite> void brokerRowClicked(@Nullable View v, T broker) {
		if (broker == null) return;

		if (EntHelper.isPhone) {
			// On phones the details are added over the list in content_boss. They go on the back
			// stack only when the list exists, so back returns to the list; in bio-only mode no
			// back stack entry is made.
			FragmentTransaction fragmentTransaction = Utility.animateFragment(getSupportFragmentManager(), FragmentTransaction.TRANSIT_NONE);
			fragmentTransaction.add(R.id.content_boss, BrokerageDetailsFragment.newInstance((Broker)broker, null), "f_brokeragedetails");
			if (!companyBioOnly) fragmentTransaction.addToBackStack("f_brokeragedetails");
			fragmentTransaction.commit();
		} else {
			// On larger screens the list highlight and the detail pane change only when a
			// different office is chosen; this needs both fragments present in the layout.
			if (selectedBrokerId != broker.id) {
				selectedBrokerId = broker.id;
				((BrokerageListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_brokerlist)).selectedOfficeId.set(selectedBrokerId);
				((BrokerageDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_brokerage)).setOffice((Broker) broker);
			}
		}
	}
}
