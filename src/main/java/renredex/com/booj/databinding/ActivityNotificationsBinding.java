/*
 * Holds the views of activity_notifications that code reaches: the tab strip, the pager and the
 * binding of the included toolbar_standard layout.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Binding for activity_notifications: a toolbar over tabs and their pager.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ToolbarStandardBinding toolbarView;
    public final ViewPager viewpager;

    protected ActivityNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ToolbarStandardBinding toolbarView
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarView = toolbarView;
        // Registers the included toolbar binding as contained in this one, right after the field
        // is stored.
        setContainedBinding(this.toolbarView);
        this.viewpager = viewpager;
    }
}
