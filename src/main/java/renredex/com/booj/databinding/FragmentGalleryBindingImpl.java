/*
 * Binds the gallery screen's position label to three variables and drives the included toolbar
 * binding. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, updates only the parts whose
 * bits are set, then runs the toolbar's pending bindings. The bits are 0x1 isLoading, 0x2
 * position, 0x4 total and 0x8 full invalidation.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for fragment_gallery: tvGalleryPosition shows "position of total" and is hidden while
 * isLoading is true.
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots, filled by mapBindings: 0 is the root layout, 1 the position label, 2
        // the included toolbar and 3 the pager found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) holds one include, whose binding is stored in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_standard"},
            new int[] {2},
            new int[] {R.layout.toolbar_standard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-invalidation bit 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ToolbarStandardBinding) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.clayoutGallery.setTag(null);
        this.tvGalleryPosition.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Also invalidates the included toolbar, so both bind fully on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null value for any of the three variables throws NullPointerException on unboxing. An
        // id not handled here makes the method return false.
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.total == variableId) {
            setTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setTotal(int Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.total);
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
        boolean isLoading = mIsLoading;
        int position = mPosition;
        int total = mTotal;
        // Mask 0x9 is isLoading or full invalidation. While loading, the label becomes INVISIBLE,
        // which keeps its space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvGalleryPosition.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        }
        // Mask 0xe covers position, total and full invalidation. For example, setPosition(3) alone
        // gives dirtyFlags 0x2. That skips the visibility step above but rebuilds the text from
        // the format resource with 3 and the current total.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvGalleryPosition, this.tvGalleryPosition.getResources().getString(R.string.fmt_GalleryPhotoPosition, position, total));
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbarView);
    }
}
