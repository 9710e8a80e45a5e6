/*
 * Declares the empty-state layout's refine-search button and four bindable values: two text lines,
 * the button label and the visibility flag. An implementing subclass provides their setters.
 */
package renredex.com.booj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for fragment_list_empty, shown while emptyPropertyList is true.
 */
public abstract class FragmentListEmptyBinding extends ViewDataBinding {
    /**
     * The only view exposed publicly; the implementation holds the root and the two text lines
     * privately.
     */
    public final TextView btnRefineSearch;
    @Bindable
    protected String mActionButtonText;
    @Bindable
    protected boolean mEmptyPropertyList;
    @Bindable
    protected String mLine1text;
    @Bindable
    protected String mLine2text;

    protected FragmentListEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView btnRefineSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefineSearch = btnRefineSearch;
    }

    public abstract void setActionButtonText(@Nullable String ActionButtonText);

    /**
     * Controls the visibility of the whole layout rather than of any single view.
     */
    public abstract void setEmptyPropertyList(boolean EmptyPropertyList);

    public abstract void setLine1text(@Nullable String Line1text);

    public abstract void setLine2text(@Nullable String Line2text);
}
