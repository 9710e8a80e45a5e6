/*
 * Fills the det_mortgage_calculator layout. It colors the title, the customize label and the ad
 * button from static ColorConfigurator2 getters, and hands mortgageInfo down to three nested
 * bindings for the header, bar and stats. Work is tracked in mDirtyFlags: invalidateAll sets the
 * full-refresh bit and invalidates each child, setMortgageInfo sets its own bit, and a change
 * reported by a child sets one bit for that child. executeBindings snapshots and clears the flags,
 * applies what they cover, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the three children.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.models.MortgageInformation;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class DetMortgageCalculatorBindingImpl extends DetMortgageCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve view slots. The three included layouts sit inside view 1 and fill slots 5, 6 and
        // 7 in header, bar, stats order. The four id-only views take slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"det_mortgage_calculator_header", "det_mortgage_calculator_bar", "det_mortgage_calculator_stats"},
            new int[] {5, 6, 7},
            new int[] {R.layout.det_mortgage_calculator_header,
                R.layout.det_mortgage_calculator_bar, R.layout.det_mortgage_calculator_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customizeContainer, 8);
        sViewsWithIds.put(R.id.mortgage_ad_container, 9);
        sViewsWithIds.put(R.id.mortgage_ad_iv, 10);
        sViewsWithIds.put(R.id.mortgage_ad_btn_tv, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the bar, header and stats children. 0x10 marks a new
     * mortgageInfo and 0x20 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DetMortgageCalculatorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DetMortgageCalculatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching the three child ids 0, 1 and 2 dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (renredex.com.booj.view.CustomFontTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (renredex.com.booj.databinding.DetMortgageCalculatorBarBinding) bindings[6]
            , (renredex.com.booj.databinding.DetMortgageCalculatorHeaderBinding) bindings[5]
            , (renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 8 to 11 are absent from this list. Those views are found by id rather than by a
        // binding tag, so they have no tag to clear.
        this.customize.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mortgageAdBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone passes both tests in executeBindings (0x20 and 0x30), so colors and
                // mortgageInfo are both pushed on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because their own flags decide what their executeBindings
        // redraws.
        mortgageCalculatorHeader.invalidateAll();
        mortgageCalculatorBar.invalidateAll();
        mortgageCalculatorStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied changes makes the whole tree pending, even when this binding's
        // flags are clear.
        if (mortgageCalculatorHeader.hasPendingBindings()) {
            return true;
        }
        if (mortgageCalculatorBar.hasPendingBindings()) {
            return true;
        }
        if (mortgageCalculatorStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137: colorConfig2, 91: mortgageInfo
        if (137 == variableId) {
            setColorConfig2((ColorConfigurator2) variable);
        }
        else if (91 == variableId) {
            setMortgageInfo((MortgageInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2) {
        // Only stores the reference. executeBindings reads colors from static ColorConfigurator2
        // getters, and this value is not forwarded to the children.
        this.mColorConfig2 = ColorConfig2;
    }
    @Override
    public void setMortgageInfo(@Nullable MortgageInformation MortgageInfo) {
        this.mMortgageInfo = MortgageInfo;
        synchronized(this) {
            // 0x10 sends the new value to all three children on the next pass without reloading
            // colors, since 0x10 & 0x20 is zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mortgageCalculatorHeader.setLifecycleOwner(lifecycleOwner);
        mortgageCalculatorBar.setLifecycleOwner(lifecycleOwner);
        mortgageCalculatorStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the three children, registered as observed local fields. Any other id is
        // ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMortgageCalculatorBar((renredex.com.booj.databinding.DetMortgageCalculatorBarBinding) object, fieldId);
            case 1 :
                return onChangeMortgageCalculatorHeader((renredex.com.booj.databinding.DetMortgageCalculatorHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMortgageCalculatorStats((renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the bar dirty. Returning true tells the caller
     * a rebind is needed, and the bit keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeMortgageCalculatorBar(renredex.com.booj.databinding.DetMortgageCalculatorBarBinding MortgageCalculatorBar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMortgageCalculatorHeader(renredex.com.booj.databinding.DetMortgageCalculatorHeaderBinding MortgageCalculatorHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the bar, recorded in bit 0x4.
     */
    private boolean onChangeMortgageCalculatorStats(renredex.com.booj.databinding.DetMortgageCalculatorStatsBinding MortgageCalculatorStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means updates that arrive during the pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        MortgageInformation mortgageInfo = mMortgageInfo;
        int colorConfig2Primary = 0;

        if ((dirtyFlags & 0x20L) != 0) {

                colorConfig2Primary = ColorConfigurator2.getPrimary();
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each child records its own dirty bit and requests a rebind through this parent. The
            // executeBindingsOn calls at the end apply that change in this same pass.
            this.mortgageCalculatorBar.setMortgageInfo(mortgageInfo);
            this.mortgageCalculatorHeader.setMortgageInfo(mortgageInfo);
            this.mortgageCalculatorStats.setMortgageInfo(mortgageInfo);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Example: after invalidateAll the flags are 0x20, so both text colors and the ad
            // button background are set. After setMortgageInfo alone they are 0x10, and this block
            // is skipped.
            this.customize.setTextColor(ColorConfigurator2.getPropertyDetailsSectionAction());
            // The primary color is turned into a drawable so it can serve as the button
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mortgageAdBtn, android.databinding.adapters.Converters.convertColorToDrawable(colorConfig2Primary));
            this.title.setTextColor(ColorConfigurator2.getPropertyDetailsSectionHeader());
        }
        // Children run after the parent has given them mortgageInfo, so they see the new value.
        // The order is header, bar, stats.
        executeBindingsOn(mortgageCalculatorHeader);
        executeBindingsOn(mortgageCalculatorBar);
        executeBindingsOn(mortgageCalculatorStats);
    }
}
