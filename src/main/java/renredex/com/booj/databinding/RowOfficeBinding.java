/*
 * Declares the typed binding for the row_office layout, exposing its office-name TextView and four
 * bindable values: the Broker shown, a header flag, a BrokerInteractionCallback and an
 * ObservableInt holding a selected office id. Callers create it through the static inflate or bind
 * helpers, which delegate to DataBindingUtil with R.layout.row_office and cast the result. They
 * then supply values through the abstract setters, which a concrete subclass implements.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import broker.BrokerInteractionCallback;

public abstract class RowOfficeBinding extends ViewDataBinding {
    /**
     * Name view of the row, handed over by the subclass constructor and fixed for the life of the
     * binding.
     */
    @NonNull
    public final TextView tvOfficeName;
    @Bindable
    protected Broker mOffice;
    @Bindable
    protected boolean mIsHeader;
    @Bindable
    protected BrokerInteractionCallback mCallback;
    /**
     * An ObservableInt rather than a plain int, so its value can change without the setter being
     * called again.
     */
    @Bindable
    protected ObservableInt mSelectedOfficeId;

    /**
     * The local field count tells the base class how many observable fields the subclass tracks.
     */
    protected RowOfficeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvOfficeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOfficeName = tvOfficeName;
    }

    //BINDING METHODS

    public @Nullable
    Broker getOffice() {
        return mOffice;
    }

    /**
     * Primitive flag that reads false until setIsHeader runs.
     */
    public boolean getIsHeader() {
        return mIsHeader;
    }

    public @Nullable
    BrokerInteractionCallback getCallback() {
        return mCallback;
    }

    public @Nullable
    ObservableInt getSelectedOfficeId() {
        return mSelectedOfficeId;
    }

    /**
     * The abstract setters carry no logic here; storing, notifying and rebinding are left to the
     * subclass.
     */
    public abstract void setOffice(@Nullable final Broker office);

    public abstract void setIsHeader(boolean isHeader);

    public abstract void setCallback(@Nullable final BrokerInteractionCallback callback);

    public abstract void setSelectedOfficeId(@Nullable final ObservableInt selectedOfficeId);

    //STATIC METHODS

    @NonNull
    public static RowOfficeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfficeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (RowOfficeBinding) DataBindingUtil.inflate(inflater, R.layout.row_office, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowOfficeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOfficeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach, so the caller places the root view.
        return (RowOfficeBinding) DataBindingUtil.inflate(inflater, R.layout.row_office, null, false, bindingComponent);
    }

    public static RowOfficeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowOfficeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Reuses an existing row_office view rather than inflating a new one.
        return (RowOfficeBinding) bind(bindingComponent, view, R.layout.row_office);
    }
}
