package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The layout-land activity_brand has the same slots and bindings as the default one.
 */
public class ActivityBrandBindingLandImpl extends ActivityBrandBindingImpl {

    public ActivityBrandBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
