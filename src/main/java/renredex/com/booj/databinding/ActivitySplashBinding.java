package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Binding for activity_splash, the terms-of-use prompt. viewFlipper child 1 is the progress shown
 * after the terms are accepted.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final TextView tvTOUSplashMessage;
    public final ViewFlipper viewFlipper;

    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvTOUSplashMessage
            , ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTOUSplashMessage = tvTOUSplashMessage;
        this.viewFlipper = viewFlipper;
    }
}
