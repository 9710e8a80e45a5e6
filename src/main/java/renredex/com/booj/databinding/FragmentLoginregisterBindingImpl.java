/*
 * Concrete binding for fragment_loginregister. It styles the toolbar, the tabs and an outline box
 * through static ColorConfigurator2 calls, and shows or hides the box and a progress bar from an
 * ObservableBoolean. Setters and change callbacks OR bits into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings swaps the word to zero, then runs the styling pass for bit
 * 0x8 and the visibility pass for mask 0x9. Only isAuthenticating is observed, through slot 0, so
 * toggling it later re-runs just the visibility pass.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.view.BindingHelper;

import android.databinding.ObservableBoolean;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLoginregisterBindingImpl extends FragmentLoginregisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view pager is found by its id, landing at index 5; mapBindings fills indices 0
        // to 4 from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_register_vp, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public FragmentLoginregisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginregisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isAuthenticating. bindings[2], [5] and [1] become the
        // public tab, pager and toolbar fields.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Tags are cleared on each view located by tag; the pager, found by id, is left as is.
        this.loginRegisterTabs.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x8 set. Colours are applied, and with isAuthenticating
        // still null both visibility targets start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full refresh; because it overlaps the 0x9 mask, the visibility
                // pass runs too.
                mDirtyFlags = 0x8L;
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
        // 137: colorConfig2, 99: toLogin, 48: isAuthenticating
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (99 == variableId) {
            // The Boolean is unboxed for the primitive setter, so null here throws
            // NullPointerException.
            setToLogin((Boolean) variable);
        }
        else if (48 == variableId) {
            setIsAuthenticating((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Stores only: executeBindings reads colours through static ColorConfigurator2 methods,
        // not through this instance.
        this.mColorConfig2 = ColorConfig2;
    }

    public void setToLogin(boolean ToLogin) {
        // Stores only; no dirty bit is raised and no rebind follows.
        this.mToLogin = ToLogin;
    }

    public void setIsAuthenticating(@Nullable ObservableBoolean IsAuthenticating) {
        // Moves the slot 0 listener from the previous observable to this one, or drops it for
        // null, so only the current object drives onFieldChange.
        updateRegistration(0, IsAuthenticating);
        this.mIsAuthenticating = IsAuthenticating;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the flag, even when the new reference is null.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 48 changed before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable.
                return onChangeIsAuthenticating((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAuthenticating(ObservableBoolean IsAuthenticating, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean value change is reported as field id 0. Returning true tells
            // the base class a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAuthenticatingGet = false;
        int androidColorConverterColorToDrawableColorConfigColorConfig2ToolbarBG = 0;
        int isAuthenticatingBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean isAuthenticating = mIsAuthenticating;

        // Only a full invalidation recomputes the toolbar colour.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ColorConfigurator2.getToolbarBG()
                androidColorConverterColorToDrawableColorConfigColorConfig2ToolbarBG = ColorConfigurator2.getToolbarBG();
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // A null observable leaves the value false, which hides both targets.
                if (isAuthenticating != null) {
                    // read isAuthenticating.get()
                    isAuthenticatingGet = isAuthenticating.get();
                }
            // Records the chosen branch in the local copy only, 0x20 for true and 0x10 for false;
            // mDirtyFlags is unaffected.
            if((dirtyFlags & 0x9L) != 0) {
                if(isAuthenticatingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isAuthenticating.get() ? View.VISIBLE : View.GONE
                isAuthenticatingBooleanViewVISIBLEViewGONE = ((isAuthenticatingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Tabs and toolbar get the same toolbar colour converted to a drawable; the outline
            // box takes its drawable unchanged.
            ViewBindingAdapter.setBackground(this.loginRegisterTabs, Converters.convertColorToDrawable(androidColorConverterColorToDrawableColorConfigColorConfig2ToolbarBG));
            ViewBindingAdapter.setBackground(this.mboundView3, ColorConfigurator2.getOutlineBox());
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(ColorConfigurator2.getToolbarBG()));
            ColorConfigurator2.colorizeToolbar(this.toolbar, ColorConfigurator2.getToolbarContents());
            // Whether custom fonts apply comes from the custom_fonts boolean resource, read
            // through the toolbar's own resources.
            BindingHelper.toolbarFonts(this.toolbar, this.toolbar.getResources().getBoolean(R.bool.custom_fonts));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The outline box and the progress bar always share one visibility and are shown only
            // while the flag is true.
            this.mboundView3.setVisibility(isAuthenticatingBooleanViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isAuthenticatingBooleanViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
