package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The sw600dp layout of fragment_list has the same slots as the default one.
 */
public class FragmentListBindingSw600dpImpl extends FragmentListBindingImpl {

    public FragmentListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
