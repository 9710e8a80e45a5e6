/*
 * Implements the listing-agent binding with dirty bits. setBroker and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes the bits,
 * clears them and writes to the views. Bit 0x8 means a full rebind and 0x4 means the broker
 * changed. A full rebind sets static colours and the title text, and either bit reloads the agent
 * image through BindingHelper.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.view.BindingHelper;
import renredex.com.booj.view.CustomFontTextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import broker.BrokerLite;

import com.facebook.drawee.view.SimpleDraweeView;

public class DetListingagentBindingImpl extends DetListingagentBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array from the root. Slot 0 is the root LinearLayout and slots 1
     * to 6 are the views cast in the private constructor.
     */
    public DetListingagentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetListingagentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order (title 1, image 2, name 3, phone 4, call 5, view info 6) differs from the
        // parameter order, so each cast must stay paired with its index.
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[5]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[1]
            , (CustomFontTextView) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.agentName.setTag(null);
        this.agentPhone.setTag(null);
        this.callAgent.setTag(null);
        this.ivAgentImageSmall.setTag(null);
        this.listingAgentTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAgentInfo.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 already triggers both blocks in
                // executeBindings, so dropping a pending 0x4 loses nothing.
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
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (13 == variableId) {
            setPropertyConfig((PropertyConfigurator) variable);
        }
        else if (59 == variableId) {
            setBroker((BrokerLite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind. setPropertyConfig
     * below does the same.
     */
    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setPropertyConfig(@Nullable PropertyConfigurator PropertyConfig) {
        this.mPropertyConfig = PropertyConfig;
    }
    @Override
    public void setBroker(@Nullable BrokerLite Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            // Example: with no full rebind pending, the flags become 0x4. executeBindings then
            // skips the static block (0x4 & 0x8 = 0) but reloads the image (0x4 & 0xc = 0x4).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so a setter that runs during binding sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrokerLite broker = mBroker;

        // static colours and text are bound only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // These values come from static members, not from mColorConfig2, so they apply even
            // when no colour config was set.
            this.agentName.setTextColor(ColorConfigurator2.black_text);
            this.agentPhone.setTextColor(ColorConfigurator2.getPrimary());
            this.callAgent.setTextColor(ColorConfigurator2.getPropertyDetailsSectionAction());
            TextViewBindingAdapter.setText(this.listingAgentTitle, PropertyConfigurator.getPropertyListingAgentText());
            this.listingAgentTitle.setTextColor(ColorConfigurator2.getPropertyDetailsSectionHeader());
            this.viewAgentInfo.setTextColor(ColorConfigurator2.getPropertyDetailsSectionAction());
        }
        // 0xc is 0x4 | 0x8, so the image binds on a broker change or a full rebind. A null broker
        // is passed on to BindingHelper as is.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingHelper.doBindAgentImage(this.ivAgentImageSmall, broker);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
