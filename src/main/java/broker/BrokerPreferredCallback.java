/*
 * Single-method callback for a preferred broker, passing a showTabUpdates flag.
 */
package broker;

public interface BrokerPreferredCallback {
    void brokerPreferred(boolean showTabUpdates);
}
