/*
 * Shows the agent card for a listing and wires up its call and info buttons. It shows the
 * signed-in account's own agent if there is one, and otherwise the listing's broker. An IDX
 * listing with no account agent gets company wording, hides the agent photo and phone, and its
 * info button opens the brokerage screen instead of the agent details dialog.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.BrokerageActivity;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.databinding.DetListingagentBinding;
import renredex.com.booj.fragment.BrokerDetailsFragment;
import renredex.com.booj.listings.ClientListing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import broker.BrokerLite;

import cfg.EntHelper;

public class DetAgentListingFragment extends Fragment {

    DetListingagentBinding binding;

    ClientListing clientListing;

    public static DetAgentListingFragment newInstance(ClientListing clientListing) {

        DetAgentListingFragment fragment = new DetAgentListingFragment();

        Bundle args = new Bundle();
        // The key must match the one read in onCreateView.
        args.putParcelable("CLIENT_LISTING", clientListing);
        fragment.setArguments(args);

        return fragment; // A new fragment instance
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DetListingagentBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    private void configureView() {

        // An IDX listing together with no account agent is the case that switches the card to
        // company wording.
        boolean showAgent = clientListing.isIdx;

        Broker localBroker = ActiveAccountManager.getInstance().getAgentObservable().get();

        if (showAgent && localBroker == null) {
            // Force-hide some elements for the specific use-case
            binding.listingAgentTitle.setText("Company information");
            binding.ivAgentImageSmall.setVisibility(View.GONE);

            binding.callAgent.setText("CALL US");
            binding.viewAgentInfo.setText("VIEW OUR INFO");

            binding.agentPhone.setVisibility(View.GONE);
        }

        // The account agent takes precedence over the listing's broker; both are used through the
        // BrokerLite fields.
        BrokerLite broker = (localBroker != null) ? localBroker: clientListing.getBroker();

        binding.setBroker(broker);

        // The last name is appended only when present, so "Ann" with no last name gives "Ann "
        // with a trailing space.
        String agentName = broker.first_name + " ";

        if (broker.last_name != null) {
            agentName = agentName + broker.last_name;
        }

        binding.agentName.setText(agentName);
        binding.agentPhone.setText(broker.phone_number);

        // The call button is shown and wired up only on phones.
        binding.callAgent.setVisibility(EntHelper.isPhone ? View.VISIBLE : View.GONE);

        if (EntHelper.isPhone) {
            binding.callAgent.setOnClickListener((v) -> {
                // Keeps only digits and dots before dialing, so "(555) 123-4567" becomes
                // "5551234567" in the tel: URI.
                String phone = broker.phone_number.replaceAll("[^\\d.]", "");

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                getContext().startActivity(intent);
            });
        }

        binding.viewAgentInfo.setOnClickListener((v) -> {
            // A Broker is built field by field from the BrokerLite values shown, because broker
            // may be the listing's BrokerLite rather than the account's Broker.
            Broker b = new Broker();
            b.id = broker.id;
            b.rebrand = broker.rebrand;
            b.first_name = broker.first_name;
            b.last_name = broker.last_name;
            b.phone_number = broker.phone_number;
            b.office = broker.office;
            b.is_team = broker.is_team;
            b.photo = broker.photo;

            if (showAgent && localBroker == null) {
                // IDX listing without a local agent: show the brokerage instead
                BrokerageActivity.navigate(getActivity(), EntHelper.isPhone, -1);
            } else {
                BrokerDetailsFragment.newInstance(b, 1).show(getFragmentManager(), "f_agentdetails");
            }
        });
    }
}
