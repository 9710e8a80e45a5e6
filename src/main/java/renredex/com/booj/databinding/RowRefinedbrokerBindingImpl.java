/*
 * Fills a broker list row from a BrokerLite and a letter-hint string. setBroker sets bit 0x1,
 * setLetterHint sets 0x2, and invalidateAll sets 0x4, the full-refresh bit; each setter also
 * notifies its BR id and schedules a pass. executeBindings then refreshes only the groups whose
 * bits are set: the image, name and office text come from the broker, and the first TextView gets
 * the hint. colorConfig2 is accepted through setVariable and stored, but no pass reads it.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.BindingHelper;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import broker.BrokerLite;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for row_refinedbroker: the letter hint, then the broker's photo, name and office.
 */
public class RowRefinedbrokerBindingImpl extends RowRefinedbrokerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowRefinedbrokerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by binding tag: 0 the root, 1 the hint text, 2 the image, 3 the
        // name and 4 the office.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowRefinedbrokerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivAgentImageSmall.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above both variable bits, so a full refresh matches both masks in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.broker == variableId) {
            // The checks run in order and the first matching BR id wins; unknown ids return false,
            // and a value of the wrong type throws ClassCastException.
            setBroker((BrokerLite) variable);
        }
        else if (BR.letterHint == variableId) {
            setLetterHint((String) variable);
        }
        else if (BR.colorConfig2 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBroker(@Nullable BrokerLite Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
    }

    @Override
    public void setLetterHint(@Nullable String LetterHint) {
        this.mLetterHint = LetterHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.letterHint);
        super.requestRebind();
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrokerLite broker = mBroker;
        String letterHint = mLetterHint;
        // 0x5 means broker (0x1) or full refresh (0x4). After only setLetterHint the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the image and texts keep their old content.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingHelper.doBindAgentImage(this.ivAgentImageSmall, broker);
            BindingHelper.bindBrokerName(this.mboundView3, broker);
            BindingHelper.pvBindAgentOffice(this.mboundView4, broker);
        }
        // 0x6 means hint (0x2) or full refresh (0x4); a null hint is passed to
        // TextViewBindingAdapter.setText as it stands.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, letterHint);
        }
    }
}
