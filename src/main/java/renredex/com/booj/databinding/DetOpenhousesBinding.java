/*
 * Abstract binding for the open houses section layout. It exposes the RecyclerView, the "view all"
 * TextView and its RelativeLayout container, along with the color config variable. Every inflate
 * and bind overload ends in DataBindingUtil with R.layout.det_openhouses, and those without a
 * component use the default one. The subclass implements setColorConfig2, and getColorConfig2
 * returns whatever it stored.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DetOpenhousesBinding extends ViewDataBinding {
    // bindings
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView openHousesRv;
    @NonNull
    public final android.widget.TextView viewAll;
    @NonNull
    public final android.widget.RelativeLayout viewAllContainer;

    protected DetOpenhousesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView openHousesRv
        , android.widget.TextView viewAll
        , android.widget.RelativeLayout viewAllContainer
    ) {
        // The implementation passes 0 because no observable object is tracked in this layout.
        super(bindingComponent, root, localFieldCount);
        this.openHousesRv = openHousesRv;
        this.viewAll = viewAll;
        this.viewAllContainer = viewAllContainer;
    }
    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);
    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }
    @NonNull
    public static renredex.com.booj.databinding.DetOpenhousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static renredex.com.booj.databinding.DetOpenhousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DetOpenhousesBinding>inflate(inflater, renredex.com.booj.R.layout.det_openhouses, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static renredex.com.booj.databinding.DetOpenhousesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static renredex.com.booj.databinding.DetOpenhousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller adds the returned root view to a hierarchy
        // itself.
        return android.databinding.DataBindingUtil.<renredex.com.booj.databinding.DetOpenhousesBinding>inflate(inflater, renredex.com.booj.R.layout.det_openhouses, null, false, bindingComponent);
    }
    public static renredex.com.booj.databinding.DetOpenhousesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static renredex.com.booj.databinding.DetOpenhousesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from det_openhouses instead of inflating a new one.
        return (renredex.com.booj.databinding.DetOpenhousesBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_openhouses);
    }

}
