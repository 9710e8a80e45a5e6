/*
 * Binds a broker header: name, title and office text, plus seven social-network icons inside a
 * horizontal scroll row. Setting the broker or callback sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits, asks the broker which social
 * methods it has, shows or hides each icon, and fills the text views through BindingHelper. The
 * full invalidation done in the constructor also installs the click listeners and tints the icons.
 * A click is routed by listener id to _internalCallbackOnClick, which passes the broker's matching
 * social method to the callback.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.generated.callback.OnClickListener;
import renredex.com.booj.view.BindingHelper;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import broker.BrokerSocialCallback;

import java.util.List;

/**
 * Implementing OnClickListener.Listener lets each icon's listener call back into
 * _internalCallbackOnClick, carrying the small integer id it was built with.
 */
public class VAgentbioheadertextBindingImpl extends VAgentbioheadertextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * There are seven click listeners, one per icon. Each is built with the id that
     * _internalCallbackOnClick switches on: 1 for the facebook icon through 7 for the youtube
     * icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    /**
     * Title text view, filled by BindingHelper.pvBindBrokerTitle whenever the broker changes.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Slots 5 through 11 hold the icons for facebook, googleplus, instagram, linkedin, periscope,
     * twitter and youtube, in that order. executeBindings pairs each slot with that network for
     * both its visibility and its click id.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top layout has an id but no binding expression, so mapBindings finds it by id. It
        // lands in slot 12, past the tagged views in slots 0 to 11.
        sViewsWithIds.put(R.id.layout_Top, 12);
    }

    public VAgentbioheadertextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 13-slot array from the view tags and
        // sViewsWithIds. The private constructor then reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VAgentbioheadertextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 12, 1 and 3 become the public scroll row, top layout, name view and office
        // view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the views are cleared once each view has been captured.
        this.layoutSocialRows.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAgentNameFull.setTag(null);
        this.tvAgentOffice.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 6);
        mCallback37 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 7);
        mCallback38 = new OnClickListener(this, 5);
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // The listeners must exist before this call, because the full rebind it schedules attaches
        // them to the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It replaces the all-ones initial value of
                // mDirtyFlags. It is the only bit that installs listeners and tints. Together with
                // the broker bit 0x8 it forms the 0x48 mask that refreshes text and visibility.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the state between construction and the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id is routed to its setter. An unknown id changes nothing and
        // returns false, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (136 == variableId) {
            setCallback((BrokerSocialCallback) variable);
        }
        else if (40 == variableId) {
            setListingImage((String[]) variable);
        }
        else if (59 == variableId) {
            setBroker((Broker) variable);
        }
        else if (127 == variableId) {
            setSocial((List<String>) variable);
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
     * Only stores the field. No dirty bit is set, so this call alone schedules no rebind.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    /**
     * The click handlers read mCallback at click time, so a new callback takes effect on the next
     * tap. Bit 0x2 lies outside the 0x48 and 0x40 masks that executeBindings acts on.
     */
    public void setCallback(@Nullable BrokerSocialCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Only stores the field; no dirty bit is set and no rebind is requested.
     */
    public void setListingImage(@Nullable String [] ListingImage) {
        this.mListingImage = ListingImage;
    }
    /**
     * Bit 0x8 lies inside the 0x48 mask, so the next executeBindings re-queries this broker and
     * redraws the text and icons. notifyPropertyChanged(59) tells property listeners on this
     * binding about the change.
     */
    public void setBroker(@Nullable Broker Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Like setListingImage, this only stores the field.
     */
    public void setSocial(@Nullable List<String> social) {
        this.mSocial = social;
    }
    /**
     * Only stores the field; no dirty bit is set and no rebind is requested.
     */
    public void setLetterHint(@Nullable String letterHint) {
        this.mLetterHint = letterHint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // broker
        Broker broker = mBroker;
        // callback
        BrokerSocialCallback callback = mCallback;
        // broker.hasSocialMediaMethod("")
        boolean brokerHasSocialMediaMethod = false;
        // broker.hasSocialMediaMethod("periscope")
        boolean brokerHasSocialMediaMethodPeriscope = false;
        // broker.hasSocialMediaMethod("periscope") ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodPeriscopeViewVISIBLEViewGONE = 0;
        // broker.hasSocialMediaMethod("linkedin")
        boolean brokerHasSocialMediaMethodLinkedin = false;
        // broker.hasSocialMediaMethod("linkedin") ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodLinkedinViewVISIBLEViewGONE = 0;
        // broker.hasSocialMediaMethod("")  ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodViewVISIBLEViewGONE = 0;
        // broker.hasSocialMediaMethod("youtube")
        boolean brokerHasSocialMediaMethodYoutube = false;
        // broker.hasSocialMediaMethod("youtube") ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodYoutubeViewVISIBLEViewGONE = 0;
        // broker.hasSocialMediaMethod("twitter")
        boolean brokerHasSocialMediaMethodTwitter = false;
        // broker.hasSocialMediaMethod("twitter") ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodTwitterViewVISIBLEViewGONE = 0;
        // broker.hasSocialMediaMethod("facebook")
        boolean brokerHasSocialMediaMethodFacebook = false;
        // broker.hasSocialMediaMethod("facebook") ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodFacebookViewVISIBLEViewGONE = 0;
        // broker.hasSocialMediaMethod("instagram")
        boolean brokerHasSocialMediaMethodInstagram = false;
        // broker.hasSocialMediaMethod("instagram") ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodInstagramViewVISIBLEViewGONE = 0;
        // broker.hasSocialMediaMethod("googleplus")
        boolean brokerHasSocialMediaMethodGoogleplus = false;
        // broker.hasSocialMediaMethod("googleplus") ? View.VISIBLE : View.GONE
        int brokerHasSocialMediaMethodGoogleplusViewVISIBLEViewGONE = 0;

        // Runs on a broker change or a full rebind. With a null broker every query stays false, so
        // every icon and the scroll row resolve to GONE.
        if ((dirtyFlags & 0x48L) != 0) {



                if (broker != null) {
                    // read broker.hasSocialMediaMethod("periscope")
                    brokerHasSocialMediaMethodPeriscope = broker.hasSocialMediaMethod("periscope");
                    // read broker.hasSocialMediaMethod("linkedin")
                    brokerHasSocialMediaMethodLinkedin = broker.hasSocialMediaMethod("linkedin");
                    // read broker.hasSocialMediaMethod("youtube")
                    brokerHasSocialMediaMethodYoutube = broker.hasSocialMediaMethod("youtube");
                    // read broker.hasSocialMediaMethod("twitter")
                    brokerHasSocialMediaMethodTwitter = broker.hasSocialMediaMethod("twitter");
                    // read broker.hasSocialMediaMethod("facebook")
                    brokerHasSocialMediaMethodFacebook = broker.hasSocialMediaMethod("facebook");
                    // read broker.hasSocialMediaMethod("instagram")
                    brokerHasSocialMediaMethodInstagram = broker.hasSocialMediaMethod("instagram");
                    // read broker.hasSocialMediaMethod("")
                    brokerHasSocialMediaMethod = broker.hasSocialMediaMethod("");
                    // read broker.hasSocialMediaMethod("googleplus")
                    brokerHasSocialMediaMethodGoogleplus = broker.hasSocialMediaMethod("googleplus");
                }
            // Each branch records, only in the local dirtyFlags copy, which value the query
            // returned. For example, periscope true sets 0x4000 and false sets 0x2000; mDirtyFlags
            // itself is left alone.
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethodPeriscope) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethodLinkedin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethodYoutube) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethodTwitter) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethodFacebook) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethodInstagram) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethod) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(brokerHasSocialMediaMethodGoogleplus) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read broker.hasSocialMediaMethod("periscope") ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodPeriscopeViewVISIBLEViewGONE = ((brokerHasSocialMediaMethodPeriscope) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker.hasSocialMediaMethod("linkedin") ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodLinkedinViewVISIBLEViewGONE = ((brokerHasSocialMediaMethodLinkedin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker.hasSocialMediaMethod("youtube") ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodYoutubeViewVISIBLEViewGONE = ((brokerHasSocialMediaMethodYoutube) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker.hasSocialMediaMethod("twitter") ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodTwitterViewVISIBLEViewGONE = ((brokerHasSocialMediaMethodTwitter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker.hasSocialMediaMethod("facebook") ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodFacebookViewVISIBLEViewGONE = ((brokerHasSocialMediaMethodFacebook) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker.hasSocialMediaMethod("instagram") ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodInstagramViewVISIBLEViewGONE = ((brokerHasSocialMediaMethodInstagram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker.hasSocialMediaMethod("")  ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodViewVISIBLEViewGONE = ((brokerHasSocialMediaMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read broker.hasSocialMediaMethod("googleplus") ? View.VISIBLE : View.GONE
                brokerHasSocialMediaMethodGoogleplusViewVISIBLEViewGONE = ((brokerHasSocialMediaMethodGoogleplus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For a broker that has only twitter, mboundView10 becomes VISIBLE and the other six icons
        // become GONE. The three BindingHelper calls receive the broker even when it is null.
        if ((dirtyFlags & 0x48L) != 0) {

            // The row's visibility comes from its own hasSocialMediaMethod query, not from the
            // seven icon results. So the row can be hidden while some icon flags are true, or
            // shown with every icon gone.
            this.layoutSocialRows.setVisibility(brokerHasSocialMediaMethodViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(brokerHasSocialMediaMethodTwitterViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(brokerHasSocialMediaMethodYoutubeViewVISIBLEViewGONE);
            BindingHelper.pvBindBrokerTitle(this.mboundView2, broker);
            this.mboundView5.setVisibility(brokerHasSocialMediaMethodFacebookViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(brokerHasSocialMediaMethodGoogleplusViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(brokerHasSocialMediaMethodInstagramViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(brokerHasSocialMediaMethodLinkedinViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(brokerHasSocialMediaMethodPeriscopeViewVISIBLEViewGONE);
            BindingHelper.bindBrokerName(this.tvAgentNameFull, broker);
            BindingHelper.pvBindAgentOffice(this.tvAgentOffice, broker);
        }
        // Only a full rebind (bit 0x40) reaches this block. Listeners and tints are therefore
        // applied after construction or invalidateAll, not on each broker change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView10.setOnClickListener(mCallback39);
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback34);
            this.mboundView6.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback36);
            this.mboundView8.setOnClickListener(mCallback37);
            this.mboundView9.setOnClickListener(mCallback38);
            // setImageTintList exists from API 21; on older builds this code leaves the icons
            // untinted.
            if (getBuildSdkInt() >= 21) {
                // All seven icons use the one static color from
                // ColorConfigurator2.getSocialMediaIconColor, converted to a single-color
                // ColorStateList; mColorConfig2 is not read.
                this.mboundView10.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView11.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView5.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView6.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView7.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView8.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigurator2.getSocialMediaIconColor()));
                this.mboundView9.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigurator2.getSocialMediaIconColor()));
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The callback and broker are read at click time, not bind time. If either is null the
            // tap does nothing. For example, tapping mboundView10 sends
            // broker.getSocialMediaMethod("twitter") to brokerSocialMethodClick.
            case 6: {
                // localize variables for thread safety
                // callback
                BrokerSocialCallback callback = mCallback;
                // broker
                Broker broker = mBroker;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // broker != null
                boolean brokerJavaLangObjectNull = false;



                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // broker != null
                brokerJavaLangObjectNull = (broker) != (null);
                if (callbackJavaLangObjectNull) {
                    if (brokerJavaLangObjectNull) {


                        callback.brokerSocialMethodClick(broker.getSocialMediaMethod("twitter"));
                    }
                }
                break;
            }
            // Id 4 comes from the linkedin icon, mboundView8, and follows the same null checks.
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                BrokerSocialCallback callback = mCallback;
                // broker
                Broker broker = mBroker;
                // broker != null
                boolean brokerJavaLangObjectNull = false;



                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // broker != null
                brokerJavaLangObjectNull = (broker) != (null);
                if (callbackJavaLangObjectNull) {
                    if (brokerJavaLangObjectNull) {


                        callback.brokerSocialMethodClick(broker.getSocialMediaMethod("linkedin"));
                    }
                }
                break;
            }
            // Id 7 comes from the youtube icon, mboundView11.
            case 7: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // broker != null
                boolean brokerJavaLangObjectNull = false;
                // callback
                BrokerSocialCallback callback = mCallback;
                // broker
                Broker broker = mBroker;



                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // broker != null
                brokerJavaLangObjectNull = (broker) != (null);
                if (callbackJavaLangObjectNull) {
                    if (brokerJavaLangObjectNull) {


                        callback.brokerSocialMethodClick(broker.getSocialMediaMethod("youtube"));
                    }
                }
                break;
            }
            // Id 5 comes from the periscope icon, mboundView9.
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                BrokerSocialCallback callback = mCallback;
                // broker
                Broker broker = mBroker;
                // broker != null
                boolean brokerJavaLangObjectNull = false;



                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // broker != null
                brokerJavaLangObjectNull = (broker) != (null);
                if (callbackJavaLangObjectNull) {
                    if (brokerJavaLangObjectNull) {


                        callback.brokerSocialMethodClick(broker.getSocialMediaMethod("periscope"));
                    }
                }
                break;
            }
            // Id 2 comes from the googleplus icon, mboundView6.
            case 2: {
                // localize variables for thread safety
                // broker != null
                boolean brokerJavaLangObjectNull = false;
                // callback
                BrokerSocialCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // broker
                Broker broker = mBroker;



                // broker != null
                brokerJavaLangObjectNull = (broker) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    if (brokerJavaLangObjectNull) {


                        callback.brokerSocialMethodClick(broker.getSocialMediaMethod("googleplus"));
                    }
                }
                break;
            }
            // Id 3 comes from the instagram icon, mboundView7.
            case 3: {
                // localize variables for thread safety
                // broker
                Broker broker = mBroker;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // broker != null
                boolean brokerJavaLangObjectNull = false;
                // callback
                BrokerSocialCallback callback = mCallback;



                // broker != null
                brokerJavaLangObjectNull = (broker) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    if (brokerJavaLangObjectNull) {


                        callback.brokerSocialMethodClick(broker.getSocialMediaMethod("instagram"));
                    }
                }
                break;
            }
            // Id 1 comes from the facebook icon, mboundView5. As in every case, nothing runs
            // unless both the callback and the broker are non-null.
            case 1: {
                // localize variables for thread safety
                // callback
                BrokerSocialCallback callback = mCallback;
                // broker != null
                boolean brokerJavaLangObjectNull = false;
                // broker
                Broker broker = mBroker;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // broker != null
                brokerJavaLangObjectNull = (broker) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    if (brokerJavaLangObjectNull) {


                        callback.brokerSocialMethodClick(broker.getSocialMediaMethod("facebook"));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
