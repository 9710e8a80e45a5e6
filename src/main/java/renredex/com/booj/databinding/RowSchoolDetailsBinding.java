/*
 * Holds the five views of a school row as final public fields: divider, info icon, level, name and
 * a SchoolRatingTV rating view. The layout declares no variables, so callers set each view's
 * content themselves. inflate is the usual entry point: DataBindingUtil.inflate inflates
 * R.layout.row_school_details and returns the binding registered for that layout.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.SchoolRatingTV;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for row_school_details, one school near a listing.
 */
public abstract class RowSchoolDetailsBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView infoContainer;
    public final TextView schoolLevel;
    public final TextView schoolName;
    public final SchoolRatingTV schoolRating;

    protected RowSchoolDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View divider
            , ImageView infoContainer
            , TextView schoolLevel
            , TextView schoolName
            , SchoolRatingTV schoolRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.infoContainer = infoContainer;
        this.schoolLevel = schoolLevel;
        this.schoolName = schoolName;
        this.schoolRating = schoolRating;
    }

    @NonNull
    public static RowSchoolDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root view is left unattached.
        return DataBindingUtil.inflate(inflater, R.layout.row_school_details, root, attachToRoot);
    }
}
