package renredex.com.booj.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A CRM contact of the agent. Names are never null, so they can be sorted and compared.
 */
public class AgentCustomer {

    private String firstName;
    private String lastName;

    public AgentCustomer(JsonObject contact) {
        this(getString(contact, "first_name"), getString(contact, "last_name"));
    }

    private AgentCustomer(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    private static String getString(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static String letter(String name) {
        return name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /** "First Last", or the one name that is set. */
    public String getFirstLastName() {
        return (firstName + " " + lastName).trim();
    }

    /** "Last, First", or the one name that is set. */
    public String getLastFirstName() {
        return firstName.isEmpty() || lastName.isEmpty() ? getFirstLastName() : lastName + ", " + firstName;
    }

    public String getFirstNameLetter() {
        return letter(firstName);
    }

    public String getLastNameLetter() {
        return letter(lastName);
    }

    public AgentCustomer cloneAgentCustomer() {
        return new AgentCustomer(firstName, lastName);
    }
}
