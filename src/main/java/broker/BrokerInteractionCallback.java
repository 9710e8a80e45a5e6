/*
 * Callbacks a host implements for broker row clicks, adding a broker contact, or opening its
 * contact form.
 */
package broker;

import android.support.annotation.Nullable;
import android.view.View;

public interface BrokerInteractionCallback {
    <T extends BrokerLite> void brokerRowClicked(@Nullable View view, T broker);

    <T extends BrokerLite> void addBrokerContact(T broker);

    <T extends BrokerLite> void showBrokerContactForm(T broker, int type);
}
