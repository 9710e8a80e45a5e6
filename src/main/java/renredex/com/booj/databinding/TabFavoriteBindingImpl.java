/*
 * Binds the tab_favorite layout, whose ViewFlipper contains an included empty_loading_master
 * layout with its own binding. Invalidation, pending-binding checks and the lifecycle owner are
 * all passed on to that nested loadingView binding. The view-model and color-config variables are
 * only stored. executeBindings clears the dirty mask and runs the nested binding's pending work,
 * so this layout's own views get no values from those variables.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.webdata.FavoritesViewModel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TabFavoriteBindingImpl extends TabFavoriteBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots. The include sits inside the view at slot 1 (the
        // ViewFlipper), and its binding is placed in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_loading_master"},
            new int[] {2},
            new int[] { R.layout.empty_loading_master});
        sViewsWithIds = new android.util.SparseIntArray();
        // The LinearLayout has an id but no expressions, so it gets the last slot, 3.
        sViewsWithIds.put(R.id.linearLayout, 3);
    }

    public TabFavoriteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root CoordinatorLayout, 1 the
        // ViewFlipper, 2 the included binding and 3 the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabFavoriteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for loadingView and slot 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ViewFlipper) bindings[1]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (EmptyLoadingMasterBinding) bindings[2]
            );
        this.baseViewFlipper.setTag(null);
        this.clayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the all-bindings flag.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so both layouts rebind fully together.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included layout has changes, even if this binding's
        // own mask is clear.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are BR constants. Unknown ids return false so the caller can tell the variable
        // belongs elsewhere.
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

    /**
     * Both setters only store the value: they set no dirty bit and request no rebind.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so any lifecycle-aware observation there
        // follows this binding's owner.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((EmptyLoadingMasterBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((FavoritesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(EmptyLoadingMasterBinding LoadingView, int fieldId) {
        // fieldId 0 is BR._all, a whole-object change. It sets bit 0x1, while single-property
        // changes are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FavoritesViewModel ViewModel, int fieldId) {
        // Same rule as for loadingView, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock even though no view here reads it. This is
        // what makes hasPendingBindings report false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings immediately as part of this pass, instead
        // of leaving them to its own scheduled rebind.
        executeBindingsOn(loadingView);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
