/*
 * Drives an autocomplete section header row from a dirty-bit mask. The text, view-more and
 * expanded setters store their value, set their bit (0x2, 0x8 or 0x4), notify and request a
 * rebind. invalidateAll sets 0x10 for a full refresh. executeBindings clears the mask, then
 * updates only the views whose inputs changed: the title text, the view-more visibility and label,
 * and, on a full refresh, the icon tint. None of the inputs is observable, so no change listeners
 * are registered.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowAutocompletesectionBindingImpl extends RowAutocompletesectionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: every view in the four-slot array is found through binding tags,
        // which the constructor clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowAutocompletesectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAutocompletesectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots. In the array, 0 is the root, 1 the icon, 2 the title text
        // and 3 the view-more text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sectionIcon.setTag(null);
        this.tvViewMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x10, 0x14, 0x18, 0x12), so
                // this bit redraws all the views.
                mDirtyFlags = 0x10L;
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
        // A null passed for id 128 or 109 fails when unboxed to boolean. Unknown ids return false.
        boolean variableSet = true;
        if (137 == variableId) {
            setColorConfig2((renredex.com.booj.config.ColorConfigurator2) variable);
        }
        else if (89 == variableId) {
            setAutoDisplayText((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setAutoDisplayIsExpanded((boolean) variable);
        }
        else if (109 == variableId) {
            setAutoDisplayViewMore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorConfig2(@Nullable renredex.com.booj.config.ColorConfigurator2 ColorConfig2) {
        // Only stored; no dirty bit is set here. executeBindings takes the tint from the static
        // ColorConfigurator2.getPrimary() on a full refresh.
        this.mColorConfig2 = ColorConfig2;
    }
    public void setAutoDisplayText(@Nullable java.lang.String AutoDisplayText) {
        this.mAutoDisplayText = AutoDisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setAutoDisplayViewMore(boolean AutoDisplayViewMore) {
        this.mAutoDisplayViewMore = AutoDisplayViewMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setAutoDisplayIsExpanded(boolean AutoDisplayIsExpanded) {
        this.mAutoDisplayIsExpanded = AutoDisplayIsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AutoDisplayViewMoreViewVISIBLEViewGONE = 0;
        java.lang.String AutoDisplayIsExpanded = null;
        int ColorConfigPrimary = 0;
        java.lang.String autoDisplayText = mAutoDisplayText;
        boolean autoDisplayIsExpanded = mAutoDisplayIsExpanded;
        boolean autoDisplayViewMore = mAutoDisplayViewMore;

        // The primary color is read only on a full refresh, so a later color change shows only
        // after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                // read ColorConfig.Primary
                ColorConfigPrimary = renredex.com.booj.config.ColorConfigurator2.getPrimary();
        }
        // 0x14 is expanded (0x4) plus refresh. When expanded, the view-less string is used;
        // otherwise the view-more string.
        if ((dirtyFlags & 0x14L) != 0) {



                if (autoDisplayIsExpanded) {
                    // read autoDisplayIsExpanded ? @string/autocomplete_viewless : @string/autocomplete_viewmore
                    AutoDisplayIsExpanded = tvViewMore.getResources().getString(R.string.autocomplete_viewless);

                }
                else {
                    // read autoDisplayIsExpanded ? @string/autocomplete_viewless : @string/autocomplete_viewmore
                    AutoDisplayIsExpanded = tvViewMore.getResources().getString(R.string.autocomplete_viewmore);

                }
        }
        // 0x18 is view-more (0x8) plus refresh. A false value hides the link with GONE, so it
        // takes no space.
        if ((dirtyFlags & 0x18L) != 0) {



                if (autoDisplayViewMore) {
                    // read autoDisplayViewMore ? View.VISIBLE : View.GONE
                    AutoDisplayViewMoreViewVISIBLEViewGONE = ((autoDisplayViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                    // read autoDisplayViewMore ? View.VISIBLE : View.GONE
                    AutoDisplayViewMoreViewVISIBLEViewGONE = ((autoDisplayViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The title text is set only when the text changed (0x2) or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, autoDisplayText);
        }
        // setImageTintList exists only from API 21, so on older devices the icon keeps its own
        // color.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) { this.sectionIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ColorConfigPrimary)); }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvViewMore.setVisibility(AutoDisplayViewMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMore, AutoDisplayIsExpanded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
