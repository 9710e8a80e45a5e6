/*
 * Groups six alert categories, each a Filter, under fixed JSON keys. It is parcelled as six nested
 * parcelables in the order the fields are declared. Any category whose key is missing from the
 * JSON stays null and is carried as null through a parcel round trip.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filters implements Parcelable
{
    /**
     * Each field is bound to a snake_case JSON key by SerializedName, so renaming a Java field
     * does not change the JSON mapping.
     */
    @SerializedName("price_changed")
    @Expose
    private Filter priceChanged;
    @SerializedName("recently_sold")
    @Expose
    private Filter recentlySold;
    @SerializedName("open_house")
    @Expose
    private Filter openHouse;
    @SerializedName("just_listed")
    @Expose
    private Filter justListed;
    @SerializedName("new_price")
    @Expose
    private Filter newPrice;
    @SerializedName("back_on_market")
    @Expose
    private Filter backOnMarket;

    /**
     * The getters are listed in a different order from the fields. Only the order in writeToParcel
     * and Filters(Parcel) affects the parcel layout.
     */
    public Filter getJustListed() {
        return justListed;
    }

    public void setJustListed(Filter justListed) {
        this.justListed = justListed;
    }

    public Filter getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(Filter newPrice) {
        this.newPrice = newPrice;
    }

    public Filter getBackOnMarket() {
        return backOnMarket;
    }

    public void setBackOnMarket(Filter backOnMarket) {
        this.backOnMarket = backOnMarket;
    }

    public Filter getPriceChanged() {
        return priceChanged;
    }

    public void setPriceChanged(Filter priceChanged) {
        this.priceChanged = priceChanged;
    }

    public Filter getRecentlySold() {
        return recentlySold;
    }

    public void setRecentlySold(Filter recentlySold) {
        this.recentlySold = recentlySold;
    }

    public Filter getOpenHouse() {
        return openHouse;
    }

    public void setOpenHouse(Filter openHouse) {
        this.openHouse = openHouse;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order here is priceChanged, recentlySold, openHouse, justListed, newPrice,
        // backOnMarket. Filters(Parcel) must read in exactly this sequence, or one category's data
        // would land in another field.
        dest.writeParcelable(this.priceChanged, flags);
        dest.writeParcelable(this.recentlySold, flags);
        dest.writeParcelable(this.openHouse, flags);
        dest.writeParcelable(this.justListed, flags);
        dest.writeParcelable(this.newPrice, flags);
        dest.writeParcelable(this.backOnMarket, flags);
    }

    public Filters()
    {
    }

    protected Filters(Parcel in)
    {
        // Filter's class loader lets readParcelable resolve the class. Each call returns null for
        // a category that was written as null.
        this.priceChanged = in.readParcelable(Filter.class.getClassLoader());
        this.recentlySold = in.readParcelable(Filter.class.getClassLoader());
        this.openHouse = in.readParcelable(Filter.class.getClassLoader());
        this.justListed = in.readParcelable(Filter.class.getClassLoader());
        this.newPrice = in.readParcelable(Filter.class.getClassLoader());
        this.backOnMarket = in.readParcelable(Filter.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild Filters from a parcel.
     */
    public static final Parcelable.Creator<Filters> CREATOR = new Parcelable.Creator<Filters>()
    {
        @Override
        public Filters createFromParcel(Parcel source)
        {
            return new Filters(source);
        }

        @Override
        public Filters[] newArray(int size)
        {
            return new Filters[size];
        }
    };
}
