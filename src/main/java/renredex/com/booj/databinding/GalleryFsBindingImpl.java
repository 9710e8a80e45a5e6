/*
 * Binds one gallery image URL onto a Fresco image view. setListingImage stores the string, sets
 * dirty bit 0x1, notifies BR.listingImage and schedules a binding pass. In that pass,
 * executeBindings hands the string to BindingHelper.doBindGalleryListingImage. Bit 0x2 means a
 * full refresh, and construction sets it through invalidateAll, so the first pass binds whatever
 * value is present, null included. The frame view is held but never given a value.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.BR;
import renredex.com.booj.view.BindingHelper;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public class GalleryFsBindingImpl extends GalleryFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll, the last
     * constructor step, narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GalleryFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from binding tags alone, with slot 0 the root frame
        // and slot 1 the image, which is why sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GalleryFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
        );
        // Clearing the binding tags stops the views from being matched again, and setRootTag then
        // links the root view back to this binding.
        this.frameGalleryChild.setTag(null);
        this.ivGalleryChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.listingImage == variableId) {
            setListingImage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListingImage(@Nullable String ListingImage) {
        this.mListingImage = ListingImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listingImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass marks a new bit rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listingImage = mListingImage;
        // 0x3 matches a new URL (0x1) or a full refresh (0x2). For example, flags 0x1 give 0x1 &
        // 0x3 = 0x1, so the image is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingHelper.doBindGalleryListingImage(this.ivGalleryChild, listingImage);
        }
    }
}
