/*
 * Implements the radio-row binding with a bit mask of pending changes. Each setter stores its
 * value, sets one dirty bit, notifies observers and requests a rebind; executeBindings later
 * copies only the changed values onto the radio button. The full-invalidation bit, set by the
 * constructor through invalidateAll, also applies the text color and installs the two-way checked
 * listener. When the user toggles the button, that listener writes the new state back through
 * setCheckState, which closes the loop between the view and the field.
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
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;

public class RowNotificationsRadioBindingImpl extends RowNotificationsRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener radioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way half of the checked binding: it reads the button's current checked state and
        // passes it to setCheckState, which sets bit 0x4 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of mCheckState.setCheckState
            //         is mCheckState.setCheckState((radioButton.isChecked()))
            boolean checkStateOldValue = radioButton.isChecked();
            boolean checkStateJavaLangObjectNull = mCheckState;
            // fire checkState value.setCheckState if the binding is not null
            if (RowNotificationsRadioBindingImpl.this != null) {
                setCheckState(checkStateOldValue);
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -0x1L;

    /**
     * mDirtyFlags starts all-ones. Its bits are 0x2 title, 0x4 checked, 0x8 tag, 0x10 click
     * listener and 0x20 full refresh; invalidateAll below narrows the mask to 0x20. bindings[0] is
     * the radio button collected by mapBindings.
     */
    private RowNotificationsRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[0]);

        // Clears the tag the layout put on the button before any binding starts using it.
        this.radioButton.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first executeBindings pass applies all values and installs
        // the listener.
        invalidateAll();
    }

    public RowNotificationsRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, which lands at index 0 for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier single bits are dropped; that is harmless
            // because every mask in executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; an unknown id returns false, telling
        // the caller this layout has no such variable. Passing null for id 21 throws a
        // NullPointerException when the Boolean is unboxed.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        } else if (116 == variableId) {
            setTitle((String) variable);
        } else if (21 == variableId) {
            setCheckState((Boolean) variable);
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
    public void setTitle(@Nullable String title) {
        this.mTitle = title;

        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to swap the mask, so a
            // concurrent pass cannot lose it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setCheckState(boolean checkState) {
        this.mCheckState = checkState;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTag(@Nullable String tag) {
        this.mTag = tag;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        // Snapshot and clear happen in one locked step, so a setter that runs after this marks a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = mTitle;
        boolean checkState = mCheckState;
        String tag = mTag;
        View.OnClickListener onClick = mOnClick;

        int colorConfig2PrimaryTextViewJavaLangIntegerColorConfig = 0;

        // Each mask pairs one field bit with 0x20. Example: after only setTitle, dirtyFlags is
        // 0x2, so 0x2 & 0x22 is nonzero and the text updates, while 0x2 & 0x24 is 0 and the
        // checked state is left alone.
        long dirtyFlags0 = dirtyFlags & 0x22L;
        long dirtyFlags1 = dirtyFlags & 0x24L;
        long dirtyFlags2 = dirtyFlags & 0x28L;
        long dirtyFlags3 = dirtyFlags & 0x30L;
        long flag = dirtyFlags & 0x20L;

        if (0 != flag) {
            colorConfig2PrimaryTextViewJavaLangIntegerColorConfig = ColorConfigurator2.black_text;
        }

        // Runs only on full invalidation, so the color and the inverse listener are set once
        // rather than on every field change.
        if (0 != flag) {
            this.radioButton.setTextColor(colorConfig2PrimaryTextViewJavaLangIntegerColorConfig);
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, radioButtonandroidCheckedAttrChanged);
        }

        if (0 != dirtyFlags0) {
            TextViewBindingAdapter.setText(this.radioButton, title);
        }

        if (0 != dirtyFlags1) {
            // Applies the field to the button; this also runs after the inverse listener has
            // stored a user toggle.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checkState);
        }

        if (0 != dirtyFlags2) {
            this.radioButton.setTag(tag);
        }

        if (0 != dirtyFlags3) {
            this.radioButton.setOnClickListener(onClick);
        }
    }
}
