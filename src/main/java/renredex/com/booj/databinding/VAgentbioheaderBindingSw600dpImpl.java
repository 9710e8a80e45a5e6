/*
 * Binds the sw600dp variant of the agent bio header, which has a RelativeLayout root and fills all
 * nine view fields of the base class. The dirty-bit flow matches the phone binding: setBroker
 * marks 0x10, the saving flag marks 0x2, and invalidateAll marks 0x40 to force a full pass. While
 * a preference is being saved, this variant picks a ViewFlipper child through BindingHelper
 * instead of dimming the button. The branded-app visibility applies to the whole flipper, not only
 * to the preferred text view.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.BindingHelper;
import renredex.com.booj.view.CustomFontButton;
import renredex.com.booj.view.CustomFontTextView;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.facebook.drawee.view.SimpleDraweeView;

import ui.AutoHeightGridView;

public class VAgentbioheaderBindingSw600dpImpl extends VAgentbioheaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the include of v_agentbioheadertext sits inside slot 1
        // (bioHeaderTop), and its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"v_agentbioheadertext"},
            new int[] {7},
            new int[] {R.layout.v_agentbioheadertext});
        // The bio-buttons row, the loading wheel and gridView are found by id and go into slots 8,
        // 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_BioButtons, 8);
        sViewsWithIds.put(R.id.pb_LoadingWheel, 9);
        sViewsWithIds.put(R.id.gridView, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public VAgentbioheaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VAgentbioheaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every nullable base field gets a view here. layoutBioButtons and pbLoadingWheel are
        // stored but never touched by executeBindings.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (CustomFontButton) bindings[4]
            , (AutoHeightGridView) bindings[10]
            , (VAgentbioheadertextBinding) bindings[7]
            , (SimpleDraweeView) bindings[3]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[9]
            , (ViewFlipper) bindings[5]
            , (CustomFontTextView) bindings[6]
            );
        this.bioHeaderTop.setTag(null);
        this.btnBrokerContact.setTag(null);
        this.ivAgentMasterIfNull.setTag(null);
        // The RelativeLayout root is kept only locally because the base class exposes
        // bioHeaderTop, its child in slot 1, as the top view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Unlike the phone layout, the flipper is a tagged bound view here, so its tag is cleared
        // too.
        this.preferredButtonViewFlipper.setTag(null);
        this.tvBrokerPreferred.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so after construction mDirtyFlags holds
        // 0x40 from invalidateAll, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x40 alone passes the 0x50, 0x40 and 0x42 tests in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        incAgentBioText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, including 0x1 from the include, or pending work in the include counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAgentBioText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids and setters mirror the phone binding, so one caller can drive either variant
        // through setVariable.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (40 == variableId) {
            setListingImage((String[]) variable);
        }
        else if (59 == variableId) {
            setBroker((Broker) variable);
        }
        else if (72 == variableId) {
            setIsSettingPreferred((ObservableBoolean) variable);
        }
        else if (121 == variableId) {
            setLetterHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the value; no dirty bit or rebind follows, and the colours come from
        // ColorConfigurator2's static getters.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setListingImage(@Nullable String[] ListingImage) {
        // Stored only; no binding in this class reads it.
        this.mListingImage = ListingImage;
    }
    @Override
    public void setBroker(@Nullable Broker Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            // Marks 0x10 under the lock and then requests a rebind, so the next executeBindings
            // recomputes the contact text and pushes the broker.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsSettingPreferred(@Nullable ObservableBoolean IsSettingPreferred) {
        // Re-registers slot 1 on the new observable so that later set() calls on it mark 0x2
        // through onChangeIsSettingPreferred.
        updateRegistration(1, IsSettingPreferred);
        this.mIsSettingPreferred = IsSettingPreferred;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setLetterHint(@Nullable String LetterHint) {
        // Stored only; executeBindings does not read it.
        this.mLetterHint = LetterHint;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the include as well.
        super.setLifecycleOwner(lifecycleOwner);
        incAgentBioText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contained include and slot 1 is the saving flag; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAgentBioText((VAgentbioheadertextBinding) object, fieldId);
            case 1 :
                return onChangeIsSettingPreferred((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAgentBioText(VAgentbioheadertextBinding IncAgentBioText, int fieldId) {
        // Marks 0x1 only for field id 0; the include's bindings run through executeBindingsOn in
        // every pass whatever this bit is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSettingPreferred(ObservableBoolean IsSettingPreferred, int fieldId) {
        // A change to the flag reports field id 0 and marks 0x2, which triggers the 0x42 block.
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
        // The flags are read and zeroed in one locked step so that a bit set mid-pass is kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brokerContactText = null;
        Broker broker = mBroker;
        int viewFlipperDisplayedChild = 0;
        boolean brokerIsTeam = false;
        boolean isBrandedApp = false;
        boolean isSettingPreferredValue = false;
        ObservableBoolean isSettingPreferred = mIsSettingPreferred;
        ActiveAccountManager theAccount = null;
        int preferredVisibility = 0;
        boolean preferredClickable = false;

        // Bit 0x10 or 0x40. Example: setBroker with a broker whose is_team is false gives 0x10,
        // brokerIsTeam stays false, and the button text becomes bio_btnAgentContact; a null broker
        // takes the same branch.
        if ((dirtyFlags & 0x50L) != 0) {

                if (broker != null) {
                    brokerIsTeam = broker.is_team;
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(brokerIsTeam) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if(brokerIsTeam) {
                        brokerContactText = btnBrokerContact.getResources().getString(R.string.bio_btnTeamContact);
                }
                else {
                        brokerContactText = btnBrokerContact.getResources().getString(R.string.bio_btnAgentContact);
                }
        }
        // Recomputed only on a full pass; a null ActiveAccountManager instance reads as not
        // branded, so the flipper stays VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {

                theAccount = ActiveAccountManager.getInstance();

                if (theAccount != null) {
                    isBrandedApp = theAccount.isBrandedApp();
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(isBrandedApp) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // the preferred button flipper is hidden in branded apps
                preferredVisibility = (isBrandedApp) ? (View.GONE) : (View.VISIBLE);
        }
        // Bit 0x2 or 0x40. A null observable reads as false, giving displayed child 0 and a
        // clickable button; true gives child 1 and clickable false.
        if ((dirtyFlags & 0x42L) != 0) {

                if (isSettingPreferred != null) {
                    isSettingPreferredValue = isSettingPreferred.get();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isSettingPreferredValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the flipper shows its second child and the button is disabled while the preference is being saved
                viewFlipperDisplayedChild = (isSettingPreferredValue) ? (1) : (0);
                preferredClickable = !isSettingPreferredValue;
        }
        // Applied only on full passes; here the visibility targets the flipper, so the whole
        // preferred-button area is hidden in branded apps.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapter.setBackground(this.btnBrokerContact, Converters.convertColorToDrawable(ColorConfigurator2.getButtonBG()));
            ViewBindingAdapter.setBackground(this.mboundView2, ColorConfigurator2.getOutlineBox());
            this.preferredButtonViewFlipper.setVisibility(preferredVisibility);
            ViewBindingAdapter.setBackground(this.tvBrokerPreferred, Converters.convertColorToDrawable(ColorConfigurator2.getButtonBG()));
        }
        // The broker, possibly null, goes to the include, the agent image and the preferred-button
        // helper.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.btnBrokerContact, brokerContactText);
            this.incAgentBioText.setBroker(broker);
            BindingHelper.doBindAgentImage(this.ivAgentMasterIfNull, broker);
            BindingHelper.pvBindBrokerPreferredBtn(this.tvBrokerPreferred, broker);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Needs no API-level check here because no alpha is set; the child index is 0 or 1 as
            // computed above.
            BindingHelper.bindViewFlipper(this.preferredButtonViewFlipper, viewFlipperDisplayedChild);
            this.tvBrokerPreferred.setClickable(preferredClickable);
        }
        // Executes the include's pending bindings last, after setBroker above has given it the
        // current broker.
        executeBindingsOn(incAgentBioText);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
