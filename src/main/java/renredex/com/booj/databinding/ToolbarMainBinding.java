/*
 * Declares the common shape of every binding for the toolbar_main layout. It exposes public view
 * references, two bindable variables (a ColorConfigurator2 and a MapHelper) with getters, and
 * abstract setters whose concrete classes decide what a change triggers. The static inflate and
 * bind helpers pass R.layout.toolbar_main to DataBindingUtil, which builds the matching concrete
 * binding, so callers hold this abstract type whichever variant was inflated. Views that some
 * variants lack are marked @Nullable and arrive as null.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.activity.MapHelper;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

public abstract class ToolbarMainBinding extends ViewDataBinding {
    /**
     * Null when the inflated variant has no filter/sort bar. ToolbarMainBindingImpl passes null
     * here and for spacer and the three CustomFontTextView fields, so callers must check before
     * use.
     */
    @Nullable
    public final LinearLayout filterOrderByBar;
    @NonNull
    public final ImageView removeSearchBtn;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView searchTv;
    @Nullable
    public final Space spacer;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public final CustomFontTextView tvFilterText;
    @Nullable
    public final CustomFontTextView tvSaveSearch;
    @Nullable
    public final CustomFontTextView tvSortText;
    @NonNull
    public final View view;
    // variables
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * Backing fields for the two variables. Subclass setters write them, and the getters below
     * return them unchanged.
     */
    @Bindable
    protected MapHelper mMapHelper;

    /**
     * localFieldCount is the number of observable slots the subclass will watch: 0 in
     * ToolbarMainBindingImpl and 1 in the sw600dp variant.
     */
    protected ToolbarMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout filterOrderByBar
            , ImageView removeSearchBtn
            , ImageView searchIcon
            , TextView searchTv
            , Space spacer
            , Toolbar toolbar
            , CustomFontTextView tvFilterText
            , CustomFontTextView tvSaveSearch
            , CustomFontTextView tvSortText
            , View view) {
        super(bindingComponent, root, localFieldCount);
        this.filterOrderByBar = filterOrderByBar;
        this.removeSearchBtn = removeSearchBtn;
        this.searchIcon = searchIcon;
        this.searchTv = searchTv;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.tvFilterText = tvFilterText;
        this.tvSaveSearch = tvSaveSearch;
        this.tvSortText = tvSortText;
        this.view = view;
    }

    /**
     * Abstract, so each variant decides whether storing a new value also schedules a rebind.
     */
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

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the app-wide default DataBindingComponent, and the two-argument overload
        // does the work.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ToolbarMainBinding) DataBindingUtil.<ToolbarMainBinding>inflate(inflater, R.layout.toolbar_main, null, false, bindingComponent);
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarMainBinding) DataBindingUtil.<ToolbarMainBinding>inflate(inflater, R.layout.toolbar_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from toolbar_main instead of inflating a new one.
     */
    public static ToolbarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarMainBinding) bind(bindingComponent, view, R.layout.toolbar_main);
    }
}
