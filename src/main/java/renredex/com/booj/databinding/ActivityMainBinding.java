/*
 * Declares typed view references and bindable variables for the activity_main layout, to be filled
 * in by a subclass. The constructor stores views the subclass has already located and registers
 * the three included bindings (filter bar, map footer buttons, main toolbar) through
 * setContainedBinding, which ties each to this binding as its container. Setters are abstract, so
 * the subclass decides how each variable is stored and rebound, while the getters return the
 * protected fields. The static inflate and bind methods create or attach an instance through
 * DataBindingUtil, using the default component unless one is passed.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Callers must null-check the four fields marked Nullable (resultText, cardListingsFragHolder,
 * frameMapFooter, bottomNavBar) before use.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout clayoutBoss;
    @NonNull
    public final View contentBoss;
    @NonNull
    public final renredex.com.booj.view.CustomDrawerLayout drawerLayout;
    @NonNull
    public final renredex.com.booj.databinding.MapFilterorderbybarBinding filterOrderByBar;
    @Nullable
    public final android.widget.TextView resultText;
    @NonNull
    public final android.widget.FrameLayout mapOverlay;
    @NonNull
    public final renredex.com.booj.databinding.MapFooterButtonsBinding mapFooterButtons;
    @NonNull
    public final android.widget.RelativeLayout rlSearchProgress;
    @NonNull
    public final NavigationView navView;
    @Nullable
    public final CardView cardListingsFragHolder;
    @Nullable
    public final android.widget.FrameLayout frameMapFooter;
    @Nullable
    public final android.support.design.widget.BottomNavigationView bottomNavBar;
    @NonNull
    public final renredex.com.booj.databinding.ToolbarMainBinding toolbarMain;
    // variables
    @Bindable
    protected renredex.com.booj.activity.MapHelper mMapHelper;
    /**
     * These three variables hold ObservableInt objects rather than plain ints, so their values can
     * change after the setter call without the object being replaced.
     */
    @Bindable
    protected android.databinding.ObservableInt mPolygonDrawState;
    @Bindable
    protected android.databinding.ObservableInt mLocationLockState;
    @Bindable
    protected android.databinding.ObservableInt mSearchingState;
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

    /**
     * The view arguments come in alphabetical order of field name, not in declaration order, so a
     * subclass must pass them in exactly this order.
     */
    protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.BottomNavigationView bottomNavBar
        , CardView cardListingsFragHolder
        , CoordinatorLayout clayoutBoss
        , View contentBoss
        , renredex.com.booj.view.CustomDrawerLayout drawerLayout
        , renredex.com.booj.databinding.MapFilterorderbybarBinding filterOrderByBar
        , android.widget.FrameLayout frameMapFooter
        , renredex.com.booj.databinding.MapFooterButtonsBinding mapFooterButtons
        , android.widget.FrameLayout mapOverlay
        , NavigationView navView
        , android.widget.TextView resultText
        , android.widget.RelativeLayout rlSearchProgress
        , renredex.com.booj.databinding.ToolbarMainBinding toolbarMain
    ) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.clayoutBoss = clayoutBoss;
        this.contentBoss = contentBoss;
        this.drawerLayout = drawerLayout;
        this.filterOrderByBar = filterOrderByBar;
        // Each included binding is registered right after it is assigned, linking it to this
        // binding as its container.
        setContainedBinding(this.filterOrderByBar);
        this.resultText = resultText;
        this.mapOverlay = mapOverlay;
        this.mapFooterButtons = mapFooterButtons;
        setContainedBinding(this.mapFooterButtons);
        this.rlSearchProgress = rlSearchProgress;
        this.navView = navView;
        this.cardListingsFragHolder = cardListingsFragHolder;
        this.frameMapFooter = frameMapFooter;
        this.bottomNavBar = bottomNavBar;
        this.toolbarMain = toolbarMain;
        setContainedBinding(this.toolbarMain);
    }
    /**
     * Setters are left to the subclass; each matching getter returns whatever the subclass stored
     * in the protected field.
     */
    public abstract void setMapHelper(@Nullable renredex.com.booj.activity.MapHelper MapHelper);
    @Nullable
    public renredex.com.booj.activity.MapHelper getMapHelper() {
        return mMapHelper;
    }
    public abstract void setPolygonDrawState(@Nullable android.databinding.ObservableInt PolygonDrawState);
    @Nullable
    public android.databinding.ObservableInt getPolygonDrawState() {
        return mPolygonDrawState;
    }
    public abstract void setLocationLockState(@Nullable android.databinding.ObservableInt LocationLockState);
    @Nullable
    public android.databinding.ObservableInt getLocationLockState() {
        return mLocationLockState;
    }
    public abstract void setSearchingState(@Nullable android.databinding.ObservableInt SearchingState);
    @Nullable
    public android.databinding.ObservableInt getSearchingState() {
        return mSearchingState;
    }
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    /**
     * Delegates to the four-argument form using the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_main; when attachToRoot is true the layout is added to root, and
        // otherwise root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null root and false, so the view is created detached and without parent layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_main, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_main; the layout id tells the base bind
        // method which binding to create.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
