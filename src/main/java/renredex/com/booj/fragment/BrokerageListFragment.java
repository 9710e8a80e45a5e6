/*
 * Shows a brokerage's offices as a recycler list and, on phones, also as flag markers on a Google
 * map, with a toolbar toggle that flips between the two. Office data arrives through
 * setBrokerageList, which stores the map and its key order, refreshes the adapter and hides the
 * loading view. Markers need both the office list and a loaded map. Whichever of setBrokerageList
 * and onMapLoaded runs second calls addAllMarkers, and the mapLoaded and addedMarkers flags track
 * that state. Phones use a flat adapter; other devices use a two-section adapter with the company
 * row above the offices. Info-window clicks and row bindings use the host's
 * BrokerInteractionCallback when the host implements it.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.activity.BrokerageActivity;
import renredex.com.booj.adapters.SectionedRecyclerAdapter;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentBrokeragelistBinding;
import renredex.com.booj.databinding.InfowindowBrokerBinding;
import renredex.com.booj.databinding.RowOfficeBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import broker.BrokerInteractionCallback;
import broker.BrokerLite;

import cfg.EntHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;

import ui.RecyclerViewDivider;

public class BrokerageListFragment extends Fragment implements Toolbar.OnMenuItemClickListener,
        GoogleMap.OnMapLoadedCallback, 
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowCloseListener, GoogleMap.InfoWindowAdapter {
    private FragmentBrokeragelistBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Starts at -1, meaning no office is selected. The same instance is handed to every row
     * binding in RowHolder, so all rows observe one shared value.
     */
    public ObservableInt selectedOfficeId = new ObservableInt(-1);
    private MenuItem mnListMap;
    private GoogleMap gMap;
    private BrokerInteractionCallback mCallback;
    /**
     * mapLoaded records that the current map has finished loading, and onMapReady resets it for
     * each new map. addedMarkers is set when onMapLoaded adds the markers.
     */
    private boolean mapLoaded = false, addedMarkers;
    /**
     * Keyed by office id. The insertion order of this LinkedHashMap fixes the row order through
     * officeIds.
     */
    private LinkedHashMap<Integer, Broker> officeMap;
    /**
     * Key set of officeMap as an array, so adapter position i reads officeMap.get(officeIds[i]).
     * It stays null until the first successful setBrokerageList.
     */
    private Integer[] officeIds;
    /**
     * Created only on phones in onViewCreated. It holds, by office id, the markers whose info
     * window has already been re-shown after the photo loaded. onInfoWindowClose removes the
     * entry.
     */
    private SparseArray<Marker> displayedMarkers = null;

    public BrokerageListFragment(){
        this.addedMarkers = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the callback, mCallback stays null and info-window clicks
        // are not forwarded.
        if (context instanceof BrokerInteractionCallback) {
            mCallback = (BrokerInteractionCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance and its fields (office map, flags) survive a configuration change
        // while the view is rebuilt. This is why onViewCreated can hide the loading view when
        // state is restored.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brokeragelist, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        gMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        // Returning false keeps the map's default marker handling, which opens the info window,
        // alongside this camera move to the marker.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();
        if (mCallback != null) {
            // The marker tag is the office id set in addMarker, so it maps straight back to the
            // Broker in officeMap. No row view is passed.
            mCallback.brokerRowClicked(null, (BrokerLite) officeMap.get((Integer) marker.getTag()));
        }
    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        // Clearing the entry lets the photo-triggered re-show happen again the next time this
        // marker's window opens.
        displayedMarkers.remove((Integer) marker.getTag());
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map consults this only when getInfoWindow returns null, and getInfoWindowView
        // returns a view on every path.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return getInfoWindowView(marker);
    }

    /**
     * The Maps API draws the returned view once as a static image, so a photo that finishes
     * loading later would not appear. Trace: the first call draws without the photo.
     * onFinalImageSet finds no entry, records the marker and calls showInfoWindow. That calls this
     * method again, and the second load's callback finds the entry and stops, so there is no
     * endless re-show loop.
     */
    private View getInfoWindowView(final Marker marker) {
        final Broker infoWindowBroker = officeMap.get((Integer) marker.getTag());

        InfowindowBrokerBinding ivBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.infowindow_broker,
                null, false);
        ivBinding.setBroker(infoWindowBroker);
        ivBinding.executePendingBindings();

        // Without a photo URL the window is returned with no image loader and never re-shown.
        String headshotUrl = infoWindowBroker.getSquarePhoto(false, false);
        if (headshotUrl == null)
            return ivBinding.getRoot();

        // Re-show the info window once the photo has loaded, so it is drawn with the image
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(headshotUrl))
                .setOldController(ivBinding.ivAgentImageSmall.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable anim) {
                        // The guard is keyed by office id, so only the first finished load per
                        // opening re-shows the window.
                        if (displayedMarkers.indexOfKey(infoWindowBroker.id) < 0) {
                            displayedMarkers.put(infoWindowBroker.id, marker);
                            marker.showInfoWindow();
                        }
                    }
                })
                .build();

        ivBinding.ivAgentImageSmall.setController(draweeController);
        return ivBinding.getRoot();
    }

    /**
     * Returns the marker position, or null when the office has none, so addAllMarkers widens its
     * bounds only with placed markers. It needs gMap, which is set in onMapReady.
     */
    public LatLng addMarker(Context context, Broker office) {
        LatLng pos = office.getPosition();
        if (pos == null)
            return null;
        Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_flag);

        // A blank bitmap of the flag's size and config receives the tinted copy.
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
        Canvas mCanvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // MULTIPLY scales each pixel of the flag by the enterpriseRed colour, so the flag takes
        // that hue and its transparent pixels stay transparent.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.enterpriseRed), PorterDuff.Mode.MULTIPLY);

        paint.setColorFilter(porterDuffColorFilter);

        mCanvas.drawBitmap(original, 0, 0, paint);

        Marker marker = gMap.addMarker(new MarkerOptions()
                .position(office.getPosition())
                .title(office.name)
                .snippet(office.address_line_one)
                .icon(BitmapDescriptorFactory.fromBitmap(result)));
        // The tag carries the office id for onInfoWindowClick, onInfoWindowClose and
        // getInfoWindowView.
        marker.setTag(office.id);
        return pos;
    }

    @Override
    public void onMapLoaded() {
        this.mapLoaded = true;
        // Markers are added here only if the office list arrived first. Otherwise setBrokerageList
        // adds them once data arrives.
        if (!this.addedMarkers && officeIds != null) {
            this.addedMarkers = true;
            addAllMarkers();
        }
    }

    private void addAllMarkers() {
        // The bounds cover only offices whose position was not null. With zero such offices the
        // camera is left alone, because LatLngBounds.Builder.build throws when nothing was
        // included.
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        int markers = 0;
        LatLng markerPosition;
        for (Broker office : officeMap.values()) {
            markerPosition = addMarker(getActivity(), office);
            if (markerPosition != null) {
                latLngBuilder.include(markerPosition);
                markers++;
            }
        }
        if (markers > 0) {
            // Edge padding is 0 here; the map padding set in onMapReady still insets the fitted
            // bounds.
            gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), 0));
        }
    }

    public void setBrokerageList(LinkedHashMap<Integer, Broker> officeList) {
        // Skips the call when the fragment is detached or leaving, so the views, adapter and menu
        // item are not touched.
        if (!isAdded() || isRemoving())
            return;

        if (officeList != null) {
            this.officeMap = officeList;
            // The snapshot of ids in map order drives both adapters' counts and bindings.
            officeIds = officeList.keySet().toArray(new Integer[officeList.size()]);
            adapter.notifyDataSetChanged();
            // Phone only: this enables the list/map toggle, which was dimmed and unclickable since
            // onViewCreated. Markers are added now if the map loaded before the data; otherwise
            // onMapLoaded adds them.
            if (EntHelper.isPhone) {
                mnListMap.getActionView().setAlpha(1f);
                mnListMap.getActionView().setClickable(true);

                if (mapLoaded && !addedMarkers) {
                    addAllMarkers();
                }
            }
            binding.loadingView.getRoot().setVisibility(View.GONE);
        } else {
            // A null list is a load failure. The loading view stays visible, its spinner text is
            // cleared, and it shows the general error text and a warning icon instead.
            binding.loadingView.setLoadingText(null);
            binding.loadingView.setDisplayText(getString(R.string.snackbar_generalerror));
            binding.loadingView.setDisplayImage(ContextCompat.getDrawable(getActivity(), R.drawable.ic_action_warning));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.loadingView.setLoadingText(getString(R.string.list_loading_brokerages));
        // The layout manager is kept in a field so its scroll state can be restored from the "llm"
        // entry below.
        binding.lvMaster.setLayoutManager(linearLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.lvMaster.addItemDecoration(new RecyclerViewDivider(view.getContext()));

        // Phones get the flat office list. Other devices get the sectioned list with the company
        // row first.
        if (EntHelper.isPhone) {
            adapter = new BrokerageListAdapter();
            binding.lvMaster.setAdapter(adapter);
        } else {
            adapter = new BrokerageListSectionedAdapter();
            binding.lvMaster.setAdapter(adapter);
        }

        if (EntHelper.isPhone) {
            // Only phones get this map, and the map listeners are also registered only on phones.
            this.displayedMarkers = new SparseArray<>();
            binding.toolbarAgentListView.toolbar.setOnMenuItemClickListener(this);
            binding.toolbarAgentListView.toolbar.inflateMenu(R.menu.menu_listmap);

            Utility.tintMenuItems(view.getContext(), binding.toolbarAgentListView.toolbar.getMenu());
            mnListMap = binding.toolbarAgentListView.toolbar.getMenu().findItem(R.id.action_list);

            // The same margin pads all four sides of the map, which also insets the bounds fit in
            // addAllMarkers.
            final int mapPadding = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);

            ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    googleMap.setOnMarkerClickListener(BrokerageListFragment.this);
                    googleMap.setInfoWindowAdapter(BrokerageListFragment.this);
                    googleMap.setOnInfoWindowClickListener(BrokerageListFragment.this);
                    googleMap.setOnInfoWindowCloseListener(BrokerageListFragment.this);
                    // A new map has no markers yet and is not loaded.
                    mapLoaded = false;
                    addedMarkers = false;
                    googleMap.setOnMapLoadedCallback(BrokerageListFragment.this);
                    googleMap.setPadding(mapPadding, mapPadding, mapPadding, mapPadding);
                    // gMap is assigned only here, so addMarker and onMarkerClick rely on this
                    // callback having run.
                    gMap = googleMap;
                    gMap.getUiSettings().setMapToolbarEnabled(false);
                    gMap.getUiSettings().setMyLocationButtonEnabled(false);
                }
            });

            // List/map toggle; stays disabled until the office list has loaded
            ImageView imageView = new ImageView(getActivity());
            imageView.setColorFilter(ColorConfigurator2.getToolbarContents());
            imageView.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT));
            int horizSpacing = getResources().getDimensionPixelSize(R.dimen.spacing_large);
            imageView.setPadding(horizSpacing, 0, horizSpacing, 0);
            imageView.setImageResource(R.drawable.list_map_selector);
            // Selected maps to viewFlipper child 0 and unselected to child 1. Starting selected
            // matches the flipper's first child.
            imageView.setSelected(true);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    binding.viewFlipper.setDisplayedChild(v.isSelected() ? 0 : 1);
                }
            });

            // Half alpha and not clickable mark the toggle as disabled until setBrokerageList
            // receives a list.
            imageView.setAlpha(0.5f);
            imageView.setClickable(false);

            mnListMap.setActionView(imageView);
        }

        binding.toolbarAgentListView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(view.getContext(), R.drawable.ic_arrow_back));
        binding.toolbarAgentListView.toolbar.setTitle("Our offices");
        binding.toolbarAgentListView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokerageListFragment.this.getActivity().onBackPressed();
            }
        });

        // On restore, the retained fragment already holds its data, so the spinner is hidden and
        // the scroll position comes back from the "llm" parcelable.
        if (savedInstanceState != null) {
            binding.loadingView.getRoot().setVisibility(View.GONE);
            linearLayoutManager.onRestoreInstanceState(savedInstanceState.getParcelable("llm"));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No menu item is handled here; the list/map item acts through its own action view's click
        // listener.
        return false;
    }

    /**
     * Flat phone adapter. Position maps to officeIds, then to officeMap, and the count is 0 until
     * the first list arrives.
     */
    private class BrokerageListAdapter extends RecyclerView.Adapter<RowHolder> {
        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(RowOfficeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            final Broker broker = officeMap.get(officeIds[position]);
            holder.mBinding.setOffice(broker);
        }

        @Override
        public int getItemCount() {
            return officeIds == null ? 0 : officeIds.length;
        }
    }

    /**
     * Two sections. Section 0 always has one item, the company broker; section 1 has one row per
     * office. Example: with 3 offices this gives 2 headers and 4 rows. There are no footers.
     */
    private class BrokerageListSectionedAdapter extends SectionedRecyclerAdapter<CategoryHeaderViewHolder, RowHolder, ListingFooterRowHolder> {
        @Override
        protected int getItemCountForSection(int sectLoc) {
            // Section 0 counts 1 even before data arrives, so the company row shows while offices
            // load.
            return sectLoc == 0 ? 1 : officeIds == null ? 0 : officeIds.length;
        }

        @Override
        protected CategoryHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
            return new CategoryHeaderViewHolder(RowOfficeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        protected ListingFooterRowHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        protected RowHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(RowOfficeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        protected void onBindSectionHeaderViewHolder(CategoryHeaderViewHolder holder, int sectLoc) {
            TextView tvOfficeName = holder.mBinding.tvOfficeName;
            // Section 0 gets the brokerage-info heading and every other section the offices
            // heading.
            tvOfficeName.setText(sectLoc == 0 ? getString(R.string.header_brokerage_info) : getString(R.string.header_brokerage_offices));
        }

        @Override
        protected void onBindSectionFooterViewHolder(ListingFooterRowHolder holder, int sectLoc) {

        }

        @Override
        protected void onBindItemViewHolder(RowHolder holder, int sectLoc, int itemLoc) {
            if (sectLoc == 0) {
                // This assumes the host activity is a BrokerageActivity; the company broker is
                // read from its companyBroker field.
                holder.mBinding.setOffice(((BrokerageActivity) getActivity()).companyBroker);
            } else if (officeIds != null) {
                final Broker broker = officeMap.get(officeIds[itemLoc]);
                holder.mBinding.setOffice(broker);
            }
        }

        @Override
        protected boolean hasFooterInSection(int sectLoc) {
            return false;
        }

        @Override
        protected int getSectionCount() {
            return 2;
        }
    }

    /**
     * The callback and the shared selectedOfficeId are bound once per holder at creation.
     * onBindViewHolder then only swaps the office.
     */
    class RowHolder extends RecyclerView.ViewHolder {
        private RowOfficeBinding mBinding;

        private RowHolder(RowOfficeBinding binding) {
            super(binding.getRoot());

            binding.setCallback(mCallback);
            binding.setSelectedOfficeId(BrokerageListFragment.this.selectedOfficeId);
            mBinding = binding;
        }
    }

    class ListingFooterRowHolder extends RecyclerView.ViewHolder {
        public ListingFooterRowHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Headers reuse the office row layout with isHeader set, and onBindSectionHeaderViewHolder
     * only sets the text.
     */
    class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
        private RowOfficeBinding mBinding;

        private CategoryHeaderViewHolder(RowOfficeBinding binding) {
            super(binding.getRoot());
            binding.setIsHeader(true);
            mBinding = binding;
        }
    }
}
