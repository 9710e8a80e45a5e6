/*
 * Concrete binding for fragment_register. mapBindings fills a 19-slot array, using the id table
 * for views without expressions, and the constructor hands the slots to the parent's fields while
 * keeping the root ScrollView and two TextViews for itself. Only dirty bit 0x2 is used.
 * invalidateAll sets it, and executeBindings then paints the two TextViews white and gives both
 * buttons a background and text colour from ColorConfigurator2's static members. Nothing is
 * observed and nothing is included, so only invalidateAll sets a flag again after the first pass.
 */
package renredex.com.booj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 5 to 18 are views found by id. Slots 0 to 4 are the tagged views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.register_pt1_container, 5);
        sViewsWithIds.put(renredex.com.booj.R.id.til_Email, 6);
        sViewsWithIds.put(renredex.com.booj.R.id.et_Email, 7);
        sViewsWithIds.put(renredex.com.booj.R.id.til_Password, 8);
        sViewsWithIds.put(renredex.com.booj.R.id.et_Password, 9);
        sViewsWithIds.put(renredex.com.booj.R.id.register_pt2_container, 10);
        sViewsWithIds.put(renredex.com.booj.R.id.til_FirstName, 11);
        sViewsWithIds.put(renredex.com.booj.R.id.et_FirstName, 12);
        sViewsWithIds.put(renredex.com.booj.R.id.til_LastName, 13);
        sViewsWithIds.put(renredex.com.booj.R.id.et_LastName, 14);
        sViewsWithIds.put(renredex.com.booj.R.id.til_Phone, 15);
        sViewsWithIds.put(renredex.com.booj.R.id.et_Phone, 16);
        sViewsWithIds.put(renredex.com.booj.R.id.facebook_sign_in, 17);
        sViewsWithIds.put(renredex.com.booj.R.id.google_sign_in, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: slots 0 to 4 are tagged views and slots 5 to 18 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. Note that registerContinue is slot 1 and registerBtn is
        // slot 2.
        super(bindingComponent, root, 0
            , (renredex.com.booj.view.CustomFontEditText) bindings[7]
            , (renredex.com.booj.view.CustomFontEditText) bindings[12]
            , (renredex.com.booj.view.CustomFontEditText) bindings[14]
            , (renredex.com.booj.view.CustomFontEditText) bindings[9]
            , (renredex.com.booj.view.CustomFontEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (renredex.com.booj.view.CustomFontButton) bindings[2]
            , (renredex.com.booj.view.CustomFontButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags on the five tagged views once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.registerBtn.setTag(null);
        this.registerContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the one bit executeBindings checks.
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
        // Only the binding's own flags count, because there are no included bindings to ask.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is accepted, and it is routed to setColorConfig2. Any other id
        // returns false.
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stores the value. No flag is set and no rebind is requested, and the bound colours
        // come from static members, not from this field.
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfig2InRegisterTextColorWhite = 0;

        // Example: after invalidateAll the flags are 0x2, so the colour is read and applied. On a
        // pass with flags 0, both blocks are skipped and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {

                    colorConfig2InRegisterTextColorWhite = renredex.com.booj.config.ColorConfigurator2.white;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setTextColor(colorConfig2InRegisterTextColorWhite);
            this.mboundView4.setTextColor(colorConfig2InRegisterTextColorWhite);
            // Each button's colour is converted to a drawable before it is set as the background.
            // The getter is called once per button.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.registerBtn, android.databinding.adapters.Converters.convertColorToDrawable(renredex.com.booj.config.ColorConfigurator2.getRegisterButtonBg()));
            this.registerBtn.setTextColor(renredex.com.booj.config.ColorConfigurator2.getRegisterButtonText());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.registerContinue, android.databinding.adapters.Converters.convertColorToDrawable(renredex.com.booj.config.ColorConfigurator2.getRegisterButtonBg()));
            this.registerContinue.setTextColor(renredex.com.booj.config.ColorConfigurator2.getRegisterButtonText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

}
