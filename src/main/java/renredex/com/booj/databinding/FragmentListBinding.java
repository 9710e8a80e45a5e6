package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Binding for fragment_list. viewFlipper child 0 is the loading view, child 1 the list; the top
 * is padded for the map's filter bar unless doNotPadTop is true.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    public final A111LoadingBinding loadingView;
    public final RecyclerView recyclerView;
    public final ViewFlipper viewFlipper;
    @Bindable
    protected boolean mDoNotPadTop;

    protected FragmentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , A111LoadingBinding loadingView
            , RecyclerView recyclerView
            , ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        setContainedBinding(this.loadingView);
        this.recyclerView = recyclerView;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setDoNotPadTop(boolean DoNotPadTop);
}
