/*
 * Holds the typed view references of the open houses fragment layout, which is a container, a
 * recycler list and an included toolbar binding. Its static factories inflate or attach
 * R.layout.fragment_openhouses through DataBindingUtil. The overloads without a component use the
 * default one.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentOpenhousesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout openHouseContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView openHousesRv;
    @NonNull
    public final renredex.com.booj.databinding.ToolbarStandardBinding toolbarView;

    /**
     * The subclass passes the located views and the toolbar binding; this constructor only stores
     * them and links the toolbar.
     */
    protected FragmentOpenhousesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout openHouseContainer,
        android.support.v7.widget.RecyclerView openHousesRv,
        renredex.com.booj.databinding.ToolbarStandardBinding toolbarView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.openHouseContainer = openHouseContainer;
        this.openHousesRv = openHousesRv;
        this.toolbarView = toolbarView;
        // Links the toolbar binding as a contained child of this binding, so it is handled as part
        // of the fragment's binding.
        setContainedBinding(this.toolbarView);
    }

    @NonNull
    public static FragmentOpenhousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only given root's layout
     * parameters.
     */
    @NonNull
    public static FragmentOpenhousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOpenhousesBinding)DataBindingUtil.<FragmentOpenhousesBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_openhouses, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOpenhousesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and does not attach, so the caller must place the returned root view in a
     * container.
     */
    @NonNull
    public static FragmentOpenhousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOpenhousesBinding)DataBindingUtil.<FragmentOpenhousesBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_openhouses, null, false, bindingComponent);
    }
    public static FragmentOpenhousesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from fragment_openhouses; the cast assumes the returned
     * binding has this type.
     */
    public static FragmentOpenhousesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOpenhousesBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_openhouses);
    }
}
