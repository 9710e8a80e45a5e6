/*
 * Pushes two inputs into the autocomplete fragment's views: the creating-new-place flag sets the
 * visibility of a FrameLayout, and the view model's adapter is installed on the RecyclerView.
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.webdata.AutocompleteViewModel;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class FragmentAutocompleteBindingImpl extends FragmentAutocompleteBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root RelativeLayout, 1 the RecyclerView, 2 the FrameLayout,
        // 3 the included toolbar, and 4 to 6 the views found by id below, matching the casts in
        // the private constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_autocomplete"},
            new int[] {3},
            new int[] {renredex.com.booj.R.layout.toolbar_autocomplete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.viewFlipper, 4);
        sViewsWithIds.put(renredex.com.booj.R.id.progressBar, 5);
        sViewsWithIds.put(renredex.com.booj.R.id.progressBar2, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public FragmentAutocompleteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAutocompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: id 0 is the toolbar, 1 the flag observable and 2 the view model, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (ToolbarAutocompleteBinding) bindings[3]
            , (android.widget.ViewFlipper) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view tags used for lookup during mapping; setRootTag then marks the root as
        // belonging to this binding so later bind calls on it find this instance.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so both views get values even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them in. The value 0x8
                // alone matches both masks in executeBindings (0xa and 0xc), so every view is
                // refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        toolbarAutocomplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since its bindings run from this
        // binding's executeBindings.
        if (toolbarAutocomplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable. A value of the wrong type makes the cast throw.
        if (114 == variableId) {
            setIsCreatingNewPlace((ObservableBoolean) variable);
        }
        else if (103 == variableId) {
            setViewModel((AutocompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCreatingNewPlace(@Nullable ObservableBoolean IsCreatingNewPlace) {
        // Moves the change listener from the previous observable to this one under local field id
        // 1, so later set calls on the ObservableBoolean reach onChangeIsCreatingNewPlace.
        updateRegistration(1, IsCreatingNewPlace);
        this.mIsCreatingNewPlace = IsCreatingNewPlace;
        synchronized(this) {
            // Bit 0x2 alone makes only the visibility branch run on the next pass; the adapter is
            // left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AutocompleteViewModel ViewModel) {
        // Registers under local field id 2, so property changes in the view model reach
        // onChangeViewModel and set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its own observers follow the same lifecycle.
        toolbarAutocomplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAutocomplete((ToolbarAutocompleteBinding) object, fieldId);
            case 1 :
                return onChangeIsCreatingNewPlace((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((AutocompleteViewModel) object, fieldId);
        }
        // Ids outside 0 to 2 are not tracked and report no change.
        return false;
    }
    private boolean onChangeToolbarAutocomplete(ToolbarAutocompleteBinding ToolbarAutocomplete, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false, so that
        // notification schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIsCreatingNewPlace(ObservableBoolean IsCreatingNewPlace, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModel(AutocompleteViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCreatingNewPlaceGet = false;
        ObservableBoolean isCreatingNewPlace = mIsCreatingNewPlace;
        int viewModelBoolean = 0;
        AutocompleteViewModel viewModel = mViewModel;
        renredex.com.booj.adapters.AutocompleteAdapter viewModelAdapter = null;

        // 0xa is the flag bit 0x2 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null observable leaves the value false, so the frame is hidden with GONE
                // rather than shown.
                if (isCreatingNewPlace != null) {
                    // read isCreatingNewPlace.get()
                    isCreatingNewPlaceGet = isCreatingNewPlace.get();
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(isCreatingNewPlaceGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isCreatingNewPlace.get() ? View.VISIBLE : View.GONE
                viewModelBoolean = ((isCreatingNewPlaceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the view-model bit 0x4 plus 0x8. With a null view model the adapter stays null
        // and the RecyclerView's adapter is cleared.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after setIsCreatingNewPlace with a value holding true, dirtyFlags is 0x2.
            // The 0xa test passes and the frame becomes VISIBLE, while the 0xc test fails and
            // setAdapter is not called.
            this.mboundView2.setVisibility(viewModelBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbarAutocomplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAutocomplete
        flag 1 (0x2L): isCreatingNewPlace
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isCreatingNewPlace.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isCreatingNewPlace.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
