/*
 * One match within an autocomplete section, filled by Gson, whose filter_key and section_type are
 * copied from the parent section by AutoCompleteDeserializer.
 */
package search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoCompleteSection implements Serializable {

    @SerializedName("filter_key")
    public String filter_key;

    @SerializedName("section_type")
    public int section_type = 0;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @SerializedName("id")
    public String id;

    @SerializedName("cpid")
    public String cpid;

    @SerializedName("rebrand")
    public String rebrand;

    public int hashId;


    @Override
    public int hashCode() {
        // Plain addition, so hashId 10 with section_type 3 hashes to 13.
        return hashId + section_type;
    }
}
