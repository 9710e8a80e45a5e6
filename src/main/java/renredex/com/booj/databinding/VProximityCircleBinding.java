/*
 * Exposes the three views of one proximity score: the ring widget and the two text views next to
 * it. They are handed in once by the subclass constructor and never reassigned.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.view.ProximityCircleWidget;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for v_proximity_circle, one proximity score: an animated circle, its value and name.
 */
public abstract class VProximityCircleBinding extends ViewDataBinding {
    public final TextView circleTv;
    public final ProximityCircleWidget circleView;
    public final TextView proximityTv;

    /**
     * Receives the views already looked up from the inflated layout; the order is circle text,
     * ring, proximity text.
     */
    protected VProximityCircleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView circleTv
            , ProximityCircleWidget circleView
            , TextView proximityTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleTv = circleTv;
        this.circleView = circleView;
        this.proximityTv = proximityTv;
    }
}
