/*
 * Connects the broker bio layout to its variables. Most setters store a value, set a dirty bit and
 * schedule a rebind; executeBindings later reads those bits to decide which views to update. Bits
 * 0x1, 0x2 and 0x4 record changes in the toolbar, header and loading/error bindings, 0x10 to 0x80
 * come from four setters, and 0x100 means refresh everything. Derived values such as remarks
 * visibility, loading-frame visibility and the tab-title icon are computed first, then applied in
 * groups keyed by the same masks. Each pass ends by running the included bindings.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentBrokerbioBindingImpl extends FragmentBrokerbioBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 to 16 are tagged views, 17 to 19 the included bindings, and 20 to 22 views
        // found by id. The count must match the 23 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        // The header layout is included inside the LinearLayout in slot 3, and its binding is
        // stored in slot 18.
        sIncludes.setIncludes(3, 
            new String[] {"v_agentbioheader"},
            new int[] {18},
            new int[] {renredex.com.booj.R.layout.v_agentbioheader});
        // The loading/error layout is included inside the FrameLayout in slot 4, and its binding
        // is stored in slot 19.
        sIncludes.setIncludes(4, 
            new String[] {"loading_error_view"},
            new int[] {19},
            new int[] {renredex.com.booj.R.layout.loading_error_view});
        // The toolbar layout is included inside the RelativeLayout in slot 1, and its binding is
        // stored in slot 17.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_standard"},
            new int[] {17},
            new int[] {renredex.com.booj.R.layout.toolbar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.nestedScrollView, 20);
        sViewsWithIds.put(renredex.com.booj.R.id.rl_TabbedContent, 21);
        sViewsWithIds.put(renredex.com.booj.R.id.recyclerView, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Views without public fields are kept here for executeBindings. Slots 11 and 13 get
     * primary-colour backgrounds, 2 a phone-dependent visibility, 7 a primary text colour and 9 an
     * outline background.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.support.v4.widget.Space mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBrokerbioBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBrokerbioBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: toolbar 0, header 1, loading/error 2. These match onFieldChange and
        // dirty bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (renredex.com.booj.databinding.VAgentbioheaderBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (renredex.com.booj.databinding.LoadingErrorViewBinding) bindings[19]
            , (android.widget.ScrollView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.btnActiveListings.setTag(null);
        this.btnSoldListings.setTag(null);
        this.btnTestimonials.setTag(null);
        this.dummy.setTag(null);
        this.frameRemarks.setTag(null);
        // layoutBrokerDetails is slot 0, the root of the layout.
        this.layoutBrokerDetails.setTag(null);
        this.loadingFrame.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.support.v4.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvTabContentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone means a full refresh. Every mask tested in executeBindings includes
                // 0x100, so every group runs.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so they redraw on the next pass.
        toolbarAgentListView.invalidateAll();
        incAgentBioHeader.invalidateAll();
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
        if (toolbarAgentListView.hasPendingBindings()) {
            return true;
        }
        if (incAgentBioHeader.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to setters. A boolean variable is unboxed by the cast, so
        // passing null for one throws NullPointerException. Unknown ids return false.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (23 == variableId) {
            setDoTabTitleCompound((boolean) variable);
        }
        else if (59 == variableId) {
            setBroker((renredex.com.booj.brokers.Broker) variable);
        }
        else if (100 == variableId) {
            setLoadingOrError((boolean) variable);
        }
        else if (30 == variableId) {
            setIsAlone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stores the value: no dirty bit, notification or rebind follows. executeBindings
        // reads colours through static ColorConfigurator2 methods rather than this field.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setDoTabTitleCompound(boolean DoTabTitleCompound) {
        this.mDoTabTitleCompound = DoTabTitleCompound;
        synchronized(this) {
            // 0x10 feeds the 0x110 mask, which recomputes and applies the tab-title drawable.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id that setVariable uses for this variable, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBroker(@Nullable renredex.com.booj.brokers.Broker Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            // 0x20 feeds the 0x120 mask, which covers remarks visibility, the loading frame, the
            // header's broker and the bio text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setLoadingOrError(boolean LoadingOrError) {
        this.mLoadingOrError = LoadingOrError;
        synchronized(this) {
            // 0x40 feeds the 0x140 mask, which forwards loadingOrError to the loading/error
            // binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIsAlone(boolean IsAlone) {
        this.mIsAlone = IsAlone;
        synchronized(this) {
            // 0x80 feeds the 0x180 mask, which sets dummy's start and end padding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAgentListView.setLifecycleOwner(lifecycleOwner);
        incAgentBioHeader.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0, 1 or 2 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAgentListView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
            case 1 :
                return onChangeIncAgentBioHeader((renredex.com.booj.databinding.VAgentbioheaderBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((renredex.com.booj.databinding.LoadingErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAgentListView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarAgentListView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 dirties this binding; any other id returns false without
                        // setting a bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncAgentBioHeader(renredex.com.booj.databinding.VAgentbioheaderBinding IncAgentBioHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingView(renredex.com.booj.databinding.LoadingErrorViewBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one consistent set of
        // values.
        boolean doTabTitleCompound = mDoTabTitleCompound;
        android.graphics.drawable.Drawable tabTitleDrawable = null;
        renredex.com.booj.brokers.Broker broker = mBroker;
        boolean loadingOrError = mLoadingOrError;
        String brokerBio = null;
        boolean notPhone = false;
        boolean isPhone = false;
        boolean isAlone = mIsAlone;
        float dummyAndroidDimenHorizontalMargin = 0;
        boolean brokerBioIsEmpty = false;
        int spaceVisibility = 0;
        int bioFrame = 0;
        boolean showLoadingFrame = false;
        int loadingFrameVisibility = 0;

        // Runs when doTabTitleCompound changed (0x10) or on a full refresh (0x100).
        if ((dirtyFlags & 0x110L) != 0) {
            if((dirtyFlags & 0x110L) != 0) {
                if(doTabTitleCompound) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // the arrow is only shown for a compound tab title
                if (doTabTitleCompound) {
                    tabTitleDrawable = getDrawableFromResource(tvTabContentTitle, renredex.com.booj.R.drawable.ic_keyboard_arrow_right);
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // isPhone comes from a static field and is re-read on each broker change or full
                // refresh.
                isPhone = cfg.EntHelper.isPhone;
            if((dirtyFlags & 0x100L) != 0) {
                if(isPhone) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // With a null broker, brokerBio stays null, which TextUtils.isEmpty treats as
                // empty.
                if (broker != null) {
                    brokerBio = broker.bio;
                }

                // notPhone selects bit 0x1000, which gates the loading-frame test below; on a
                // phone bit 0x800 is set instead.
                notPhone = !isPhone;
            if((dirtyFlags & 0x120L) != 0) {
                if(notPhone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Example: a null or "" bio gives true, so the remarks frame becomes GONE; any
                // non-empty bio gives VISIBLE.
                brokerBioIsEmpty = android.text.TextUtils.isEmpty(brokerBio);
            if((dirtyFlags & 0x120L) != 0) {
                if(brokerBioIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // hide the remarks frame when the broker has no bio
                bioFrame = ((brokerBioIsEmpty) ?
                    (android.view.View.GONE) :
                    (android.view.View.VISIBLE));
            // Computed only on a full refresh, matching the only place it is applied, to
            // mboundView2.
            if ((dirtyFlags & 0x100L) != 0) {
                // On a phone the spacer is hidden; on any other device it is shown.
                spaceVisibility = ((isPhone) ?
                    (android.view.View.GONE) :
                    (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(isAlone) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // The margin is read from resources on an isAlone change or a full refresh. It is
                // then used as both start and end padding of dummy.
                dummyAndroidDimenHorizontalMargin = dummy.getResources().getDimension(renredex.com.booj.R.dimen.activity_horizontal_margin);
        }
        // the loading frame shows on non-phone layouts while no broker is set
        if ((dirtyFlags & 0x1000L) != 0) {
                // Must come after the block that may set bit 0x1000, which happens only when
                // notPhone is true.
                showLoadingFrame = broker == null;
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // On a phone the frame is forced hidden whatever the broker is.
                if (!notPhone) {
                    showLoadingFrame = false;
                }
            if((dirtyFlags & 0x120L) != 0) {
                if(showLoadingFrame) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Example: a non-phone device with a null broker gives notPhone true, bit 0x1000
                // set, showLoadingFrame true and VISIBLE. Once a broker is set it turns GONE, and
                // on a phone it is always GONE.
                loadingFrameVisibility = ((showLoadingFrame) ?
                    (android.view.View.VISIBLE) :
                    (android.view.View.GONE));
        }
        // Colour styling runs only on a full refresh, since no setter marks a colour change.
        if ((dirtyFlags & 0x100L) != 0) {
            renredex.com.booj.config.ColorConfigurator2.setBioTabSelector(this.btnActiveListings, renredex.com.booj.config.ColorConfigurator2.getPrimary());
            renredex.com.booj.config.ColorConfigurator2.setBioTabSelector(this.btnSoldListings, renredex.com.booj.config.ColorConfigurator2.getPrimary());
            renredex.com.booj.config.ColorConfigurator2.setBioTabSelector(this.btnTestimonials, renredex.com.booj.config.ColorConfigurator2.getPrimary());
            // The primary colour int is converted to a drawable before being set as the
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, android.databinding.adapters.Converters.convertColorToDrawable(renredex.com.booj.config.ColorConfigurator2.getPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, android.databinding.adapters.Converters.convertColorToDrawable(renredex.com.booj.config.ColorConfigurator2.getPrimary()));
            this.mboundView2.setVisibility(spaceVisibility);
            this.mboundView7.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPrimary());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, renredex.com.booj.config.ColorConfigurator2.getOutlineBox());
        }
        if ((dirtyFlags & 0x180L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.dummy, dummyAndroidDimenHorizontalMargin);
            android.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.dummy, dummyAndroidDimenHorizontalMargin);
        }
        // Applies the broker-derived values. The header receives the same broker, which may be
        // null.
        if ((dirtyFlags & 0x120L) != 0) {
            this.frameRemarks.setVisibility(bioFrame);
            this.incAgentBioHeader.setBroker(broker);
            this.loadingFrame.setVisibility(loadingFrameVisibility);
            // The helper receives the broker object itself rather than brokerBio, and may receive
            // null.
            renredex.com.booj.view.BindingHelper.pvBindBrokerBio(this.tvRemarks, broker);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.loadingView.setLoadingOrError(loadingOrError);
        }
        // tabTitleDrawable is null unless the title is compound, so a plain title gets no arrow.
        // The gray colour resource is passed either way.
        if ((dirtyFlags & 0x110L) != 0) {
            renredex.com.booj.view.BindingHelper.doBindCompoundDrawable(this.tvTabContentTitle, tabTitleDrawable, getColorFromResource(tvTabContentTitle, renredex.com.booj.R.color.material_gray_fiftyfour), false);
        }
        // Included bindings run last, so values handed to them above, such as the broker and
        // loadingOrError, are drawn in this same pass.
        executeBindingsOn(toolbarAgentListView);
        executeBindingsOn(incAgentBioHeader);
        executeBindingsOn(loadingView);
    }
}
