/*
 * Drives a loading/error layout from four values: a flag that shows or hides the ViewFlipper, a
 * loading message and an error message that each fill a text view and make it INVISIBLE when null,
 * and a flag that sets whether the error text is clickable. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings then takes and clears those bits in one synchronized step and updates only the
 * views whose masks match. invalidateAll sets bit 0x10, which every mask contains, so the pass
 * after construction writes all views.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class LoadingErrorViewBindingImpl extends LoadingErrorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the progress bar and error image, found by id, into slots 3 and 4 of the array that
     * mapBindings fills; the private constructor casts those slots for the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.iv_Error, 4);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public LoadingErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 the ViewFlipper root, 1 the loading text, 2 the error text, 3 the
        // progress bar and 4 the error image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadingErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // just returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (ViewFlipper) bindings[0]
            );
        // Slot 1 is not passed up to the superclass, so the loading text view is held only here.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvErrorText.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked check: 0x10 & 0x11, 0x10 & 0x12, 0x10 & 0x14 and 0x10 & 0x18 are each
                // non-zero, so one pass after this rewrites every view.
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
        boolean variableSet = true;
        // Ids 100 and 7 need a non-null Boolean, because the value is unboxed into a boolean
        // parameter; an unknown id returns false and changes nothing.
        if (100 == variableId) {
            setLoadingOrError((Boolean) variable);
        }
        else if (93 == variableId) {
            setLoadingText((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCanRetry((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingOrError(boolean LoadingOrError) {
        this.mLoadingOrError = LoadingOrError;
        synchronized(this) {
            // Bit 0x1 is tested through mask 0x11, which guards only the ViewFlipper visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setLoadingText(@Nullable java.lang.String LoadingText) {
        this.mLoadingText = LoadingText;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x12, so the loading text and its visibility are rewritten
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x14, covering the error text and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setCanRetry(boolean CanRetry) {
        this.mCanRetry = CanRetry;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, which sets nothing but the error text's
            // clickability.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean LoadingOrError = mLoadingOrError;
        java.lang.String LoadingText = mLoadingText;
        java.lang.String ErrorText = mErrorText;
        boolean CanRetry = mCanRetry;
        int ViewFlipperLoadingErrorVisibility = 0;
        int tvLoadingTextVISIBLEViewVISIBLEGONE = 0;
        int tvErrorTextVISIBLEViewVISIBLEGONE = 0;

        // Example: after only setLoadingOrError(false), dirtyFlags is 0x1; 0x1 & 0x11 is non-zero
        // so the flipper becomes GONE, while 0x1 & 0x12, 0x14 and 0x18 are zero and the other
        // views keep their state.
        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(LoadingOrError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                ViewFlipperLoadingErrorVisibility = ((LoadingOrError) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read LoadingText == null
                boolean LoadingTextJavaLangObjectNull = (LoadingText) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(LoadingTextJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read LoadingText == null ? View.INVISIBLE : View.VISIBLE
                tvLoadingTextVISIBLEViewVISIBLEGONE = ((LoadingTextJavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read ErrorText == null
                boolean ErrorTextJavaLangObjectNull = (ErrorText) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(ErrorTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ErrorText == null ? View.INVISIBLE : View.VISIBLE
                tvErrorTextVISIBLEViewVISIBLEGONE = ((ErrorTextJavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.tvErrorText.setClickable(CanRetry);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, LoadingText);
            this.mboundView1.setVisibility(tvLoadingTextVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorText, ErrorText);
            this.tvErrorText.setVisibility(tvErrorTextVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.viewFlipper.setVisibility(ViewFlipperLoadingErrorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadingOrError
        flag 1 (0x2L): LoadingText
        flag 2 (0x4L): ErrorText
        flag 3 (0x8L): CanRetry
        flag 4 (0x10L): null
        flag 5 (0x20L): LoadingOrError false
        flag 6 (0x40L): LoadingOrError true
        flag 7 (0x80L): ErrorText != null
        flag 8 (0x100L): ErrorText == null
        flag 9 (0x200L): LoadingText != null
        flag 10 (0x400L): LoadingText == null
    flag mapping end*/
}
