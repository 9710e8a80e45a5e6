/*
 * Declares the views of the det_drivetime layout and its colorConfig2 variable, plus static
 * inflate and bind helpers. The constructor stores the four views the subclass has already found
 * and cast. setColorConfig2 is left abstract for the subclass to implement. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.det_drivetime, using the default component when
 * none is given.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class DetDrivetimeBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setColorConfig2; it is null until that is called.
     */
    @Bindable
    protected ColorConfigurator2 mColorConfig2;
    @NonNull
    public final android.widget.LinearLayout driveTimeHeaderContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView driveTimeRv;
    @NonNull
    public final renredex.com.booj.view.CustomFontTextView editPlacesBtn;
    @NonNull
    public final android.widget.TextView noPlacesSavedTv;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the views arrive already cast by
     * the subclass.
     */
    protected DetDrivetimeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout driveTimeHeaderContainer
        , android.support.v7.widget.RecyclerView driveTimeRv
        , renredex.com.booj.view.CustomFontTextView editPlacesBtn
        , android.widget.TextView noPlacesSavedTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.driveTimeHeaderContainer = driveTimeHeaderContainer;
        this.driveTimeRv = driveTimeRv;
        this.editPlacesBtn = editPlacesBtn;
        this.noPlacesSavedTv = noPlacesSavedTv;
    }
    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
    @Nullable
    public ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    @NonNull
    public static DetDrivetimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetDrivetimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DetDrivetimeBinding>inflate(inflater, renredex.com.booj.R.layout.det_drivetime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetDrivetimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetDrivetimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return android.databinding.DataBindingUtil.<DetDrivetimeBinding>inflate(inflater, renredex.com.booj.R.layout.det_drivetime, null, false, bindingComponent);
    }
    public static DetDrivetimeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DetDrivetimeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view, using the det_drivetime layout id to choose which binding to
        // build.
        return (DetDrivetimeBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_drivetime);
    }
}
