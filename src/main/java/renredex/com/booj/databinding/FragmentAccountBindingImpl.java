/*
 * Connects the account screen's views to an ActiveAccount and to the toolbar_standard layout
 * included inside it. The constructor maps ten view slots from the inflated tree, hands them to
 * the base class, and marks everything dirty through invalidateAll. Setters and the toolbar's
 * change callback set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object lock, then pushes account fields into three text fields, the
 * button background and the toolbar. Bit 0x1 marks a toolbar change, 0x4 a new account and 0x8 a
 * full refresh.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccount;
import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one per bound view. Slot 1, the RelativeLayout, holds the toolbar_standard
        // include, and that include's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_standard"},
            new int[] {6},
            new int[] {R.layout.toolbar_standard});
        // Views that have ids but no expressions are found by id and placed in slots 7 to 9, the
        // three TextInputLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_FirstName, 7);
        sViewsWithIds.put(R.id.til_LastName, 8);
        sViewsWithIds.put(R.id.til_Email, 9);
    }

    public FragmentAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the contained toolbar binding that
        // onFieldChange watches. Each cast depends on the slot numbers set up above.
        super(bindingComponent, root, 1
            , (renredex.com.booj.view.CustomFontButton) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (renredex.com.booj.view.CustomFontEditText) bindings[5]
            , (renredex.com.booj.view.CustomFontEditText) bindings[3]
            , (renredex.com.booj.view.CustomFontEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnLogout.setTag(null);
        this.clayoutBf.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.frameAccountMaster.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x4 bits are dropped. 0x8 alone
                // already makes executeBindings redo the texts and the background.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar update counts as pending here even when this object's own flags are
        // clear.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 137 or 138 leaves state untouched and returns false.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (138 == variableId) {
            setAccount((ActiveAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    public void setAccount(@Nullable ActiveAccount Account) {
        // Sets bit 0x4 so that the next executeBindings rewrites the three text fields from this
        // account.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        // Field id 0 stands for a change to the whole toolbar binding. Returning true tells the
        // base class that this binding must rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountEmail = null;
        java.lang.String accountFirstName = null;
        java.lang.String accountLastName = null;
        renredex.com.booj.account.ActiveAccount account = mAccount;

        // 0xc is 0x4 | 0x8. For example, after setAccount alone the flags are 0x4: 0x4 & 0xc =
        // 0x4, so the texts update, while 0x4 & 0x8 = 0, so the background is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // A null account leaves all three strings null, so the text fields are cleared.
                if (account != null) {
                    // read account.first_name
                    accountFirstName = account.first_name;
                    // read account.last_name
                    accountLastName = account.last_name;
                    // read account.getEmail()
                    accountEmail = account.getEmail();
                }
            }
        }
        // The background is set only on a full refresh (bit 0x8). It comes from the static
        // getButtonBG, not from mColorConfig2.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogout, android.databinding.adapters.Converters.convertColorToDrawable(renredex.com.booj.config.ColorConfigurator2.getButtonBG()));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, accountEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, accountFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, accountLastName);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
