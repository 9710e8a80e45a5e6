/*
 * Binds the favorite-listings screen's views to a FavoritesViewModel for this layout variant. It
 * casts the entries of a 13-slot view array into the base class fields, and records which
 * view-model observables changed as bits in mDirtyFlags. Setters and onFieldChange set those bits
 * under the object's lock and request a rebind. executeBindings then takes and clears the bits,
 * re-registers observers, and pushes values into the loading view, the recycler and the status
 * text before running the two included child bindings. A click on the status text goes through
 * mCallback20 to the view model's category dialog.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Implements the callback listener interface so the single OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class ActivityFavoritelistingsBindingSw600dpImpl extends ActivityFavoritelistingsBinding implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (the LinearLayout) includes toolbar_standard into slot 5, and slot 2 (the
     * ViewFlipper) includes empty_loading_master into slot 6.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at slots 7 to 12 are found by id; the private constructor casts each slot to a fixed
     * view type, so a slot number here must match the cast there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count passed to mapBindings in the public constructor, since
        // both describe the same slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"empty_loading_master"},
            new int[] {6},
            new int[] {R.layout.empty_loading_master});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_standard"},
            new int[] {5},
            new int[] {R.layout.toolbar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_maplist, 7);
        sViewsWithIds.put(R.id.frame_map, 8);
        sViewsWithIds.put(R.id.cardListingsFragHolder, 9);
        sViewsWithIds.put(R.id.bottomSheet, 10);
        sViewsWithIds.put(R.id.tv_SelectedCategories, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    /**
     * Slot 1 LinearLayout that hosts the included toolbar; the base class has no field for it, so
     * it is held here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * A single listener reused on every pass, created once with source id 1 and attached to
     * tvResultStatus on the 0x80 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks root once and fills the 13-slot array described by sIncludes and
     * sViewsWithIds, before the private constructor casts the entries.
     */
    public ActivityFavoritelistingsBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritelistingsBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange;
        // every other argument is one array slot cast to the type the base class expects.
        super(bindingComponent, root, 6
            , (ViewFlipper) bindings[2]
            , (View) bindings[10]
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , null
            , (PercentFrameLayout) bindings[7]
            , (RecyclerView) bindings[12]
            , (renredex.com.booj.databinding.EmptyLoadingMasterBinding) bindings[6]
            , (RecyclerView) bindings[3]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // These tags were only needed to locate the views, so they are cleared once the references
        // are held.
        this.baseViewFlipper.setTag(null);
        this.clayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvResultStatus.setTag(null);
        // Attaches this binding to root so that later lookups on the same view find it.
        setRootTag(root);
        mCallback20 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x80; since 0x80 lies in every mask, the first pass applies every branch,
        // including the one-time setup.
        invalidateAll();
    }

    /**
     * Setting 0x80 alone is enough because every mask in executeBindings contains it; the children
     * are invalidated too, so their bindings rerun when executeBindingsOn reaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbarView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included child has unsent changes; the lock
     * covers only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled, so a caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (103 == variableId) {
            setViewModel((renredex.com.booj.webdata.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * reads its colors through static ColorConfigurator2 calls.
     */
    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    /**
     * Registers the view model at local field 5 so its change events reach onChangeViewModel. It
     * then sets 0x20, which lies in all three observable masks, so every observable is re-read on
     * the next pass.
     */
    @Override
    public void setViewModel(@Nullable renredex.com.booj.webdata.FavoritesViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given to updateRegistration; true tells the base class a
     * rebind is needed, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoadingStatus((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMVisibleCategoryText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
            case 3 :
                return onChangeLoadingView((renredex.com.booj.databinding.EmptyLoadingMasterBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMFavoriteCategoryWrapper((android.databinding.ObservableField<renredex.com.booj.listings.FavoriteCategoryWrapper>) object, fieldId);
            case 5 :
                return onChangeViewModel((renredex.com.booj.webdata.FavoritesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId 0, a change to the whole object, and sets the single bit
     * listed in the flag mapping.
     */
    private boolean onChangeViewModelMLoadingStatus(android.databinding.ObservableInt ViewModelMLoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVisibleCategoryText(android.databinding.ObservableField<java.lang.String> ViewModelMVisibleCategoryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(renredex.com.booj.databinding.EmptyLoadingMasterBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFavoriteCategoryWrapper(android.databinding.ObservableField<renredex.com.booj.listings.FavoriteCategoryWrapper> ViewModelMFavoriteCategoryWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change event for one named property of the view model (fieldId other than 0) is ignored
     * here.
     */
    private boolean onChangeViewModel(renredex.com.booj.webdata.FavoritesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMLoadingStatusGet = 0;
        renredex.com.booj.webdata.FavoritesViewModel viewModel = mViewModel;
        java.lang.String viewModelMVisibleCategoryTextGet = null;
        renredex.com.booj.listings.FavoriteCategoryWrapper viewModelMFavoriteCategoryWrapperGet = null;
        android.databinding.ObservableInt viewModelMLoadingStatus = null;
        android.databinding.ObservableField<renredex.com.booj.listings.FavoriteCategoryWrapper> viewModelMFavoriteCategoryWrapper = null;
        android.databinding.ObservableField<java.lang.String> viewModelMVisibleCategoryText = null;

        // 0xb3 is the union of the three observable masks below; when only the toolbar or loading
        // child changed (0x4 or 0x8), all reads are skipped.
        if ((dirtyFlags & 0xb3L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLoadingStatus
                        viewModelMLoadingStatus = viewModel.mLoadingStatus;
                    }
                    // Passing null, as happens when viewModel is null, drops the listener held at
                    // slot 0; otherwise the listener moves to the current ObservableInt.
                    updateRegistration(0, viewModelMLoadingStatus);


                    // When the observable is missing, the status stays 0 and is still passed to
                    // loadingView.
                    if (viewModelMLoadingStatus != null) {
                        // read viewModel.mLoadingStatus.get()
                        viewModelMLoadingStatusGet = viewModelMLoadingStatus.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVisibleCategoryText
                        viewModelMVisibleCategoryText = viewModel.mVisibleCategoryText;
                    }
                    updateRegistration(1, viewModelMVisibleCategoryText);


                    if (viewModelMVisibleCategoryText != null) {
                        // read viewModel.mVisibleCategoryText.get()
                        viewModelMVisibleCategoryTextGet = viewModelMVisibleCategoryText.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFavoriteCategoryWrapper
                        viewModelMFavoriteCategoryWrapper = viewModel.mFavoriteCategoryWrapper;
                    }
                    updateRegistration(4, viewModelMFavoriteCategoryWrapper);


                    if (viewModelMFavoriteCategoryWrapper != null) {
                        // read viewModel.mFavoriteCategoryWrapper.get()
                        viewModelMFavoriteCategoryWrapperGet = viewModelMFavoriteCategoryWrapper.get();
                    }
            }
        }
        // Example: if only mLoadingStatus changed, the flags hold 0x1, which matches 0xa1 but not
        // 0xb0, 0x80 or 0xa2, so only setViewState runs.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.loadingView.setViewState(viewModelMLoadingStatusGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Receives null when the view model or its wrapper is absent.
            renredex.com.booj.activity.FavoriteListingsActivity.setItems(this.recyclerView, viewModelMFavoriteCategoryWrapperGet);
        }
        // Runs only after invalidateAll, because no change handler sets 0x80; it attaches the
        // click listener and tints both the text and the arrow drawable with the filter-bar color.
        if ((dirtyFlags & 0x80L) != 0) {

            ((TextView) this.tvResultStatus).setTextColor(renredex.com.booj.config.ColorConfigurator2.getFilterBarText());
            ((TextView) this.tvResultStatus).setOnClickListener(mCallback20);

            renredex.com.booj.view.BindingHelper.doBindCompoundDrawable((TextView) this.tvResultStatus, getDrawableFromResource(tvResultStatus, R.drawable.ic_keyboard_arrow_down), renredex.com.booj.config.ColorConfigurator2.getFilterBarText(), false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.tvResultStatus, viewModelMVisibleCategoryTextGet);
        }
        // The children are executed last on every pass, so their own pending changes are flushed
        // together with this binding's.
        executeBindingsOn(toolbarView);
        executeBindingsOn(loadingView);
    }
    /**
     * mViewModel is read once into a local, so a concurrent setViewModel cannot null it between
     * the check and the call; sourceId is ignored because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        renredex.com.booj.webdata.FavoritesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.launchVisibleCategoryDialog();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoadingStatus
        flag 1 (0x2L): viewModel.mVisibleCategoryText
        flag 2 (0x4L): toolbarView
        flag 3 (0x8L): loadingView
        flag 4 (0x10L): viewModel.mFavoriteCategoryWrapper
        flag 5 (0x20L): viewModel
        flag 7 (0x80L): set by invalidateAll, triggers the one-time bindings
    flag mapping end*/
}
