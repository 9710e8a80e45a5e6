/*
 * Declares the typed binding for the map_footer_buttons layout: a LinearLayout container and five
 * FloatingActionButtons fixed at construction, plus five bindable variables (a colour
 * configuration, a MapHelper, two ObservableInt states and an ObservableField URL) whose setters
 * are left abstract while the getters return the last stored value. The inflate overloads inflate
 * that layout through DataBindingUtil, using the default component when none is given, and the
 * bind overloads wrap a view already inflated from it.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.activity.MapHelper;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class MapFooterButtonsBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so these references stay the same for the binding's
     * lifetime.
     */
    @NonNull
    public final LinearLayout bottomButtonsContainer;
    @NonNull
    public final FloatingActionButton fabInfo;
    @NonNull
    public final FloatingActionButton fabLayers;
    @NonNull
    public final FloatingActionButton fabLocation;
    @NonNull
    public final FloatingActionButton fabPoly;
    @NonNull
    public final FloatingActionButton fabPropertyLocation;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected MapHelper mMapHelper;
    /**
     * Observable holders: the subclass decides whether it watches them for changes after they are
     * set.
     */
    @Bindable
    protected ObservableInt mPolygonDrawState;
    @Bindable
    protected ObservableInt mLocationLockState;
    @Bindable
    protected ObservableField<String> mInfoUrl;

    /**
     * The five buttons are passed by position, so a caller must keep this argument order.
     */
    protected MapFooterButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomButtonsContainer,
        FloatingActionButton fabInfo,
        FloatingActionButton fabLayers,
        FloatingActionButton fabLocation,
        FloatingActionButton fabPoly,
        FloatingActionButton fabPropertyLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonsContainer = bottomButtonsContainer;
        this.fabInfo = fabInfo;
        this.fabLayers = fabLayers;
        this.fabLocation = fabLocation;
        this.fabPoly = fabPoly;
        this.fabPropertyLocation = fabPropertyLocation;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public abstract void setMapHelper(@Nullable MapHelper MapHelper);
    @Nullable
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    /**
     * Abstract setters leave it to the subclass which changes mark bindings dirty and request a
     * rebind.
     */
    public abstract void setPolygonDrawState(@Nullable ObservableInt PolygonDrawState);
    @Nullable
    public ObservableInt getPolygonDrawState() {
        return mPolygonDrawState;
    }

    public abstract void setLocationLockState(@Nullable ObservableInt LocationLockState);
    @Nullable
    public ObservableInt getLocationLockState() {
        return mLocationLockState;
    }

    public abstract void setInfoUrl(@Nullable ObservableField<String> InfoUrl);
    @Nullable
    public ObservableField<String> getInfoUrl() {
        return mInfoUrl;
    }

    @NonNull
    public static MapFooterButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapFooterButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout resolves to a MapFooterButtonsBinding.
        return (MapFooterButtonsBinding)DataBindingUtil.<MapFooterButtonsBinding>inflate(inflater, R.layout.map_footer_buttons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapFooterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapFooterButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller adds getRoot() to a hierarchy itself.
        return (MapFooterButtonsBinding)DataBindingUtil.<MapFooterButtonsBinding>inflate(inflater, R.layout.map_footer_buttons, null, false, bindingComponent);
    }

    public static MapFooterButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MapFooterButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a map_footer_buttons layout for the cast to hold.
        return (MapFooterButtonsBinding)bind(bindingComponent, view, R.layout.map_footer_buttons);
    }
}
