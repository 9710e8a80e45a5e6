/*
 * Abstract base for the weather section: three included days-of-sunshine bindings and the seasonal
 * temperature RecyclerView, plus a colorConfig2 value for the subclass. The constructor stores
 * each view and registers every included binding as contained in this one. inflate builds one from
 * det_weathercategory.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for det_weathercategory: three days-of-sunshine rows and the seasonal temperature list.
 */
public abstract class DetWeathercategoryBinding extends ViewDataBinding {
    public final VDaysOfSunshineBinding dos1;
    public final VDaysOfSunshineBinding dos2;
    public final VDaysOfSunshineBinding dos3;
    public final RecyclerView seasonalTempRv;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    protected DetWeathercategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , VDaysOfSunshineBinding dos1
            , VDaysOfSunshineBinding dos2
            , VDaysOfSunshineBinding dos3
            , RecyclerView seasonalTempRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dos1 = dos1;
        // Each include is registered right after its field is set, so dos1, dos2 and dos3 are all
        // linked to this binding.
        setContainedBinding(this.dos1);
        this.dos2 = dos2;
        setContainedBinding(this.dos2);
        this.dos3 = dos3;
        setContainedBinding(this.dos3);
        this.seasonalTempRv = seasonalTempRv;
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);

    @NonNull
    public static DetWeathercategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.det_weathercategory, root, attachToRoot);
    }
}
