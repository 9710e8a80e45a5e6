/*
 * Draws each listing as a data-bound pin view rendered to a bitmap, and each cluster as a bordered
 * colored circle with a count label. One PinFrameBinding is reused for every pin: the listing is
 * bound, pending bindings are executed and IconGenerator then snapshots the view, so pins are
 * built one after another. The binding observes selectedMarkerId, which ClientClusterManager sets
 * on clicks and selection changes. Listing data comes from hardClientListingsMap in favorites view
 * and from SearchHandler otherwise, and grouping is turned off by neverCluster.
 */
package renredex.com.booj.map;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.databinding.PinFrameBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

public class ListingRenderer extends DefaultClusterRenderer<MapMarkerItem> {

    private final IconGenerator mIconGenerator;

    private final IconGenerator mClusterIconGenerator;

    private ShapeDrawable mColoredCircleBackground;

    private Context mContext;

    /**
     * Cluster icons are cached by size bucket, so the background color in use when a bucket's icon
     * is first built stays for that bucket.
     */
    private SparseArray<BitmapDescriptor> mIcons = new SparseArray<>();

    private PinFrameBinding pinBinding;

    /**
     * Filled by ClientClusterManager.addListings and populateWithFavorites2 and read only when
     * forFavoriteView is set.
     */
    public SparseArray<ClientListing> hardClientListingsMap;

    public boolean neverCluster = false;

    public boolean forFavoriteView = false;

    /**
     * Starts at -9; the pin binding and outside observers watch this value.
     */
    public ObservableInt selectedMarkerId = new ObservableInt(-9);

    ListingRenderer(Context context, GoogleMap map, ClusterM clusterManager) {
        super(context, map, clusterManager);

        mContext = context;

        float density = context.getResources().getDisplayMetrics().density;

        // Inflated without a parent, since the view is only rendered to bitmaps and never
        // attached.
        pinBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pin_frame, null, false);

        // Binding the observable lets each pin rendered next reflect the current selection.
        pinBinding.setSelectedId(selectedMarkerId);

        //Single view icon
        mIconGenerator = new IconGenerator(context);

        //Cluster view icon
        mClusterIconGenerator = new IconGenerator(context);

        // A null background leaves the pin view as the whole icon, with no bubble frame.
        mIconGenerator.setBackground(null);

        mIconGenerator.setContentView(pinBinding.getRoot());

        SquareTextView squareTextView = new SquareTextView(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        squareTextView.setLayoutParams(layoutParams);

        // IconGenerator.makeIcon(text) writes its text into the view with this id.
        squareTextView.setId(R.id.amu_text);

        // For example, a density of 2 gives 12 pixels of padding on each side.
        int mDimension = (int) (6 * density);

        squareTextView.setPadding(mDimension, mDimension, mDimension, mDimension);

        mClusterIconGenerator.setContentView(squareTextView);

        // Inner circle, colored when a cluster icon is drawn
        mColoredCircleBackground = new ShapeDrawable(new OvalShape());

        // Border circle drawn behind the inner circle
        ShapeDrawable mColoredCircleBorder = new ShapeDrawable(new OvalShape());
        mColoredCircleBorder.getPaint().setColor(ColorConfigurator2.getClusterBorder());

        LayerDrawable layerDrawable = new LayerDrawable(
                new Drawable[]{mColoredCircleBorder, mColoredCircleBackground});

        int mTransparentPadding = (int) (2 * density);

        // Insets the inner circle by 2dp so the border circle shows as a ring; at a density of 3
        // this is 6 pixels.
        layerDrawable.setLayerInset(1, mTransparentPadding, mTransparentPadding, mTransparentPadding, mTransparentPadding);
        mClusterIconGenerator.setBackground(layerDrawable);
        mClusterIconGenerator.setTextAppearance(R.style.ClusterText);
        squareTextView.setTextColor(Color.WHITE);
        clusterManager.setRenderer(this);
    }

    @Override
    protected void onBeforeClusterItemRendered(MapMarkerItem markerItem, MarkerOptions markerOptions) {

        ClientListing propertyModel;

        if(forFavoriteView){
            // Listings missing from the looked-up source keep default marker options.
            propertyModel = hardClientListingsMap.get(markerItem.markerId);
        }else{
            propertyModel = SearchHandler.getInstance().getListing(markerItem.markerId);
        }

        if(propertyModel != null) {

            pinBinding.setClientListing(propertyModel);
            pinBinding.executePendingBindings();

            markerOptions
                    .icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(propertyModel.getPinPrice())))
                    .title(String.valueOf(propertyModel.companyPropertyId));

            // Selected markers draw above the others.
            if (markerItem.isSelectedMarker) markerOptions.zIndex(1);
        }
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<MapMarkerItem> cluster, MarkerOptions markerOptions) {
        // Cluster icons are cached per bucket.
        int bucket = getBucket(cluster);

        BitmapDescriptor descriptor = mIcons.get(bucket);

        if (descriptor == null) {
            mColoredCircleBackground.getPaint().setColor(ColorConfigurator2.getClusterBG());
            descriptor = BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(getClusterText(bucket)));
            mIcons.put(bucket, descriptor);
        }

        markerOptions.icon(descriptor);
    }

    @Override
    protected int getColor(int clusterSize) {
        // Not used by onBeforeClusterRendered here, which colors clusters from ColorConfigurator2
        // instead.
        return Color.CYAN;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MapMarkerItem> cluster) {
        // Only clusters of more than three items, and never when clustering is disabled.
        return !neverCluster && cluster.getSize() > 3;
    }

    public void updateListingId(int updateListingId) {
        // Setting the observable updates the pin binding and anyone watching
        // getListingRendererObservable.
        selectedMarkerId.set(updateListingId);
    }
}
