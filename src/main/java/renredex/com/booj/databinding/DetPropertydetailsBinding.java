/*
 * Base type for the property-details section binding. It holds the detailsRv list, the viewAll
 * text and viewAllContainer, which a subclass constructor passes in, and the bindable colorConfig2
 * variable. The static inflate overloads create the binding by inflating
 * R.layout.det_propertydetails through DataBindingUtil. The bind overloads attach a binding to a
 * view that was already inflated from that layout. Any overload without a component argument
 * passes DataBindingUtil.getDefaultComponent(). Storing the variable and applying colors are left
 * to the subclass.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DetPropertydetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView detailsRv;
    @NonNull
    public final android.widget.TextView viewAll;
    @NonNull
    public final android.widget.RelativeLayout viewAllContainer;
    /**
     * Protected so that a subclass's setColorConfig2 can write it. getColorConfig2 returns the
     * value stored last, or null if none was ever set.
     */
    @Bindable
    protected renredex.com.booj.config.ColorConfigurator2 mColorConfig2;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it goes straight
     * to ViewDataBinding. The three view fields are final and assigned only here.
     */
    protected DetPropertydetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView detailsRv
        , android.widget.TextView viewAll
        , android.widget.RelativeLayout viewAllContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.detailsRv = detailsRv;
        this.viewAll = viewAll;
        this.viewAllContainer = viewAllContainer;
    }

    public abstract void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2);

    @Nullable
    public renredex.com.booj.config.ColorConfigurator2 getColorConfig2() {
        return mColorConfig2;
    }

    @NonNull
    public static DetPropertydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. attachToRoot decides whether the inflated layout
        // is added to root as a child.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetPropertydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DetPropertydetailsBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertydetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetPropertydetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetPropertydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false for attachToRoot, so the returned root view is detached and
        // gets no layout params from a parent.
        return android.databinding.DataBindingUtil.<DetPropertydetailsBinding>inflate(inflater, renredex.com.booj.R.layout.det_propertydetails, null, false, bindingComponent);
    }
    public static DetPropertydetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DetPropertydetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for a view inflated from det_propertydetails through
        // ViewDataBinding.bind, then casts it to this type.
        return (DetPropertydetailsBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.det_propertydetails);
    }
}
