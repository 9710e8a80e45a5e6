/*
 * Declares the typed view holder for the toolbar_custom layout. It holds nine view references: a
 * back button, favorite, hide and share icons, two address text views, a header and two containers
 * including the Toolbar. It also keeps six bindable values: a CalloutViewModel, a color config, a
 * hide-buttons flag and three ints named visibility, background and color. Each value has an
 * abstract setter for the concrete subclass and a getter here that returns the stored field. The
 * static inflate and bind overloads pass the layout id to DataBindingUtil, using its default
 * component when none is given.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;
import renredex.com.booj.webdata.CalloutViewModel;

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

public abstract class ToolbarCustomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarIvFavoriteStar;
    @NonNull
    public final ImageView toolbarIvHideListing;
    @NonNull
    public final ImageView toolbarIvShare;
    @NonNull
    public final CustomFontTextView tvAddress1;
    @NonNull
    public final CustomFontTextView tvAddress2;
    @NonNull
    public final LinearLayout view;
    /**
     * Stays null until the subclass setter stores a value; getViewModel returns the last value
     * stored.
     */
    @Bindable
    protected CalloutViewModel mViewModel;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    /**
     * Defaults to false until setHideButtons stores a value.
     */
    @Bindable
    protected boolean mHideButtons;
    /**
     * These three are raw ints that default to 0, and nothing in this class checks their range.
     */
    @Bindable
    protected int mVisibility;
    @Bindable
    protected int mBackground;
    @Bindable
    protected int mColor;

    /**
     * Only stores views the subclass has already located; the local field count is passed to
     * ViewDataBinding unchanged.
     */
    protected ToolbarCustomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn, LinearLayout header, Toolbar toolbar, ImageView toolbarIvFavoriteStar, ImageView toolbarIvHideListing
        , ImageView toolbarIvShare, CustomFontTextView tvAddress1, CustomFontTextView tvAddress2, LinearLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.header = header;
        this.toolbar = toolbar;
        this.toolbarIvFavoriteStar = toolbarIvFavoriteStar;
        this.toolbarIvHideListing = toolbarIvHideListing;
        this.toolbarIvShare = toolbarIvShare;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.view = view;
    }

    /**
     * Abstract: storing the value, and any rebind it causes, is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable CalloutViewModel viewModel);

    @Nullable
    public CalloutViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public abstract void setHideButtons(boolean hideButtons);

    public boolean getHideButtons() {
        return mHideButtons;
    }

    /**
     * setVisibility, setBackground and setColor are binding-variable setters of this class, not
     * View methods, since this class is not a View.
     */
    public abstract void setVisibility(int visibility);

    public int getVisibility() {
        return mVisibility;
    }

    public abstract void setBackground(int background);

    public int getBackground() {
        return mBackground;
    }

    public abstract void setColor(int color);

    public int getColor() {
        return mColor;
    }

    @NonNull
    public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for
        // toolbar_custom.
        return (ToolbarCustomBinding)DataBindingUtil.<ToolbarCustomBinding>inflate(inflater, R.layout.toolbar_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view.
        return (ToolbarCustomBinding)DataBindingUtil.<ToolbarCustomBinding>inflate(inflater, R.layout.toolbar_custom, null, false, bindingComponent);
    }
    public static ToolbarCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only valid for a view inflated from toolbar_custom; any other layout makes the cast
        // fail.
        return (ToolbarCustomBinding)bind(bindingComponent, view, R.layout.toolbar_custom);
    }
}
