/*
 * Holds the views of the tab_favorite layout and the nested binding of its included loading
 * layout, along with a view-model variable and a color-config variable. The static inflate and
 * bind factories all go through DataBindingUtil with R.layout.tab_favorite. A concrete subclass
 * supplies the setters and passes the located views and the nested binding to the constructor.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.webdata.FavoritesViewModel;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public abstract class TabFavoriteBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected FavoritesViewModel mViewModel;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @NonNull
    public final ViewFlipper baseViewFlipper;
    @NonNull
    public final CoordinatorLayout clayout;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * The binding of the included empty_loading_master layout, rather than a plain view. Its own
     * views are reached through this object.
     */
    @NonNull
    public final EmptyLoadingMasterBinding loadingView;

    protected TabFavoriteBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , ViewFlipper baseViewFlipper
        , CoordinatorLayout clayout
        , LinearLayout linearLayout
        , EmptyLoadingMasterBinding loadingView
    ) {
        // localFieldCount sets how many observable slots the subclass can register through
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.baseViewFlipper = baseViewFlipper;
        this.clayout = clayout;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
        // Registers loadingView as a child of this binding.
        setContainedBinding(this.loadingView);
    }

    public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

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
    public static TabFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TabFavoriteBinding>inflate(inflater, R.layout.tab_favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return android.databinding.DataBindingUtil.<TabFavoriteBinding>inflate(inflater, R.layout.tab_favorite, null, false, bindingComponent);
    }
    public static TabFavoriteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TabFavoriteBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an existing hierarchy. The layout id selects the binding class before the cast.
        return (TabFavoriteBinding)bind(bindingComponent, view, R.layout.tab_favorite);
    }
}
