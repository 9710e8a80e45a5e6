/*
 * Fills a navigation header from a Broker and routes header clicks to a NavigationHeaderCallbacks.
 * It has no observable fields, so changes reach the views only through setCallback and setBroker.
 * Each of them ORs a bit into mDirtyFlags under the instance lock and requests a rebind, and
 * executeBindings applies what those bits select. A full invalidate (0x8), run once from the
 * constructor, sets the backgrounds and attaches four numbered click listeners. Every listener
 * forwards to headerViewClicked with the clicked view.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.callbacks.NavigationHeaderCallbacks;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.BindingHelper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ViewFlipper mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public NavHeaderMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 the ViewFlipper, and 2 to 8 are the views cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (renredex.com.booj.view.CustomFontButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAgentMasterIfNull.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewFlipper) bindings[1];
        this.mboundView1.setTag(null);
        this.navHeaderImage.setTag(null);
        this.navHeaderImageFrame.setTag(null);
        this.navHeaderPhone.setTag(null);
        this.tvAgentNameFull.setTag(null);
        this.tvBrokerContactMe.setTag(null);
        this.tvNavHeaderAgentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new renredex.com.booj.generated.callback.OnClickListener(this, 2);
        mCallback1 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        mCallback4 = new renredex.com.booj.generated.callback.OnClickListener(this, 4);
        mCallback3 = new renredex.com.booj.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 suffices, because 0x8 is inside the 0xc mask and also passes
                // the 0x8-only test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (136 == variableId) {
            setCallback((NavigationHeaderCallbacks) variable);
        }
        else if (59 == variableId) {
            setBroker((Broker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setCallback(@Nullable NavigationHeaderCallbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks executeBindings tests; the click handlers read
            // mCallback when a click happens, so no view update is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setBroker(@Nullable Broker Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the next pass redoes every broker-dependent view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter called during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        renredex.com.booj.callbacks.NavigationHeaderCallbacks callback = mCallback;
        renredex.com.booj.brokers.Broker broker = mBroker;
        java.lang.String brokerNavHeaderPhoneNumber = null;
        android.content.res.Resources brokerIsTeamResources = null;
        java.lang.String brokerIsTeamResourcesGetString = null;
        boolean brokerIsTeam = false;
        boolean brokerNonNull = false;
        int brokerNonNullViewGONEViewVISIBLE = 0;

        // Mask 0xc is broker (0x4) or all (0x8). With a null broker, brokerIsTeam stays false and
        // the phone stays null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (broker != null) {
                    // read broker.is_team
                    brokerIsTeam = broker.is_team;
                    // read broker.getNavHeaderPhoneNumber()
                    brokerNavHeaderPhoneNumber = broker.getNavHeaderPhoneNumber();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(brokerIsTeam) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read broker != null
                brokerNonNull = (broker) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(brokerNonNull) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
                // read tvBrokerContactMe.getResources()
                brokerIsTeamResources = tvBrokerContactMe.getResources();
                // read (broker.is_team) ? (tvBrokerContactMe.getResources().getString(R.string.bio_btnTeamContact)) : (tvBrokerContactMe.getResources().getString(R.string.bio_btnAgentContact))
                brokerIsTeamResourcesGetString = ((brokerIsTeam) ? (brokerIsTeamResources.getString(R.string.bio_btnTeamContact)) : (brokerIsTeamResources.getString(R.string.bio_btnAgentContact)));
                // read (broker != null) ? (View.GONE) : (View.VISIBLE)
                brokerNonNullViewGONEViewVISIBLE = ((brokerNonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // The broker goes to the BindingHelper methods as it is, null included, and the
                // flipper receives only whether it is present.
                BindingHelper.doBindAgentImage(this.ivAgentMasterIfNull, broker);
                BindingHelper.bindViewFlipper(this.mboundView1, brokerNonNull);
            this.navHeaderImage.setVisibility(brokerNonNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderPhone, brokerNavHeaderPhoneNumber);
                BindingHelper.bindBrokerName(this.tvAgentNameFull, broker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerContactMe, brokerIsTeamResourcesGetString);
                BindingHelper.pvBindBrokerTitle(this.tvNavHeaderAgentTitle, broker);
        }
        // Listeners and backgrounds are set only on a full invalidate; the backgrounds come from
        // ColorConfigurator2's static getters. The button color is wrapped as a drawable by
        // Converters before it is set.
        if ((dirtyFlags & 0x8L) != 0) {

                this.navHeaderImage.setOnClickListener(mCallback1);
                this.navHeaderImageFrame.setOnClickListener(mCallback4);

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.navHeaderImageFrame, ColorConfigurator2.getOutlineBox());
                this.navHeaderPhone.setOnClickListener(mCallback2);

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBrokerContactMe, android.databinding.adapters.Converters.convertColorToDrawable(ColorConfigurator2.getButtonBG()));

                this.tvBrokerContactMe.setOnClickListener(mCallback3);
        }

    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewNonNull0 = false;
        // All four sources make the same call, so the callback distinguishes header parts by the
        // View passed in. A null callback makes the click a no-op.
        switch(sourceId) {
            case 1: {
                NavigationHeaderCallbacks callback = mCallback;
                // callback != null
                viewNonNull0 = (callback) != (null);
                if (viewNonNull0) {


                    callback.headerViewClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                NavigationHeaderCallbacks callback = mCallback;
                // callback != null
                viewNonNull0 = (callback) != (null);
                if (viewNonNull0) {


                    callback.headerViewClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                NavigationHeaderCallbacks callback = mCallback;
                // callback != null
                viewNonNull0 = (callback) != (null);
                if (viewNonNull0) {


                    callback.headerViewClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                NavigationHeaderCallbacks callback = mCallback;
                // callback != null
                viewNonNull0 = (callback) != (null);
                if (viewNonNull0) {


                    callback.headerViewClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): callback
        flag 2 (0x4L): broker
        flag 3 (0x8L): all
        flag 4 (0x10L): !broker.is_team
        flag 5 (0x20L): broker.is_team
        flag 6 (0x40L): broker == null
        flag 7 (0x80L): broker != null
        flag 8 (0x100L): broker == null
        flag 9 (0x200L): broker != null
    flag mapping end*/
}
