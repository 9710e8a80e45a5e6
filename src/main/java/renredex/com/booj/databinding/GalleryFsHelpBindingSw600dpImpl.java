package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The sw600dp layout of gallery_fs_help has the same slots as the default one.
 */
public class GalleryFsHelpBindingSw600dpImpl extends GalleryFsHelpBindingImpl {

    public GalleryFsHelpBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
