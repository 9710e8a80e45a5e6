/*
 * Holds the two action strings for toggling a filter's push and email settings. It has no setters,
 * so its values come only from Gson or from a parcel.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterActions implements Parcelable
{
    @SerializedName("togglePushFilter")
    @Expose
    private String togglePushFilter;
    @SerializedName("toggleEmailFilter")
    @Expose
    private String toggleEmailFilter;

    public String getTogglePushFilter() {
        return togglePushFilter;
    }

    public String getToggleEmailFilter() {
        return toggleEmailFilter;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Push comes before email, and FilterActions(Parcel) reads them in the same order.
        dest.writeString(this.togglePushFilter);
        dest.writeString(this.toggleEmailFilter);
    }

    /**
     * Leaves both strings null. Gson fills them directly through the annotated fields.
     */
    public FilterActions()
    {
    }

    protected FilterActions(Parcel in)
    {
        this.togglePushFilter = in.readString();
        this.toggleEmailFilter = in.readString();
    }

    /**
     * Android uses this creator to rebuild FilterActions when readParcelable is called on it, as
     * Filter does.
     */
    public static final Parcelable.Creator<FilterActions> CREATOR = new Parcelable.Creator<FilterActions>()
    {
        @Override
        public FilterActions createFromParcel(Parcel source)
        {
            return new FilterActions(source);
        }

        @Override
        public FilterActions[] newArray(int size)
        {
            return new FilterActions[size];
        }
    };
}
