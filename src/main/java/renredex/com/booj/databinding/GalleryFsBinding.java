/*
 * Holds the full-screen gallery page's frame and SimpleDraweeView, plus the bindable listingImage
 * value. A subclass applies that value in setListingImage, and the static method inflates the
 * layout.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for gallery_fs, one full-screen photo page; listingImage is the photo URL.
 */
public abstract class GalleryFsBinding extends ViewDataBinding {
    public final FrameLayout frameGalleryChild;
    public final SimpleDraweeView ivGalleryChild;
    @Bindable
    protected String mListingImage;

    protected GalleryFsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameGalleryChild
            , SimpleDraweeView ivGalleryChild
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameGalleryChild = frameGalleryChild;
        this.ivGalleryChild = ivGalleryChild;
    }

    /**
     * Abstract here; the subclass decides how the value reaches the image view.
     */
    public abstract void setListingImage(@Nullable String ListingImage);

    @NonNull
    public static GalleryFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding registered for gallery_fs. With attachToRoot false, the new view
        // stays out of root, which then only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.gallery_fs, root, attachToRoot);
    }
}
