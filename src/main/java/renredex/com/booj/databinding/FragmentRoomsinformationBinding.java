/*
 * Declares the typed holder for the fragment_roomsinformation layout. It holds the root
 * LinearLayout plus the bindings of two included layouts, roomsCategory and toolbarView. The
 * layout has no variables, so there is no setter or getter. The static inflate overloads build the
 * tree from fragment_roomsinformation, and bind wraps a tree that already exists. All of them go
 * through DataBindingUtil, and the default component is filled in wherever none is passed.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentRoomsinformationBinding extends android.databinding.ViewDataBinding {
    /**
     * This is a binding object, not a view, so the included layout's views are reached through it.
     */
    @NonNull
    public final renredex.com.booj.databinding.DetRoomscategoryBinding roomsCategory;
    @NonNull
    public final android.widget.LinearLayout roomsInfoLayout;
    @NonNull
    public final renredex.com.booj.databinding.ToolbarStandardBinding toolbarView;

    protected FragmentRoomsinformationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , renredex.com.booj.databinding.DetRoomscategoryBinding roomsCategory
        , android.widget.LinearLayout roomsInfoLayout
        , renredex.com.booj.databinding.ToolbarStandardBinding toolbarView
    ) {
        // localFieldCount comes from the caller and tells the base class how many observed fields
        // to track.
        super(bindingComponent, root, localFieldCount);
        this.roomsCategory = roomsCategory;
        // Registers each included binding as a child so that its rebinds run through this binding.
        setContainedBinding(this.roomsCategory);
        this.roomsInfoLayout = roomsInfoLayout;
        this.toolbarView = toolbarView;
        setContainedBinding(this.toolbarView);
    }
    @NonNull
    public static FragmentRoomsinformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoomsinformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRoomsinformationBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_roomsinformation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRoomsinformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoomsinformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return android.databinding.DataBindingUtil.<FragmentRoomsinformationBinding>inflate(inflater, renredex.com.booj.R.layout.fragment_roomsinformation, null, false, bindingComponent);
    }
    public static FragmentRoomsinformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRoomsinformationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the fragment_roomsinformation layout id producing this type.
        return (FragmentRoomsinformationBinding)bind(bindingComponent, view, renredex.com.booj.R.layout.fragment_roomsinformation);
    }
}
