/*
 * Holds the views of activity_savedsearches that code reaches, including the bindings of two
 * included layouts: toolbar_standard as toolbarView and empty_loading_master as loadingView. The
 * constructor stores each field and registers both include bindings as contained in this one.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Binding for activity_savedsearches. baseViewFlipper child 0 is the loading/empty view, child 1
 * the list.
 */
public abstract class ActivitySavedsearchesBinding extends ViewDataBinding {
    public final ViewFlipper baseViewFlipper;
    public final CoordinatorLayout clayout;
    public final FloatingActionButton fab;
    public final EmptyLoadingMasterBinding loadingView;
    public final RecyclerView lvMaster;
    public final ToolbarStandardBinding toolbarView;

    protected ActivitySavedsearchesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ViewFlipper baseViewFlipper
            , CoordinatorLayout clayout
            , FloatingActionButton fab
            , EmptyLoadingMasterBinding loadingView
            , RecyclerView lvMaster
            , ToolbarStandardBinding toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseViewFlipper = baseViewFlipper;
        this.clayout = clayout;
        this.fab = fab;
        this.loadingView = loadingView;
        // Each included binding is registered right after it is stored: the loading view first,
        // then the toolbar.
        setContainedBinding(this.loadingView);
        this.lvMaster = lvMaster;
        this.toolbarView = toolbarView;
        setContainedBinding(this.toolbarView);
    }
}
