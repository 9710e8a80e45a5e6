/*
 * Concrete checkbox-row binding that tracks changes in a bit mask and writes only the changed
 * values to the views on the next binding pass. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers by property id and requests a rebind. executeBindings then takes
 * and clears the mask under the lock and applies each value whose own bit, or the full-refresh bit
 * 0x800, is set. Two inverse listeners close the loop from view back to binding: when the user
 * toggles a checkbox, its listener calls the matching state setter, which marks that state dirty
 * again.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RowNotificationsCheckboxBindingImpl extends RowNotificationsCheckboxBinding {
    /**
     * Both are null: the layout has no included layouts and no views that are looked up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 is the root layout whose visibility follows mVisibility, and mboundView1 is the
     * title text; neither is exposed publicly.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;
    /**
     * Registered on emailCheck during the full-refresh pass; it copies isChecked into mEmailState
     * through setEmailState, which sets bit 0x20 and so schedules a pass that writes the same
     * state back.
     */
    private InverseBindingListener emailCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailState
            //         is viewmodel.setEmailState((boolean) value)
            boolean callbackArg_0 = emailCheck.isChecked();
            // viewmodel.emailState
            boolean viewmodelEmailState = mEmailState;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RowNotificationsCheckboxBinding viewmodel = RowNotificationsCheckboxBindingImpl.this;

            // viewmodel refers to this binding itself, so the setter call runs on every checked
            // change.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setEmailState(callbackArg_0);
            }
        }
    };
    /**
     * This is the push counterpart: it feeds pushCheck's checked state into setPushState, which
     * sets bit 0x100.
     */
    private InverseBindingListener pushCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.pushState
            //         is viewmodel.setPushState((boolean) value)
            boolean callbackArg_0 = pushCheck.isChecked();
            // viewmodel.pushState
            boolean viewmodelPushState = mPushState;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RowNotificationsCheckboxBinding viewmodel = RowNotificationsCheckboxBindingImpl.this;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPushState(callbackArg_0);
            }
        }
    };
    /**
     * Bits 0x2 through 0x400 each belong to one setter, and 0x800 requests a full refresh; the
     * value starts at -1 so every bit is set until the constructor's invalidateAll narrows it to
     * 0x800.
     */
    private long mDirtyFlags = -1L;

    public RowNotificationsCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array by binding index: 0 is
        // the root, 1 the title, 2 the push checkbox and 3 the email checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNotificationsCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[2]
        );
        // The binding tags are cleared after mapping so the checkboxes' tag slots are free for
        // pushTag and emailTag later.
        this.emailCheck.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pushCheck.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // This runs last, once every view field is assigned, so the first pass can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone matches every mask tested in
                // executeBindings, so one pass writes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric property id to its typed setter and returns false for ids this
        // layout does not use. The Integer and Boolean casts unbox, so a null for an int or
        // boolean id throws NullPointerException.
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (92 == variableId) {
            setVisibility((Integer) variable);
        }
        else if (116 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setPushOnClick((View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setEmailOnClick((View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setEmailState((Boolean) variable);
        }
        else if (113 == variableId) {
            setPushTag((String) variable);
        }
        else if (125 == variableId) {
            setPushVisibility((Integer) variable);
        }
        else if (14 == variableId) {
            setPushState((Boolean) variable);
        }
        else if (6 == variableId) {
            setEmailTag((String) variable);
        }
        else if (46 == variableId) {
            setEmailVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the reference: it sets no dirty bit and sends no notification, and
        // executeBindings reads its colour from a static ColorConfigurator2 member instead of this
        // field.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setVisibility(int visibility) {
        // Every setter below follows the same pattern: store the field, set its bit under the
        // lock, notify the property id, then request a rebind that runs executeBindings later.
        this.mVisibility = visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setPushOnClick(@Nullable View.OnClickListener pushOnClick) {
        this.mPushOnClick = pushOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEmailOnClick(@Nullable View.OnClickListener emailOnClick) {
        this.mEmailOnClick = emailOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setEmailState(boolean emailState) {
        // Bit 0x20 makes the next pass call setChecked on emailCheck with this value.
        this.mEmailState = emailState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setPushTag(@Nullable String pushTag) {
        this.mPushTag = pushTag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setPushVisibility(int pushVisibility) {
        this.mPushVisibility = pushVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setPushState(boolean pushState) {
        this.mPushState = pushState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEmailTag(@Nullable String emailTag) {
        this.mEmailTag = emailTag;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEmailVisibility(int emailVisibility) {
        this.mEmailVisibility = emailVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and resetting the mask together means a setter firing while views update
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element visibility
        int visibility = mVisibility;
        // field element color
        int colorConfigGetMainItemStrokeClicked = 0;
        // field element pushOnClick
        android.view.View.OnClickListener pushOnClick = mPushOnClick;
        // field element title
        java.lang.String title = mTitle;
        // field element emailOnClick
        android.view.View.OnClickListener emailOnClick = mEmailOnClick;
        // field element emailState
        boolean emailState = mEmailState;
        // field element pushTag
        java.lang.String pushTag = mPushTag;
        // field element pushVisibility
        int pushVisibility = mPushVisibility;
        // field element pushState
        boolean pushState = mPushState;
        // field element emailTag
        java.lang.String emailTag = mEmailTag;
        // field element emailVisibility
        int emailVisibility = mEmailVisibility;

        // Read only on a full refresh, because the title colour comes from a static value that no
        // setter changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ColorConfigurator2.black_text
            colorConfigGetMainItemStrokeClicked = ColorConfigurator2.black_text;
        }

        // Each mask is the value's own bit plus 0x800; for example, after setEmailState(true)
        // alone the mask is 0x20, so 0x820 matches and only emailCheck's checked state is written.
        if ((dirtyFlags & 0x820L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.emailCheck, emailState);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.emailCheck.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.emailCheck.setTag(emailTag);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.emailCheck.setOnClickListener(emailOnClick);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The listeners are attached only on a full refresh. The plain checked listener is
            // null, and the inverse listeners report toggles back into mEmailState and mPushState.
            CompoundButtonBindingAdapter.setListeners(this.emailCheck, (CompoundButton.OnCheckedChangeListener)null, emailCheckandroidCheckedAttrChanged);
            this.mboundView1.setTextColor(colorConfigGetMainItemStrokeClicked);
            CompoundButtonBindingAdapter.setListeners(this.pushCheck, (CompoundButton.OnCheckedChangeListener)null, pushCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // Bit 0x2 from setVisibility hides or shows the whole row, not just one checkbox.
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Bit 0x100 from setPushState or the push inverse listener sets pushCheck's checked state.
        if ((dirtyFlags & 0x900L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.pushCheck, pushState);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.pushCheck.setVisibility(pushVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.pushCheck.setTag(pushTag);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.pushCheck.setOnClickListener(pushOnClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
