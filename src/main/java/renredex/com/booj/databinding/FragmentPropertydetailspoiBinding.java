/*
 * Exposes the poi screen's root, header container, title, count label and candidate list, which an
 * implementing subclass passes in. It also inflates that layout through data binding.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for fragment_propertydetailspoi: a header (poiContainer) over the places found.
 */
public abstract class FragmentPropertydetailspoiBinding extends ViewDataBinding {
    /**
     * None of these views is bound to a variable; callers fill them directly.
     */
    public final RecyclerView poiCandidatesRv;
    public final LinearLayout poiContainer;
    public final TextView poiPlacesFound;
    public final TextView poiTitle;
    public final LinearLayout propertyDetailsPoiFrag;

    protected FragmentPropertydetailspoiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView poiCandidatesRv
            , LinearLayout poiContainer
            , TextView poiPlacesFound
            , TextView poiTitle
            , LinearLayout propertyDetailsPoiFrag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poiCandidatesRv = poiCandidatesRv;
        this.poiContainer = poiContainer;
        this.poiPlacesFound = poiPlacesFound;
        this.poiTitle = poiTitle;
        this.propertyDetailsPoiFrag = propertyDetailsPoiFrag;
    }

    @NonNull
    public static FragmentPropertydetailspoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for fragment_propertydetailspoi. With
        // attachToRoot false, root only supplies layout parameters and the new view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_propertydetailspoi, root, attachToRoot);
    }
}
