/*
 * Callback with two sort requests, by first name and by last name.
 */
package renredex.com.booj.callbacks;

public interface AgentCustomerCallback {
    void sortFirstName();
    void sortLastName();
}
