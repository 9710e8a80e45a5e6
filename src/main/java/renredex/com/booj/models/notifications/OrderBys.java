/*
 * A Gson-only wrapper that maps the "list_price" key to a ListPrice. Unlike its sibling models, it
 * does not implement Parcelable, so it cannot be written into a Parcel as it is.
 */
package renredex.com.booj.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderBys
{
    @SerializedName("list_price")
    @Expose
    private ListPrice listPrice;

    public ListPrice getListPrice() {
        return listPrice;
    }

    public void setListPrice(ListPrice listPrice) {
        this.listPrice = listPrice;
    }
}
