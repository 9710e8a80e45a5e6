/*
 * Manages the search-boundary side of the main map: observable state for boundary drawing, search
 * progress, location lock, filter label and area-info URL, plus the polygons shown on the map. A
 * boundary comes from one of three sources. It can be traced by finger (onTouch collects points,
 * then DrawMap), restored from a saved search object (DrawMapWithSearchObject), or fetched from
 * the server as GeoJSON (processAutocompleteResult with addGeoJsonLayer, or getDrivetimePolygon
 * with processDriveTimeGeoJson). Every path fills the shared polygon_values list and ends in
 * assembleCoordinates, which stores the bounding-box corners used by removedBecauseLeftRegion and
 * then empties the list. initMapHelper must run before touches or drawing, because it sets gMap
 * and creates clientClusterManager.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.config.C;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.dialogs.PickSortingMethodDialog;
import renredex.com.booj.dialogs.PickSortingMethodDialogFragment;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.map.ClientClusterManager;
import renredex.com.booj.map.ClusterM;
import renredex.com.booj.retrofits.ApiManager;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.search.SearchHandler;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import cfg.BoojGlobal;
import cfg.EntHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import places.MyPlace;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import search.SearchObject;
import search.SearchPolygon;

public class MapHelper implements View.OnTouchListener {
    public final String TAG = "MapHelper";

    /**
     * Holds one of the BOUNDARY_STATE_* values. It moves to WAITING when the polygon button is
     * pressed from idle, to CUSTOM after a traced or restored polygon is drawn, and to FROMWEB
     * after a server boundary is shown.
     */
    public final ObservableInt BOUNDARY_DRAW_STATE = new ObservableInt(BOUNDARY_STATE_IDLE);
    public final static int BOUNDARY_STATE_IDLE =0;
    public final static int BOUNDARY_STATE_WAITING =1;
    public final static int BOUNDARY_STATE_CUSTOM =2;
    public final static int BOUNDARY_STATE_FROMWEB =3;//also counts as drawn

    /**
     * In the code shown, only getDrivetimePolygon moves this between 1 and 0, and only the
     * progress-view click reads state 2.
     */
    public final ObservableInt SEARCH_STATE = new ObservableInt(0);
    // 0 = default state, no search
    // 1 = fetching results, waiting
    // 2 = waiting for user to dismiss

    public final static int LOCATION_STATE_NOLOCK =1; //default, location not captured
    public final static int LOCATION_STATE_LOCKED =2;//trying to lock to location
    public final static int LOCATION_STATE_INFO =3;//showing info to find location
    public final static int LOCATION_STATE_SUSPENDED =4;//cancel location (from lock) for a single search update
    /**
     * goToUserLocation toggles this between NOLOCK and the locked states, and onTouch ignores
     * drawing while it is LOCKED.
     */
    public final ObservableInt LOCATION_STATE = new ObservableInt(MapHelper.LOCATION_STATE_NOLOCK);

    /**
     * Set once in the constructor from the current search's filter count.
     */
    public ObservableField<String> FILTER_TEXT = new ObservableField<>("");
    /**
     * Null whenever there is no area-info page; set in addGeoJsonLayer, cleared in removePolygon,
     * and read when the info button is clicked.
     */
    public final ObservableField<String> POLYGON_INFO_URL = new ObservableField<>(null);


    /**
     * Polygons added by DrawMap and DrawMapWithSearchObject; removePolygon takes each one off the
     * map and out of this list.
     */
    private List<Polygon> drawnPolygons = new ArrayList<>();
    /**
     * Server-supplied boundary layer; whichever one it replaces is first taken off the map in
     * setBoundaryLayer or processDriveTimeGeoJson.
     */
    private GeoJsonLayer boundaryLayer;
    public ClientClusterManager clientClusterManager;

    /**
     * Working point list filled by touch tracing, restore or GeoJSON parsing; it is sometimes
     * reassigned to a new list (simplified points, parsed shell), so never hold a reference to it.
     */
    private List<LatLng> polygon_values = new ArrayList<>();
    /**
     * One polyline is stored per ACTION_MOVE during tracing, so clearPolyLines can remove all of
     * them.
     */
    private ArrayList<Polyline> polygon_lines = new ArrayList<>();
    /**
     * Bounding-box corners of the current boundary; null when none, set by assembleCoordinates,
     * nulled by removePolygon.
     */
    private LatLng northWest, northEast, southWest, southEast;
    private Context mContext;
    public final static float ZOOM_LEVEL_LANDMASS=5f;
    public final static float ZOOM_LEVEL_CITY=10f;
    public final static float ZOOM_LEVEL_STREETS=15f;
    /**
     * Pixel offset subtracted from both touch x and y before projecting to map coordinates.
     */
    private int mapPaddingRight;

    /**
     * Only the latest boundary request is kept; a new request overwrites it, so onStop can cancel
     * only that one.
     */
    Call<JsonElement> callBoundaryBasedAction;
    public int clusteredItemsDisplayed=0;

    /**
     * Several methods cast mContext to MainActivity, so the context passed here must be one for
     * those calls to work.
     */
    MapHelper(Context c){
        mContext=c;
        mapPaddingRight=mContext.getResources().getDimensionPixelSize(R.dimen.spacing_medium);

        int numFilters= SearchHandler.getInstance().getCurrentSearchObject(mContext).getNumberOfFilters();
        FILTER_TEXT.set(mContext.getString(R.string.tbfmt_filters, numFilters));
    }

    /**
     * Fetches a drive-time boundary around the place. SEARCH_STATE is 1 while the call runs and is
     * reset to 0 by both callbacks.
     */
    public void getDrivetimePolygon(final MyPlace thePlace){

            SEARCH_STATE.set(1); // 1 = fetching results, waiting
            callBoundaryBasedAction = ApiManager.getInstance().getService().getDrivetime(
                thePlace.duration,
                thePlace.latitude,
                thePlace.longitude,
                thePlace.days,
                thePlace.timeOfDay,
                EntHelper.CLIENT.restKey);

        callBoundaryBasedAction.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    // Reset before the null check, so an empty body still ends the waiting state.
                    SEARCH_STATE.set(0);

                // Retrofit gives a null body for unsuccessful responses, which end here with
                // nothing drawn.
                if (response.body() == null) return;

                try
                {
                    // The Gson element is serialised back to text so org.json can parse it,
                    // because GeoJsonLayer takes a JSONObject.
                    JSONObject result = new JSONObject(response.body().toString());

                    // A body without "features" is ignored, and any existing boundary stays.
                    if (result.has("features"))
                    {
                        processDriveTimeGeoJson(result);
                    }
                }
                catch (JSONException e) {
                    LogUtils.debug("Drivetime","Json exception:"+e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                SEARCH_STATE.set(0);
            }
        });

    }

    public void clearPolygonValues(){
        polygon_values.clear();
    }

    /**
     * Turns an autocomplete result code into a boundary request. -1 does nothing, and codes
     * without a boundary go straight to a normal search.
     */
    public void processAutocompleteResult(int code)
    {
        if (code== -1) return;

        // Stays null except for postal codes; addGeoJsonLayer treats null as "take the info URL
        // from the feature context" and a value as "build the area-stats URL from it".
        String zipCode=null;
        GeneralWebInterface gwi = Gen.getRetrofit().create(GeneralWebInterface.class);

        switch(code) {
            case C.SQR_COMMUNITY:
                //user searched for a community, get the polygon for it
                //future searches will be restricted to this area
                callBoundaryBasedAction = gwi.getCommunityBoundary(SearchHandler.getInstance().getCurrentSearchObject(mContext).getLocationBasedSearchFilter().locationBasedFilterPolygonValue, mContext.getString(R.string.client_rest_key));
                break;
            case C.SQR_ZIP:
                //user searched for a postal code
                zipCode=SearchHandler.getInstance().getCurrentSearchObject(mContext).getLocationBasedSearchFilter().locationBasedFilterServerValue;
                callBoundaryBasedAction = gwi.getZipCodeBoundary(zipCode,  mContext.getString(R.string.client_rest_key));
                break;
            case C.SQR_SCHOOL_DISTRICT:
                //user search for school district
                callBoundaryBasedAction =gwi.getSchoolDistrictBoundary(SearchHandler.getInstance().getCurrentSearchObject(mContext).getLocationBasedSearchFilter().locationBasedFilterPolygonValue, EntHelper.CLIENT.restKey);
                break;
            case C.SQR_SCHOOL:
                //user searched for a specific school
                callBoundaryBasedAction =gwi.getSchoolBoundary(SearchHandler.getInstance().getCurrentSearchObject(mContext).getLocationBasedSearchFilter().locationBasedFilterPolygonValue, EntHelper.CLIENT.restKey);
                break;
            default:
                ((MainActivity)mContext).doSearch(SearchHandler.SEARCH_CAUSE_NORMALZOOM);
                return;
        }
        if (callBoundaryBasedAction!=null){
            // Final copy so the anonymous callback can read it.
            final String zip=zipCode;
            callBoundaryBasedAction.enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    if (response.isSuccessful() && response.body() !=null){
                        try {
                            // addGeoJsonLayer shows the layer and returns the bounds of all its
                            // points, worked out before assembleCoordinates empties the list.
                            GeoJsonLayer resultAsLayer=new GeoJsonLayer(gMap, new JSONObject(response.body().toString()));
                            LatLngBounds allPoints=addGeoJsonLayer(resultAsLayer,zip);

                            JsonObject resultObject = response.body().getAsJsonObject();
                            JsonArray arrayOfFeaturesValues=resultObject.getAsJsonArray("features");
                            // get(0) on an empty features array throws, and the catch below sends
                            // that case to a normal search.
                            JsonObject f1 = arrayOfFeaturesValues.get(0).getAsJsonObject();

                            JsonObject geoJSON = f1.getAsJsonObject("geometry"); // gets the geometry portion
                            JsonArray coordsArray = geoJSON.getAsJsonArray("coordinates");//TWO LEVELS DEEP HERE... geometry/coordinates
                            // For a Polygon, coordinates[0] is already the outer ring of [lng,lat]
                            // pairs. For a MultiPolygon it is the first polygon, whose own first
                            // element is a ring. Example: Polygon [[[-105,40],...]] gives
                            // polyArray[0] = [-105,40], whose [0] is a number, so it is kept;
                            // MultiPolygon [[[[-105,40],...]]] gives polyArray[0][0] as an array,
                            // so the code goes one level deeper.
                            JsonArray polyArray = coordsArray.get(0).getAsJsonArray();//this should be a 'shell' or an outer polygon
                            if (polyArray.get(0).getAsJsonArray().get(0).isJsonArray()) polyArray = polyArray.get(0).getAsJsonArray();//multi-part: shell of the first part

                            List<LatLng> polyPoints=new ArrayList<>(); //PROVIDE CLEAN LIST FOR MORE COMPLEX POLYS

                            for (int p=0;p<polyArray.size();p++){
                                JsonArray pointArray = polyArray.get(p).getAsJsonArray();//a single point of the shell
                                // GeoJSON stores longitude first, so LatLng is built as (y, x).
                                double x = pointArray.get(0).getAsDouble(); //longitude
                                double y = pointArray.get(1).getAsDouble(); //latitude
                                polyPoints.add(new LatLng(y,x));
                            }

                            // The search polygon is only the first feature's outer ring, while the
                            // displayed layer holds every feature.
                            polygon_values=polyPoints;
                            SearchHandler.getInstance().setSearchPolygon(mContext,new SearchPolygon(polygon_values),polygon_values,true);
                            // On this path the method returns without calling doSearch. A missing
                            // map or bounds, a parse error, an unsuccessful response and a network
                            // failure all fall through to a normal-zoom search.
                            if (gMap!=null && allPoints !=null) {
                                clientClusterManager.clearMarkers();

                                // Padding 0 fits the boundary's extreme points to the edges of the
                                // map view.
                                gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(allPoints,0)); //BOUNDS DETERMINED BY EXTREMITIES
                                return;
                            }
                        }catch (Exception e){
                            LogUtils.debug("MapHelper","Failed to convert json object to geojsonlayer for autocomplete boundary search");
                        }
                    }else{
                        LogUtils.debug("MapHelper","Some other general error attempting to get boundaries for search query child");
                    }

                    ((MainActivity)mContext).doSearch(SearchHandler.SEARCH_CAUSE_NORMALZOOM);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    LogUtils.debug("MapHelper","Request for boundary failed completely:"+t.getMessage());
                    ((MainActivity)mContext).doSearch(SearchHandler.SEARCH_CAUSE_NORMALZOOM);
                }
            });
        }
    }

    /**
     * Cancelling makes Retrofit report onFailure. The drive-time callback then still resets
     * SEARCH_STATE, and the autocomplete callback still calls doSearch.
     */
    public void onStop(){
        if (callBoundaryBasedAction!=null){
            callBoundaryBasedAction.cancel();
        }
    }

    /**
     * Routes map-screen button clicks by view id.
     */
    public void mapButtonClick(View v){
        Context c=mContext;
        switch (v.getId()) {
            case R.id.tv_SortText:
                //show the sort picker
                if (EntHelper.isPhone){
                    new PickSortingMethodDialog().show(((MainActivity)mContext).getSupportFragmentManager(), "df_picksort");
                }else{
                    new PickSortingMethodDialogFragment().show(((MainActivity)mContext).getSupportFragmentManager(), "df_picksort");
                }
                break;
            case R.id.rl_searchProgress:
                // A tap on the progress view only acts while results wait to be dismissed (state
                // 2), and it re-locks location.
                if (SEARCH_STATE.get()==2) LOCATION_STATE.set(MapHelper.LOCATION_STATE_LOCKED);
                break;
            case R.id.fabInfo:
                //open webview to info/brochure page if it exists
                HelperActivity.showWebView(
                        ((MainActivity)mContext).getSupportFragmentManager(),
                        (EntHelper.isPhone ? R.id.drawer_layout : R.id.cardListingsFragHolder),
                        "Area Info",
                        null,
                        POLYGON_INFO_URL.get(),"d_webview",null);
                break;
            case R.id.fabLocation:
                //REMOVE SEARCH RESULTS, RE-INIT WITH CURRENT LOCATION
                if (mContext instanceof MainActivity){
                    ((MainActivity)mContext).clearSearchResults();
                    ((MainActivity)mContext).setSearchInput("Current Location");
                }

                goToUserLocation();
                break;
            case R.id.fabPoly:
                // The first press from idle arms drawing and turns the button into a clear button;
                // a press in any other state clears the results instead.
                if (BOUNDARY_DRAW_STATE.get()==BOUNDARY_STATE_IDLE) {
                    BOUNDARY_DRAW_STATE.set(BOUNDARY_STATE_WAITING);
                    ((MainActivity)mContext).updateFabPolyToClear();
                }else{
                    ((MainActivity)mContext).clearSearchResults();
                }
                break;
            case R.id.tv_FilterText:
                // Logs the advanced-search screen, then opens the search form.
                ActiveApplication.getInstance().setAnalyticsScreen((MainActivity)mContext, "advancedSearch", null);
                WebViewActivity.navigate((MainActivity)mContext,
                        mContext.getString(R.string.title_activity_filter),
                        null,
                        SearchHandler.getInstance().getSearchFormURL(mContext,false,null),
                        WebFragment.SEARCH_FORM,
                        null);
                break;
            default:
                break;
        }
    }

    /**
     * Works as a toggle. LOCKED or SUSPENDED cancel the current search and drop to NOLOCK, and
     * NOLOCK starts location use only if permissions validate. INFO has no case, so nothing
     * happens in that state.
     */
    public void goToUserLocation() {

        /*
            IF WILL LOCK, CHECK FOR PERMISSIONS. KICK OFF LOCATION USAGE, CAMERA WILL SNAP TO LATEST USER LOCATION.
         */
        switch (LOCATION_STATE.get()) {

            case MapHelper.LOCATION_STATE_LOCKED:
                SearchHandler.getInstance().cancelCurrentSearch();
                LOCATION_STATE.set(MapHelper.LOCATION_STATE_NOLOCK);
                break;
            case MapHelper.LOCATION_STATE_SUSPENDED:
                SearchHandler.getInstance().cancelCurrentSearch();
                LOCATION_STATE.set(MapHelper.LOCATION_STATE_NOLOCK);
                break;
            case MapHelper.LOCATION_STATE_NOLOCK:
                ((MainActivity)mContext).willDoLocationLock = true;
                if (Utility.validatePermissions(true,((MainActivity)mContext).willDoLocationLock,((MainActivity)mContext))){
                    ((MainActivity)mContext).initLocationUsage();
                }
                break;
        }
    }

    /**
     * Computes the bounding box of polygon_values. Example: points (40,-105), (41,-104),
     * (39.5,-104.5) give north 41, south 39.5, west -105, east -104, so northWest is (41,-105). An
     * empty list returns early, and the corners keep whatever they held.
     */
    private void assembleCoordinates() {//create bounds around perimeter of polygon coordinates. See if lat lng in middle falls within bounds.

        Double north = null, south = null, east = null, west = null;

        for (LatLng latLng : polygon_values) {
            if (north == null || latLng.latitude > north)
                north = latLng.latitude;
            if (west == null || latLng.longitude < west)
                west = latLng.longitude;
            if (south == null || latLng.latitude < south)
                south = latLng.latitude;
            if (east == null || latLng.longitude > east)
                east = latLng.longitude;
        }
        if (north == null) return;
        northWest = new LatLng(north, west);
        northEast = new LatLng(north, east);
        southEast = new LatLng(south, east);
        southWest = new LatLng(south, west);
        //Always clear values list so we dont get multiple copies on next touch event
        polygon_values.clear();
    }

    /**
     * Returns null for null or empty input, because LatLngBounds.Builder.build throws when no
     * point was included.
     */
    public static LatLngBounds getBounds(Collection<LatLng> points) {
        if (points == null || points.isEmpty()){return null;}
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            boundsBuilder.include(point);
        }
        return boundsBuilder.build();
    }

    /**
     * Returns -1 when there is no box, 0 when the boundary is kept, and 1 when it was removed and
     * drawing reset to idle.
     */
    int removedBecauseLeftRegion(LatLngBounds boundsForRegion){
        if (northWest==null || southWest==null ||southEast==null || northEast==null){
            return -1;
        }

        // keep the polygon if any corner is visible or the polygon's box overlaps the region
        if (boundsForRegion.contains(northWest) ||
                boundsForRegion.contains(southEast) ||
                boundsForRegion.contains(northEast) ||
                boundsForRegion.contains(southWest) ||
                (northEast.latitude>boundsForRegion.southwest.latitude && northEast.longitude> boundsForRegion.southwest.longitude
                 && southWest.latitude<boundsForRegion.northeast.latitude && southWest.longitude<boundsForRegion.northeast.longitude
                )){
            return 0;
        }else{
            removePolygon();
            BOUNDARY_DRAW_STATE.set(BOUNDARY_STATE_IDLE);
            return 1;
        }
    }

/**
 * Null until initMapHelper; onTouch and the drawing methods dereference it.
 */
private GoogleMap gMap;
    /**
     * Registers this as the touch listener of the given view and builds the cluster manager for
     * the main map.
     */
    void initMapHelper(GoogleMap map,View view, ClusterM cm){
        gMap=map;

        view.setOnTouchListener(this);

        this.clientClusterManager=new ClientClusterManager(mContext, gMap, cm, ClientClusterManager.VIEW_MAIN_MAP);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Captures touches only while map scrolling is off and location is not locked. Returning
        // true consumes the event; false lets the map handle it.
        if (!gMap.getUiSettings().isScrollGesturesEnabled() && LOCATION_STATE.get()!=MapHelper.LOCATION_STATE_LOCKED) {
            Point point = new Point();
            point.x = Math.round((event.getX())-mapPaddingRight);
            point.y = Math.round((event.getY())-mapPaddingRight);
            LatLng coords = gMap.getProjection().fromScreenLocation(point);

            switch (event.getAction()) {
                // Touch point projected to map coordinates.
                case MotionEvent.ACTION_DOWN: {
                    polygon_values.add(coords);//start building polygon_values

                    break;
                }
                // Each move adds a new polyline through all points so far, so lines pile up. After
                // ten moves, ten polylines are on the map, all kept in polygon_lines.
                case MotionEvent.ACTION_MOVE: {
                    polygon_values.add(coords);
                    PolylineOptions rectOptions = new PolylineOptions();
                    rectOptions.addAll(polygon_values);
                    rectOptions.color(ContextCompat.getColor(mContext,android.R.color.black));
                    rectOptions.width(5f);
                    Polyline polyline = gMap.addPolyline(rectOptions);
                    polygon_lines.add(polyline);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // At least three points are needed for an area; with fewer, the points and
                    // trace lines are left as they are.
                    if (polygon_values != null && polygon_values.size() > 2) {
                        clearPolyLines();
                        DrawMap();
                    }
                    break;
                }
                default:
                    break;

            }
            return true;
        } else
            return false;
    }

    /**
     * Resets gestures, drawing state, trace lines and boundaries. It then redraws the saved
     * polygon only if it was custom drawn; otherwise the map is left empty.
     */
    void DrawMapWithSearchObject(SearchObject s) {
        gMap.getUiSettings().setAllGesturesEnabled(true);

        BOUNDARY_DRAW_STATE.set(BOUNDARY_STATE_IDLE);
        clearPolyLines();
        removePolygon();
        polygon_values.clear();

        SearchPolygon sp = s.getSearchPolygon();//get general search polygon
        if (sp!=null){
            if (!sp.getWasCustomDrawn()) return;
        }else{
            return;
        }

        //general polygon saved with search object, up to the creating activity to pass this on
        if (sp != null && sp.getWasCustomDrawn()) {
            for (com.google.maps.android.geometry.Point point : sp.points) { //geometry.Point, which has LatLng as x/y
                // The search polygon's Point stores latitude as x and longitude as y.
                polygon_values.add( new LatLng(point.x,point.y));
            }
            // PolyUtil.simplify tolerance is in metres: 20 when restoring, against 50 for a
            // freshly traced shape.
            polygon_values = PolyUtil.simplify(polygon_values, 20);
            gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(polygon_values), 0));
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(polygon_values);
            polygonOptions.strokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.polygon_stroke_weight));
            polygonOptions.fillColor(ColorConfigurator2.getPolygonFillColor());
            polygonOptions.strokeColor(ColorConfigurator2.getPolygonStrokeColor());
            drawnPolygons.add(gMap.addPolygon(polygonOptions));
            BOUNDARY_DRAW_STATE.set(BOUNDARY_STATE_CUSTOM);

            gMap.getUiSettings().setScrollGesturesEnabled(true);

            // Stores the corners for removedBecauseLeftRegion and empties the working list.
            assembleCoordinates();//assembly coordinates into NW, SEW points.
        }
    }

    /**
     * Runs on ACTION_UP with at least three points. Turning scrolling back on stops onTouch from
     * capturing, so only one shape is traced per arm. The simplified points go to SearchHandler
     * before assembleCoordinates empties the list.
     */
    private void DrawMap() {//OBJECT SEARCH ALLOWED THROUGH VIEW TOUCH ACTION
        clearPolyLines();
        removePolygon();

        polygon_values = PolyUtil.simplify(polygon_values, 50);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(polygon_values);
        polygonOptions.strokeColor(ColorConfigurator2.getPolygonStrokeColor());
        polygonOptions.strokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.polygon_stroke_weight));
        polygonOptions.fillColor(ColorConfigurator2.getPolygonFillColor());
        drawnPolygons.add(gMap.addPolygon(polygonOptions));//need to add to list to ensure single go from every search
        BOUNDARY_DRAW_STATE.set(BOUNDARY_STATE_CUSTOM);
        gMap.getUiSettings().setScrollGesturesEnabled(true);

        //hand the polygon to the search handler
        SearchHandler.getInstance().setSearchPolygon(mContext,new SearchPolygon(polygon_values),polygon_values,false);
        assembleCoordinates();//assembly coordinates into NW, SEW points.
    }

    //removes the lines drawn while tracing a polygon
    void clearPolyLines() {
        if (!polygon_lines.isEmpty()) {
            for (Polyline p : polygon_lines) {
                p.remove();
            }
            polygon_lines.clear();
        }
    }

    /**
     * Clears the info URL, the corners, the boundary layer and the drawn polygons. It leaves
     * polygon_values and BOUNDARY_DRAW_STATE alone, so callers set the state themselves.
     */
    public void removePolygon() {
        POLYGON_INFO_URL.set(null);
        northWest = northEast = southEast = southWest = null;

        // A layer that is not on the map stays referenced, so hasPolygon still reports it.
        if (boundaryLayer!=null && boundaryLayer.isLayerOnMap()){
            boundaryLayer.removeLayerFromMap();
            boundaryLayer=null;
        }

        if (drawnPolygons !=null && !drawnPolygons.isEmpty()) {
            // Removing through the iterator empties the list during the loop without a
            // ConcurrentModificationException.
            for (Iterator<Polygon> it = drawnPolygons.iterator(); it.hasNext();) {
                Polygon p = it.next();
                p.remove();
                it.remove();
            }
        }
    }

    /**
     * Counts a boundary layer even when it is not on the map, unlike hasBoundaryLayer.
     */
    boolean hasPolygon(){
        return !drawnPolygons.isEmpty() || boundaryLayer!=null;
    }

    /**
     * Takes the old layer off the map but does not add the new one; the caller decides whether to
     * show it.
     */
    void setBoundaryLayer(GeoJsonLayer layer){

        if (boundaryLayer!=null
                && boundaryLayer.isLayerOnMap()){
            boundaryLayer.removeLayerFromMap();
        }

        boundaryLayer=layer;
    }
    boolean hasBoundaryLayer(){
        return boundaryLayer!=null && boundaryLayer.isLayerOnMap();
    }
    /**
     * For each feature it sets the info URL (the last feature wins), appends its points to
     * polygon_values and styles it. Points already in the list are kept and count toward the
     * returned bounds. The layer is shown, marked FROMWEB and the saved search polygon cleared
     * only if some point was found.
     */
    LatLngBounds addGeoJsonLayer(GeoJsonLayer geoJsonLayer, @Nullable String layerType)
    {
        for (GeoJsonFeature feature : geoJsonLayer.getFeatures()) {
            if (layerType==null && feature.hasProperty("context")) {
                try{
                    Gson gson=new Gson();
                    // The "context" property is a JSON string parsed into a string map.
                    Map<String,String> contextValues = gson.fromJson(feature.getProperty("context"),new TypeToken< HashMap<String,String>>(){}.getType());
                    if (contextValues.containsKey("type") && contextValues.containsKey("id")){
                        // The URL template is filled with the base URL, id and type, in that
                        // order.
                        POLYGON_INFO_URL.set(String.format(mContext.getString(R.string.url_MaponicsInfo), EntHelper.CLIENT.baseUrl, contextValues.get("id")
                                ,contextValues.get("type")));
                    }else{
                        POLYGON_INFO_URL.set(null);
                    }
                }catch (Exception e){
                    POLYGON_INFO_URL.set(null);
                    LogUtils.debug(TAG,"Error parsing context for geojson");
                }
            }else{
                if (layerType!=null){
                    // layerType is the postal code, so the URL points at that code's area
                    // statistics.
                    POLYGON_INFO_URL.set(String.format(mContext.getString(R.string.url_AreaStatsFull), EntHelper.CLIENT.baseUrl, layerType));
                }else{
                    POLYGON_INFO_URL.set(null);
                }
            }

            if (feature.hasGeometry()) {
                ArrayList<LatLng> coords = BoojGlobal.getCoordinatesOfObject(feature.getGeometry());
                if (coords!=null) polygon_values.addAll(coords);
            }
            //style each feature's polygon
            GeoJsonPolygonStyle polygonStyle = new GeoJsonPolygonStyle();
            polygonStyle.setStrokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.polygon_stroke_weight));
            polygonStyle.setFillColor(ColorConfigurator2.getPrimary());
            polygonStyle.setStrokeColor(ColorConfigurator2.getSecondary());
            feature.setPolygonStyle(polygonStyle);

        }

        setBoundaryLayer(geoJsonLayer);
        if (!polygon_values.isEmpty()) {
            BOUNDARY_DRAW_STATE.set(BOUNDARY_STATE_FROMWEB);
            boundaryLayer.addLayerToMap();
            SearchHandler.getInstance().getCurrentSearchObject(mContext).clearSearchPolygon();
        }
        // Bounds are taken before assembleCoordinates, which empties polygon_values.
        LatLngBounds bdx=getBounds(polygon_values);
        assembleCoordinates();
        return bdx;
    }

    /**
     * Works like addGeoJsonLayer but starts from an empty point list, sets no info URL, and hands
     * the points to SearchHandler. Returns true only when the layer was built without an
     * exception; on failure the previous layer stays.
     */
    boolean processDriveTimeGeoJson(JSONObject r)
    {
        polygon_values.clear();
        boolean success=false;
        if (r!=null){
            try {
                //init the layer with collection as accepted parameter

                GeoJsonLayer geoJsonLayer=new GeoJsonLayer(gMap, r);

        for (GeoJsonFeature feature : geoJsonLayer.getFeatures()) {

            if (feature.hasGeometry()) {
                ArrayList<LatLng> coords = BoojGlobal.getCoordinatesOfObject(feature.getGeometry());
                if (coords!=null) polygon_values.addAll(coords);
            }

            //style each feature's polygon
            GeoJsonPolygonStyle polygonStyle = new GeoJsonPolygonStyle();
            polygonStyle.setStrokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.polygon_stroke_weight));
            polygonStyle.setFillColor(ColorConfigurator2.getPrimary());
            polygonStyle.setStrokeColor(ColorConfigurator2.getSecondary());
            feature.setPolygonStyle(polygonStyle);

        }

                if (boundaryLayer!=null
                        && boundaryLayer.isLayerOnMap()){
                    boundaryLayer.removeLayerFromMap();
                }

        boundaryLayer=geoJsonLayer;
                success=true;
            } catch (Exception e) {
                LogUtils.debug("TAG","Error adding geojson layer to map:"+e.getMessage());
            }
            // Both checks are needed: without success boundaryLayer may still be the old layer,
            // and with no points there is nothing to show.
            if (success && !polygon_values.isEmpty()) {
                BOUNDARY_DRAW_STATE.set(BOUNDARY_STATE_FROMWEB);
                boundaryLayer.addLayerToMap();

        SearchHandler.getInstance().setSearchPolygon(mContext,new SearchPolygon(polygon_values,true),polygon_values,false);
        assembleCoordinates();//assembly coordinates into NW, SEW points.
            }
        }
        return success;
    }

}
