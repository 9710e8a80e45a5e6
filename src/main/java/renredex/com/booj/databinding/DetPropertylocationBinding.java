/*
 * Base type for the property-location section binding. It exposes the directions and
 * points-of-interest button layouts, the map frame, a pin ImageView, a Google Maps MapView and the
 * mini-map container, all passed in once by a subclass constructor. It also holds the bindable
 * colorConfig2 variable. The inflate overloads inflate R.layout.det_propertylocation through
 * DataBindingUtil. The bind overloads attach a binding to a view already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DetPropertylocationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout btnDirections;
    @NonNull
    public final android.widget.LinearLayout btnPoi;
    @NonNull
    public final android.widget.FrameLayout contentMap;
    @NonNull
    public final android.widget.ImageView ivFakePropertyPin;
    /**
     * Holds only the reference. A MapView needs its owner's lifecycle calls forwarded to it, and
     * nothing in this class forwards them.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final android.widget.RelativeLayout rlMiniMap;
    /**
     * Protected so a subclass's setColorConfig2 can assign it. It is null until something sets it.
     */
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each of the six views is final and
     * assigned only here.
     */
    protected DetPropertylocationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout btnDirections
        , android.widget.LinearLayout btnPoi
        , android.widget.FrameLayout contentMap
        , android.widget.ImageView ivFakePropertyPin
        , com.google.android.gms.maps.MapView mapView
        , android.widget.RelativeLayout rlMiniMap
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnDirections = btnDirections;
        this.btnPoi = btnPoi;
        this.contentMap = contentMap;
        this.ivFakePropertyPin = ivFakePropertyPin;
        this.mapView = mapView;
        this.rlMiniMap = rlMiniMap;
    }

    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);

    /**
     * Returns the last stored variable, or null if none was set.
     */
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static DetPropertylocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated layout is added
        // under root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetPropertylocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DetPropertylocationBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertylocation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetPropertylocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetPropertylocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the root view comes back unattached.
        return android.databinding.DataBindingUtil.<DetPropertylocationBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertylocation, null, false, bindingComponent);
    }
    public static DetPropertylocationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DetPropertylocationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for a view inflated from det_propertylocation and casts it to this
        // type.
        return (DetPropertylocationBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_propertylocation);
    }
}
