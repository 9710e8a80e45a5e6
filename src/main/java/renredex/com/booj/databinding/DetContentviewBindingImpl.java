/*
 * Binds the listing details content: a root FrameLayout, an inner LinearLayout that includes the
 * det_listingtext layout, and a ViewFlipper, plus several views located by id. Dirty bits connect
 * the setters, the change callbacks and executeBindings. 0x4 is set when the view model changes,
 * 0x2 when viewModel.isLoading changes, 0x100 when hideTopDetailsText changes, and 0x800 on a full
 * refresh. executeBindings recomputes only the values whose bits are set: it hides or shows the
 * included top text, passes the view model to the included binding, and flips between the loading
 * and loaded children. Observable slots 1 and 2 are re-registered as the view model or its
 * isLoading object changes, so their callbacks arrive through onFieldChange.
 */
package renredex.com.booj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DetContentviewBindingImpl extends DetContentviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; slot 1, the inner LinearLayout, includes det_listingtext, and that
        // included binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"det_listingtext"},
            new int[] {3},
            new int[] {renredex.com.booj.R.layout.det_listingtext});
        // Views located by resource id take slots 4 to 7; slots 0, 1 and 2 are the root, the inner
        // layout and the ViewFlipper, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.sv_ListingContent, 4);
        sViewsWithIds.put(renredex.com.booj.R.id.pb_Loading, 5);
        sViewsWithIds.put(renredex.com.booj.R.id.tv_Status, 6);
        sViewsWithIds.put(renredex.com.booj.R.id.details_container, 7);
    }

    public DetContentviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetContentviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 for the included top text binding, slot 1 for
        // viewModel.isLoading and slot 2 for the view model itself, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (renredex.com.booj.databinding.DetListingtextBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ViewFlipper) bindings[2]
            );
        // Tags of the three tagged views are cleared once they are held in fields.
        this.layoutAllDetailsContent.setTag(null);
        this.layoutDetailsContent.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit, and every mask in executeBindings includes it, so
                // a full refresh updates every bound view.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated as well, so its own views are redrawn in the same
        // pass.
        detviewTopText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (detviewTopText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id maps to one setter. The boolean ids 75, 8, 118 and 11 unbox the value
        // by cast, so a null value for those ids throws a NullPointerException.
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (79 == variableId) {
            setDetCallback((renredex.com.booj.callbacks.ClientListingDetailsCallback) variable);
        }
        else if (75 == variableId) {
            setHasMortgageCalculator((boolean) variable);
        }
        else if (43 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (8 == variableId) {
            setHasAreaStats((boolean) variable);
        }
        else if (118 == variableId) {
            setHideTopDetailsText((boolean) variable);
        }
        else if (11 == variableId) {
            setHasDisclaimer((boolean) variable);
        }
        else if (10 == variableId) {
            setFragManager((android.support.v4.app.FragmentManager) variable);
        }
        else if (103 == variableId) {
            setViewModel((renredex.com.booj.webdata.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter, like the ones for detCallback, hasMortgageCalculator, activity, hasAreaStats,
     * hasDisclaimer and fragManager, only stores the value without setting a dirty bit or
     * requesting a rebind.
     */
    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setDetCallback(@Nullable renredex.com.booj.callbacks.ClientListingDetailsCallback DetCallback) {
        this.mDetCallback = DetCallback;
    }

    @Override
    public void setHasMortgageCalculator(boolean HasMortgageCalculator) {
        this.mHasMortgageCalculator = HasMortgageCalculator;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setHasAreaStats(boolean HasAreaStats) {
        this.mHasAreaStats = HasAreaStats;
    }

    @Override
    public void setHideTopDetailsText(boolean HideTopDetailsText) {
        // Sets bit 0x100, notifies observers of property 118, then requests a rebind, so the top
        // text visibility changes on the next pass.
        this.mHideTopDetailsText = HideTopDetailsText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setHasDisclaimer(boolean HasDisclaimer) {
        this.mHasDisclaimer = HasDisclaimer;
    }

    @Override
    public void setFragManager(@Nullable android.support.v4.app.FragmentManager FragManager) {
        this.mFragManager = FragManager;
    }

    @Override
    public void setViewModel(@Nullable renredex.com.booj.webdata.DetailsViewModel ViewModel) {
        // Moves slot 2's listener from any previous view model to the new one, so later changes to
        // it reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so both observe with the same owner.
        detviewTopText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by local field slot to the handler that sets that slot's dirty
        // bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetviewTopText((renredex.com.booj.databinding.DetListingtextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((renredex.com.booj.webdata.DetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetviewTopText(renredex.com.booj.databinding.DetListingtextBinding DetviewTopText, int fieldId) {
        // Only field id 0 sets the bit; a callback carrying any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(renredex.com.booj.webdata.DetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, then works only from the local copy, so bits
        // set during this pass stay pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideTopDetailsText = false;
        int topDetailsTextVisibility = 0;
        int viewFlipperChild = 0;
        renredex.com.booj.webdata.DetailsViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // Example: setHideTopDetailsText(true) leaves only 0x100 set. 0x100 & 0x900 is nonzero, so
        // visibility becomes GONE, while 0x100 & 0x806 is zero, so the flipper is left alone.
        if ((dirtyFlags & 0x900L) != 0) {
            hideTopDetailsText = mHideTopDetailsText;
            if((dirtyFlags & 0x900L) != 0) {
                if(hideTopDetailsText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                topDetailsTextVisibility = ((hideTopDetailsText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Covers the full refresh, view model (0x4) and isLoading (0x2) bits.
        if ((dirtyFlags & 0x806L) != 0) {

                // With a null view model, isLoading stays null, viewModelIsLoadingGet stays false,
                // and the flipper shows child 1.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-registers slot 1 on every recompute, so the listener follows the current
                // isLoading object, or is removed when it is null.
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x806L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // flipper child 0 while loading, 1 once loaded
                viewFlipperChild = ((viewModelIsLoadingGet) ? (0) : (1));
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.detviewTopText.getRoot().setVisibility(topDetailsTextVisibility);
        }
        // Only a full refresh sets hideButtons on the included binding, and it always sets it to
        // true.
        if ((dirtyFlags & 0x800L) != 0) {

            this.detviewTopText.setHideButtons(true);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // The included binding receives the same view model whenever the model changes or a
            // full refresh runs.
            this.detviewTopText.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            renredex.com.booj.view.BindingHelper.bindViewFlipper(this.viewFlipper, viewFlipperChild);
        }
        // Runs the included binding's own pending bindings after its variables have been set
        // above.
        executeBindingsOn(detviewTopText);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
