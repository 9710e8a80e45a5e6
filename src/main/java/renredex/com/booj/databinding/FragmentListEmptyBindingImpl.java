package renredex.com.booj.databinding;

import renredex.com.booj.BR;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentListEmptyBindingImpl extends FragmentListEmptyBinding {

    /**
     * No includes and no views located only by id: every view used here is found through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout, shown or hidden by emptyPropertyList; kept private because the base class
     * exposes only the button.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text line bound to line1text; mboundView2 below takes line2text.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the text lines, and 3 is the button passed up to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each binding tag once its view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.btnRefineSearch.setTag(null);
        setRootTag(root);
        // Full bind on creation. If no setter has been called, the strings are bound as null and
        // the root is GONE, because emptyPropertyList defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.actionButtonText == variableId) {
            setActionButtonText((String) variable);
        }
        else if (BR.emptyPropertyList == variableId) {
            // A null Boolean here throws NullPointerException on unboxing.
            setEmptyPropertyList((Boolean) variable);
        }
        else if (BR.line1text == variableId) {
            setLine1text((String) variable);
        }
        else if (BR.line2text == variableId) {
            setLine2text((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionButtonText(@Nullable String ActionButtonText) {
        this.mActionButtonText = ActionButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionButtonText);
        super.requestRebind();
    }

    @Override
    public void setEmptyPropertyList(boolean EmptyPropertyList) {
        this.mEmptyPropertyList = EmptyPropertyList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyPropertyList);
        super.requestRebind();
    }

    @Override
    public void setLine1text(@Nullable String Line1text) {
        this.mLine1text = Line1text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.line1text);
        super.requestRebind();
    }

    @Override
    public void setLine2text(@Nullable String Line2text) {
        this.mLine2text = Line2text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.line2text);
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
        String actionButtonText = mActionButtonText;
        boolean emptyPropertyList = mEmptyPropertyList;
        String line1text = mLine1text;
        String line2text = mLine2text;
        // Each mask pairs one variable's bit with 0x10. For example, setLine2text alone leaves
        // dirtyFlags at 0x8, so only the 0x18 branch runs and the other three views are left
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.btnRefineSearch, actionButtonText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // GONE removes the layout from measurement entirely instead of only hiding it.
            this.mboundView0.setVisibility(emptyPropertyList ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, line1text);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, line2text);
        }
    }
}
