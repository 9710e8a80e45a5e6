/*
 * A full broker or office profile, extending BrokerLite and filled by Gson through the
 * @SerializedName field names. The active and sold listing maps and their totals are not JSON
 * fields; BrokerDeserializer sets them. For Parcelable, writeToParcel and the Parcel constructor
 * must write and read the same fields in the same order, with the contact and social-media maps
 * carried as JSON strings. The helper methods format the phone number, the HTML bio, the
 * case-insensitive social-media lookups and the map position.
 */
package renredex.com.booj.brokers;

import renredex.com.booj.listings.ClientListing;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import broker.BrokerLite;
import broker.BrokerTestimonial;

import cfg.BoojGlobal;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Broker extends BrokerLite implements Parcelable, Serializable {
    /**
     * Defaults to true when the JSON omits it. BrokerDeserializer only builds brokers from objects
     * that lack this key.
     */
    @SerializedName("success")
    public boolean success = true;
    @SerializedName("testimonials")
    public BrokerTestimonial[] testimonials;
    @SerializedName("address_line_one")
    public String address_line_one;
    @SerializedName("address_line_two")
    public String address_line_two;

    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;


    @SerializedName("bio")
    public String bio;
    @SerializedName("raw_bio")
    public String raw_bio;
    @SerializedName("languages")
    public String languages;


    @SerializedName("social_media")
    public Map<String, String> social_media;


    @SerializedName("team_members")
    public TeamMembers team_members;

    @SerializedName("office_id")
    public String office_id;
    @SerializedName("title")
    public String title;
    @SerializedName("website")
    public String website;

    @SerializedName("email")
    public String email;
    @SerializedName("contact")
    public Map<String, String> contact;


    /**
     * Totals reported by the server, which can exceed the number of listings held in the maps.
     * BrokerDeserializer sets each one together with its map.
     */
    int totalActiveSize = 0;
    int totalSoldSize = 0;
    /**
     * Filled by BrokerDeserializer from the "properties" arrays.
     */
    LinkedHashMap<Integer, ClientListing> activeListings;
    LinkedHashMap<Integer, ClientListing> soldListings;

    public Broker() {
        super();
    }

    /**
     * Reads must mirror the order in writeToParcel exactly; any mismatch shifts every later read.
     */
    public Broker(Parcel in) {
        super();
        name = in.readString();
        address_line_one = in.readString();
        address_line_two = in.readString();

        latitude = in.readDouble();
        longitude = in.readDouble();
        isOffice = in.readInt() > 0;

        first_name = in.readString();
        last_name = in.readString();
        id = in.readInt();
        rebrand = in.readString();
        office =in.readString();
        phone_number =in.readString();
        photo =in.readString();
        // Any nonzero int reads as true.
        is_team = in.readInt()==0 ? false : true;

        office_id = in.readString();
        title = in.readString();
        website =in.readString();

        email =in.readString();
        bio =in.readString();
        raw_bio =in.readString();

        // An empty string, which writeToParcel writes for a null map, comes back as an empty map
        // rather than null.
        contact = new HashMap<>();
        String contactString= in.readString();
        if (!TextUtils.isEmpty(contactString)) {
            contact = new Gson().fromJson(contactString, contact.getClass());
        }
        social_media = new HashMap<>();
        String socialMediaString= in.readString();
        if (!TextUtils.isEmpty(socialMediaString)) {
            social_media = new Gson().fromJson(socialMediaString, contact.getClass());
        }
    }
    /**
     * Delegates reading to BrokerLite's parcel constructor, then overrides the first name.
     */
    public Broker(Parcel in, String firstName) {
        super(in);
        first_name = firstName;
    }

    public Broker(String rebrand) {
        this.rebrand = rebrand;
    }

    public Broker(BrokerLite brokerLite)
    {
        super();
        first_name = brokerLite.first_name;
        last_name = brokerLite.last_name;
        id = brokerLite.id;
        rebrand = brokerLite.rebrand;
        office = brokerLite.office;
        phone_number = brokerLite.phone_number;
        photo = brokerLite.photo;
        is_team = brokerLite.is_team;
    }
    /**
     * Replaces the listing in whichever map already holds its id, checking active first. Returns
     * false and adds nothing when neither map has the id.
     */
    public boolean modifyListing(ClientListing clientListing) {
        if (activeListings != null && activeListings.containsKey(clientListing.companyPropertyId)) {
            activeListings.put(clientListing.companyPropertyId, clientListing);
            return true;
        } else if (soldListings != null && soldListings.containsKey(clientListing.companyPropertyId)) {
                soldListings.put(clientListing.companyPropertyId, clientListing);
            return true;
        }
        return false;
    }

    /**
     * Returns the server total, not the map size; for example, 40 when only 10 listings are
     * loaded.
     */
    public int getActiveListingsCount() {return activeListings == null ? 0 : totalActiveSize;}

    public int getSoldListingsCount() {
        return soldListings == null ? 0 : totalSoldSize;
    }

    public LinkedHashMap<Integer, ClientListing> getActiveListings() {
        return activeListings;
    }
    public LinkedHashMap<Integer, ClientListing> getSoldListings() {return soldListings;}
    public int getTestimonialsCount() {return testimonials == null ? 0 : testimonials.length;}



    public String getNavHeaderPhoneNumber()
    {
        if (TextUtils.isEmpty(phone_number))
            return null;

        return BoojGlobal.standardizePhoneNumber(phone_number);
    }

    /**
     * Matches keys case-insensitively and returns the first hit in the map's iteration order; for
     * example, "twitter" finds "Twitter".
     */
    public String getSocialMediaMethod(String method) {
        if (social_media != null && !social_media.isEmpty()) {
            for (String key: social_media.keySet()) {
                if (key.equalsIgnoreCase(method))
                    return social_media.get(key);
            }
        }
        return null;
    }
    /**
     * An empty method asks whether any social link exists at all.
     */
    public boolean hasSocialMediaMethod(String method) {
        if (TextUtils.isEmpty(method)) {
            return (social_media != null && !social_media.isEmpty());
        }
        else if (social_media != null && !social_media.isEmpty()) {
            for (String key: social_media.keySet()) {
                if (key.equalsIgnoreCase(method))
                    return true;
            }
        }
        return false;
    }

    /**
     * Builds HTML with the languages in bold and adds the blank line only when a bio follows, for
     * example "<b>English</b><br /><br />Bio".
     */
    public String getLanguagesAndBio()
    {
        if (TextUtils.isEmpty(bio) && TextUtils.isEmpty(languages))
            return null;

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(languages)) {
            stringBuilder.append("<b>");
            stringBuilder.append(languages);
            stringBuilder.append("</b>");
            stringBuilder.append((TextUtils.isEmpty(bio))?"":"<br /><br />");
        }

        if (!TextUtils.isEmpty(bio))
        {
            stringBuilder.append(bio);
        }
        return stringBuilder.toString();
    }
    public LatLng getPosition()
    {
        // A zero on either axis is treated as no location.
        return (latitude == 0 || longitude == 0) ? null : new LatLng(latitude, longitude);
    }



    public static final Parcelable.Creator<Broker> CREATOR = new Parcelable.Creator<Broker>() {
        @Override
        public Broker createFromParcel(Parcel in) {
            return new Broker(in);
        }

        @Override
        public Broker[] newArray(int size) {
            return new Broker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address_line_one);
        dest.writeString(address_line_two);

        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(isOffice?1:0);

        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeInt(id);
        dest.writeString(rebrand);
        dest.writeString(office);
        dest.writeString(phone_number);
        dest.writeString(photo);
        dest.writeInt(is_team ? 1 : 0);

        dest.writeString(office_id);
        dest.writeString(title);
        dest.writeString(website);

        dest.writeString(email);
        dest.writeString(bio);
        dest.writeString(raw_bio);
        // Null maps are written as empty strings, which the reader turns back into empty maps.
        dest.writeString((contact != null)?new Gson().toJson(contact) : "");
        dest.writeString((social_media != null)?new Gson().toJson(social_media) : "");

    }


    /**
     * Filled from team_members; this field is not parcelled.
     */
    private class TeamMembers {
        @SerializedName("leaders")
        List<Broker> leaders;
        @SerializedName("members")
        List<Broker> members;
        @SerializedName("assistants")
        List<Broker> assistants;
    }
}
