/*
 * Declares the binding for the row_rating_widget layout. It holds final references to the layout's
 * divider, its name and score text views and its rating widget, plus two bindable variables: a
 * ColorConfigurator2 and an AnimationUtils. Subclasses supply the setters and the binding logic,
 * and the getters here return the protected fields those setters fill. Every static inflate and
 * bind factory ends in DataBindingUtil with the same layout resource, and the default binding
 * component is used when none is given.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.RatingWidget;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public abstract class RowRatingWidgetBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView ratingName;
    @NonNull
    public final TextView ratingScore;
    @NonNull
    public final RatingWidget ratingWidget;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @Bindable
    protected AnimationUtils mAnimUtil;

    /**
     * Receives views that have already been located in the inflated hierarchy and keeps them as
     * final fields, so they stay fixed for the binding's life.
     */
    protected RowRatingWidgetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     View divider, TextView ratingName, TextView ratingScore, RatingWidget ratingWidget) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.ratingName = ratingName;
        this.ratingScore = ratingScore;
        this.ratingWidget = ratingWidget;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 colorConfig2);

    /**
     * Returns null until a subclass setter has stored a value.
     */
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    public abstract void setAnimUtil(@Nullable AnimationUtils animUtil);

    @Nullable
    public AnimationUtils getAnimUtil() {
        return mAnimUtil;
    }

    @NonNull
    public static RowRatingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowRatingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowRatingWidgetBinding>inflate(inflater, renredex.com.booj.R.layout.row_rating_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowRatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the row comes back detached and without layout parameters
     * from any parent.
     */
    @NonNull
    public static RowRatingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowRatingWidgetBinding>inflate(inflater, renredex.com.booj.R.layout.row_rating_widget, null, false, bindingComponent);
    }

    public static RowRatingWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from row_rating_widget; the cast relies on the base bind returning
     * this layout's binding type.
     */
    public static RowRatingWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowRatingWidgetBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.row_rating_widget);
    }
}
