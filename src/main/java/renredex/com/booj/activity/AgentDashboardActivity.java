/*
 * Hosts the agent dashboard: it inflates a data-bound layout and, on first creation, adds a
 * customer list fragment to its container under a fixed tag; a static helper starts it from
 * another activity.
 */
package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.databinding.ActivityAgentdashboardBinding;
import renredex.com.booj.fragment.AgentCustomerListFragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AgentDashboardActivity extends AppCompatActivity {
	
	private static final String AGENT_CUSTOMER_LIST_STRING = "agentcustomerlist";
	ActivityAgentdashboardBinding binding;
	
	public static void navigate(Activity activity) {
		activity.startActivity(new Intent(activity, AgentDashboardActivity.class));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_agentdashboard);

		// On recreation the fragment manager restores the earlier fragment, so adding it only when
		// there is no saved state avoids a second stacked copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.agent_dashboard_container, AgentCustomerListFragment.newInstance(), AGENT_CUSTOMER_LIST_STRING).commit();
		}
	}
}
