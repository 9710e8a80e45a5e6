/*
 * Concrete binding for a_111_loading. It turns the loading text, display text, display image and
 * empty-list flag into the visibility and text of the progress bar, status image and error text,
 * and it passes the empty-list flag on to the included binding. Each tracked setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, works out derived values and touches only the
 * views whose inputs changed. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class A111LoadingBindingImpl extends A111LoadingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: the root FrameLayout at index 0, the three tagged views at 1 to 3, and
        // the included fragment_list_empty binding at 4, which setIncludes places inside the root
        // view at index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_list_empty"},
            new int[] {4},
            new int[] {R.layout.fragment_list_empty});
        // No views are found by id; every slot is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public A111LoadingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array; the private
        // constructor then casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private A111LoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the included binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (renredex.com.booj.databinding.FragmentListEmptyBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags after mapping frees the views' tag slot for normal use.
        this.ivStatusError.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvLoadingError.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so all view updates run on the next pass.
                mDirtyFlags = 0x80L;
        }
        layoutNoProperties.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding counts as pending for this one too.
        if (layoutNoProperties.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. For the boolean and int variables, a null value fails
        // on unboxing with a NullPointerException.
        boolean variableSet = true;
        if (117 == variableId) {
            setEmptyPropertyList((boolean) variable);
        }
        else if (28 == variableId) {
            setDisplayText((String) variable);
        }
        else if (101 == variableId) {
            setDisplayImage((android.graphics.drawable.Drawable) variable);
        }
        else if (97 == variableId) {
            setViewMode((int) variable);
        }
        else if (93 == variableId) {
            setLoadingText((String) variable);
        }
        else if (61 == variableId) {
            setViewState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyPropertyList(boolean EmptyPropertyList) {
        this.mEmptyPropertyList = EmptyPropertyList;
        synchronized(this) {
            // Bit 0x2 only feeds the 0x82 mask, which updates the included binding's empty-list
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setDisplayText(@Nullable String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDisplayImage(@Nullable android.graphics.drawable.Drawable DisplayImage) {
        this.mDisplayImage = DisplayImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or notifying listeners, so no view is rebound
     * when it changes.
     */
    @Override
    public void setViewMode(int ViewMode) {
        this.mViewMode = ViewMode;
    }
    @Override
    public void setLoadingText(@Nullable String LoadingText) {
        this.mLoadingText = LoadingText;
        synchronized(this) {
            // Bit 0x20 is in every loading-related mask (0xac, 0xa8, 0xa4, 0xa0), so a new loading
            // text can change the progress bar, the status image and the error text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setViewState(int ViewState) {
        this.mViewState = ViewState;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoProperties.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoProperties((renredex.com.booj.databinding.FragmentListEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to field 0 of the included binding sets bit 0x1 and returns true to report the
     * change as handled; any other field id returns false.
     */
    private boolean onChangeLayoutNoProperties(renredex.com.booj.databinding.FragmentListEmptyBinding LayoutNoProperties, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its change for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emptyPropertyList = mEmptyPropertyList;
        java.lang.String displayText = mDisplayText;
        android.graphics.drawable.Drawable displayImage = mDisplayImage;
        java.lang.String loadingText = mLoadingText;
        boolean loadingTextNull = false;
        boolean loadingTextNotNull = false;
        boolean displayTextNull = false;
        boolean displayImageNotNull = false;
        boolean showStatusImage = false;
        boolean hideLoadingError = false;
        int ivStatusErrorVisibility = 0;
        int pbLoadingVisibility = 0;
        int tvLoadingErrorVisibility = 0;
        java.lang.String loadingErrorText = null;

        // 0xac is 0x80, 0x20, 0x8 and 0x4 combined: a full invalidate, or a change to the loading
        // text, display image or display text. Bits from 0x100 upward are set only in this local
        // copy, to record which branch each condition took, so later blocks read only the inputs
        // they need.
        if ((dirtyFlags & 0xacL) != 0) {

                // read loadingText == null
                loadingTextNull = (loadingText) == (null);
            if((dirtyFlags & 0xa8L) != 0) {
                if(loadingTextNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa4L) != 0) {
                if(loadingTextNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read loadingText != null
                    loadingTextNotNull = (loadingText) != (null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(loadingTextNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(loadingTextNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    // read loadingText != null ? View.VISIBLE : View.GONE
                    pbLoadingVisibility = ((loadingTextNotNull) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Display text is read only when loading text is null (bit 0x8000). Otherwise
            // displayTextNull stays false, and hideLoadingError is false anyway in that case.
            if ((dirtyFlags & 0x8000L) != 0) {

                    // read displayText == null
                    displayTextNull = (displayText) == (null);
            }
        }
        // Bit 0x200 is set only when loading text is null, so the image is checked only when it
        // can be shown.
        if ((dirtyFlags & 0x200L) != 0) {

                // read displayImage != null
                displayImageNotNull = (displayImage) != (null);
        }
        // Example: after setLoadingText(null) marks 0x20, with the display image set and the
        // display text "X". loadingTextNull becomes true and bits 0x200 and 0x8000 are set.
        // displayImageNotNull is true, so showStatusImage is true and the image is VISIBLE.
        // displayTextNull is false, so hideLoadingError is false and the error text shows "X". The
        // progress bar goes GONE.
        if ((dirtyFlags & 0xa8L) != 0) {

                // read loadingText == null ? displayImage != null : false
                showStatusImage = ((loadingTextNull) ? (displayImageNotNull) : (false));
            if((dirtyFlags & 0xa8L) != 0) {
                if(showStatusImage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                ivStatusErrorVisibility = ((showStatusImage) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa4 covers loading text and display text. The error text hides only when both are null;
        // otherwise it shows the loading text if present, else the display text.
        if ((dirtyFlags & 0xa4L) != 0) {

                // read loadingText == null ? displayText == null : false
                hideLoadingError = ((loadingTextNull) ? (displayTextNull) : (false));
                // loading text wins over display text
                loadingErrorText = ((loadingTextNotNull) ? (loadingText) : (displayText));
            if((dirtyFlags & 0xa4L) != 0) {
                if(hideLoadingError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                tvLoadingErrorVisibility = ((hideLoadingError) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

            this.ivStatusError.setVisibility(ivStatusErrorVisibility);
        }
        // 0x82 is a full invalidate or a new empty-list flag, which is pushed into the included
        // layout's own binding.
        if ((dirtyFlags & 0x82L) != 0) {

            this.layoutNoProperties.setEmptyPropertyList(emptyPropertyList);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingError, loadingErrorText);
            this.tvLoadingError.setVisibility(tvLoadingErrorVisibility);
        }
        // Runs the included binding's pending updates in the same pass, after this binding has set
        // its values.
        executeBindingsOn(layoutNoProperties);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
