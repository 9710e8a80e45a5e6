/*
 * Declares the typed view holder for the activity_favoritelistings layout. It exposes each
 * referenced view and the two included layouts (toolbar and loading view) as final fields, and
 * holds two bindable variables, a FavoritesViewModel and a ColorConfigurator2. Callers get an
 * instance from one of the inflate overloads, which all pass the same layout id to
 * DataBindingUtil.inflate, or from bind on a view that is already inflated. Setting the variables
 * is left to a concrete subclass, which decides how changes reach the views.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.webdata.FavoritesViewModel;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Abstract because the setters for the bindable variables and the view updates belong to a
 * subclass; this class only fixes the set of fields and the ways to obtain an instance.
 */
public abstract class ActivityFavoritelistingsBinding extends ViewDataBinding {

    @NonNull
    public final ViewFlipper baseViewFlipper;
    @NonNull
    public final View bottomSheet;
    /**
     * The Nullable view fields may be absent from a given layout variant, so read them only after
     * a null check.
     */
    @Nullable
    public final CardView cardListingsFragHolder;
    @NonNull
    public final CoordinatorLayout clayout;
    @NonNull
    public final FrameLayout frameMap;
    @Nullable
    public final FrameLayout frameMapAndList;
    @Nullable
    public final PercentFrameLayout frameMaplist;
    @NonNull
    public final RecyclerView list;
    /**
     * Holds the binding of the included loading layout rather than a raw view; the constructor
     * registers it as contained.
     */
    @NonNull
    public final EmptyLoadingMasterBinding loadingView;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected FavoritesViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarStandardBinding toolbarView;
    @NonNull
    public final View tvResultStatus;
    @Nullable
    public final TextView tvSelectedCategories;

    /**
     * localFieldCount is the number of observable slots the subclass will watch; it goes straight
     * to ViewDataBinding.
     */
    protected ActivityFavoritelistingsBinding(DataBindingComponent component, View root, int localFieldCount,
                                              ViewFlipper baseViewFlipper, View bottomSheet, CardView cardListingsFragHolder,
                                              CoordinatorLayout clayout, FrameLayout frameMap, FrameLayout frameMapAndList,
                                              PercentFrameLayout frameMaplist, RecyclerView list, EmptyLoadingMasterBinding loadingView,
                                              RecyclerView recyclerView, ToolbarStandardBinding toolbarView,
                                              View tvResultStatus, TextView tvSelectedCategories) {
        super(component, root, localFieldCount);
        this.baseViewFlipper = baseViewFlipper;
        this.bottomSheet = bottomSheet;
        this.cardListingsFragHolder = cardListingsFragHolder;
        this.clayout = clayout;
        this.frameMap = frameMap;
        this.frameMapAndList = frameMapAndList;
        this.frameMaplist = frameMaplist;
        this.list = list;
        this.loadingView = loadingView;
        // Registers loadingView as an included binding of this one, so this binding acts as its
        // container; toolbarView gets the same treatment below.
        setContainedBinding(this.loadingView);
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
        setContainedBinding(this.toolbarView);
        this.tvResultStatus = tvResultStatus;
        this.tvSelectedCategories = tvSelectedCategories;
    }

    @Nullable
    public FavoritesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static ActivityFavoritelistingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

    @NonNull
    public static ActivityFavoritelistingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return (ActivityFavoritelistingsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_favoritelistings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFavoritelistingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFavoritelistingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityFavoritelistingsBinding)DataBindingUtil.<ActivityFavoritelistingsBinding>inflate(inflater, R.layout.activity_favoritelistings,
                    null, false, component);
    }

    public static ActivityFavoritelistingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFavoritelistingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_favoritelistings layout; the cast
        // assumes the binding found for that layout id is of this type.
        return (ActivityFavoritelistingsBinding)bind(component, view, R.layout.activity_favoritelistings);
    }
}
