/*
 * Applies colors to the sign-in layout. The constructor maps 11 views, keeps references to the
 * root ScrollView and two plain TextViews, and schedules a full bind. On that bind,
 * executeBindings reads colors through static ColorConfigurator2 members and turns the
 * register-button background color into a drawable. It then applies text colors to the button, the
 * forgot-password text and both TextViews. Only the 0x2 bit set by invalidateAll drives this work,
 * and since there are no observed fields, onFieldChange never requests a rebind.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentSigninBindingImpl extends FragmentSigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 10; slots 0 to 4 hold the root and the tagged views
        // whose attributes are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.til_Email, 5);
        sViewsWithIds.put(renredex.com.booj.R.id.et_Email, 6);
        sViewsWithIds.put(renredex.com.booj.R.id.til_Password, 7);
        sViewsWithIds.put(renredex.com.booj.R.id.et_Password, 8);
        sViewsWithIds.put(renredex.com.booj.R.id.facebook_sign_in, 9);
        sViewsWithIds.put(renredex.com.booj.R.id.google_sign_in, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSigninBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots cover the five tagged views plus the six id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSigninBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is tracked.
        super(bindingComponent, root, 0
            , (renredex.com.booj.view.CustomFontButton) bindings[1]
            , (renredex.com.booj.view.CustomFontEditText) bindings[6]
            , (renredex.com.booj.view.CustomFontEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (renredex.com.booj.view.CustomFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            );
        // Clears the mapping tags on the bound views; views found only by id keep their tags.
        this.btnSignin.setTag(null);
        this.forgotPasswordTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding checks; invalidateAll replaces the all-ones
                // starting value with it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the only variable id accepted here; any other id leaves the binding unchanged and
        // returns false.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and nothing more: it sets no dirty bit and requests no rebind.
     * executeBindings reads colors from ColorConfigurator2's static members, not from this field.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock; a later invalidateAll sets
        // 0x2 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorConfig2ForgotPasswordText = 0;
        int colorConfig2RegisterButtonText = 0;
        int colorConfig2WhiteColor = 0;
        android.graphics.drawable.Drawable androidDatabindingAdaptersConvertersConvertColorToDrawableColorConfig2RegisterButtonBg = null;
        int colorConfig2RegisterButtonBg = 0;

        // All five color writes happen together, and only when the full-invalidation bit is
        // present. For example, a snapshot of 0x2 applies every color, while a snapshot of 0 skips
        // the whole block.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read ColorConfigurator2.white
                    colorConfig2WhiteColor = ColorConfigurator2.white;
                    // read ColorConfigurator2.getRegisterButtonText()
                    colorConfig2RegisterButtonText = ColorConfigurator2.getRegisterButtonText();
                    // read ColorConfigurator2.getForgotPasswordText()
                    colorConfig2ForgotPasswordText = ColorConfigurator2.getForgotPasswordText();
                    // read ColorConfigurator2.getRegisterButtonBg()
                    colorConfig2RegisterButtonBg = ColorConfigurator2.getRegisterButtonBg();

                    // The background is set as a drawable built from the color int, replacing the
                    // button's previous background drawable.
                    androidDatabindingAdaptersConvertersConvertColorToDrawableColorConfig2RegisterButtonBg = android.databinding.adapters.Converters.convertColorToDrawable(colorConfig2RegisterButtonBg);

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSignin, androidDatabindingAdaptersConvertersConvertColorToDrawableColorConfig2RegisterButtonBg);
                this.btnSignin.setTextColor(colorConfig2RegisterButtonText);
                this.forgotPasswordTv.setTextColor(colorConfig2ForgotPasswordText);
                // Both plain TextViews receive the same white value.
                this.mboundView3.setTextColor(colorConfig2WhiteColor);
                this.mboundView4.setTextColor(colorConfig2WhiteColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change notification is declined.
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
