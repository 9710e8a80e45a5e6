/*
 * Abstract base for the virtual tour row, holding only its LinearLayout container, with an inflate
 * helper for det_virtualtour.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for det_virtualtour; the root is the clickable virtual tour row.
 */
public abstract class DetVirtualtourBinding extends ViewDataBinding {
    public final LinearLayout virtualTourContainer;

    protected DetVirtualtourBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout virtualTourContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.virtualTourContainer = virtualTourContainer;
    }

    @NonNull
    public static DetVirtualtourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.det_virtualtour, root, attachToRoot);
    }
}
