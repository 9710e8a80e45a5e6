package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for activity_brokerbio: the agent list frame. The sw600dp layout adds the agent_bio
 * fragment beside it.
 */
public abstract class ActivityBrokerbioBinding extends ViewDataBinding {
    public final FrameLayout frameAgentList;

    protected ActivityBrokerbioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameAgentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAgentList = frameAgentList;
    }
}
