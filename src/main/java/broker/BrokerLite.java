/*
 * Holds a broker's profile fields as Gson reads them under the @SerializedName keys, and carries
 * them between components as a Parcelable. It also derives display values: a full name, a share
 * link that depends on whether this broker's id equals the configured client's id, and a sized
 * photo URL built by appending path segments to photo. The Parcel constructor must read the fields
 * in exactly the order writeToParcel writes them.
 */
package broker;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import booj.com.enthelper.R;

import cfg.EntHelper;
import cfg.Utilities;

import com.google.gson.annotations.SerializedName;

public class BrokerLite implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<BrokerLite> CREATOR = new Creator<BrokerLite>() {
        public BrokerLite createFromParcel(Parcel in) {
            return new BrokerLite(in);
        }

        public BrokerLite[] newArray(int size) {
            return new BrokerLite[size];
        }
    };

    @SerializedName("name")
    public String name;
    @SerializedName("first_name")
    public String first_name;
    @SerializedName("last_name")
    public String last_name;
    @SerializedName("id")
    public int id;
    @SerializedName("rebrand")
    public String rebrand;
    @SerializedName("office")
    public String office;
    @SerializedName("phone_number")
    public String phone_number;
    @SerializedName("photo")
    public String photo;
    @SerializedName("is_team")
    public boolean is_team;
    public boolean isOffice;


    /**
     * Build the URL for an agent's "landing page" on the desired targeted website
     */
    public String getShareBrokerLink(Context context) {
        // Stays null when context is null, because both branches need it for the package name or
        // the string resource.
        String url = null;
        if (context != null) {
            // The company's link points at the store page for this app's package. Any other broker
            // gets url_ShareAgent filled with the client base URL, the id and rebrand, in that
            // order.
            if (getIsCompany()) {
                url = "https://play.google.com/store/apps/details?id=" + context.getPackageName(); //Share Play store link
            } else {
                //Otherwise - build shareable link to agent website landing page
                url = String.format(context.getString(R.string.url_ShareAgent), EntHelper.CLIENT.baseUrl, String.valueOf(id), rebrand);
            }
        }
        return url;
    }

    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        // Example: Ann and Lee give "Ann Lee"; Ann alone gives "Ann" with no trailing space; both
        // null give an empty string.
        if (first_name != null) {
            sb.append(first_name);
            if (last_name != null)
                sb.append(" ");
        }
        if (last_name != null) {
            sb.append(last_name);
        }
        return sb.toString();
    }


    /**
     * Verifies if this is a user or a company
     *
     * @return true if the current Broker is CLIENT; otherwise false
     */
    public boolean getIsCompany() {
        return (id == EntHelper.CLIENT.id);
    }


    public String getSquarePhoto(boolean fromCallout, boolean isFilled) {
        String maxWidth = "120";
        String photoLink = this.photo;

        // The width is 120 unless the photo is for a callout, which uses the shared callout width.
        if (fromCallout) {
            maxWidth = Utilities.CALLOUT_PHOTO_WIDTH;
        }

        // A null or empty photo returns null before any suffix is added.
        if (TextUtils.isEmpty(photoLink)) {
            return null;
        }

        // Example with width 120: a filled photo gets /width/120/height/120/matte/!fff appended,
        // and any other photo gets /crop/120,120.
        if (isFilled) {
            photoLink = photoLink + "/width/" + maxWidth + "/height/" + maxWidth + "/matte/!fff";
        } else {
            photoLink = photoLink + "/crop/" + maxWidth + "," + maxWidth;
        }

        return photoLink;
    }


    /*-----------------------Parcelable implementation----------------------------------------------------------*/
    public BrokerLite(){}

    public BrokerLite(Parcel in) {
        name = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        id = in.readInt();
        rebrand = in.readString();
        office = in.readString();
        phone_number = in.readString();
        photo = in.readString();
        // Booleans are written as ints, and any nonzero value reads back as true.
        is_team = in.readInt() != 0;
        isOffice = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeInt(id);
        dest.writeString(rebrand);
        dest.writeString(office);
        dest.writeString(phone_number);
        dest.writeString(photo);
        dest.writeInt(is_team ? 1 : 0);
        dest.writeInt(isOffice ? 1 : 0);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
