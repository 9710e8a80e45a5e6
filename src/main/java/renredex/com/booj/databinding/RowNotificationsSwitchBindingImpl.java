/*
 * Implements the switch-row binding over three views taken from the inflated layout: the root
 * RelativeLayout, a title TextView and a Switch. The setters for title, switch state, tag and
 * click listener each set a dirty bit, notify observers and request a rebind; executeBindings
 * snapshots those bits and updates only the matching views. Full invalidation, bit 0x40 set by the
 * constructor, colors the title with ColorConfigurator2.getPrimary() and hooks up the inverse
 * listener, so user toggles flow back into setSwitchState.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public class RowNotificationsSwitchBindingImpl extends RowNotificationsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Switch mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the switch's checked state back into the binding whenever the user flips it;
        // setSwitchState then sets bit 0x8 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of mSwitchState.setSwitchState
            //         is mSwitchState.setSwitchState((mboundView2.isChecked()))
            boolean mSwitchStateSwitchStateOld = mboundView2.isChecked();
            boolean mSwitchStateJavaLangObjectNull = mSwitchState;
            // fire mSwitchState value.setSwitchState if the binding is not null
            if (RowNotificationsSwitchBindingImpl.this != null) {
                setSwitchState(mSwitchStateSwitchStateOld);
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -0x1L;

    /**
     * mDirtyFlags starts all-ones and invalidateAll sets it to 0x40. Its bits are 0x4 title, 0x8
     * switch state, 0x10 tag, 0x20 click listener and 0x40 everything. The bindings array holds
     * the row, title and switch at indices 0, 1 and 2.
     */
    private RowNotificationsSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags the layout set on each bound view before they are used.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Switch) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);

        // Forces the first pass to apply every value, the color and the inverse listener.
        invalidateAll();
    }

    public RowNotificationsSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings must collect, matching the three indices read
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask; no single bit needs keeping because 0x40 is part of every mask
            // in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids onto setters; false means the layout declares no such variable. For
        // the visibility and switch ids, a null value throws when the boxed value is unboxed.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        } else if (92 == variableId) {
            setVisibility((Integer) variable);
        } else if (116 == variableId) {
            setTitle((String) variable);
        } else if (140 == variableId) {
            setSwitchState((Boolean) variable);
        } else if (85 == variableId) {
            setTag((String) variable);
        } else if (69 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setVisibility(int visibility) {
        this.mVisibility = visibility;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;

        synchronized (this) {
            // The bit is set under the lock shared with executeBindings, so the flag survives a
            // concurrent swap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setSwitchState(boolean switchState) {
        this.mSwitchState = switchState;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setTag(@Nullable String tag) {
        this.mTag = tag;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;

        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and resets them to 0 atomically, so later setter calls start a
        // new round.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int colorConfig2PrimaryJavaLangIntegerColorConfig = 0;

        String title = mTitle;
        boolean switchState = mSwitchState;
        String tag = mTag;
        View.OnClickListener onClick = mOnClick;

        // dirtyFlags0 is only the full-invalidation bit; each other mask adds one field bit.
        // Example: after setTag, dirtyFlags is 0x10, so only 0x10 & 0x50 is nonzero and just the
        // switch tag is rewritten.
        long dirtyFlags0 = dirtyFlags & 0x40L;
        long dirtyFlags1 = dirtyFlags & 0x44L;
        long dirtyFlags2 = dirtyFlags & 0x48L;
        long dirtyFlags3 = dirtyFlags & 0x50L;
        long dirtyFlags4 = dirtyFlags & 0x60L;


        if (dirtyFlags0 != 0) {
            colorConfig2PrimaryJavaLangIntegerColorConfig = ColorConfigurator2.getPrimary();
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The color goes to the title view, while the listener goes on the switch.
            this.mboundView1.setTextColor(colorConfig2PrimaryJavaLangIntegerColorConfig);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
        }

        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }

        if (dirtyFlags2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, switchState);
        }

        if (dirtyFlags3 != 0) {
            // The tag and the click listener are applied to the switch, not to the row container.
            this.mboundView2.setTag(tag);
        }

        if (dirtyFlags4 != 0) {
            this.mboundView2.setOnClickListener(onClick);
        }
    }
}
