/*
 * Binds a Broker onto the brokerage fragment layout, whose root frame includes a standard toolbar;
 * the constructor resolves the twenty view slots once. Setting a brokerage marks bit 0x4 and
 * requests a rebind. executeBindings later takes a snapshot of mDirtyFlags and clears it under the
 * lock, works out visibilities, title text and mini-map height from the broker, and passes the
 * remaining work to BindingHelper. invalidateAll sets bit 0x8, which reruns the broker bindings
 * and also the outline and primary colors from static ColorConfigurator2 accessors. The included
 * toolbar is invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this binding.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.BindingHelper;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import ui.AutoHeightGridView;

public class FragmentBrokerageBindingImpl extends FragmentBrokerageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all; slot 0, the root, includes toolbar_standard, and that binding lands
        // in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_standard"},
            new int[] {14},
            new int[] {R.layout.toolbar_standard});
        // Views found by id rather than by binding tag take slots 15 to 19; no binding expression
        // touches them here, but they are still handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.layout_BrokerageDetails, 16);
        sViewsWithIds.put(R.id.iv_OfficeImage, 17);
        sViewsWithIds.put(R.id.content_map, 18);
        sViewsWithIds.put(R.id.mapView, 19);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView3;

    public FragmentBrokerageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers above, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBrokerageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which is the toolbar binding that onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[10]
            , (AutoHeightGridView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[16]
            , (HorizontalScrollView) bindings[4]
            , (FrameLayout) bindings[13]
            , (MapView) bindings[19]
            , (RelativeLayout) bindings[7]
            , (ScrollView) bindings[15]
            , (ToolbarStandardBinding) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the four
        // mboundView fields are bound views that have no public field.
        this.frameRemarks.setTag(null);
        this.gridView.setTag(null);
        this.ivViewWithMyPlaces.setTag(null);
        this.layoutBrokerSocialItems.setTag(null);
        this.layoutSocialRows.setTag(null);
        this.loadingFrame.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlMiniMap.setTag(null);
        this.tvAgentNameFull.setTag(null);
        this.tvGetDirections.setTag(null);
        this.tvOfficeRemarks.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first pass binds a null broker and the loading
        // frame stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x8 lies inside both masks tested in executeBindings,
                // so a full invalidation rebinds both the broker fields and the colors.
                mDirtyFlags = 0x8L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller the variable does not
        // belong to this layout.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (29 == variableId) {
            setBrokerage((Broker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Stores the value only; unlike setBrokerage, it sets no dirty bit and requests no rebind.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setBrokerage(@Nullable Broker Brokerage) {
        this.mBrokerage = Brokerage;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ToolbarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(ToolbarStandardBinding ToolbarView, int fieldId) {
        // Only field id 0 marks the toolbar dirty with 0x1; that bit lies outside both masks in
        // executeBindings, so it only leads to the toolbar's own bindings running through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so bits that another thread sets afterwards stay
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Broker brokerage = mBrokerage;
        String brokerageTitle = null;
        int loadingFrameVisibility;
        int socialRowsVisibility;
        float miniMapHeight;
        int titleVisibility;
        int bioVisibility;
        int rawBioVisibility;

        // Mask 0xc covers a new brokerage (0x4) and full invalidation (0x8). For example, after
        // setBrokerage alone the flags are 0x4; 0x4 & 0xc is 0x4, so this branch runs, while 0x4 &
        // 0x8 is 0, so the color block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean brokerageIsNull = brokerage == null;
            if (brokerageIsNull) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            String brokerageBio;
            boolean hasSocialMedia;
            boolean isCompany;
            String brokerageRawBio;
            if (brokerage != null) {
                brokerageTitle = brokerage.title;
                brokerageBio = brokerage.bio;
                hasSocialMedia = brokerage.hasSocialMediaMethod("");
                isCompany = brokerage.getIsCompany();
                brokerageRawBio = brokerage.raw_bio;
            } else {
                // With no broker every text counts as empty, so the title, remarks and raw-bio
                // views are hidden and the social rows are gone.
                brokerageBio = null;
                brokerageRawBio = null;
                hasSocialMedia = false;
                isCompany = false;
            }
            if (hasSocialMedia) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            if (isCompany) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // the loading frame stays visible until a brokerage is bound
            loadingFrameVisibility = brokerageIsNull ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty is true for both null and zero-length text, so a missing title and
            // a blank title both hide the title view.
            boolean titleEmpty = TextUtils.isEmpty(brokerageTitle);
            boolean bioEmpty = TextUtils.isEmpty(brokerageBio);
            socialRowsVisibility = hasSocialMedia ? View.VISIBLE : View.GONE;
            // getDimension returns pixels for whichever dimen resource isCompany selects; a null
            // broker counts as not a company and gets the mini-map height.
            Resources resources = rlMiniMap.getResources();
            miniMapHeight = resources.getDimension(isCompany
                    ? R.dimen.brokerage_company_map_height
                    : R.dimen.brokerage_mini_map_height);
            boolean rawBioEmpty = TextUtils.isEmpty(brokerageRawBio);
            if (titleEmpty) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (bioEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (rawBioEmpty) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            bioVisibility = bioEmpty ? View.GONE : View.VISIBLE;
            rawBioVisibility = rawBioEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied, because the block that uses them runs under the same
            // 0xc mask that skipped this branch.
            loadingFrameVisibility = 0;
            bioVisibility = 0;
            socialRowsVisibility = 0;
            miniMapHeight = 0;
            rawBioVisibility = 0;
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.frameRemarks.setVisibility(bioVisibility);
            // BindingHelper receives the broker itself, which may be null, for the grid gravity,
            // social icons, parent gravity, office name and bio.
            BindingHelper.setAutoHeightGridviewGravity(this.gridView, brokerage);
            BindingHelper.pvBindSocialMedia(this.layoutBrokerSocialItems, brokerage);
            this.layoutSocialRows.setVisibility(socialRowsVisibility);
            this.loadingFrame.setVisibility(loadingFrameVisibility);
            BindingHelper.setBrokerageParentGravity(this.mboundView1, brokerage);
            this.mboundView12.setVisibility(rawBioVisibility);
            this.mboundView3.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, brokerageTitle);
            BindingHelper.setLayoutHeight(this.rlMiniMap, miniMapHeight);
            BindingHelper.pvBindOfficeName(this.tvAgentNameFull, brokerage);
            BindingHelper.pvBindBrokerBio(this.tvOfficeRemarks, brokerage);
        }
        // Only a full invalidation reapplies the outline backgrounds and the primary color of the
        // raw-bio text.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.ivViewWithMyPlaces, ColorConfigurator2.getOutlineBox());
            this.mboundView12.setTextColor(ColorConfigurator2.getPrimary());
            ViewBindingAdapter.setBackground(this.tvGetDirections, ColorConfigurator2.getOutlineBox());
        }
        // Runs the toolbar's bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarView
        0x4L: brokerage
        0x8L: all bindings invalidated
    */
}
