/*
 * Concrete binding for fragment_brokerlist. It maps the inflated view tree into seven slots and
 * listens for changes to the included loading layout and to the view model. On each rebind it
 * pushes the view model's adapter into the RecyclerView and hides one view on phones. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * reads and clears those bits, touching only the views whose bits are set. Bit 0x1 marks the
 * loading include, 0x2 the view model and 0x4 a full invalidation.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cfg.EntHelper;

public class FragmentBrokerlistBindingImpl extends FragmentBrokerlistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (frameTest) contains the empty_loading_master include, whose binding is placed in
        // slot 4 of the seven-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"empty_loading_master"},
            new int[] {4},
            new int[] {renredex.com.booj.R.layout.empty_loading_master});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 5 and 6, so the constructor can hand
        // them to the base class.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.searchViewAuto, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public FragmentBrokerlistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBrokerlistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the loading include and field 1 the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (EmptyLoadingMasterBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.SearchView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views; the root instead gets this
        // binding's tag through setRootTag.
        this.frameTest.setTag(null);
        this.lvMaster.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings sets both the
        // adapter and the phone-dependent visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already selects every binding step.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include counts too, since its bindings run from this class's
        // executeBindings.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the same id this class passes to notifyPropertyChanged for the view model; any
        // other id stores nothing and returns false.
        if (103 == variableId) {
            setViewModel((renredex.com.booj.webdata.BrokerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable renredex.com.booj.webdata.BrokerListViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one as local field 1, so
        // a later whole-object change on it reaches onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((EmptyLoadingMasterBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((renredex.com.booj.webdata.BrokerListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(EmptyLoadingMasterBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(renredex.com.booj.webdata.BrokerListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole object, and only that marks the adapter
            // dirty; other property ids are ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        renredex.com.booj.brokers.BrokerListAdapter adapter = null;
        int entHelperIsPhoneViewGONEViewVISIBLE = 0;
        renredex.com.booj.webdata.BrokerListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            // EntHelper.isPhone is read only on a full invalidation, so a later change to it shows
            // only after invalidateAll.
            boolean isPhone = EntHelper.isPhone;
            if ((dirtyFlags & 0x4L) != 0) {
                if (isPhone) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the view is hidden on phones
            entHelperIsPhoneViewGONEViewVISIBLE = ((isPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 covers the view-model bit and the full bit. After setViewModel alone,
        // dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the adapter is refreshed. 0x2 & 0x4 is
        // zero, so visibility is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // With a null view model the adapter stays null, and setAdapter(null) detaches any
                // previous adapter from the list.
                adapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.lvMaster.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setVisibility(entHelperIsPhoneViewGONEViewVISIBLE);
        }
        // The include's bindings are run on every pass, whatever bits were set.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
