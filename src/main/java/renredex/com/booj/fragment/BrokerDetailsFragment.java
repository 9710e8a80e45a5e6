/*
 * Shows a broker's profile (a header with contact rows, bio remarks, and tabs for active listings,
 * sold listings and testimonials), either as a full-screen dialog or as a view embedded in a
 * container. The binding is inflated in onCreateDialog or onCreateView, and configureView then
 * wires listeners and the toolbar menu before calling setBrokerAndLoad. setBrokerAndLoad renders a
 * company directly, or fetches a person through loadAgentBio, whose success path fills the binding
 * and calls setupTabs. setupTabs picks a tab and clicks it, so onClick and tabButtonSelected build
 * the grid adapter. togglePreferred sets or clears the account's preferred broker, with
 * isSettingPreferred as a busy flag bound to the header.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.BrokersActivity;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.adapters.GridListingsAdapter;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.brokers.BrokerContactRowsAdapter;
import renredex.com.booj.brokers.GridTestimonialsAdapter;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.config.C;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentBrokerbioBinding;
import renredex.com.booj.databinding.RowPhonegridBinding;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.BrokerWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.ListingContract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Toast;

import broker.BrokerInteractionCallback;
import broker.BrokerPreferredCallback;
import broker.BrokerSocialCallback;

import cfg.EntHelper;
import cfg.Utilities;

import java.util.ArrayList;

import retrofit.SuccessOnlyResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.RecyclerViewHPad;

/**
 * The fragment is its own listener for the tab buttons, header controls, contact grid and listing
 * grid, so taps converge on onClick, onItemClick and the ListingContract methods near the end.
 */
public class BrokerDetailsFragment extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ListingContract.BaseListingOptions, BrokerSocialCallback {
    private final static String TAG = "TestFragmentBio";

    /**
     * Kept so onDestroy can cancel an in-flight detail request; the cancelled call's onFailure
     * sees isCanceled and leaves the view alone.
     */
    private Call<Broker> retrofitCallbackBio;
    /**
     * Holds the latest set or remove request for the preferred broker; each toggle replaces it
     * with a new call.
     */
    private Call<SuccessOnlyResult> retrofitCallbackPreferred;

    /**
     * Current broker, taken from the arguments in onCreate, replaced by setBrokerAndLoad, and
     * overwritten by the fetched details when loadAgentBio succeeds.
     */
    private Broker broker;
    /**
     * Read from the arguments in onCreate; a value of 1 forces dialog mode there even on tablets.
     */
    private int request_code = 0;
    private LinearLayoutManager layoutManager;
    private GridListingsAdapter adapter;
    private MenuItem mnCreateContact, mnShare;
    private FragmentBrokerbioBinding binding;
    /**
     * True while a preferred-broker request is pending; configureView hands it to the header
     * binding so the layout can react to the busy state.
     */
    private ObservableBoolean isSettingPreferred = new ObservableBoolean(false);

    /**
     * Assigned in onAttach only when the host implements these interfaces, otherwise left null;
     * every use checks for null first.
     */
    private BrokerInteractionCallback mCallback;
    private BrokerPreferredCallback mBrokerPreferredCallback;

    /**
     * Contact rows for the header grid: created in onCreate, attached to the grid in configureView
     * and refilled from broker.contact each time a broker is shown.
     */
    private BrokerContactRowsAdapter crAdapter;

    // This method is called only in the dialog.
    @Override
    public void onDismiss(final DialogInterface dialog) {
        // On phones, when the account has an agent and the host is BrokersActivity, closing the
        // dialog also finishes that activity.
        super.onDismiss(dialog);
        if (getActivity() != null && ActiveAccountManager.getInstance().getAgentObservable().get() != null) {
            if (getActivity() instanceof BrokersActivity && EntHelper.isPhone) {
                getActivity().finish();
            }
        }
    }

    /**
     * Needs the binding, so it can only be called after onCreateDialog or onCreateView has
     * inflated it.
     */
    public void setAsAlone(final boolean isAlone) {
        binding.setIsAlone(isAlone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the bio callback from writing into a binding that belongs to a
        // destroyed fragment.
        if (retrofitCallbackBio != null) {
            retrofitCallbackBio.cancel();
        }

        // A MainActivity host refreshes its navigation state for brokers once this screen goes
        // away.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).setNavBindingBroker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to the screen the listing grid re-checks its items, but only when it has some
        // to check.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.evaluateChanges();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof BrokerInteractionCallback) {
            mCallback = (BrokerInteractionCallback) context;
        }

        if (context instanceof BrokerPreferredCallback) {
            mBrokerPreferredCallback = (BrokerPreferredCallback) context;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from sign-in, whether cancelled or after registering, calls togglePreferred
        // again, which re-checks the login state. A listing-details result carries an updated
        // listing that is merged into the broker with modifyListing.
        if (requestCode == SignInDialog.SIGN_IN_REQUESTCODE && (resultCode == Activity.RESULT_CANCELED || resultCode == SignInDialog.SIGN_IN_RESULT_REGISTERED)) {
            togglePreferred();
        } else if (requestCode == C.REQUEST_LISTING_DETAILS && broker != null && intent != null && intent.hasExtra("listing")) {
            ClientListing listing = intent.getParcelableExtra("listing");
            broker.modifyListing(listing);
        }
    }

    /**
     * Id of the tab button currently shown, or -1 for none. onClick ignores a tap on the tab
     * already shown, and setBrokerAndLoad resets this so the click from setupTabs is not ignored.
     */
    int mSelectedTab = -1;

    /**
     * Selects the first tab with content, in the order active, sold, testimonials: counts of 0, 5
     * and 3 select sold, because testimonials are only selected while selectedTabId is still -1.
     * Enabling also depends on the PropertyConfigurator flags, but selection depends only on the
     * counts.
     */
    void setupTabs() {
        int selectedTabId = -1;
        final int activeListCount = broker.getActiveListingsCount();
        final int soldListCount = broker.getSoldListingsCount();
        final int testimonialsCount = broker.getTestimonialsCount();

        //Set the strings
        final String[] tabTitles = getResources().getStringArray(R.array.bio_TabTitles);

        binding.btnActiveListings.setEnabled(activeListCount > 0 && PropertyConfigurator.getEntityShowListings());
        binding.btnActiveListings.setSelected(activeListCount > 0);
        if (binding.btnActiveListings.isSelected()) {
            selectedTabId = binding.btnActiveListings.getId();
        }
        // Counts over 99 are capped in the label, so 150 active listings are formatted as "99+"
        // and 42 as 42.
        binding.btnActiveListings.setText(String.format(tabTitles[0], activeListCount > 99 ? "99+" : activeListCount));

        binding.btnSoldListings.setEnabled(soldListCount > 0 && PropertyConfigurator.getEntityShowSoldProperties());
        binding.btnSoldListings.setSelected(selectedTabId == -1 && soldListCount > 0);
        if (binding.btnSoldListings.isSelected()) {
            selectedTabId = binding.btnSoldListings.getId();
        }
        binding.btnSoldListings.setText(String.format(tabTitles[1], soldListCount > 99 ? "99+" : soldListCount));

        binding.btnTestimonials.setEnabled(testimonialsCount > 0 && PropertyConfigurator.getEntityShowTestimonials());
        binding.btnTestimonials.setSelected(selectedTabId == -1 && testimonialsCount > 0);
        if (binding.btnTestimonials.isSelected()) {
            selectedTabId = binding.btnTestimonials.getId();
        }

        // The whole tabbed area is hidden when there is nothing in any tab.
        if (activeListCount == 0 && soldListCount == 0 && testimonialsCount == 0) {
            binding.rlTabbedContent.setVisibility(View.GONE);
        }
        binding.btnTestimonials.setText("Testimonials");
        // selectedTabId stays -1 exactly when all three counts are zero, since any positive count
        // selects its tab.
        if (selectedTabId == -1) {
            //No tabs - pretty much should go away!
            binding.tvTabContentTitle.setText("No results");
        } else {
            // performClick runs onClick, so the tab is set up and mSelectedTab is recorded the
            // same way as for a user tap.
            binding.getRoot().findViewById(selectedTabId).performClick();
        }
    }

    /**
     * Builds the grid content from whichever tab button is selected, so callers must set the
     * selection first. The field adapter only ever holds the listings adapter that onResume
     * refreshes.
     */
    private void tabButtonSelected() {
        if (binding.btnActiveListings.isSelected() || binding.btnSoldListings.isSelected()) {
            // When the grid already shows listings, swapAdapter with true removes and recycles the
            // old item views; otherwise, for example when coming from testimonials, the adapter is
            // set normally.
            if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter() instanceof GridListingsAdapter) {
                adapter = new GridListingsAdapter(getActivity(), binding.btnActiveListings.isSelected() ? broker.getActiveListings() : broker.getSoldListings(), this);
                binding.recyclerView.swapAdapter(adapter, true);
            } else {
                adapter = new GridListingsAdapter(getActivity(), binding.btnActiveListings.isSelected() ? broker.getActiveListings() : broker.getSoldListings(), this);
                binding.recyclerView.setAdapter(adapter);
            }
        } else if (binding.btnTestimonials.isSelected()) {
            // Testimonials have no map link, so the title is cleared and made non-clickable.
            binding.tvTabContentTitle.setClickable(false);
            binding.recyclerView.setAdapter(new GridTestimonialsAdapter(getActivity(), broker.testimonials));
            binding.setDoTabTitleCompound(false);
            binding.tvTabContentTitle.setText(null);
        }
    }

    /**
     * Fetches the full details by rebrand, passing the client REST key and the account id. Only a
     * successful response with a non-null body updates the view; any other response leaves the
     * loading state as it is.
     */
    public void loadAgentBio(final String rebrand) {
        retrofitCallbackBio = Gen.getRetrofit()
                                 .create(BrokerWebInterface.class)
                                 .getBrokerDetails(rebrand, getString(R.string.client_rest_key), ActiveAccountManager.getInstance().getAccountIntId());
        retrofitCallbackBio.enqueue(new Callback<Broker>() {
            @Override
            public void onResponse(final Call<Broker> call, final Response<Broker> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // success true replaces broker with the fetched one, enables the menu and
                    // header buttons that setBrokerAndLoad disabled, and logs a "realtor"
                    // analytics event. success false shows a toast, and the code below still binds
                    // the broker set by setBrokerAndLoad.
                    if (response.body()
                                .success) {
                        broker = response.body();
                        mnCreateContact.setVisible(false);
                        mnShare.setVisible(true);
                        Utility.enableDisableMenuItem(true, mnCreateContact, mnShare);
                        binding.incAgentBioHeader.btnBrokerContact.setEnabled(true);
                        binding.incAgentBioHeader.tvBrokerPreferred.setEnabled(true);

                        final Bundle bundle = new Bundle();
                        bundle.putString("item_id", String.valueOf(broker.id));
                        bundle.putString("content_type", "realtor");
                        ActiveApplication.getInstance()
                                          .setAnalyticsEvent("realtor", bundle);
                    } else {
                        Toast.makeText(getActivity(), "An error occurred", Toast.LENGTH_SHORT)
                             .show();
                    }

                    binding.setBroker(broker);
                    binding.incAgentBioHeader.setBroker(broker);
                    // setBrokerContactMap returns the row count, which becomes the column count,
                    // so three contact entries lay out as one row of three; with zero the previous
                    // column count stays.
                    final int rowCount = crAdapter.setBrokerContactMap(broker.contact);
                    if (rowCount > 0) {
                        binding.incAgentBioHeader.gridView.setNumColumns(rowCount);
                        crAdapter.notifyDataSetChanged();
                    }
                    // The layout animation is restarted so the refreshed contact cells animate in
                    // again.
                    binding.incAgentBioHeader.gridView.startLayoutAnimation();
                    binding.setLoadingOrError(false);
                    setupTabs();
                }
            }

            @Override
            public void onFailure(final Call<Broker> call, final Throwable e) {
                // Cancelled calls come from onDestroy. Real failures flip to child 1, the error
                // view, whose text tap retries through tv_ErrorText in onClick.
                if (!call.isCanceled()) {
                    binding.loadingView.viewFlipper.setDisplayedChild(1);
                    binding.setLoadingOrError(true);
                }
            }
        });
    }

    /**
     * The broker and request code are stored as arguments and read back in onCreate.
     */
    public static BrokerDetailsFragment newInstance(final Broker agent, final int requestCode) {
        BrokerDetailsFragment fragment = new BrokerDetailsFragment();
        final Bundle args = new Bundle();
        args.putParcelable("broker", agent == null ? null : agent);
        args.putInt("request_code", requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Menu items exist only after configureView, so this must not run before the view is built.
     */
    public void clearBroker() {
        binding.setBroker(null);
        mnCreateContact.setVisible(false);
        mnShare.setVisible(false);
    }

    /**
     * Clears the listing grid first so the previous broker's items are not shown. A company is
     * rendered from the broker passed in, with no request. A person shows the loading view,
     * removes any "f_agentlistings" child and disables the menu and buttons until loadAgentBio
     * enables them again.
     */
    public void setBrokerAndLoad(final Broker agent) {
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.setAdapter(null);
        }
        // Reset so that the performClick in setupTabs is not swallowed by the same-tab check in
        // onClick.
        mSelectedTab = -1;

        if (agent != null && agent.getIsCompany()) {
            broker = agent;
            binding.setBroker(broker);
            binding.incAgentBioHeader.setBroker(broker);
            final int rowCount = crAdapter.setBrokerContactMap(broker.contact);
            if (rowCount > 0) {
                binding.incAgentBioHeader.gridView.setNumColumns(rowCount);
                crAdapter.notifyDataSetChanged();
            }

            binding.incAgentBioHeader.gridView.startLayoutAnimation();
            binding.setLoadingOrError(false);
            // Child 1 of the loading flipper is shown for companies, since no request is made for
            // them.
            binding.loadingView.viewFlipper.setDisplayedChild(1);
            setupTabs();
        } else {
            broker = agent;
            if (broker != null) {
                binding.incAgentBioHeader.gridView.startLayoutAnimation();
                // Child 0 is the loading state, shown while loadAgentBio runs.
                binding.loadingView.viewFlipper.setDisplayedChild(0);
                binding.setLoadingOrError(true);
                binding.tvTabContentTitle.setText(null);
                binding.tvRemarks.setText(null);

                // A leftover child fragment tagged "f_agentlistings" would belong to the previous
                // broker, so it is removed.
                final Fragment agentListingsFragment = getChildFragmentManager().findFragmentByTag("f_agentlistings");
                if (agentListingsFragment != null) {
                    getChildFragmentManager().beginTransaction()
                                             .remove(agentListingsFragment)
                                             .commit();
                }

                broker = agent;
                binding.incAgentBioHeader.setBroker(broker);
                mnCreateContact.setIcon(Utility.tintAndReturnDrawable(getActivity(), R.drawable.ic_person_add));
                mnCreateContact.setVisible(false);
                mnShare.setVisible(false);
                Utility.enableDisableMenuItem(false, mnCreateContact, mnShare);
                binding.incAgentBioHeader.tvBrokerPreferred.setEnabled(false);
                binding.incAgentBioHeader.btnBrokerContact.setEnabled(false);

                // broker is non-null here, and its rebrand is the key the details request uses.
                loadAgentBio(broker.rebrand);
            }
        }
    }

    public BrokerDetailsFragment() {
        //Mandatory empty
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Arguments are read before setStyle so the request code is known, and setStyle runs
        // before super.onCreate. setRetainInstance(true) keeps this instance, with its broker and
        // pending calls, across configuration changes.
        if (getArguments() != null) {
            broker = getArguments().getParcelable("broker");
            request_code = getArguments().getInt("request_code", 0);
        }
        if (EntHelper.isPhone) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTablet);
        }

        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // super.onCreate has already decided showsDialog from whether the fragment was added into
        // a container; this forces dialog mode for request code 1 and on every phone.
        if (request_code == 1 || EntHelper.isPhone) {
            setShowsDialog(true);
        }

        // getActivity is available here because onAttach has already run.
        crAdapter = new BrokerContactRowsAdapter(getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // In dialog mode the binding is inflated here with no parent, and onCreateView returns no
        // view of its own, so this binding is the only one.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_brokerbio, null, false);
        binding.incAgentBioHeader.incAgentBioText.setCallback(this);
        binding.setIsAlone(true);
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(configureView(binding.getRoot()));
        return dialog;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {
        final Object objTag = view.getTag();
        if (EntHelper.isPhone) {
            if (objTag != null) {
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", (String) objTag)));
                startActivity(intent);
            }
        }
    }

    /**
     * When signed out, forceSignIn is given this fragment, and its result comes back through
     * onActivityResult, which calls this again. When signed in, the request removes the preferred
     * broker if this broker is already the account's choice, and otherwise sets it by broker.id.
     */
    public void togglePreferred() {
        boolean isAlreadyPreferred;

        if (!ActiveAccountManager.getInstance()
                                 .isLoggedIn()) {
            HelperActivity.forceSignIn(getActivity().getSupportFragmentManager(), this, null);
            return;
        }
        isSettingPreferred.set(true);
        isAlreadyPreferred = ActiveAccountManager.getInstance()
                                                 .isSelectedAgent(false, broker.rebrand);
        final AccountWebInterface awi = Gen.getRetrofit()
                                           .create(AccountWebInterface.class);
        if (isAlreadyPreferred) {
            retrofitCallbackPreferred = awi.removePreferredBroker(getString(R.string.client_rest_key), ActiveAccountManager.getInstance()
                                                                                                                           .getAccountIntId());
        } else {
            retrofitCallbackPreferred = awi.setPreferredBroker(getString(R.string.client_rest_key), broker.id, ActiveAccountManager.getInstance()
                                                                                                                                   .getAccountIntId());
        }
        retrofitCallbackPreferred.enqueue(new Callback<SuccessOnlyResult>() {
            @Override
            public void onResponse(final Call<SuccessOnlyResult> call, final Response<SuccessOnlyResult> response) {
                if (response.isSuccessful() && response.body().success) {
                    // The account's preferred broker becomes null after a removal and this broker
                    // after setting; the host callback gets the new state.
                    ActiveAccountManager.getInstance()
                                        .setPreferredBrokerObservable(isAlreadyPreferred ? null : broker);

                    if (mBrokerPreferredCallback != null) {
                        mBrokerPreferredCallback.brokerPreferred(!isAlreadyPreferred);
                    }
                    // The host is notified even when the fragment is detached; the view updates
                    // below need it to be added.
                    if (!isAdded()) {
                        return;
                    }

                    if (isAlreadyPreferred && getActivity() instanceof BrokersActivity) {
                        break_away:
                        {
                            if (EntHelper.isPhone) {
                                break break_away;
                            }
                        }
                    }

                    // Rebinding the header refreshes its bound views after the change.
                    binding.incAgentBioHeader.setBroker(broker);
                } else {
                    if (isAdded()) {
                        Utilities.makeSnackBar(binding.getRoot(), null, getString(R.string.snackbar_generalerror), false)
                                 .show();
                    }
                }
                // The busy flag is cleared on every response. After a network failure it is only
                // cleared while the fragment is added.
                isSettingPreferred.set(false);
            }

            @Override
            public void onFailure(final Call<SuccessOnlyResult> call, final Throwable t) {
                if (isAdded()) {
                    isSettingPreferred.set(false);
                    Utilities.makeSnackBar(binding.getRoot(), null, getString(R.string.snackbar_generalerror), false)
                             .show();
                }
            }
        });
    }

    @Override
    public void onClick(final View view) {
        // Contact uses the host's form when the host implements BrokerInteractionCallback, and
        // otherwise opens ContactNewFragment as a child dialog tagged "f_contact".
        switch (view.getId()) {
            case R.id.btn_BrokerContact:
                if (mCallback != null) {
                    mCallback.showBrokerContactForm(broker, -1);
                } else {
                    ContactNewFragment.newInstance(getActivity(), 1, broker, null, false)
                                      .show(getChildFragmentManager(), "f_contact");
                }
                break;
            case R.id.frame_Remarks: {
                // The bio opens in a web view titled with the broker's full name, and only when
                // raw_bio has text.
                if (broker != null && !TextUtils.isEmpty(broker.raw_bio)) {
                    HelperActivity.showWebView(getChildFragmentManager(), null, broker.getFullName(), broker.raw_bio, null, "d_webview", null);
                }
                break;
            }
            case R.id.btn_ActiveListings:
                // A repeat tap on the tab already shown does nothing. mSelectedTab is set only
                // after tabButtonSelected has rebuilt the grid.
                if (mSelectedTab == view.getId()) {
                    break;
                }
                // Listing tabs title their content "View on map". The selection is changed before
                // tabButtonSelected because that method chooses the adapter from it.
                binding.tvTabContentTitle.setText("View on map");
                view.setSelected(true);
                binding.btnSoldListings.setSelected(false);
                binding.btnTestimonials.setSelected(false);
                tabButtonSelected();
                mSelectedTab = view.getId();
                break;
            case R.id.btn_SoldListings:
                if (mSelectedTab == view.getId()) {
                    break;
                }
                binding.tvTabContentTitle.setText("View on map");
                view.setSelected(true);
                binding.btnActiveListings.setSelected(false);
                binding.btnTestimonials.setSelected(false);
                tabButtonSelected();
                mSelectedTab = view.getId();
                break;
            case R.id.btn_Testimonials:
                if (mSelectedTab == view.getId()) {
                    break;
                }

                // Testimonials clear the title, select this button, deselect the listing tabs and
                // rebuild the grid before recording the tab.
                break_away:
                {
                    if (EntHelper.isPhone) {
                        binding.tvTabContentTitle.setText(null);
                        view.setSelected(true);
                        binding.btnActiveListings.setSelected(false);
                        binding.btnSoldListings.setSelected(false);
                        tabButtonSelected();
                        mSelectedTab = view.getId();

                        break break_away;
                    }

                    binding.tvTabContentTitle.setText(null);
                    view.setSelected(true);
                    binding.btnActiveListings.setSelected(false);
                    binding.btnSoldListings.setSelected(false);
                    tabButtonSelected();
                    mSelectedTab = view.getId();
                }
                break;
            case R.id.tv_ErrorText:
                // The error text retries by reloading the same broker from the start.
                setBrokerAndLoad(broker);
                break;
            case R.id.tv_BrokerPreferred:
                togglePreferred();
                break;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // In dialog mode the content was set in onCreateDialog, and the base Fragment
        // implementation returns no view, so nothing is added to a container.
        if (getShowsDialog()) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brokerbio, container, false);
        binding.incAgentBioHeader.incAgentBioText.setCallback(this);
        return configureView(binding.getRoot());
    }

    /**
     * Swaps the add-contact icon to match whether the broker is already in the device contacts; a
     * null result from hasContact counts as absent.
     */
    public void reevaluateBrokerInContacts() {
        if (broker == null) {
            return;
        }

        final Boolean status = Utility.hasContact(getActivity(), broker);
        mnCreateContact.setIcon(Utility.tintAndReturnDrawable(getActivity(), status != null && status ? R.drawable.ic_person_remove : R.drawable.ic_person_add));
    }

    /**
     * Needs binding set and crAdapter created in onCreate. It ends by calling setBrokerAndLoad,
     * which uses mnCreateContact and mnShare, so the menu setup above that call must stay before
     * it.
     */
    public View configureView(final View view) {
        binding.incAgentBioHeader.setIsSettingPreferred(isSettingPreferred);
        binding.incAgentBioHeader.gridView.setOnItemClickListener(this);
        binding.btnActiveListings.setOnClickListener(this);
        binding.btnSoldListings.setOnClickListener(this);
        binding.btnTestimonials.setOnClickListener(this);

        binding.loadingView.setCanRetry(true);
        binding.loadingView.setErrorText("Error loading\nTap to retry");
        binding.loadingView.setLoadingText("Loading details");
        binding.setLoadingOrError(true);
        binding.loadingView.tvErrorText.setOnClickListener(this);

        // Starts with an empty listings adapter; the grid has one column on phones and two on
        // tablets.
        adapter = new GridListingsAdapter(getActivity(), null, this);
        layoutManager = new GridLayoutManager(getActivity(), EntHelper.isPhone ? 1 : 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Adds horizontal padding from the activity margin, with nested scrolling inside the outer
        // nested scroll view.
        binding.recyclerView.addItemDecoration(new RecyclerViewHPad(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin)));
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        binding.nestedScrollView.setFillViewport(true);
        binding.frameRemarks.setOnClickListener(this);

        binding.incAgentBioHeader.btnBrokerContact.setOnClickListener(this);

        binding.incAgentBioHeader.tvBrokerPreferred.setOnClickListener(this);

        binding.toolbarAgentListView.toolbar.inflateMenu(R.menu.agent_details);
        final Menu menu = binding.toolbarAgentListView.toolbar.getMenu();
        Utility.tintMenuItems(getActivity(), menu);
        mnCreateContact = menu.findItem(R.id.action_addContact);

        mnShare = menu.findItem(R.id.action_shareagent);
        boolean useAngleArrow = false;

        // Phones always show the back arrow; tablets show it only for a person, not for a company
        // or when no broker is set.
        if (EntHelper.isPhone) {
            useAngleArrow = true;

        } else {
            if (broker != null && !broker.getIsCompany()) {
                useAngleArrow = true;
            } else {
                useAngleArrow = false;
            }
        }
        if (useAngleArrow) {
            binding.toolbarAgentListView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getActivity(), R.drawable.ic_arrow_back));
        }

        final BrokerDetailsFragment fragment = this;

        // Back closes the screen in the way it was shown: dismiss in dialog mode, finish the
        // activity on a phone with an account agent and no parent fragment, remove from the
        // parent's child manager when nested, and otherwise defer to the activity's back handling.
        binding.toolbarAgentListView.toolbar.setNavigationOnClickListener((View v) -> {
            if (fragment.getShowsDialog()) {
                fragment.dismiss();
            } else if (EntHelper.isPhone && ActiveAccountManager.getInstance()
                                                                .getAgentObservable()
                                                                .get() != null && fragment.getParentFragment() == null) {
                fragment.getActivity().finish();
            } else if (fragment.getParentFragment() != null) {
                fragment.getParentFragment()
                        .getChildFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
            } else {
                fragment.getActivity().onBackPressed();
            }
        });

        // The handler returns false in every case.
        binding.toolbarAgentListView.toolbar.setOnMenuItemClickListener((MenuItem item) -> {
            // Share sends a link built from the client base URL, the broker id and the rebrand as
            // the code, and the event is logged to analytics first.
            if (item.getItemId() == R.id.action_shareagent) {
                if (fragment.broker != null) {
                    ActiveApplication.getInstance()
                                      .setAnalyticsAction(String.valueOf(fragment.broker.id), "realtor", "shareagent");

                    final String agentName = fragment.broker.getFullName();
                    // Names ending in s only get an apostrophe, so "James" gives "James'" and
                    // "Anna" gives "Anna's".
                    final String possesiveName = agentName.endsWith("s") ? agentName + "'" : agentName + "'s";

                    ShareCompat.IntentBuilder.from(fragment.getActivity())
                                             .setType("text/plain")
                                             .setText(String.format("%1$s/go_mobile/%2$s?code=%3$s", EntHelper.CLIENT.baseUrl, fragment.broker.id, fragment.broker.rebrand))
                                             .setSubject(String.format("Check out %s app today!", possesiveName))
                                             .startChooser();
                }
            } else if (item.getItemId() == R.id.action_addContact) {
                if (fragment.broker != null) {
                    final BrokerInteractionCallback callback = fragment.mCallback;
                }
            }
            return false;
        });

        Utility.tintMenuItems(getActivity(), binding.toolbarAgentListView.toolbar.getMenu());

        // The first binding uses the broker from the arguments, which may still be null.
        binding.setBroker(broker);

        final Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), android.R.anim.slide_in_left);
        // Each contact cell starts its slide-in 0.4 of the animation's duration after the previous
        // column or row.
        final GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, .4f, .4f);
        binding.incAgentBioHeader.gridView.setLayoutAnimation(controller);
        binding.incAgentBioHeader.gridView.setAdapter(crAdapter);

        if (EntHelper.isPhone) {
            // On phones this replaces the grid listener set earlier in this method: the number is
            // read from the row's bound text and opened in the dialer, and empty text is ignored.
            binding.incAgentBioHeader.gridView.setOnItemClickListener((parent, vi, pos, id) -> {
                final String strNum = ((RowPhonegridBinding) DataBindingUtil.getBinding(vi)).tvValueText.getText()
                                                                                                         .toString();
                if (!TextUtils.isEmpty(strNum)) {
                    final Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(String.format("tel:%s", strNum)));
                    fragment.getActivity()
                            .startActivity(intent);
                }
            });
        }

        binding.tvTabContentTitle.setOnClickListener(this);
        // The contact button is wired to onClick and shown only on phones.
        view.findViewById(R.id.btn_BrokerContact)
            .setOnClickListener(this);
        view.findViewById(R.id.btn_BrokerContact)
            .setVisibility(EntHelper.isPhone ? View.VISIBLE : View.GONE);

        // Loading starts only when a broker came with the arguments; otherwise a later call to
        // setBrokerAndLoad starts it.
        if (broker != null) {
            setBrokerAndLoad(broker);
        }
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void brokerSocialMethodClick(final String link) {
        // Empty links are ignored, and a link that no installed app can open is only logged.
        if (!TextUtils.isEmpty(link)) {
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                getActivity().startActivity(intent);
            } catch (final Exception ex) {
                LogUtils.debug(TAG, "Could not open social media link");
            }
        }
    }

    @Override
    public void launchListingDetails(@Nullable View[] sharedViews, ClientListing listing, Integer photoPosition) {
        if (getParentFragment() != null && getParentFragment() instanceof BottomFragmentCallout) {
            ((BottomFragmentCallout) getParentFragment()).replacePropertyFragment(listing);
            if (getShowsDialog()) {
                this.dismiss();
            } else {
                getParentFragment().getChildFragmentManager()
                             .beginTransaction()
                             .remove(this)
                             .commit();
            }
        } else {
            new BottomFragmentCallout.Builder().clientListing(listing)
                                               .fullOnLaunch(true)
                                               .defaultPhotoPosition(photoPosition == null ? -1 : photoPosition.intValue())
                                               .build()
                                               .show(getActivity().getSupportFragmentManager(), "df_callout");

            if (getShowsDialog()) {
                this.dismiss();
            } else {
                if (getActivity() instanceof BrokersActivity) {
                    getActivity().finish();
                } else {
                    getActivity().getSupportFragmentManager()
                                 .beginTransaction()
                                 .remove(this)
                                 .commit();
                }
            }
        }
    }

    /**
     * This screen has no category picker, so the request is ignored.
     */
    @Override
    public void showVisibleCategoryDialog(@Nullable ArrayList<String> listOfCategories, @Nullable ArrayList<String> selectedCategories, boolean newCategory, final CalloutViewModel callbackVM) {

    }

    @Override
    public void hideListing(ClientListing listing) {
        //No op for this type of fragment
    }

    /**
     * Favourite changes need no reaction here.
     */
    @Override
    public void favoriteToggled(Integer listingId, @Nullable String category, boolean isFavorite) {
    }

    @Override
    public Object showConfirmationDialog(int request_code) {
        //No op for this type of fragment
        return null;
    }

}
