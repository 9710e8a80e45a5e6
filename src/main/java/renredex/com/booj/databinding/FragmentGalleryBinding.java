/*
 * Declares the binding for the fragment_gallery layout. It exposes a container layout, the
 * included toolbar binding, a position TextView and a ViewPager. It also holds three bindable
 * values, isLoading, position and total, whose getters return the stored fields and whose setters
 * are left to the subclass. The static inflate and bind overloads fill in the default
 * DataBindingComponent and use DataBindingUtil with this layout's resource id.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentGalleryBinding extends ViewDataBinding {


    // Static methods
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that takes a component, using the default one.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // Inflates with no parent and without attaching, and returns the binding cast to this
        // type.
        return (FragmentGalleryBinding) android.databinding.DataBindingUtil.<FragmentGalleryBinding>inflate(inflater, R.layout.fragment_gallery, null, false,
                                                bindingComponent);
    }
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // Attaches the inflated root to root only when attachToRoot is true.
        return (FragmentGalleryBinding) android.databinding.DataBindingUtil.<FragmentGalleryBinding>inflate(inflater,
                                              R.layout.fragment_gallery, root, attachToRoot,
                                              bindingComponent);
    }
    public static FragmentGalleryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGalleryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds the binding for a view that was already inflated from this layout.
        return (FragmentGalleryBinding)bind(bindingComponent, view, R.layout.fragment_gallery);
    }

    // Instance bindings
    @NonNull
    public final android.widget.LinearLayout clayoutGallery;
    @NonNull
    public final renredex.com.booj.databinding.ToolbarStandardBinding toolbarView;
    /**
     * These fields hold the last value passed to the subclass setters. The getters below return
     * them as they are, so they read false or 0 until a setter runs.
     */
    @Bindable protected boolean mIsLoading;
    @Bindable protected int mPosition;
    @Bindable protected int mTotal;
    @NonNull
    public final android.widget.TextView tvGalleryPosition;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    // Instance Methods
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }
    /**
     * Each abstract setter is implemented by the subclass, which decides whether a new value
     * triggers a rebind.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setTotal(int Total);
    public int getTotal() {
        return mTotal;
    }

    /**
     * The subclass passes the views and the included toolbar binding it took from the mapped view
     * array.
     */
    protected FragmentGalleryBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            int localFieldCount, android.widget.LinearLayout clayoutGallery,
            renredex.com.booj.databinding.ToolbarStandardBinding toolbarView,
            android.widget.TextView tvGalleryPosition,
            android.support.v4.view.ViewPager viewpager) 
    {
        super(bindingComponent, root, localFieldCount);
        this.clayoutGallery = clayoutGallery;
        this.toolbarView = toolbarView;
        // Links the toolbar binding to this binding as a contained child, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbarView);
        this.tvGalleryPosition = tvGalleryPosition;
        this.viewpager = viewpager;
    }


}
