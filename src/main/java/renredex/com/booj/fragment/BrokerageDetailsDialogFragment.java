/*
 * Shows a single brokerage office full screen by hosting a BrokerageDetailsFragment inside a
 * dialog. newInstance stores the Broker in the arguments, onCreate reads it back, and
 * onCreateDialog inflates the layout, adds the child fragment to its container and makes that
 * layout the dialog's content.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentBrokeragedetailsBinding;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BrokerageDetailsDialogFragment extends DialogFragment {

    private static final String KEY_BROKERAGE_OFFICE = "BROKERAGE_OFFICE";
    private Broker office;

    FragmentBrokeragedetailsBinding binding;

    public BrokerageDetailsDialogFragment() {

    }

    /**
     * Create through this factory: the no-argument constructor leaves the arguments empty, and
     * onCreate reads the office from them.
     */
    public static BrokerageDetailsDialogFragment newInstance(Broker broker) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_BROKERAGE_OFFICE, broker);

        BrokerageDetailsDialogFragment fragment = new BrokerageDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        office = getArguments().getParcelable(KEY_BROKERAGE_OFFICE);
        // Normal style with the full-screen theme, shown as a dialog rather than embedded in a
        // layout.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        setShowsDialog(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_brokeragedetails, null, false);
        binding.brokerageDetailsContainer.setFitsSystemWindows(true);
        return binding.getRoot();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates its own copy of the layout and assigns it to binding; this copy, not the one
        // from onCreateView, becomes the dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_brokeragedetails, null, false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The child fragment is built with no second argument.
        BrokerageDetailsFragment frag = BrokerageDetailsFragment.newInstance(office, null);
        // The tag check stops a second child from being added when the child fragment manager
        // already holds one, for example after recreation.
        if (getChildFragmentManager().findFragmentByTag("f_brokeragedetails_dialog") == null) {
            Utility.animateFragment(getChildFragmentManager(), 0).add(binding.brokerageDetailsContainer.getId(), frag, "f_brokeragedetails_dialog").commit();
        }

        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}
