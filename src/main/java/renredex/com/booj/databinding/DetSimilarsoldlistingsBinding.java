/*
 * Abstract base for the similar and sold listings section: a pager, a map view, a linear layout, a
 * mini map container, an info image and tabs. It has no bound variables. The subclass passes the
 * six views to the constructor, and inflate builds one from det_similarsoldlistings.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.MapView;

/**
 * Binding for det_similarsoldlistings: tabs, a mini map and a pager of similar and sold
 * listings.
 */
public abstract class DetSimilarsoldlistingsBinding extends ViewDataBinding {
    public final ViewPager listingpager;
    /**
     * The Google Maps view is only stored here; forwarding its lifecycle calls is left to the code
     * that owns the binding.
     */
    public final MapView mapView;
    public final LinearLayout noSimsoldLayout;
    public final RelativeLayout rlMiniMap;
    public final ImageView simSoldInfo;
    public final TabLayout similarSoldTabs;

    protected DetSimilarsoldlistingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ViewPager listingpager
            , MapView mapView
            , LinearLayout noSimsoldLayout
            , RelativeLayout rlMiniMap
            , ImageView simSoldInfo
            , TabLayout similarSoldTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listingpager = listingpager;
        this.mapView = mapView;
        this.noSimsoldLayout = noSimsoldLayout;
        this.rlMiniMap = rlMiniMap;
        this.simSoldInfo = simSoldInfo;
        this.similarSoldTabs = similarSoldTabs;
    }

    @NonNull
    public static DetSimilarsoldlistingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.det_similarsoldlistings, root, attachToRoot);
    }
}
