/*
 * Shows property listings as a scrolling list of cards that take their data from either a passed
 * map of listings or the shared SearchHandler cache, and routes card actions (favorite, hide,
 * share, open details) back through this fragment. Arguments are read in onAttach, the adapter is
 * built in onViewCreated, and the id list `listings` is the order the adapter shows. Search
 * results arrive through the MapSearchCallback methods and rebuild that list in setDataChanged. On
 * tablets an observed selected position scrolls the list and a scroll listener clears the map
 * marker when the target row ends up off screen.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.activity.PropertiesListActivity;
import renredex.com.booj.activity.WebViewActivity;
import renredex.com.booj.adapters.propertyDetails.BannerTextRVAdapter;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.config.C;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.CardClientlistingBinding;
import renredex.com.booj.databinding.FragmentListBinding;
import renredex.com.booj.dialogs.DisabledDialog;
import renredex.com.booj.dialogs.PickCategoryDialog;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.dialogs.TextEntryDialog;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.map.MapActionCallback;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.search.SearchHandler;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.Injection;
import renredex.com.booj.webdata.ListingContract;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cfg.EntHelper;
import cfg.Utilities;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import retrofit.SuccessOnlyResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import search.MapSearchCallback;

public class ClientListingsFragment extends Fragment
        implements ListingContract.BaseListingOptions, PickCategoryDialog.CategoryPickCallback,
        TextEntryDialog.DialogTextEntryInterface, View.OnClickListener, MapSearchCallback {

	/**
	 * Values for setViewStatus and currentViewStatus; 99 is also accepted there and resolved to
	 * EMPTY or HASLISTINGS from the data present.
	 */
	public static final int VIEW_STATUS_LOADING = 0;
    public static final int VIEW_STATUS_EMPTY = 1;
    public static final int VIEW_STATUS_HASLISTINGS = 2;
    /**
     * The set is copied into an ArrayList because a Bundle stores integer lists, not sets; the
     * stored order is whatever the set's iteration gives. A null set stores no "listings" key, so
     * onAttach falls back to every id held by SearchHandler.
     */
    public static ClientListingsFragment newInstance(Set<Integer> listings, boolean doNotPadTop) {
        
        ClientListingsFragment fragment = new ClientListingsFragment();
        Bundle args = new Bundle();
	    if (listings != null) {
		    args.putIntegerArrayList("listings", new ArrayList<>(listings));
	    }
	    args.putBoolean("do_not_pad_top", doNotPadTop);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The map is stored as a Serializable so its insertion order survives, and the adapter later
     * shows listings in that key order; asDismissed makes the list show hidden listings, with its
     * own empty text and a "done" button.
     */
    public static ClientListingsFragment newInstance(LinkedHashMap<Integer, ClientListing> listings, boolean doNotPadTop, boolean asDismissed) {
        
        ClientListingsFragment fragment = new ClientListingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("as_dismissed", asDismissed);
	    if (listings != null) {
		    args.putSerializable("listings_map", listings);
	    }
	    args.putBoolean("do_not_pad_top", doNotPadTop);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Property ids in display order; an id's index here is its adapter position and its stable
     * item id.
     */
    public ArrayList<Integer> listings;
    /**
     * When non-empty, rows come from this map instead of SearchHandler, and the adapter
     * constructor replaces `listings` with its keys.
     */
    private LinkedHashMap<Integer, ClientListing> passedListings;
    /**
     * While true, setDataChanged keeps the current id list and only resyncs the view status.
     */
    public boolean viewingClusters = false;
    public LayoutInflater mInflater;
    private ClientListingAdapterM adapter;
    private FragmentListBinding binding;
    /**
     * Property id that categoryPicked favorites; -1 means none, and categoryPicked then does
     * nothing.
     */
    private int selectedListing;
	/**
	 * Starts at -1, which matches no status, so the first setViewStatus call always applies.
	 */
	private int currentViewStatus = -1;
	private ObservableInt selectedPositionObservable;
	/**
	 * Pair of property id and photo index waiting to be shown by the next bind of that listing's
	 * card.
	 */
	Pair<Integer, Integer> selectedPhotoPair;

	@Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private boolean asDismissed = false;

	@Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
	    binding.setDoNotPadTop(getArguments() != null && getArguments().getBoolean("do_not_pad_top", false));
        mInflater = inflater;
        return binding.getRoot();
    }


	/**
	 * Kept as a field so scrollToIndex and the scroll listener can query and move the same layout
	 * manager.
	 */
	private LinearLayoutManager layoutManager;

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		layoutManager = new LinearLayoutManager(view.getContext());
        // asDismissed is already set here because onAttach runs before view creation.
        binding.loadingView.layoutNoProperties.setLine1text(getString(asDismissed ? R.string.list_no_hiddenproperties : R.string.list_no_properties));
        binding.loadingView.layoutNoProperties.setLine2text("");
        binding.loadingView.layoutNoProperties.setActionButtonText(getString(asDismissed ? R.string.tb_done : R.string.btn_refine_search));
        binding.loadingView.layoutNoProperties.btnRefineSearch.setOnClickListener(this);
		binding.recyclerView.setLayoutManager(layoutManager);
		adapter = new ClientListingAdapterM();
		binding.recyclerView.setAdapter(adapter);
		// Phones pick the status from the id list alone; tablets use 99 so passed listings also
		// count, and add the marker-clearing scroll listener.
		if (EntHelper.isPhone) {
			setViewStatus((listings != null && !listings.isEmpty()) ? VIEW_STATUS_HASLISTINGS : VIEW_STATUS_EMPTY);
		} else {
            setViewStatus(99);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // After scrollToIndex, once scrolling settles, the map marker is cleared if
                    // the target row is not fully visible; for example target 12 with rows 3 to 7
                    // fully visible deselects it.
                    if (deselectUponScroll && willScrollToPosition != -1 && newState == RecyclerView.SCROLL_STATE_IDLE && mapActionCallback != null) {
                        if (willScrollToPosition < layoutManager.findFirstCompletelyVisibleItemPosition() || willScrollToPosition > layoutManager.findLastCompletelyVisibleItemPosition()) {
                            mapActionCallback.toggleMarkerSelected(-1, false);
                        }
                    }
                }
            });
        }
	}

    private MapActionCallback mapActionCallback;

    @Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Only a MainActivity host registers for search results; onDetach removes the callback
		// either way.
		if (context instanceof MainActivity) {
			SearchHandler.getInstance().addCallback(this);
		}
        if (context instanceof MapActionCallback) {
            mapActionCallback = (MapActionCallback) context;
        }
		if (getArguments() != null) {
            asDismissed = getArguments().getBoolean("as_dismissed", false);
        }
		// Argument priority is the id list, then the listing map, then all ids currently held by
		// SearchHandler.
		if (getArguments() != null && getArguments().containsKey("listings")) {
			listings = getArguments().getIntegerArrayList("listings");
		} else if (getArguments() != null && getArguments().containsKey("listings_map")) {
			passedListings = (LinkedHashMap<Integer, ClientListing>) getArguments().getSerializable("listings_map");
		} else {
			listings = new ArrayList<Integer>();
			listings.addAll(SearchHandler.getInstance().getListingsMap().keySet());
		}
	}

    /**
     * Each holder owns its own CalloutViewModel with this fragment as its listing-options target,
     * so favorite, hide and details actions from a card come back to the methods below.
     */
    class ClientListingViewHolder extends RecyclerView.ViewHolder {
        CardClientlistingBinding binding;
        CalloutViewModel viewModel;

        public ClientListingViewHolder(CardClientlistingBinding binding) {
            super(binding.getRoot());
            viewModel = new CalloutViewModel(getActivity(), Injection.provideListingRepository(getActivity()), ClientListingsFragment.this, null);
            this.binding = binding;
            this.binding.setElevate(true);
            this.binding.setViewModel(viewModel);
        }
    }

    @Override
    public void favoriteToggled(Integer id, @Nullable String categoryName, boolean isFavoriting) {
        // The row position equals the id's index in `listings`; an id not in this list refreshes
        // no row but is still forwarded to the host.
        int index = listings.indexOf(id);
        if (index != -1) {
        	adapter.notifyItemChanged(index);
        }
        if (getActivity() instanceof PropertiesListActivity) {
            ((PropertiesListActivity) getActivity()).favoriteToggled(id, categoryName, isFavoriting);
        }
    }

	private CalloutViewModel waitingForCalloutViewModel;

	private int waitForLoginReason = -1;

    @Override
    public void showVisibleCategoryDialog(@Nullable ArrayList<String> populatedCategories,
                                          @Nullable ArrayList<String> acceptedCategories, boolean newCategory, CalloutViewModel waitingForCalloutViewModel) {
        // Ignored unless the list is showing rows, so taps during loading or on the empty view
        // open no dialog.
        if (currentViewStatus != VIEW_STATUS_HASLISTINGS) {
            return;
        }
        // Without a login the view model is remembered and sign-in is forced; onActivityResult
        // reopens this dialog after a successful login or registration.
        if (!ActiveAccountManager.getInstance().isLoggedIn()) {
            waitForLoginReason = 0;
	        this.waitingForCalloutViewModel = waitingForCalloutViewModel;
            HelperActivity.forceSignIn(getActivity().getSupportFragmentManager(), this, C.LOGIN_TO_MAKE_FAVORITE);
            return;
        }
        // When newCategory is set, the user types a new category name instead of picking from the
        // existing ones.
        if (!newCategory) {
            // The picker and text entry dialogs report to the card's view model, not to this
            // fragment's categoryPicked.
            new PickCategoryDialog()
                    .setCategoryPickCallback(waitingForCalloutViewModel)
                    .show(getChildFragmentManager(), "d_pickcategory");
        } else {
            TextEntryDialog
                    .newInstance("Enter category name", "New category", 1, null, null).setTextEntryDelegate(waitingForCalloutViewModel)
                    .show(getChildFragmentManager(), "d_textentry");
        }
    }

	/**
	 * Phones never keep the observable, so list scrolling driven by map selection only happens on
	 * tablets.
	 */
	public void setSelectedPositionObservable(ObservableInt selectedPositionObservable) {
        if (EntHelper.isPhone) {
            return;
        }
		this.selectedPositionObservable = selectedPositionObservable;
		if (this.selectedPositionObservable != null) {
			this.selectedPositionObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
		}
	}

	private boolean deselectUponScroll = false;
    private int willScrollToPosition = -1;

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the add in onResume so the observable does not call into a paused fragment.
		if (selectedPositionObservable != null) {
			selectedPositionObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
		}
	}

	/**
	 * A value of -9 cancels any pending scroll-driven deselect; any other value is taken as a
	 * property id and scrolled to.
	 */
	private Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (selectedPositionObservable != null && sender == selectedPositionObservable) {
                if (selectedPositionObservable.get() == -9) {
                    willScrollToPosition = -1;
                    deselectUponScroll = false;
                } else {
                    scrollToIndex(selectedPositionObservable.get());
                }
            }
        }
    };

	@Override
	public void onResume() {
        if (selectedPositionObservable != null) {
            selectedPositionObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
        }
		super.onResume();
	}

	/**
	 * With no rows the pending photo is dropped; a null listing refreshes every row, otherwise
	 * only the row whose id matches, and a photoPos of -1 means no specific photo.
	 */
	public void updateItemFromDetails(ClientListing clientListing, int photoPos) {
		if (adapter.getItemCount() < 1) {
			selectedPhotoPair = null;
			return;
		}
		if (clientListing == null) {
			selectedPhotoPair = null;
    		adapter.notifyItemRangeChanged(0, adapter.getItemCount());
		}
        else {
	        if (photoPos != -1) {
		        // onBindViewHolder applies this pair once to the matching card and then clears it.
		        selectedPhotoPair = Pair.create(clientListing.companyPropertyId, photoPos);
	        } else {
		        selectedPhotoPair = null;
	        }
	        int index = listings.indexOf(clientListing.companyPropertyId);
	        if (index != -1) {
		        adapter.notifyItemChanged(index);
	        }
    	}
	}

	@Override
	public void handleListingChanged(int id) {
	}

	@Override
	public void handleFinished(int searchCause, int messageCode, int resultCount) {
		// Success reloads from SearchHandler, except for the answer to saving a search.
		if (messageCode == MapSearchCallback.MESSAGE_SUCCESS) {
			if (searchCause != SearchHandler.SEARCH_CAUSE_SAVINGSEARCH) {
				setDataChanged(null);
			}
		}
	}

	@Override
	public void handleBoundary(LatLngBounds boundary, boolean isZoomedIn) {

	}

    /**
     * Takes a property id, not a position: the id is turned into its index, and unknown ids leave
     * scroll state unchanged.
     */
    public void scrollToIndex(int id) {
        if (listings == null || layoutManager == null) {
            return;
        }
        int index = listings.indexOf(id);
        if (index != -1) {
            // Set before scrolling so the listener can compare the target with the visible range
            // once the scroll goes idle.
            willScrollToPosition = index;
            layoutManager.scrollToPosition(index);
            deselectUponScroll = true;
        }
    }

	/**
	 * Records the id as changed in SearchHandler even when this list does not contain it, then
	 * redraws that row if present.
	 */
	public void notifyItemChangedFromDetails(int propertyId) {
		SearchHandler.getInstance().addChangedPropertyId(propertyId);
		if (listings != null && propertyId != -1) {
			int index = listings.indexOf(propertyId);
			if (index != -1) {
				adapter.notifyItemChanged(index);
			}
		}
		selectedListing = -1;
	}

	@Override
    public void hideListing(ClientListing cl) {
		Log.i("WANK", "Uhh fragclientlist hiderrr");
		if (getActivity() instanceof PropertiesListActivity && asDismissed) {
            ((PropertiesListActivity) getActivity()).hideListing(cl);
        } else {
            removeListing(cl);
        }
    }

    /** Removes the provided ClientListing if its dismissed state no longer matches this list's view **/
    public void removeListing(ClientListing cl) {
	    // A normal list drops listings that became dismissed, and a dismissed list drops listings
	    // that were restored; a listing whose state still matches stays.
	    if ((!asDismissed && cl.getIsDismissed()) || (asDismissed && !cl.getIsDismissed())) {
            int pos = listings.indexOf(cl.getId());
            if (pos != -1) listings.remove(pos);
            if (pos != -1) adapter.notifyItemRemoved(pos);   // animates removal
            // Only the dismissed list switches to the empty view when emptied; a normal list keeps
            // its status until the next setDataChanged.
            if (asDismissed && adapter.getItemCount() == 0) { //Reflect when the last item has been removed
                setViewStatus(VIEW_STATUS_EMPTY);
            }
        }
    }

    @Override
    public Object showConfirmationDialog(int type) {
	    // Type 0 returns the root view and any other type the child fragment manager, so the
	    // caller must cast to what it asked for.
	    if (type == 0) {
		    return binding.getRoot();
	    } else {
            return getChildFragmentManager();
        }
    }

    /**
     * A null collection reloads every id from SearchHandler. The return is non-zero only on
     * tablets when a non-empty collection was passed and SearchHandler holds more listings; for
     * example 20 passed ids with 50 held returns 20.
     */
    public int setDataChanged(@Nullable Collection<Integer> listingsOrNull) {
	    if (!viewingClusters) {
            selectedListing = -1;
            listings = new ArrayList<>();
            if (listingsOrNull != null) {
                listings.addAll(listingsOrNull);
            } else {
                listings.addAll(SearchHandler.getInstance().getListingsMap().keySet());
            }
            binding.viewFlipper.setDisplayedChild(((listings == null || listings.isEmpty()) ? VIEW_STATUS_LOADING : VIEW_STATUS_EMPTY));
            int moreCount = 0;
            if (listingsOrNull != null && !listings.isEmpty() && !EntHelper.isPhone && SearchHandler.getInstance().getSizeOfListings() > listings.size()) {
                moreCount = listingsOrNull.size();
            }
            adapter.notifyDataSetChanged();
            setViewStatus((listings == null || listings.isEmpty() ? VIEW_STATUS_EMPTY : VIEW_STATUS_HASLISTINGS));
            return moreCount;
	    }
	    setViewStatus((listings == null || listings.isEmpty() ? VIEW_STATUS_EMPTY : VIEW_STATUS_HASLISTINGS));
	    return 0;
    }

	private MenuItem listMap;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // While this fragment is attached the list/map toggle shows the map icon; onDetach puts
        // the list icon back.
        listMap = menu.findItem(R.id.action_list);
        if (listMap != null) {
        	listMap.setIcon(Utility.tintAndReturnDrawable(getActivity(), R.drawable.ic_map));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
	    SearchHandler.getInstance().removeCallback(this);
	    if (listMap != null) {
		    listMap.setIcon(Utility.tintAndReturnDrawable(getActivity(), R.drawable.ic_list));
	    }
        super.onDetach();
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
	}


    @Override
    public void launchListingDetails(@Nullable View[] sharedViews, ClientListing clientListing, Integer activeImagePosition) {
        // Details open only while rows are shown; a null image position becomes -1 for the
        // callout.
        if (currentViewStatus != VIEW_STATUS_HASLISTINGS) {
            return;
        }
	    // Phones always use the full bottom callout; tablets let a host that implements the
	    // listing contract open details, falling back to the same callout.
	    if (EntHelper.isPhone) {
            new BottomFragmentCallout.Builder().clientListing(clientListing).fullOnLaunch(true).defaultPhotoPosition(activeImagePosition != null ? activeImagePosition : -1).build()
                    .show(getActivity().getSupportFragmentManager(), "df_callout");
	    } else {
            if (getActivity() instanceof ListingContract.BaseListingOptions) {
                ((ListingContract.BaseListingOptions) getActivity()).launchListingDetails(sharedViews, clientListing, activeImagePosition);
            } else {
                new BottomFragmentCallout.Builder().clientListing(clientListing).fullOnLaunch(true).defaultPhotoPosition(activeImagePosition != null ? activeImagePosition : -1).build()
                        .show(getActivity().getSupportFragmentManager(), "df_callout");
            }
	    }
    }

    @Override
    public void onClick(View v) {
        // The one button on the empty view; in a dismissed list it reads "done" and closes the
        // activity, otherwise it opens the search form in a web view.
        if (v.getId() == R.id.btn_RefineSearch) {
            if (asDismissed) {	// "done"
                getActivity().finish();
            } else {
                ActiveApplication.getInstance().setAnalyticsScreen(getActivity(), "advancedSearch", null);
                WebViewActivity.navigate(getActivity(), getString(R.string.title_activity_filter), null, SearchHandler.getInstance().getSearchFormURL(getActivity(), false, null), WebFragment.SEARCH_FORM,
                        null);
            }
        }
    }

    @Override
    public void textEntryDone(String text) {
        // A typed category name is handled exactly like a picked one.
        categoryPicked(text);
    }

    @Override
    public void categoryPicked(String categoryName) {
        // Nothing happens unless selectedListing holds a property id.
        if (selectedListing == -1) {
            return;
        }
        // A null name means the user chose to create a category, so a text entry dialog asks for
        // it and its result comes back through textEntryDone.
        if (categoryName == null) {
            TextEntryDialog dialog = TextEntryDialog.newInstance("Enter category name", "New category", 1, null, null);
            dialog.setDelegate(this);
            dialog.show(getChildFragmentManager(), "d_textentry");
            return;
        } else {
            Gen.getRetrofit().create(AccountWebInterface.class).makeFavoriteListing(EntHelper.CLIENT.restKey, selectedListing, ActiveAccountManager
                    .getInstance().getAccountIntId(), categoryName).enqueue(new Callback<SuccessOnlyResult>() {
                @Override
                public void onResponse(Call<SuccessOnlyResult> call, Response<SuccessOnlyResult> response) {
                    // isAdded is checked because the response can arrive after the fragment left
                    // its activity; a failed request, an unsuccessful body or a false success flag
                    // all show the general error snackbar.
                    if (isAdded() && response.isSuccessful() && response.body().success) {
                        ClientListing pcl = SearchHandler.getInstance().getListing(selectedListing);
                        if (pcl != null) {
                            // The cached listing is marked favorite locally, its row is redrawn,
                            // and the map is told listings changed so its markers match.
                            pcl.setIsFavorite(true);
                            if (isAdded()) {
                                notifyItemChangedFromDetails(pcl.companyPropertyId);
                            }
                            if (mapActionCallback != null) {
                                mapActionCallback.listingsChanged();
                            }
                        }
                    } else if (isAdded()) {
                        Utilities.makeSnackBar(getView(), null,
                                getString(R.string.snackbar_generalerror), false).show();
                    }
                }

                @Override
                public void onFailure(Call<SuccessOnlyResult> call, Throwable t) {
                    if (isAdded()) {
                        Utilities.makeSnackBar(getView(), null,
                                getString(R.string.snackbar_generalerror), false).show();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only sign-in results that end logged in or registered reopen the category picker, and
        // only if the remembered listing is still not a favorite.
        if (!waitingForCalloutViewModel.getClientListing().getIsFavorite() && requestCode == SignInDialog.SIGN_IN_REQUESTCODE && (resultCode == SignInDialog.SIGN_IN_RESULT_LOGGEDIN || resultCode == SignInDialog.SIGN_IN_RESULT_REGISTERED))  {
            showVisibleCategoryDialog(null, null, false, waitingForCalloutViewModel);
        }
    }

    /**
     * True when the list is non-empty, has the same size, and contains every given id; for example
     * [1,2,3] against {3,1,2} is true and against {1,2} is false because the sizes differ.
     */
    public boolean containsAll(Collection<Integer> listingIds) {
        if (listings == null || listings.isEmpty()) {
            return false;
        }
        if (listings.size() != listingIds.size()) {
            return false;
        }
        if (listings.containsAll(listingIds)) {
            return true;
        }
        return false;
    }


	public void setViewStatus(int status) {
		if (currentViewStatus == status) {
			return;
		}
		// Going from rows to loading keeps the rows visible but dimmed to 0.3 alpha instead of
		// switching to the loading view; HASLISTINGS restores full alpha.
		if (currentViewStatus == VIEW_STATUS_HASLISTINGS && status == VIEW_STATUS_LOADING) {
			binding.recyclerView.setAlpha(0.3f);
			currentViewStatus = VIEW_STATUS_LOADING;
			return;
		} else if (status == 99) {
			if ((listings != null && !listings.isEmpty()) || (passedListings != null && !passedListings.isEmpty())) {
                status = VIEW_STATUS_HASLISTINGS;
            } else {
                status = VIEW_STATUS_EMPTY;
            }
        }
        // The flipper's child 0 is the loading/empty view and child 1 is the list.
        binding.loadingView.setEmptyPropertyList(status == VIEW_STATUS_EMPTY);
		switch (status) {
			case VIEW_STATUS_LOADING:
				binding.loadingView.setLoadingText("Updating results");
				binding.viewFlipper.setDisplayedChild(0);
				break;
			case VIEW_STATUS_EMPTY:
				binding.loadingView.setLoadingText(null);
				binding.loadingView.setDisplayText("No listings found");
				binding.loadingView.setDisplayImage(ContextCompat.getDrawable(getActivity(), R.drawable.ic_clear));
				binding.viewFlipper.setDisplayedChild(0);
				break;
			case VIEW_STATUS_HASLISTINGS:
				binding.recyclerView.setAlpha(1.0f);
				binding.viewFlipper.setDisplayedChild(1);
				break;
		}
		currentViewStatus = status;
	}

	/**
	 * Item ids are the property ids, so with stable ids set the RecyclerView can match rows across
	 * notifyDataSetChanged calls.
	 */
	class ClientListingAdapterM extends RecyclerView.Adapter<ClientListingViewHolder> {

		public ClientListingAdapterM() {
			setHasStableIds(true);
            // Runs during onViewCreated, so a passed map replaces any id list read in onAttach
            // with the map's keys in insertion order.
            if (passedListings != null && !passedListings.isEmpty()) {
                listings = new ArrayList<Integer>(passedListings.keySet());
            }
        }

        @Override
        public long getItemId(int pos) {
	        return listings.get(pos);
        }

        /**
         * Passed listings are looked up in the map; otherwise the SearchHandler cache is asked,
         * and the result can be null when it no longer holds that id.
         */
        private ClientListing getItem(int pos) {
            if (passedListings != null && !passedListings.isEmpty()) {
                return passedListings.get(listings.get(pos));
            }
            return SearchHandler.getInstance().getListing(listings.get(pos));
        }


        @Override
        public ClientListingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	        // Uses the inflater saved in onCreateView rather than one from the parent.
	        CardClientlistingBinding viewBinding = DataBindingUtil.inflate(
					mInflater,
					R.layout.card_clientlisting,
		        	parent,
				    false);
            return new ClientListingViewHolder(viewBinding);

        }

        @Override
        public void onBindViewHolder(ClientListingViewHolder holder, int position) {
	        holder.viewModel.updateClientListing(getItem(position));
	        // The pending photo pair is consumed on first use, so a later rebind of the same card
	        // starts from the default photo (-1).
	        if (selectedPhotoPair != null && holder.viewModel.getClientListing() != null && holder.viewModel.getClientListing().companyPropertyId == selectedPhotoPair.first) {
		        holder.binding.setPhotoPosition(selectedPhotoPair.second);
		        selectedPhotoPair = null;
	        } else {
		        holder.binding.setPhotoPosition(-1);
	        }
            // The banner strip gets a fresh horizontal adapter only when the listing has banner
            // text.
            if (holder.viewModel.getClientListing() != null && holder.viewModel.getClientListing().getBannerText() != null) {
                holder.binding.bannerTextRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                holder.binding.bannerTextRV.setAdapter(new BannerTextRVAdapter(getActivity(),holder.viewModel.getClientListing().getBannerText()));
            }
		    holder.binding.dtListingtext.setColor(ColorConfigurator2.getIconColors());
		    holder.binding.dtListingtext.setAddressLine1Color(ColorConfigurator2.getAddressLabelTextTop());
		    holder.binding.dtListingtext.setAddressLine2Color(ColorConfigurator2.getAddressLabelTextBottom());
		    holder.binding.dtListingtext.previewIvShare.setOnClickListener(v -> {
				// One configured client name disables sharing and shows a dialog instead.
				if (EntHelper.CLIENT.client_name.equals("remax")) {
					DisabledDialog.newInstance().show(getActivity().getSupportFragmentManager(), "d_login");
					return;
				}
			    String agentName = getString(R.string.client_name);
			    boolean branded = ActiveAccountManager.getInstance().isBrandedApp();
				// Branded apps name the agent from the account's agent observable in the share
				// subject; others use the app's client name string.
				if (branded) {
				    Broker agentOb = ActiveAccountManager.getInstance().getAgentObservable().get();
				    agentName = agentOb.first_name + " " + agentOb.last_name;
			    }
			    String shareURL = ActiveAccountManager.getInstance()
					    .getShareURL(getActivity(), holder.viewModel.getClientListing().companyPropertyId);
				ShareCompat.IntentBuilder
						.from(getActivity())
						.setType("text/plain")
						.setText(shareURL)
						.setSubject("Check out this property on the " + agentName + " app.")
						.startChooser();
		    });
        }

        @Override
        public int getItemCount() {
            // Null ids count as zero rows so the adapter can be queried before a list is set.
            return (listings == null ? 0 : listings.size());
        }
    }
}
