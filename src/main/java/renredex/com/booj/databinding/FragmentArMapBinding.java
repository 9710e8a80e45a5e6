/*
 * Declares the views and two bindable variables, a ColorConfigurator2 and a Matrix, for the
 * fragment_ar_map layout. The layout holds a MapView, a FrameLayout, an icon ImageView and a
 * RelativeLayout. Static inflate and bind methods return the concrete binding created by
 * DataBindingUtil. This layout includes no toolbar, so, unlike the toolbar layouts above, no child
 * binding is registered.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.MapView;

public abstract class FragmentArMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentMap;
    @NonNull
    public final ImageView icon;
    /**
     * Set through setColorConfig2 or through setVariable with id 137. It may be null.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * Set through setMatrix or through setVariable with id 47. It may be null.
     */
    @Bindable
    protected Matrix mMatrix;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlMiniMap;


    /**
     * Takes the four views already resolved from the inflated tree. No contained binding is
     * registered because the layout includes none.
     */
    protected FragmentArMapBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentMap
        , ImageView icon
        , MapView mapView
        , RelativeLayout rlMiniMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMap = contentMap;
        this.icon = icon;
        this.mapView = mapView;
        this.rlMiniMap = rlMiniMap;
    }
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    /**
     * Implemented by the subclass, which stores the value in mMatrix.
     */
    public abstract void setMatrix(@Nullable Matrix Matrix);
    @Nullable
    public Matrix getMatrix() {
        return mMatrix;
    }

    @NonNull
    public static FragmentArMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short overloads fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentArMapBinding>inflate(inflater, R.layout.fragment_ar_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root.
        return android.databinding.DataBindingUtil.<FragmentArMapBinding>inflate(inflater, R.layout.fragment_ar_map, null, false, bindingComponent);
    }
    public static FragmentArMapBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArMapBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from fragment_ar_map. The cast assumes the view came
        // from that layout.
        return (FragmentArMapBinding)bind(bindingComponent, view, R.layout.fragment_ar_map);
    }
}
