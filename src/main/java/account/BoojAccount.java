package account;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A user account as the backend returns it; an id above 0 means signed in.
 */
public class BoojAccount {

    @SerializedName("id")
    public int id;

    @SerializedName("first_name")
    public String first_name;

    @SerializedName("last_name")
    public String last_name;

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    /**
     * Set when a single sign-on found no e-mail address: what the provider did return, for
     * registering instead.
     */
    @SerializedName("on_fail_data")
    public JsonObject onFailData;

    public String getFirstName() { return first_name; }
    public String getLastName() { return last_name; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }

    // "Ann Lee", "Ann" or "" when neither name is set
    public String getFullName() {
        String first = first_name == null ? "" : first_name;
        String last = last_name == null ? "" : last_name;
        return first.isEmpty() || last.isEmpty() ? first + last : first + " " + last;
    }

    public JsonObject getSSORegister() {
        return onFailData;
    }
}
