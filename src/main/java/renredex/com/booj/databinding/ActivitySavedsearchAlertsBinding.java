package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

/**
 * Binding for activity_savedsearch_alerts. The push and email rows are inflated into pushLayout
 * and emailLayout; baseViewFlipper shows them (child 1) or a progress bar (child 0).
 */
public abstract class ActivitySavedsearchAlertsBinding extends ViewDataBinding {
    public final ViewFlipper baseViewFlipper;
    public final LinearLayout emailLayout;
    public final LinearLayout pushLayout;
    public final ToolbarStandardBinding toolbarView;

    protected ActivitySavedsearchAlertsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ViewFlipper baseViewFlipper
            , LinearLayout emailLayout
            , LinearLayout pushLayout
            , ToolbarStandardBinding toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseViewFlipper = baseViewFlipper;
        this.emailLayout = emailLayout;
        this.pushLayout = pushLayout;
        this.toolbarView = toolbarView;
        setContainedBinding(this.toolbarView);
    }
}
