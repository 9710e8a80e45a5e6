/*
 * Concrete binding for a recent-search row. Each setter stores its variable, ORs its own bit into
 * mDirtyFlags, notifies observers and requests a rebind; executeBindings later swaps the flags out
 * and updates only the views whose inputs changed. The second line decides the title color, the
 * row height and whether the filters line shows, and the row type decides whether the root accepts
 * clicks. The click listener built in the constructor is given this binding, and
 * _internalCallbackOnClick reads the callback, bound object and row type only when a click
 * arrives.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.view.BindingHelper;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import search.AutocompleteClickCallback;

public class RowRecentsearchBindingImpl extends RowRecentsearchBinding implements renredex.com.booj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-based lookups: mapBindings fills all three slots, with the root at 0,
        // the title at 1 and the filters line at 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public RowRecentsearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRecentsearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecentSearchFilters.setTag(null);
        this.tvRecentSearchTitle.setTag(null);
        setRootTag(root);
        // Built once with this binding as its listener and reused on every rebind, so each
        // setOnClick call receives the same instance.
        mCallback21 = new renredex.com.booj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x28, 0x30 and 0x24), so
                // setting it alone refreshes every view.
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

    /**
     * Looks up the matching setter by variable id and returns false for unknown ids. A value of
     * the wrong type throws ClassCastException, and a null for id 80 throws NullPointerException
     * on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setCallback((AutocompleteClickCallback) variable);
        }
        else if (86 == variableId) {
            setBoundObject((Object) variable);
        }
        else if (90 == variableId) {
            setLine1((String) variable);
        }
        else if (88 == variableId) {
            setLine2((String) variable);
        }
        else if (80 == variableId) {
            setRowType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable AutocompleteClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so a new callback changes no
            // view; it takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setBoundObject(@Nullable Object BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Like the callback bit, 0x2 is never tested during binding; the bound object matters
            // only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setLine1(@Nullable String Line1) {
        this.mLine1 = Line1;
        synchronized(this) {
            // 0x4 falls only inside mask 0x24, so a new first line rewrites the title text and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setLine2(@Nullable String Line2) {
        this.mLine2 = Line2;
        synchronized(this) {
            // 0x8 falls inside mask 0x28, so a new second line recomputes the title color, row
            // height, filters text and visibility, but leaves the title text and click state
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setRowType(int RowType) {
        this.mRowType = RowType;
        synchronized(this) {
            // 0x10 belongs only to mask 0x30, so a new row type re-evaluates clickability and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass sees one consistent
        // set of values.
        final AutocompleteClickCallback callback = mCallback;
        final Object boundObject = mBoundObject;
        final String line1 = mLine1;
        final String line2 = mLine2;
        final int rowType = mRowType;
        float rowHeight = 0.0f;
        int filtersVisibility = 0;
        int titleTextColor = 0;
        boolean rowClickable = false;

        // Example: after setLine2("3 beds") only 0x8 is set. 0x8 & 0x28 is nonzero, so this block
        // picks material_gray_eightyseven, double_row_height and a visible filters line. 0x8 &
        // 0x30 and 0x8 & 0x24 are zero, so the click state and the title text stay as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean hasLine2 = line2 != null;
            boolean noLine2 = line2 == null;
            if (hasLine2) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (noLine2) {
                dirtyFlags |= 0x80L | 0x800L;
            } else {
                dirtyFlags |= 0x40L | 0x400L;
            }
            // rows with a second line get the darker title and the taller height
            titleTextColor = getColorFromResource(this.tvRecentSearchTitle,
                    hasLine2 ? R.color.material_gray_eightyseven : R.color.material_gray_fiftyfour);
            rowHeight = mboundView0.getResources().getDimension(
                    noLine2 ? R.dimen.standard_row_height : R.dimen.double_row_height);
            filtersVisibility = noLine2 ? View.GONE : View.VISIBLE;
        }
        // A negative row type leaves rowClickable false. For example, rowType -1 passes false to
        // setOnClick, while 0 or above makes the root clickable.
        if ((dirtyFlags & 0x30L) != 0 && rowType >= 0) {
            rowClickable = true;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs under the same mask that computed rowHeight and the other locals, so their zero
            // defaults are never written to a view.
            BindingHelper.setLayoutHeight(mboundView0, rowHeight);
            TextViewBindingAdapter.setText(this.tvRecentSearchFilters, line2);
            this.tvRecentSearchFilters.setVisibility(filtersVisibility);
            this.tvRecentSearchTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setOnClick(mboundView0, mCallback21, rowClickable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvRecentSearchTitle, line1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AutocompleteClickCallback callback = mCallback;
        Object boundObject = mBoundObject;
        int rowType = mRowType;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // A row without a callback ignores clicks, even when it is marked clickable.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.autocompleteObjectClicked(boundObject, rowType);
        }
    }
    /**
     * Starts at all ones, but invalidateAll in the constructor replaces it with 0x20, because
     * field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): boundObject
        flag 2 (0x4L): line1
        flag 3 (0x8L): line2
        flag 4 (0x10L): rowType
        flag 5 (0x20L): null
    flag mapping end*/
}
