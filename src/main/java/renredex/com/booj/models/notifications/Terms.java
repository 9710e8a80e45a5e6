/*
 * Holds the filter terms of a saved search (property type, baths, beds and maximum price), all
 * kept as the raw strings Gson reads from capitalised JSON keys. The same four strings go into and
 * come back out of a Parcel in a fixed order, so it can travel nested inside SavedSearch.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Terms implements Parcelable {

    @SerializedName("Property_Type")
    @Expose
    private String propertyType;
    @SerializedName("Baths")
    @Expose
    private String baths;
    @SerializedName("Beds")
    @Expose
    private String beds;
    @SerializedName("Max_Price")
    @Expose
    private String maxPrice;

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getBaths() {
        return baths;
    }

    public void setBaths(String baths) {
        this.baths = baths;
    }

    public String getBeds() {
        return beds;
    }

    public void setBeds(String beds) {
        this.beds = beds;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Writes the four strings in the order the Parcel constructor reads them. Any new field must
     * be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(propertyType);
        parcel.writeString(baths);
        parcel.writeString(beds);
        parcel.writeString(maxPrice);
    }

    public Terms() {
    }

    /**
     * Values come back in write order. writeString stores null, so a missing Beds value, for
     * example, comes back as null rather than an empty string.
     */
    protected Terms(Parcel in) {
        propertyType = in.readString();
        baths = in.readString();
        beds = in.readString();
        maxPrice = in.readString();
    }

    /**
     * Used by readParcelable in SavedSearch after it finds this class in the parcel.
     */
    public static final Creator<Terms> CREATOR = new Creator<Terms>() {
        @Override
        public Terms createFromParcel(Parcel in) {
            return new Terms(in);
        }

        @Override
        public Terms[] newArray(int size) {
            return new Terms[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
