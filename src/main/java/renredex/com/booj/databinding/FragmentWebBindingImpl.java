/*
 * Drives the web screen's views from four inputs. Footer text sets the bottom button's text and
 * visibility, an observable loading flag shows or hides a FrameLayout, a padding flag switches
 * another FrameLayout's top padding between two dimensions, and the button background comes from a
 * static primary color. Each setter stores its value, sets one dirty bit and requests a rebind; a
 * change inside the ObservableBoolean reaches onFieldChange and sets the same bit as its setter.
 * executeBindings tests each bit together with the 0x20 full-invalidation bit, so only views tied
 * to changed inputs are rewritten, and it ends by running the included toolbar binding.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 to 4 are tagged views, the toolbar binding included under view
        // 1 goes to slot 5, and the web view found by id goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_standard"},
            new int[] {5},
            new int[] {renredex.com.booj.R.layout.toolbar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renredex.com.booj.R.id.webView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public FragmentWebBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the loading flag and 1 is the toolbar binding, matching the routing in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (renredex.com.booj.databinding.ToolbarStandardBinding) bindings[5]
            , (renredex.com.booj.view.FUWebView) bindings[6]
            );
        this.buttonBottomWeb.setTag(null);
        this.clayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every block in executeBindings tests it.
                mDirtyFlags = 0x20L;
        }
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
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognized ids return false. A null passed for id 66 throws NullPointerException when
        // the Object is unboxed to boolean.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (81 == variableId) {
            setFooterButtonText((String) variable);
        }
        else if (36 == variableId) {
            setIsLoading((ObservableBoolean) variable);
        }
        else if (66 == variableId) {
            setDoPadding((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and nothing more: no dirty bit is set. executeBindings reads the primary
     * color from a static ColorConfigurator2 member, not from this field.
     */
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    public void setFooterButtonText(@Nullable String FooterButtonText) {
        this.mFooterButtonText = FooterButtonText;
        synchronized(this) {
            // 0x8 is the footer-text bit. For example, setting a non-null string makes the next
            // pass set the text and make the button VISIBLE, without touching the loading or
            // padding views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable ObservableBoolean IsLoading) {
        // Moves the change listener from the old ObservableBoolean to the new one under local
        // field 0, so later set() calls on it mark 0x1 through onFieldChange. A null value binds
        // as not loading.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setDoPadding(boolean DoPadding) {
        this.mDoPadding = DoPadding;
        synchronized(this) {
            // 0x10 is the padding bit, paired with 0x20 in the 0x30 test.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarView((renredex.com.booj.databinding.ToolbarStandardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the loading bit; other ids are ignored and return false.
     */
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarView(renredex.com.booj.databinding.ToolbarStandardBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once, so the whole pass works on one consistent set of values.
        java.lang.String footerButtonText = mFooterButtonText;
        android.databinding.ObservableBoolean isLoading = mIsLoading;
        float mboundView3PaddingTop = 0;
        boolean isLoadingGet = false;
        int colorConfig2Primary = 0;
        boolean doPadding = mDoPadding;
        boolean footerButtonTextIsNull = false;
        int buttonBottomWebVisibility = 0;
        int mboundView4Visibility = 0;

        // 0x28 means footer text (0x8) or full invalidation (0x20). A null text hides the button
        // with GONE, and any non-null text, even an empty one, shows it.
        if ((dirtyFlags & 0x28L) != 0) {

                // read footerButtonText == null
                footerButtonTextIsNull = (footerButtonText) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(footerButtonTextIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read footerButtonText == null ? View.GONE : View.VISIBLE
                buttonBottomWebVisibility = ((footerButtonTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x21 means the loading bit or full invalidation. A null ObservableBoolean reads as
        // false, which leaves the FrameLayout in slot 4 GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingGet = isLoading.get();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(isLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isLoading.get() ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((isLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The primary color is read only on a full invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

                // read ColorConfigurator2.getPrimary()
                colorConfig2Primary = ColorConfigurator2.getPrimary();
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(doPadding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The dimension comes from the view's resources in pixels:
                // activity_vertical_margin when doPadding is true, spacing_zero otherwise.
                if (doPadding) {
                    // read @dimen/activity_vertical_margin
                    mboundView3PaddingTop = mboundView3.getResources().getDimension(renredex.com.booj.R.dimen.activity_vertical_margin);
                } else {
                    // read @dimen/spacing_zero
                    mboundView3PaddingTop = mboundView3.getResources().getDimension(renredex.com.booj.R.dimen.spacing_zero);
                }
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottomWeb, footerButtonText);
            this.buttonBottomWeb.setVisibility(buttonBottomWebVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonBottomWeb, android.databinding.adapters.Converters.convertColorToDrawable(colorConfig2Primary));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView3, mboundView3PaddingTop);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // The toolbar binding's pending work runs last on every pass, whichever bits were set.
        executeBindingsOn(toolbarView);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
