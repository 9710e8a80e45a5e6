/*
 * Implements ActivityBrandBinding by pulling fifteen views out of one mapBindings pass. Changes to
 * variables and to the two ObservableBoolean values are recorded as bits in mDirtyFlags under the
 * instance lock. executeBindings takes a snapshot of those bits and applies only the view updates
 * whose mask matches. isLoading is bit 0x1, isLoggedIn 0x2 and broker 0x8. invalidateAll sets
 * 0x20, which every mask includes, so a full invalidate rewrites all bound views. Colors and
 * strings come from static getters on ColorConfigurator2 and PropertyConfigurator and are applied
 * only on a full invalidate.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.view.BindingHelper;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityBrandBindingImpl extends ActivityBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 14 are filled by id lookup; slots 0 to 11 come from binding tags in the
        // layout, with the root at 0.
        sViewsWithIds.put(R.id.iv_CompanyLogo, 12);
        sViewsWithIds.put(R.id.layout_AlreadyHaveAccount, 13);
        sViewsWithIds.put(R.id.pb_Loading, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final FrameLayout mboundView9;

    public ActivityBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isLoading and slot 1 watches isLoggedIn, matching the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[10]
            , (SimpleDraweeView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clearing the binding tags that mapBindings read keeps later tag lookups on these views
        // from seeing layout markers.
        this.btnJumpToMap.setTag(null);
        this.btnLoginRegister.setTag(null);
        this.frameBrandingAgentPhoto.setTag(null);
        this.ivBrandingAgentPhoto.setTag(null);
        this.layoutBrandingBase.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvBrandingMessage.setTag(null);
        this.viewColor.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each recognised id is routed to its typed setter, and the cast will fail if the caller
        // passes the wrong type. Unknown ids return false without side effects.
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (36 == variableId) {
            setIsLoading((ObservableBoolean) variable);
        }
        else if (104 == variableId) {
            setIsLoggedIn((ObservableBoolean) variable);
        }
        else if (59 == variableId) {
            setBroker((Broker) variable);
        }
        else if (26 == variableId) {
            setPropConfig((PropertyConfigurator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and setPropConfig only store the reference. Neither raises a dirty bit nor
     * requests a rebind, and executeBindings reads colors and strings through static getters
     * rather than these fields.
     */
    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setIsLoading(@Nullable ObservableBoolean IsLoading) {
        // This moves the slot 0 listener from any previous ObservableBoolean to the new one, or
        // removes it when given null. After that, later set() calls on that object reach
        // onFieldChange.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners, then schedules a pass that will read the new
        // value under mask 0x21.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable ObservableBoolean IsLoggedIn) {
        updateRegistration(1, IsLoggedIn);
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setBroker(@Nullable Broker Broker) {
        // The broker is not observable, so no registration is made. Only a new setBroker call
        // triggers a refresh under mask 0x28.
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPropConfig(@Nullable PropertyConfigurator PropConfig) {
        this.mPropConfig = PropConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isLoading and 1 for
        // isLoggedIn. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsLoggedIn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. Returning true makes the base
        // class request a rebind, and the bit set here selects which block runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoggedIn(ObservableBoolean IsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags together under the lock means a setter that runs
            // during this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean isLoading = mIsLoading;
        boolean isLoadingGet = false;
        int ivLoadingVISIBLEViewGONE = 0;
        ObservableBoolean isLoggedIn = mIsLoggedIn;
        boolean isLoggedInGet = false;
        int ivHomeVISIBLEViewGONE = 0;
        Broker broker = mBroker;

        // For example, setIsLoading with a value that reads true sets 0x1, and 0x1 & 0x21 is
        // non-zero, so this block computes VISIBLE. If the observable is null, isLoadingGet stays
        // false and the view becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                    if (isLoading != null) {
                        // read IsLoading.get()
                        isLoadingGet = isLoading.get();
                    }
            if((dirtyFlags & 0x21L) != 0) {
                if(isLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read IsLoading.get() ? View.VISIBLE : View.GONE
                    ivLoadingVISIBLEViewGONE = ((isLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Inverse mapping: a value that reads true hides mboundView4 (GONE), while false or a null
        // observable shows it (VISIBLE).
        if ((dirtyFlags & 0x22L) != 0) {

                    if (isLoggedIn != null) {
                        // read IsLoggedIn.get()
                        isLoggedInGet = isLoggedIn.get();
                    }
            if((dirtyFlags & 0x22L) != 0) {
                if(isLoggedInGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read IsLoggedIn.get() ? View.GONE : View.VISIBLE
                    ivHomeVISIBLEViewGONE = ((isLoggedInGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when 0x20 is set, that is, after invalidateAll or at construction. Color and
        // string configuration changed later reaches these views only through another
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // Background colors are wrapped into drawables by Converters, since setBackground
            // takes a Drawable rather than a color int.
            ViewBindingAdapter.setBackground(this.btnJumpToMap, Converters.convertColorToDrawable(ColorConfigurator2.getJumpToMapBgColor()));
            TextViewBindingAdapter.setText((TextView) this.btnJumpToMap, PropertyConfigurator.getJumpToMapString());
            ViewBindingAdapter.setBackground(this.btnLoginRegister, Converters.convertColorToDrawable(ColorConfigurator2.getSignUpButtonBgColor()));
            TextViewBindingAdapter.setText((TextView) this.btnLoginRegister, PropertyConfigurator.getSignUpButtonString());
            this.btnLoginRegister.setTextColor(ColorConfigurator2.getSignUpButtonTextColor());
            ViewBindingAdapter.setBackground(this.frameBrandingAgentPhoto, Converters.convertColorToDrawable(ColorConfigurator2.getAgentBrandedBgColor()));
            TextViewBindingAdapter.setText((TextView) this.mboundView6, PropertyConfigurator.getAlreadyHaveString());
            this.mboundView6.setTextColor(ColorConfigurator2.getAlreadyHaveTextColor());
            TextViewBindingAdapter.setText((TextView) this.mboundView7, PropertyConfigurator.getSignInString());
            this.mboundView7.setTextColor(ColorConfigurator2.getSignInTextColor());
            this.tvAgentName.setTextColor(ColorConfigurator2.getRealtorNameTextColor());
            TextViewBindingAdapter.setText((TextView) this.tvBrandingMessage, PropertyConfigurator.getDreamHomeString());
            this.tvBrandingMessage.setTextColor(ColorConfigurator2.getDreamHomeTextColor());
            ViewBindingAdapter.setBackground(this.viewColor, Converters.convertColorToDrawable(ColorConfigurator2.getAgentBrandedBgColor()));
        }
        // Runs for a new broker (0x8) or a full invalidate, and passes broker even when null. The
        // null case is left to BindingHelper.
        if ((dirtyFlags & 0x28L) != 0) {

            BindingHelper.doBindAgentImage(this.ivBrandingAgentPhoto, broker);
            BindingHelper.bindBrokerName(this.tvAgentName, broker);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Visibility is applied only under the same mask that computed it, so the default 0 is
            // never written when the login bit is clear.
            this.mboundView4.setVisibility(ivHomeVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView9.setVisibility(ivLoadingVISIBLEViewGONE);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
