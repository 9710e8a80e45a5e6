/*
 * Shows the detail screen for an office or a company: header data, a grid of contact rows and a
 * mini map. setOffice binds an office and fills the contact grid. It also creates the MapView when
 * first needed; the map's ready callback stores gMap and calls setupMiniMap, which draws markers
 * and moves the camera. setOfficesForDefault supplies the branch map that company views draw and
 * that info windows read. Lifecycle calls reach the map only while mapView is set, and
 * onDestroyView clears mapView and gMap so the next view starts a fresh map.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.brokers.BrokerContactRowsAdapter;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentBrokerageBinding;
import renredex.com.booj.databinding.InfowindowBrokerBinding;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import broker.BrokerInteractionCallback;

import cfg.BoojGlobal;
import cfg.EntHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The fragment is its own listener for toolbar menu items, view clicks, marker and info window
 * events, and contact grid item clicks, so each handler reads the shared office, officeMap and
 * gMap fields.
 */
public class BrokerageDetailsFragment extends Fragment implements Toolbar.OnMenuItemClickListener, View.OnClickListener,
        GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.InfoWindowAdapter, AdapterView.OnItemClickListener{
    private static final String ARGUMENT_OFFICE = "office";
    /**
     * Bundle key for the office list, stored only on phones and only when a list is given.
     */
    private static final String ARGUMENT_OFFICES = "offices";
    private Broker office;
    /**
     * Branches keyed by broker id, set by setOfficesForDefault; marker tags are looked up here to
     * build info windows, so an entry must exist for each company marker shown.
     */
    private LinkedHashMap<Integer,Broker> officeMap;
    private BrokerInteractionCallback mCallback;
    /**
     * Broker ids whose info window has already been re-shown after its photo loaded; it is cleared
     * per id when the window closes.
     */
    private HashMap<Integer,Marker> displayedMarkers = new HashMap<>();
    private GoogleMap gMap;
    /**
     * Stays null until setOffice first needs a map, so the lifecycle forwarding below does nothing
     * before that.
     */
    private MapView mapView;
    private BrokerContactRowsAdapter crAdapter;
    FragmentBrokerageBinding binding;

    @Override
    public void onResume() {
        super.onResume();
        if(mapView != null){mapView.onResume();}
    }
    @Override
    public void onPause() {
        if(mapView != null){mapView.onPause();}
        super.onPause();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mapView != null){mapView.onLowMemory();}
    }
    @Override
    public void onDestroyView() {
        // The map goes with its view; a new view gets its own map from setOffice.
        if(mapView != null){mapView.onDestroy();}
        mapView = null;
        gMap = null;
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        // onDestroyView has normally set mapView to null by now, so this only acts if it is still
        // set.
        if (mapView != null) {
            try{
                mapView.onDestroy();
            }catch( NullPointerException  npe){
                //this should work but there are times when it throws a null pointer
                LogUtils.debug("ContentValues", "Mapview on destroy no good" );
            }
        }
        super.onDestroy();
    }
    public static BrokerageDetailsFragment newInstance(Broker office, ArrayList<Broker> offices) {
        BrokerageDetailsFragment bf = new BrokerageDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_OFFICE, office);
        // On other devices, or when the list is null, only the single office goes into the
        // arguments.
        if(EntHelper.isPhone && offices != null){ //phone version also passes the office list
            args.putParcelableArrayList(ARGUMENT_OFFICES,offices);
        }
        bf.setArguments(args);
        return bf;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the callback, mCallback stays null and the contact menu
        // item does nothing.
        if(context instanceof BrokerInteractionCallback) {mCallback = (BrokerInteractionCallback) context;}
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // On phones onViewCreated binds this office through setOffice; otherwise it is bound only
        // when setOffice is called.
        if (bundle != null && bundle.containsKey(ARGUMENT_OFFICE)){
            this.office = getArguments().getParcelable(ARGUMENT_OFFICE);
        }
        crAdapter = new BrokerContactRowsAdapter(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_brokerage,container,false);
        binding.gridView.setOnItemClickListener(this);

        return binding.getRoot();
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int menuId = item.getItemId();
        if(menuId == R.id.action_contact) {
            // -1 is passed as the property id, meaning the contact form has no property.
            if(mCallback != null)mCallback.showBrokerContactForm(office,-1); //property is -1
            return true;
        }
        return false;
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // For a company the map is recentred and false lets the default handling open the info
        // window; for a single office true consumes the click, so no info window opens.
        if(office.getIsCompany()){
            LatLng latLng = marker.getPosition();
            gMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));//move map center over clicked marker
            return false;
        }else{
            return true;
        }
    }
    @Override
    public void onInfoWindowClick(Marker marker) {
        // Hiding the window leads to onInfoWindowClose, which clears its entry in
        // displayedMarkers.
        marker.hideInfoWindow();
    }
    @Override
    public View getInfoContents(Marker marker) { return null; } //using getInfoWindow instead
    @Override
    public View getInfoWindow(Marker marker) {
        return getInfoWindowView(marker);
    }
    @Override
    public void onInfoWindowClose(Marker marker) {
        // Dropping the id lets the next opening of this marker re-show its window once the photo
        // has loaded.
        displayedMarkers.remove((Integer) marker.getTag());
    }
    /**
     * The map draws an info window as a still image, so a photo that loads later would not appear.
     * When Fresco sets the final image, showInfoWindow is called again to redraw the window with
     * it. displayedMarkers stops this from repeating: the redraw builds a new view whose load
     * finds the id already recorded.
     */
    private View getInfoWindowView(final Marker marker){
        final Broker infoWindowBroker = officeMap.get(((Integer) marker.getTag()));
        // The mini map layout is passed only as the parent for layout params; the view is not
        // attached to it.
        InfowindowBrokerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.infowindow_broker,this.binding.rlMiniMap,false );
        binding.setBroker(infoWindowBroker);
        binding.executePendingBindings();
        String thumbnailUrl = infoWindowBroker.getSquarePhoto(false,false);
        // Without a photo URL the window is returned as is and is never re-shown.
        if(thumbnailUrl == null){ return binding.getRoot(); }
        ImageRequest request = ImageRequest.fromUri(thumbnailUrl);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(binding.ivAgentImageSmall.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        // First final image for this broker: record it and redraw; the redraw's
                        // own load finds the id and stops here.
                        if(!displayedMarkers.containsKey(infoWindowBroker.id)) {
                            displayedMarkers.put(infoWindowBroker.id,marker);
                            marker.showInfoWindow();
                        }
                    }})
                .build();

        binding.ivAgentImageSmall.setController(controller);
        return binding.getRoot();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frame_Remarks:
                // Remarks open in a web view only when there is bio text.
                if(office != null && !TextUtils.isEmpty(office.raw_bio)){
                    HelperActivity.showWebView(getChildFragmentManager(),null,office.name,office.raw_bio,null,"d_webview",null);
                }
                break;
            case R.id.tv_GetDirections:
                // Directions run from the current location to the office, and only when a current
                // location is known.
                if(BoojGlobal.hasCurrentLatLng()){
                    Utility.showDirections(getActivity(),null,null,BoojGlobal.currentLatLng,office.getPosition());
                }
                break;
        }
    }
    /**
     * Needs gMap to be ready. The broker id stored as the tag is what getInfoWindowView and
     * onInfoWindowClose read back.
     */
    public void addMarker(Broker broker){
        Marker marker = gMap.addMarker(new MarkerOptions()
                .position(broker.getPosition())
                .title(broker.name)
                .snippet(broker.address_line_one)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_office_pin)));
        marker.setTag(broker.id);
    }
    public void setOfficesForDefault(LinkedHashMap<Integer,Broker> officeMap){
        this.officeMap = officeMap;
        // Without gMap there is no map to draw on yet: onMapReady draws the stored officeMap, and on
        // phones a company gets no mini map.
        if(gMap != null && office != null && office.getIsCompany() && this.officeMap != null && !this.officeMap.isEmpty()){
            binding.rlMiniMap.setVisibility(View.VISIBLE);
            setupMiniMap(null);
        }
    }

    public void setOffice(Broker office) {
        //protect from replacing if id is the same
        if (office == null) return;
        // Skips rebinding the same office id to a view already showing it, so the scroll and map
        // are not reset. A null brokerage in the binding means a new view, which is always bound.
        if(this.office != null && office.id == this.office.id  &&  binding.getBrokerage() != null) return;
        this.office = office;

        binding.scrollView.fullScroll(View.FOCUS_UP);
        binding.setBrokerage(this.office);
        // The grid gets one column per item so all contact rows fit in a single row; with zero
        // items the adapter is not set.
        int items = crAdapter.setBrokerContactMap(this.office.contact);
        if(items > 0) {
            binding.gridView.setNumColumns(items);
            binding.gridView.setAdapter(crAdapter);
            crAdapter.notifyDataSetChanged();
        }
        binding.gridView.startLayoutAnimation();

        if(EntHelper.isPhone && office.getIsCompany()){//on phones, companies get no mini map here
            binding.rlMiniMap.setVisibility(View.GONE);
        }else {
            final LatLng latLng = office.getPosition();
            // A company with no position of its own still shows the map, which then frames its
            // branches or falls back to the client default.
            if (latLng == null  && !office.getIsCompany()){ //no address so don't display map
                binding.rlMiniMap.setVisibility(View.GONE);
                return;
            }else {
                binding.rlMiniMap.setVisibility(View.VISIBLE);
                // The MapView is created once per view, on the first office that needs a map. Setting
                // mapView here is what turns on the lifecycle forwarding above, and a fragment that
                // has already resumed resumes the map here; later calls reuse gMap.
                if (gMap == null) {
                    // No saved state is passed to the map view.
                    binding.mapView.onCreate(null);
                    mapView = binding.mapView;
                    if (isResumed()) mapView.onResume();
                    binding.mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            // A no-op click listener is set on the map.
                            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                                @Override
                                public void onMapClick(LatLng latLng) { //intentionally does nothing
                                }
                            });

                            googleMap.getUiSettings().setMapToolbarEnabled(false);
                            googleMap.getUiSettings().setScrollGesturesEnabled(true);
                            gMap = googleMap;
                            gMap.setInfoWindowAdapter(BrokerageDetailsFragment.this);
                            gMap.setOnInfoWindowClickListener(BrokerageDetailsFragment.this);
                            gMap.setOnMarkerClickListener(BrokerageDetailsFragment.this);
                            // latLng is the office position captured when the map was requested;
                            // it is null for a company without a position.
                            setupMiniMap(latLng);
                        }
                    });
                } else {
                    setupMiniMap(latLng);
                }
            }
        }
    }

    public void setupMiniMap(final LatLng latLng) {
        // The directions link is made visible here but is never hidden again by this method.
        if(BoojGlobal.hasCurrentLatLng() && !office.getIsCompany() ) { //location is known and this is a single office
            binding.tvGetDirections.setVisibility(View.VISIBLE);
            binding.tvGetDirections.setOnClickListener(this);
        }
        // Clearing removes the previous office's markers before new ones are drawn.
        gMap.clear();
        // A company with no officeMap yet falls to the else branch: no marker, camera centred on
        // latLng or the client default.
        if(office.getIsCompany() && officeMap != null){
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Counts branches with a position, because LatLngBounds.Builder.build throws when no
            // point was included.
            int includes = 0;
            for(Broker branch:officeMap.values()){
                LatLng position = branch.getPosition();
                if(position != null) {
                    addMarker(branch);
                    builder.include(position);
                    includes++;
                }
            }
            if(includes > 0){
                // Frames every branch that has a position, with zero padding. This form of camera
                // update needs the map view to have been laid out, so it is posted to run after the
                // layout that showing the map asks for.
                final GoogleMap map = gMap;
                final LatLngBounds bounds = builder.build();
                // The posted call uses the local copy of the map, since onDestroyView may set gMap
                // to null before it runs.
                binding.mapView.post(() -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,0)));
            }else{
                // No branch has a position, so the camera centres on latLng or on the client
                // default when that is null.
                gMap.moveCamera(CameraUpdateFactory.newLatLng(latLng == null ? EntHelper.CLIENT.latLng : latLng));
            }
        }else{
            if(!office.getIsCompany()){
                addMarker(office);
            }
            gMap.moveCamera(CameraUpdateFactory.newLatLng(latLng == null ? EntHelper.CLIENT.latLng : latLng));
        }
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // The row's tag is cast to String and used as the phone number; on other devices a click
        // does nothing.
        Object tag = v.getTag();
        if(EntHelper.isPhone) {
            if (tag != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The tag is put into a tel: URI; ACTION_DIAL opens the dialer with the number
                // filled in but does not place the call.
                intent.setData(Uri.parse(String.format("tel:%s", (String) tag)));
                startActivity(intent);
            }
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarView.toolbar.setOnMenuItemClickListener(this);
        binding.toolbarView.toolbar.inflateMenu(R.menu.menu_contactonly);
        Utility.tintMenuItems(view.getContext(), binding.toolbarView.toolbar.getMenu());

        // On phones the office from the arguments is bound here, because the binding now exists.
        if(EntHelper.isPhone){ //phone layout handles back navigation in the toolbar
            if(office != null){
                setOffice(office);
            }
            binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(view.getContext(),R.drawable.ic_arrow_back));
            binding.toolbarView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
        binding.frameRemarks.setOnClickListener(this);
    }
}
