/*
 * Declares the typed view holder for the toolbar_autocomplete layout. It holds a Toolbar, a
 * RelativeLayout, a search EditText, two ImageViews for the search icon and the remove button, and
 * one bindable color-config slot. Callers get an instance from the static inflate overloads, which
 * inflate the layout through DataBindingUtil, or from bind for a view that is already inflated.
 * The concrete subclass looks up the views and applies the colors. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ToolbarAutocompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView removeSearchBtn;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout view;
    /**
     * Stays null until the subclass setter stores a value; the getter below only returns it.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    protected ToolbarAutocompleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView removeSearchBtn, EditText searchEt, ImageView searchIcon, Toolbar toolbar, RelativeLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeSearchBtn = removeSearchBtn;
        this.searchEt = searchEt;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
        this.view = view;
    }

    /**
     * Abstract: how the stored value affects the views is left to the concrete subclass.
     */
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static ToolbarAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil builds the binding class registered for
        // toolbar_autocomplete.
        return (ToolbarAutocompleteBinding)DataBindingUtil.<ToolbarAutocompleteBinding>inflate(inflater, R.layout.toolbar_autocomplete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // view.
        return (ToolbarAutocompleteBinding)DataBindingUtil.<ToolbarAutocompleteBinding>inflate(inflater, R.layout.toolbar_autocomplete, null, false, bindingComponent);
    }
    public static ToolbarAutocompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarAutocompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only works on a view inflated from toolbar_autocomplete; any other layout makes the cast
        // fail.
        return (ToolbarAutocompleteBinding)bind(bindingComponent, view, R.layout.toolbar_autocomplete);
    }
}
