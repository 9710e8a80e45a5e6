/*
 * Holds the settings shared by notification entries: name, push and email flags, raw and display
 * frequencies, and the nested Filters. These are filled by Gson, and a separate layoutId is set
 * locally. getPrettyFrequency turns the two flags into a one-line summary such as "Daily Push,
 * Weekly Email". Parcelling writes nine values in one fixed order. Subclasses such as Favorite
 * call super first and then append their own values.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem implements Parcelable
{
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A boxed Boolean that is null when the JSON omits it. getPrettyFrequency treats null the same
     * as false.
     */
    @SerializedName("pushEnabled")
    @Expose
    private Boolean pushEnabled;
    @SerializedName("push_frequency")
    @Expose
    private String pushFrequency;
    @SerializedName("alert_frequency")
    @Expose
    private String alertFrequency;
    @SerializedName("isEmailAlert")
    @Expose
    private Boolean isEmailAlert;
    @SerializedName("pretty_alert_frequency")
    @Expose
    private String prettyAlertFrequency;
    @SerializedName("pretty_push_frequency")
    @Expose
    private String prettyPushFrequency;
    @SerializedName("filters")
    @Expose
    private Filters filters;

    /**
     * Unlike the other fields, this one has no JSON annotations. It defaults to 0, changes only
     * through setLayoutId, and is carried in the parcel so it survives a round trip.
     */
    private int layoutId = 0;

    public NotificationItem()
    {
    }

    /**
     * This constructor is protected so subclasses can call it to read the base fields before
     * reading their own. The read order must mirror writeToParcel.
     */
    protected NotificationItem(Parcel in)
    {
        this.name = in.readString();
        this.pushEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pushFrequency = in.readString();
        this.alertFrequency = in.readString();
        this.isEmailAlert = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.prettyAlertFrequency = in.readString();
        this.prettyPushFrequency = in.readString();
        this.filters = in.readParcelable(Filters.class.getClassLoader());
        this.layoutId = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(Boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public String getPushFrequency() {
        return pushFrequency;
    }

    public void setPushFrequency(String pushFrequency) {
        this.pushFrequency = pushFrequency;
    }

    public String getAlertFrequency() {
        return alertFrequency;
    }

    public void setAlertFrequency(String alertFrequency) {
        this.alertFrequency = alertFrequency;
    }

    public Boolean getIsEmailAlert() {
        return isEmailAlert;
    }

    public void setIsEmailAlert(Boolean isEmailAlert) {
        this.isEmailAlert = isEmailAlert;
    }

    public Filters getFilters() {
        return filters;
    }

    /**
     * Checks the flags null-safely, with both enabled tested first and then push alone and email
     * alone. For example, push true, email false and prettyPushFrequency "Daily" gives "Daily
     * Push". Both true, with "Daily" and "Weekly", gives "Daily Push, Weekly Email".
     */
    public String getPrettyFrequency()
    {
        // Each Boolean is tested for null before it is unboxed, because unboxing a null flag would
        // throw a NullPointerException.
        if (isEmailAlert != null && isEmailAlert && pushEnabled != null && pushEnabled) {
            return prettyPushFrequency + " Push, " + prettyAlertFrequency + " Email";
        } else if (pushEnabled != null && pushEnabled) {
            return prettyPushFrequency + " Push";
        } else if (isEmailAlert != null && isEmailAlert) {
            return prettyAlertFrequency + " Email";
        } else { // |pushEnabled| and isEmailAlert are either null or false
            return "Inactive";
        }

    }

    public String getPrettyAlertFrequency() {
        return prettyAlertFrequency;
    }

    public String getPrettyPushFrequency() {
        return prettyPushFrequency;
    }

    /**
     * Stores a value that is not part of the JSON data, and it is included in the parcel.
     */
    public void setLayoutId(int id) {
        layoutId = id;
    }

    public int layoutId() {
        return layoutId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The base fields are written in this order with layoutId last. Subclass fields follow
        // after the super call in their own writeToParcel.
        dest.writeString(this.name);
        dest.writeValue(this.pushEnabled);
        dest.writeString(this.pushFrequency);
        dest.writeString(this.alertFrequency);
        dest.writeValue(this.isEmailAlert);
        dest.writeString(this.prettyAlertFrequency);
        dest.writeString(this.prettyPushFrequency);
        dest.writeParcelable(this.filters, flags);
        dest.writeInt(this.layoutId);
    }

    /**
     * This creator builds only a base NotificationItem. A subclass needs its own CREATOR so that
     * its extra fields are read.
     */
    public static final Parcelable.Creator<NotificationItem> CREATOR = new Parcelable.Creator<NotificationItem>()
    {
        @Override
        public NotificationItem createFromParcel(Parcel source)
        {
            return new NotificationItem(source);
        }

        @Override
        public NotificationItem[] newArray(int size)
        {
            return new NotificationItem[size];
        }
    };
}
