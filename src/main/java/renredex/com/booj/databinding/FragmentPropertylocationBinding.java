/*
 * Declares the typed view holder for the fragment_propertylocation layout. Final fields hold each
 * referenced view and the bindings of the two included layouts, and a ColorConfigurator2 value is
 * kept for the layout's expressions. The static inflate overloads build the views from that layout
 * and bind them, while bind wraps a view tree that already exists. All of them go through
 * DataBindingUtil, and overloads without a component fill in the default one.
 * FragmentPropertylocationBindingImpl extends this class, supplies the views in order and
 * implements the setter.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Callers hold this type, while FragmentPropertylocationBindingImpl supplies setColorConfig2 and
 * the binding steps.
 */
public abstract class FragmentPropertylocationBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentBoss;
    @NonNull
    public final com.google.android.gms.maps.MapView map;
    @NonNull
    public final renredex.com.booj.databinding.MapFooterButtonsBinding mapFooterButtons;
    @NonNull
    public final android.widget.ImageView poiClear;
    @NonNull
    public final android.widget.RelativeLayout poiContainer;
    @NonNull
    public final android.widget.TextView poiDistance;
    @NonNull
    public final android.widget.ImageView poiExpand;
    @NonNull
    public final android.widget.FrameLayout poiOverlay;
    @NonNull
    public final android.widget.TextView poiPlacesFound;
    @NonNull
    public final android.widget.TextView poiTitle;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout propertyLocationLayout;
    @NonNull
    public final android.widget.RelativeLayout rlSearchProgress;
    @NonNull
    public final renredex.com.booj.databinding.ToolbarStandardBinding toolbarView;
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

    /**
     * localFieldCount tells the base class how many observed fields to track. The view arguments
     * arrive already found in the inflated tree and are stored exactly as given.
     */
    protected FragmentPropertylocationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout contentBoss
        , com.google.android.gms.maps.MapView map
        , renredex.com.booj.databinding.MapFooterButtonsBinding mapFooterButtons
        , android.widget.ImageView poiClear
        , android.widget.RelativeLayout poiContainer
        , android.widget.TextView poiDistance
        , android.widget.ImageView poiExpand
        , android.widget.FrameLayout poiOverlay
        , android.widget.TextView poiPlacesFound
        , android.widget.TextView poiTitle
        , android.support.design.widget.CoordinatorLayout propertyLocationLayout
        , android.widget.RelativeLayout rlSearchProgress
        , renredex.com.booj.databinding.ToolbarStandardBinding toolbarView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentBoss = contentBoss;
        this.map = map;
        this.mapFooterButtons = mapFooterButtons;
        // Registers the included binding as a child so that its rebinds are driven through this
        // binding instead of being scheduled on their own. toolbarView is registered the same way
        // below.
        setContainedBinding(this.mapFooterButtons);
        this.poiClear = poiClear;
        this.poiContainer = poiContainer;
        this.poiDistance = poiDistance;
        this.poiExpand = poiExpand;
        this.poiOverlay = poiOverlay;
        this.poiPlacesFound = poiPlacesFound;
        this.poiTitle = poiTitle;
        this.propertyLocationLayout = propertyLocationLayout;
        this.rlSearchProgress = rlSearchProgress;
        this.toolbarView = toolbarView;
        setContainedBinding(this.toolbarView);
    }
    /**
     * Abstract, so the subclass decides how a new value is stored and whether a rebind follows.
     */
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    @NonNull
    public static FragmentPropertylocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPropertylocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast through the type parameter relies on fragment_propertylocation mapping to this
        // binding type.
        return android.databinding.DataBindingUtil.<FragmentPropertylocationBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_propertylocation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPropertylocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPropertylocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPropertylocationBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_propertylocation, null, false, bindingComponent);
    }
    public static FragmentPropertylocationBinding bind(@NonNull android.view.View view) {
        // For a view tree that was already inflated from fragment_propertylocation.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPropertylocationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind builds the binding for the given layout id, and the cast relies on that id
        // producing this type.
        return (FragmentPropertylocationBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_propertylocation);
    }
}
