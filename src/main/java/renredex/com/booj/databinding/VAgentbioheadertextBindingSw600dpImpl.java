/*
 * Binds a broker header on wide layouts: it shows the broker's name, title and office text, shows
 * or hides seven social icons and the social row according to what the broker offers, and forwards
 * icon taps to a callback. Setters store their variable, set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose bits are set. Bit 0x40 means a full refresh and bit 0x8 means the broker
 * changed, so broker-driven views update on 0x48, while click listeners and tints are applied only
 * on 0x40. Taps go through numbered listeners into _internalCallbackOnClick, which reads the
 * current callback and broker at the moment of the tap.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.BindingHelper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the listener interface so each numbered click listener made in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class VAgentbioheadertextBindingSw600dpImpl extends VAgentbioheadertextBinding implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding tag; layout_Top is placed at slot 12 of the
     * bindings array, so mapBindings can find it by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_Top, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x40. Bits in use: 0x2 for the callback, 0x8 for the broker and
     * 0x40 for a full refresh; higher bits are written only to the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final android.support.percent.PercentFrameLayout mboundView0;
    /**
     * Receives the broker title through BindingHelper.pvBindBrokerTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView2 through mboundView8 are the social icons, in this order: facebook, googleplus,
     * instagram, linkedin, periscope, twitter and youtube. The order matches both their visibility
     * checks and the click ids 1 to 7.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Each click listener carries an id from 1 to 7, and the number in the field name is not that
     * id. For example, mCallback7 carries id 1 and is attached to the facebook icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and fills a 13-slot array, indices 0 to 12, with the views it
     * finds by tag or through the id table.
     */
    public VAgentbioheadertextBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the four views the base class exposes to the superclass and keeps the rest locally;
     * localFieldCount is 0 because no observable fields are watched.
     */
    private VAgentbioheadertextBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tag removes the marker that mapBindings used to locate the view, which
        // frees the view's tag for other use.
        this.layoutSocialRows.setTag(null);
        this.mboundView0 = (android.support.percent.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAgentNameFull.setTag(null);
        this.tvAgentOffice.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new renredex.com.booj.generated.callback.OnClickListener(this, 3);
        mCallback13 = new renredex.com.booj.generated.callback.OnClickListener(this, 7);
        mCallback8 = new renredex.com.booj.generated.callback.OnClickListener(this, 2);
        mCallback7 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        mCallback11 = new renredex.com.booj.generated.callback.OnClickListener(this, 5);
        mCallback12 = new renredex.com.booj.generated.callback.OnClickListener(this, 6);
        mCallback10 = new renredex.com.booj.generated.callback.OnClickListener(this, 4);
        // Schedules the first full binding; without this call the listeners and tints would never
        // be attached.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing into them, and executeBindings treats 0x40 as
     * a full refresh of every view it updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. This includes the callback bit 0x2, which
     * executeBindings clears without updating any view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id to the matching setter and returns false for an unknown
     * id. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (136 == variableId) {
            setCallback((broker.BrokerSocialCallback) variable);
        }
        else if (40 == variableId) {
            setListingImage((String[]) variable);
        }
        else if (59 == variableId) {
            setBroker((renredex.com.booj.brokers.Broker) variable);
        }
        else if (127 == variableId) {
            setSocial((java.util.List<String>) variable);
        }
        else if (121 == variableId) {
            setLetterHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit, no change notice and no rebind; executeBindings
     * reads its colours from static ColorConfigurator2 getters instead.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    /**
     * Sets bit 0x2 and notifies observers of id 136. No view depends on this bit, because the
     * callback is read at tap time in _internalCallbackOnClick, so a new callback takes effect at
     * once.
     */
    public void setCallback(@Nullable broker.BrokerSocialCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setListingImage(@Nullable String[] ListingImage) {
        this.mListingImage = ListingImage;
    }
    /**
     * Sets bit 0x8 so that the next executeBindings refreshes the name, title, office and every
     * icon visibility, then notifies id 59 and requests a rebind.
     */
    public void setBroker(@Nullable renredex.com.booj.brokers.Broker Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setSocial(@Nullable java.util.List<String> Social) {
        this.mSocial = Social;
    }
    public void setLetterHint(@Nullable String LetterHint) {
        this.mLetterHint = LetterHint;
    }

    /**
     * Takes and clears the flags under the lock first, so a setter that runs during this pass sets
     * bits for the next pass instead of losing them. Mask checks then decide which groups of views
     * to touch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass uses a single broker even if a setter replaces
        // it meanwhile.
        broker.BrokerSocialCallback callback = mCallback;
        renredex.com.booj.brokers.Broker broker = mBroker;
        boolean androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean = false;
        boolean broker1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean1 = false;
        boolean broker2 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean2 = false;
        int androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean3 = false;
        boolean broker3 = false;
        int androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE1 = 0;
        int androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE2 = 0;
        int broker9 = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean4 = false;
        int androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE3 = 0;
        int androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE4 = 0;
        int broker13 = 0;
        int androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE5 = 0;

        // Runs on a broker change (0x8) or a full refresh (0x40). For example, setBroker alone
        // leaves 0x8, and 0x8 & 0x48 is non-zero, so this block runs.
        if ((dirtyFlags & 0x48L) != 0) {

            // without a broker every social icon stays hidden
            if (broker != null) {
                // read broker.hasSocialMediaMethod("facebook")
                androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean = android.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(broker.hasSocialMediaMethod("facebook")));
                // read broker.hasSocialMediaMethod("googleplus")
                androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean1 = android.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(broker.hasSocialMediaMethod("googleplus")));
                // read broker.hasSocialMediaMethod("instagram")
                androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean2 = android.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(broker.hasSocialMediaMethod("instagram")));
                // read broker.hasSocialMediaMethod("linkedin")
                androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean3 = android.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(broker.hasSocialMediaMethod("linkedin")));
                // read broker.hasSocialMediaMethod("periscope")
                broker1 = broker.hasSocialMediaMethod("periscope");
                // read broker.hasSocialMediaMethod("twitter")
                androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean4 = android.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(broker.hasSocialMediaMethod("twitter")));
                // read broker.hasSocialMediaMethod("youtube")
                broker2 = broker.hasSocialMediaMethod("youtube");
                // read broker.hasSocialMediaMethod("")
                broker3 = broker.hasSocialMediaMethod("");
            }

            // Each presence result is also recorded in the local flags copy as one of two bits,
            // one for present and one for absent; for facebook, present sets 0x40000 and absent
            // sets 0x20000. The 0x48 mask is re-tested before each pair.
            if((dirtyFlags & 0x48L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(broker1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(broker2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(broker3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean ? View.VISIBLE : View.GONE
            androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean1 ? View.VISIBLE : View.GONE
            androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE1 = ((androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean2 ? View.VISIBLE : View.GONE
            androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE2 = ((androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean3 ? View.VISIBLE : View.GONE
            androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE3 = ((androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker1 ? View.VISIBLE : View.GONE
            androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE4 = ((broker1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean4 ? View.VISIBLE : View.GONE
            androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE5 = ((androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerBoolean4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker2 ? View.VISIBLE : View.GONE
            broker9 = ((broker2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker3 ? View.VISIBLE : View.GONE
            broker13 = ((broker3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applies the visibilities and the broker text in the same 0x48 case. For example, a
        // broker offering twitter but not youtube gives mboundView7 View.VISIBLE and mboundView8
        // View.GONE. The row container follows broker13, which is derived from broker3 in the same
        // way as the icons.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutSocialRows.setVisibility(broker13);
            // The broker is passed as it is, null included, and the BindingHelper methods decide
            // what each view shows.
            BindingHelper.pvBindBrokerTitle(this.mboundView10, broker);
            this.mboundView2.setVisibility(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE1);
            this.mboundView4.setVisibility(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE2);
            this.mboundView5.setVisibility(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE3);
            this.mboundView6.setVisibility(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE4);
            this.mboundView7.setVisibility(androidDatabindingViewDataBindingSafeUnboxBrokerSupportsBrokerViewVISIBLEViewGONE5);
            this.mboundView8.setVisibility(broker9);
            BindingHelper.bindBrokerName(this.tvAgentNameFull, broker);
            BindingHelper.pvBindAgentOffice(this.tvAgentOffice, broker);
        }
        // Runs only on a full refresh, because the listeners and colours depend on no variable;
        // later broker changes skip this block.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);

            // The colour comes from the static ColorConfigurator2.getPrimary and not from
            // mColorConfig2.
            this.tvAgentOffice.setTextColor(renredex.com.booj.config.ColorConfigurator2.getPrimary());

            // setImageTintList exists only from API level 21, so older devices keep the icons'
            // default tint.
            if (getBuildSdkInt() >= 21) {

                // The single colour is wrapped in a ColorStateList so that it applies in every
                // view state.
                this.mboundView2.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView3.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView4.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView5.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView6.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView7.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView8.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(renredex.com.booj.config.ColorConfigurator2.getSocialMediaIconColor()));
            }
        }
    }

    // sourceId is the id each OnClickListener was created with in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at tap time, so the click uses whichever callback and broker are
        // current then.
        broker.BrokerSocialCallback callback = mCallback;
        renredex.com.booj.brokers.Broker broker = mBroker;

        // Each case passes the method looked up under its icon's key. For example, a tap on
        // mboundView2 arrives with id 1 and sends broker.getSocialMediaMethod("facebook"). An id
        // outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // The tap is ignored while either the callback or the broker is null.
                if (((callback) != (null)) && ((broker) != (null))) {
                    callback.brokerSocialMethodClick(broker.getSocialMediaMethod("facebook"));
                }
                break;
            }
            case 2: {
                if (((callback) != (null)) && ((broker) != (null))) {
                    callback.brokerSocialMethodClick(broker.getSocialMediaMethod("googleplus"));
                }
                break;
            }
            case 3: {
                if (((callback) != (null)) && ((broker) != (null))) {
                    callback.brokerSocialMethodClick(broker.getSocialMediaMethod("instagram"));
                }
                break;
            }
            case 4: {
                if (((callback) != (null)) && ((broker) != (null))) {
                    callback.brokerSocialMethodClick(broker.getSocialMediaMethod("linkedin"));
                }
                break;
            }
            case 5: {
                if (((callback) != (null)) && ((broker) != (null))) {
                    callback.brokerSocialMethodClick(broker.getSocialMediaMethod("periscope"));
                }
                break;
            }
            case 6: {
                if (((callback) != (null)) && ((broker) != (null))) {
                    callback.brokerSocialMethodClick(broker.getSocialMediaMethod("twitter"));
                }
                break;
            }
            case 7: {
                if (((callback) != (null)) && ((broker) != (null))) {
                    callback.brokerSocialMethodClick(broker.getSocialMediaMethod("youtube"));
                }
                break;
            }
        }
    }

    /**
     * Always returns false because no observable fields are registered, so there is no field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
