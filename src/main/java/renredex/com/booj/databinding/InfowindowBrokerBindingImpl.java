/*
 * Writes an office's name from a Broker into the info window. setBroker stores the broker, sets
 * bit 0x1 and schedules a pass. executeBindings reads and clears the flags under the object lock,
 * then calls BindingHelper.pvBindOfficeName on the text view in slot 1. The image view is located
 * by id and passed to the base class, but this class never gives it a value. Bit 0x2 marks a full
 * refresh and is set once, by invalidateAll at the end of construction.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.view.BindingHelper;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class InfowindowBrokerBindingImpl extends InfowindowBrokerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding tag, so it is found by its id and placed in slot 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.iv_AgentImageSmall, 2);
    }
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InfowindowBrokerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InfowindowBrokerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Slot 1 is the tagged TextView, which has no public field; it is kept here because
        // executeBindings writes the office name into it.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout; a non-Broker value throws ClassCastException.
        if (BR.broker == variableId) {
            setBroker((Broker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBroker(@Nullable Broker Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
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
        Broker broker = mBroker;
        // 0x3 covers a new broker (0x1) and a full refresh (0x2); on a full refresh a null broker
        // is still handed to pvBindOfficeName.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingHelper.pvBindOfficeName(this.mboundView1, broker);
        }
    }
}
