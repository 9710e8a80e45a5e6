/*
 * Holds the small agent image view of the office map info window and the bindable Broker. A
 * subclass implements setBroker to store the broker and refresh the bound view in the next binding
 * pass.
 */
package renredex.com.booj.databinding;

import renredex.com.booj.brokers.Broker;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for infowindow_broker, the map info window of an office.
 */
public abstract class InfowindowBrokerBinding extends ViewDataBinding {
    public final SimpleDraweeView ivAgentImageSmall;
    @Bindable
    protected Broker mBroker;

    protected InfowindowBrokerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView ivAgentImageSmall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgentImageSmall = ivAgentImageSmall;
    }

    public abstract void setBroker(@Nullable Broker Broker);
}
