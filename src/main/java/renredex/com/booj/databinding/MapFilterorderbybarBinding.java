/*
 * Declares the typed binding for the map_filterorderbybar layout: four view references fixed at
 * construction and three bindable variables whose setters are left abstract, with getters that
 * return the last stored value. The inflate overloads inflate that layout through DataBindingUtil,
 * using the default component when none is passed, and cast the result to this type; the bind
 * overloads wrap a view already inflated from it.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.activity.MapHelper;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class MapFilterorderbybarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout filterBarContainer;
    @NonNull
    public final CustomFontTextView tvFilterText;
    @NonNull
    public final CustomFontTextView tvSaveSearch;
    @NonNull
    public final CustomFontTextView tvSortText;
    /**
     * Protected so the implementing subclass can assign them in its setters; reading one through
     * its getter triggers no rebind.
     */
    @Bindable
    protected MapHelper mMapHelper;
    @Bindable
    protected ObservableField<String> mFilterText;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    /**
     * Views arrive by position; _localFieldCount sizes the base class's table of watched
     * observables.
     */
    protected MapFilterorderbybarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout filterBarContainer,
        CustomFontTextView tvFilterText,
        CustomFontTextView tvSaveSearch,
        CustomFontTextView tvSortText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterBarContainer = filterBarContainer;
        this.tvFilterText = tvFilterText;
        this.tvSaveSearch = tvSaveSearch;
        this.tvSortText = tvSortText;
    }

    /**
     * Whether setting a variable marks bindings dirty and requests a rebind is left to the
     * subclass.
     */
    public abstract void setMapHelper(@Nullable MapHelper MapHelper);
    @Nullable
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    public abstract void setFilterText(@Nullable ObservableField<String> FilterText);
    @Nullable
    public ObservableField<String> getFilterText() {
        return mFilterText;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static MapFilterorderbybarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapFilterorderbybarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout resolves to a MapFilterorderbybarBinding.
        return (MapFilterorderbybarBinding)DataBindingUtil.<MapFilterorderbybarBinding>inflate(inflater, R.layout.map_filterorderbybar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapFilterorderbybarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapFilterorderbybarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (MapFilterorderbybarBinding)DataBindingUtil.<MapFilterorderbybarBinding>inflate(inflater, R.layout.map_filterorderbybar, null, false, bindingComponent);
    }

    public static MapFilterorderbybarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MapFilterorderbybarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a map_filterorderbybar layout for the cast to hold.
        return (MapFilterorderbybarBinding)bind(bindingComponent, view, R.layout.map_filterorderbybar);
    }
}
