/*
 * Single-method callback that receives a string when a broker social method is clicked.
 */
package broker;

public interface BrokerSocialCallback {
    void brokerSocialMethodClick(String s);
}
