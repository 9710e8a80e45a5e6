/*
 * Exposes the two included row bindings of the sort dialog and a bindable colour configuration. An
 * implementing subclass applies that configuration through setColorConfig2.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.config.ColorConfigurator2;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for dialog_sortagentcustomers: one radio row per sort order.
 */
public abstract class DialogSortagentcustomersBinding extends ViewDataBinding {
    public final VDialogagentcustomerrowBinding sortFirstName;
    public final VDialogagentcustomerrowBinding sortLastName;
    @Bindable
    protected ColorConfigurator2 mColorConfig2;

    protected DialogSortagentcustomersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , VDialogagentcustomerrowBinding sortFirstName
            , VDialogagentcustomerrowBinding sortLastName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortFirstName = sortFirstName;
        // Registers each row binding as contained by this one, so the rows' rebind requests pass
        // through this binding. The second row is registered the same way below.
        setContainedBinding(this.sortFirstName);
        this.sortLastName = sortLastName;
        setContainedBinding(this.sortLastName);
    }

    public abstract void setColorConfig2(@Nullable ColorConfigurator2 ColorConfig2);
}
