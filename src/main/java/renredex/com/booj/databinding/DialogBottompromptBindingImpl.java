/*
 * Implements the bottom prompt binding. Each text property setter stores its value, raises one
 * dirty bit, notifies observers and requests a rebind; executeBindings later pushes the texts into
 * the six mapped views. The title, description, checkbox and cancel button are hidden with
 * View.GONE when their text is null and shown otherwise, while the OK button only receives its
 * text. The only state shared between the setters and the binding pass is the mDirtyFlags mask,
 * which is read and written under the object lock.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogBottompromptBindingImpl extends DialogBottompromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is located by its binding tag, so no includes and no id lookups are needed;
        // mapBindings fills 6 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 is the OK text, 0x2 the checkbox text, 0x4 the title, 0x8 the description, 0x10
     * the cancel text and 0x20 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DialogBottompromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBottompromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because there are no observed fields: the properties are plain strings,
        // so changes arrive only through the setters. Slot 4 is the cancel button, slot 5 the OK
        // button and slot 3 the checkbox.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CheckBox) bindings[3]
        );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.checkboxPrompt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so one full refresh reapplies all
            // five texts and visibilities.
            mDirtyFlags = 0x20L;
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
        // Each id maps to one string property. A non-String value throws on the cast, and an
        // unrecognised id returns false with nothing stored.
        if (54 == variableId) {
            setOkText((String) variable);
        } else if (129 == variableId) {
            setCheckboxText((String) variable);
        } else if (116 == variableId) {
            setTitle((String) variable);
        } else if (115 == variableId) {
            setDescription((String) variable);
        } else if (51 == variableId) {
            setCancelText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOkText(@Nullable String OkText) {
        // All five setters follow the same pattern: store the value, mark the property's bit,
        // notify listeners with the same id that setVariable accepts for it, then schedule a
        // rebind. Setting the same value again still marks the bit and rebinds.
        this.mOkText = OkText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setCheckboxText(@Nullable String CheckboxText) {
        this.mCheckboxText = CheckboxText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with no observed fields, there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the mask under the lock; setters that run during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String okText = mOkText;
        int checkboxPromptVisibleGone = 0;
        int titleAndroidVisibleGone = 0;
        String checkboxText = mCheckboxText;
        boolean checkboxTextBooljavaLangStringNull = false;
        int descriptionAndroidVisibleGone = 0;
        String title = mTitle;
        boolean titleBooljavaLangStringNull = false;
        String description = mDescription;
        boolean descriptionBooljavaLangStringNull = false;
        String cancelText = mCancelText;
        boolean cancelTextBooljavaLangStringNull = false;
        int btnCancelAndroidVisibleGone = 0;

        // Each mask pairs one property bit with the full-refresh bit 0x20, so a property is
        // recomputed when it changed or when everything was invalidated. Example:
        // setCheckboxText(null) sets 0x2, the snapshot 0x2 matches 0x22, checkboxText is null, and
        // the checkbox gets View.GONE. An empty string would leave it VISIBLE, because only null
        // hides it.
        if ((dirtyFlags & 0x22L) != 0) {


            if (checkboxText == null) {
                // is checkboxText null
                checkboxTextBooljavaLangStringNull = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (checkboxTextBooljavaLangStringNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            checkboxPromptVisibleGone = checkboxTextBooljavaLangStringNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {


            if (title == null) {
                // is title null
                titleBooljavaLangStringNull = true;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (titleBooljavaLangStringNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            titleAndroidVisibleGone = titleBooljavaLangStringNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {


            if (description == null) {
                // is description null
                descriptionBooljavaLangStringNull = true;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (descriptionBooljavaLangStringNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            descriptionAndroidVisibleGone = descriptionBooljavaLangStringNull ? View.GONE : View.VISIBLE;
        }
        // The cancel text follows the same rule, so passing null removes the cancel button from
        // the dialog's layout, not just its text.
        if ((dirtyFlags & 0x30L) != 0) {


            if (cancelText == null) {
                // is cancelText null
                cancelTextBooljavaLangStringNull = true;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (cancelTextBooljavaLangStringNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            btnCancelAndroidVisibleGone = cancelTextBooljavaLangStringNull ? View.GONE : View.VISIBLE;
        }

        // Views are touched only for properties whose bits are in the snapshot, so an unchanged
        // property keeps whatever its view already shows.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.btnCancel, cancelText);
            this.btnCancel.setVisibility(btnCancelAndroidVisibleGone);
        }
        // The OK button has no null check and stays visible; a null okText is simply passed to
        // setText.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.btnOk, okText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.checkboxPrompt.setVisibility(checkboxPromptVisibleGone);
            TextViewBindingAdapter.setText(this.checkboxPrompt, checkboxText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setVisibility(titleAndroidVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, description);
            this.mboundView2.setVisibility(descriptionAndroidVisibleGone);
        }
    }

}
