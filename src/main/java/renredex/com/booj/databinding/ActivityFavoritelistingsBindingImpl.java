/*
 * Binds a FavoritesViewModel to the favorites screen. Setting the view model, or a change in one
 * of its three observables (loading status, visible category text, category wrapper), sets a bit
 * in mDirtyFlags through onFieldChange and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The loading status goes to the
 * included loading view, the wrapper to the recycler view through
 * FavoriteListingsActivity.setItems, and the text to tvResultStatus, whose click reaches
 * _internalCallbackOnClick and opens the category dialog on the view model. The two included
 * bindings get invalidation, pending checks, the lifecycle owner and a binding pass from this
 * class.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.CustomFontTextView;
import renredex.com.booj.webdata.FavoritesViewModel;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so the single click listener built in the constructor routes
 * clicks to _internalCallbackOnClick.
 */
public class ActivityFavoritelistingsBindingImpl extends ActivityFavoritelistingsBinding implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in all. Slot 3 (the ViewFlipper) hosts the
        // empty_loading_master include, stored in slot 6, and slot 1 (the LinearLayout) hosts the
        // toolbar_standard include, stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"empty_loading_master"},
            new int[] {6},
            new int[] {R.layout.empty_loading_master});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_standard"},
            new int[] {5},
            new int[] {R.layout.toolbar_standard});
        // Views with these ids are found by id and placed in slots 7 to 10; slots 0 to 4 are
        // located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_mapAndList, 7);
        sViewsWithIds.put(R.id.frame_map, 8);
        sViewsWithIds.put(R.id.bottomSheet, 9);
        sViewsWithIds.put(R.id.list, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created once in the constructor with source id 1 and attached to tvResultStatus on the first
     * full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFavoritelistingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array with the views and
        // included bindings that sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritelistingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots onFieldChange handles (0 to 5). The three views
        // passed as null have no slot in this layout, so those base fields stay null here.
        super(bindingComponent, root, 6
            , (android.widget.ViewFlipper) bindings[3]
            , (android.view.View) bindings[9]
            , (android.support.v7.widget.CardView) null
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.support.percent.PercentFrameLayout) null
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (renredex.com.booj.databinding.EmptyLoadingMasterBinding) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) null
            );
        // Clears the tags that located these views during mapping, now that the fields hold them.
        this.baseViewFlipper.setTag(null);
        this.clayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvResultStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // the single full-invalidation bit, so the first pass rebuilds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies outside the six field flags and marks a full invalidation; every mask
                // tested in executeBindings includes it, so all views refresh. The includes are
                // invalidated separately because they keep their own flags.
                mDirtyFlags = 0x80L;
        }
        toolbarView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has work, since the
        // includes track their dirty state separately.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 137 routes to setColorConfig2 and 103 to setViewModel; any other id is ignored and
        // reported back as false.
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (103 == variableId) {
            setViewModel((FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the reference; it neither marks anything dirty nor asks for a rebind.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        // Points slot 5 at the new view model object itself, replacing whatever that slot watched
        // before.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask, so the next pass re-reads and re-registers
            // all three observables. With only this bit set, 0x20 & 0xa1, 0x20 & 0xa2 and 0x20 &
            // 0xb0 are all nonzero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passes the owner down so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(owner);
        toolbarView.setLifecycleOwner(owner);
        loadingView.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched object in a slot reports a change; the slot number picks the
        // handler, and an unknown slot returns false.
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
    private boolean onChangeViewModelMLoadingStatus(android.databinding.ObservableInt ViewModelMLoadingStatus, int fieldId) {
        // Only fieldId 0, a change of the whole value, is acted on. It sets bit 0x1, which
        // executeBindings tests through mask 0xa1, and returning true requests a rebind.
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
        // No mask in executeBindings tests 0x4 or 0x8; the included bindings are instead rebound
        // through executeBindingsOn at the end of every pass.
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
    private boolean onChangeViewModel(renredex.com.booj.webdata.FavoritesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: loading state 0, text
        // null, wrapper null.
        int viewModelMLoadingStatusGet = 0;
        java.lang.String viewModelMVisibleCategoryTextGet = null;
        renredex.com.booj.webdata.FavoritesViewModel viewModel = mViewModel;
        renredex.com.booj.listings.FavoriteCategoryWrapper viewModelMFavoriteCategoryWrapperGet = null;

        // 0xb3 is the union of the three masks below, so all view-model reads are skipped when
        // none of them applies.
        if ((dirtyFlags & 0xb3L) != 0) {


            // 0xa1 covers full invalidation, a new view model, or a loading-status change. If only
            // the loading status changed, the flags are 0x1: 0x1 & 0xa1 is nonzero while 0x1 &
            // 0xa2 and 0x1 & 0xb0 are zero, so only this read and the setViewState call below run.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel != null ? viewModel.mLoadingStatus : null
                    android.databinding.ObservableInt viewModelMLoadingStatus = null;
                if ((viewModel) != null) {
                    viewModelMLoadingStatus = viewModel.mLoadingStatus;
                }
                // Points slot 0 at the current observable, or clears it when null, so changes on a
                // replaced observable stop reaching this binding.
                updateRegistration(0, viewModelMLoadingStatus);


                if (viewModelMLoadingStatus != null) {
                    // read viewModel.mLoadingStatus.get()
                    viewModelMLoadingStatusGet = viewModelMLoadingStatus.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read viewModel != null ? viewModel.mVisibleCategoryText : null
                    android.databinding.ObservableField<java.lang.String> viewModelMVisibleCategoryText = null;
                if ((viewModel) != null) {
                    viewModelMVisibleCategoryText = viewModel.mVisibleCategoryText;
                }
                updateRegistration(1, viewModelMVisibleCategoryText);


                if (viewModelMVisibleCategoryText != null) {
                    // read viewModel.mVisibleCategoryText.get()
                    viewModelMVisibleCategoryTextGet = viewModelMVisibleCategoryText.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewModel != null ? viewModel.mFavoriteCategoryWrapper : null
                    android.databinding.ObservableField<renredex.com.booj.listings.FavoriteCategoryWrapper> viewModelMFavoriteCategoryWrapper = null;
                if ((viewModel) != null) {
                    viewModelMFavoriteCategoryWrapper = viewModel.mFavoriteCategoryWrapper;
                }
                updateRegistration(4, viewModelMFavoriteCategoryWrapper);


                if (viewModelMFavoriteCategoryWrapper != null) {
                    // read viewModel.mFavoriteCategoryWrapper.get()
                    viewModelMFavoriteCategoryWrapperGet = viewModelMFavoriteCategoryWrapper.get();
                }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.loadingView.setViewState(viewModelMLoadingStatusGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // With no view model set, a null wrapper is passed through.
            renredex.com.booj.activity.FavoriteListingsActivity.setItems(this.recyclerView, viewModelMFavoriteCategoryWrapperGet);
        }
        // Runs only on full invalidation, so the click listener and the down-arrow drawable with
        // ColorConfigurator2.getFilterBarText() are applied once rather than on each view-model
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            ((CustomFontTextView) this.tvResultStatus).setOnClickListener(mCallback2);
            renredex.com.booj.view.BindingHelper.doBindCompoundDrawable((CustomFontTextView) this.tvResultStatus, getDrawableFromResource(this.tvResultStatus, R.drawable.ic_keyboard_arrow_down), renredex.com.booj.config.ColorConfigurator2.getFilterBarText(), false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText((CustomFontTextView) this.tvResultStatus, viewModelMVisibleCategoryTextGet);
        }
        // The included layouts are bound last, in the same pass, whatever bits were set.
        executeBindingsOn(toolbarView);
        executeBindingsOn(loadingView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        renredex.com.booj.webdata.FavoritesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local so a concurrent setViewModel cannot swap it between
        // the check and the call; with no view model a click does nothing. sourceId is not checked
        // because only one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.launchVisibleCategoryDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoadingStatus
        flag 1 (0x2L): viewModel.mVisibleCategoryText
        flag 2 (0x4L): toolbarView
        flag 3 (0x8L): loadingView
        flag 4 (0x10L): viewModel.mFavoriteCategoryWrapper
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
