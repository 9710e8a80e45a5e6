/*
 * Holds the five views of a seasonal temperature row as final public fields: divider, high, low,
 * season name and typical temperature. The layout declares no variables, so callers write the
 * values. inflate hands R.layout.row_seasonal_temp to DataBindingUtil.inflate, which returns the
 * matching binding.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding for row_seasonal_temp, the temperatures of one season.
 */
public abstract class RowSeasonalTempBinding extends ViewDataBinding {
    public final View divider;
    public final TextView highTemp;
    public final TextView lowTemp;
    public final TextView season;
    public final TextView typicalTemp;

    protected RowSeasonalTempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View divider
            , TextView highTemp
            , TextView lowTemp
            , TextView season
            , TextView typicalTemp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.highTemp = highTemp;
        this.lowTemp = lowTemp;
        this.season = season;
        this.typicalTemp = typicalTemp;
    }

    @NonNull
    public static RowSeasonalTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the LayoutInflater meaning: when true the inflated view is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.row_seasonal_temp, root, attachToRoot);
    }
}
