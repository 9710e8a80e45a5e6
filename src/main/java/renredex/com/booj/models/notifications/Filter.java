/*
 * Describes one alert category: its identifiers, display texts, availability and order values,
 * push and email flags, and the action values for toggling them. The fields are filled by Gson
 * from the annotated keys and parcelled one by one in a fixed order. That order is seven strings,
 * then two nullable Booleans, then one nested FilterActions.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filter implements Parcelable
{
    @SerializedName("alert_category_id")
    @Expose
    private String alertCategoryId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("narrower_name")
    @Expose
    private String narrowerName;
    @SerializedName("pretty_name")
    @Expose
    private String prettyName;
    /**
     * available and orderId are kept as strings exactly as the JSON supplies them, and no numeric
     * or boolean parsing happens here.
     */
    @SerializedName("available")
    @Expose
    private String available;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boxed Boolean, so a missing JSON key leaves it null, which is distinct from false.
     */
    @SerializedName("pushEnabled")
    @Expose
    private Boolean pushEnabled;
    @SerializedName("isEmailAlert")
    @Expose
    private Boolean isEmailAlert;
    /**
     * Holds the strings for this category's push and email toggle actions, or null if the JSON has
     * none.
     */
    @SerializedName("actions")
    @Expose
    private FilterActions actions;

    public String getAlertCategoryId() {
        return alertCategoryId;
    }

    public void setAlertCategoryId(String alertCategoryId) {
        this.alertCategoryId = alertCategoryId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getNarrowerName() {
        return narrowerName;
    }

    public void setNarrowerName(String narrowerName) {
        this.narrowerName = narrowerName;
    }

    public String getPrettyName() {
        return prettyName;
    }

    public void setPrettyName(String prettyName) {
        this.prettyName = prettyName;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(Boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public Boolean getIsEmailAlert() {
        return isEmailAlert;
    }

    public void setIsEmailAlert(Boolean isEmailAlert) {
        this.isEmailAlert = isEmailAlert;
    }

    public FilterActions getActions() {
        return actions;
    }

    public void setActions(FilterActions actions) {
        this.actions = actions;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order defines the parcel layout, and Filter(Parcel) reads the same values in
        // the same sequence. A new field must be inserted at matching positions in both places.
        dest.writeString(this.alertCategoryId);
        dest.writeString(this.companyId);
        dest.writeString(this.narrowerName);
        dest.writeString(this.prettyName);
        dest.writeString(this.available);
        dest.writeString(this.orderId);
        dest.writeString(this.description);
        // writeValue is used instead of a primitive write because it records the value's type and
        // accepts null, which keeps the three states null, true and false.
        dest.writeValue(this.pushEnabled);
        dest.writeValue(this.isEmailAlert);
        dest.writeParcelable(this.actions, flags);
    }

    public Filter()
    {
    }

    protected Filter(Parcel in)
    {
        this.alertCategoryId = in.readString();
        this.companyId = in.readString();
        this.narrowerName = in.readString();
        this.prettyName = in.readString();
        this.available = in.readString();
        this.orderId = in.readString();
        this.description = in.readString();
        // readValue returns Object, so the result is cast back. A null that was written comes back
        // as null.
        this.pushEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isEmailAlert = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Returns null if actions was null when written.
        this.actions = in.readParcelable(FilterActions.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to recreate Filter instances, including the six nested
     * in Filters.
     */
    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>()
    {
        @Override
        public Filter createFromParcel(Parcel source)
        {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size)
        {
            return new Filter[size];
        }
    };
}
