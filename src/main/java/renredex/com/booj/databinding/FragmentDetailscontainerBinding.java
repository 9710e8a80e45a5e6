/*
 * Declares the binding for the fragment_detailscontainer layout, which exposes a single
 * LinearLayout. The static inflate and bind overloads supply the default DataBindingComponent when
 * the caller gives none. Each ends in DataBindingUtil with this layout's resource id, and the
 * concrete binding comes back typed as this class.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentDetailscontainerBinding extends ViewDataBinding {


    // static methods
    @NonNull
    public static FragmentDetailscontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailscontainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view that was already inflated from this layout, using the default
     * component.
     */
    public static FragmentDetailscontainerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    // fields
    @NonNull
    public final android.widget.LinearLayout detailsContainer;
    
    /**
     * The subclass passes its field count and the container view taken from the mapped bindings.
     */
    protected FragmentDetailscontainerBinding(DataBindingComponent _bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout detailsContainer
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.detailsContainer = detailsContainer;
    }

    // statics
    @NonNull
    public static FragmentDetailscontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root and attaches it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentDetailscontainerBinding>inflate(inflater, R.layout.fragment_detailscontainer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailscontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return android.databinding.DataBindingUtil.<FragmentDetailscontainerBinding>inflate(inflater, R.layout.fragment_detailscontainer, null, false, bindingComponent);
    }
    public static FragmentDetailscontainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (FragmentDetailscontainerBinding)bind(bindingComponent, view, R.layout.fragment_detailscontainer);
    }
}
