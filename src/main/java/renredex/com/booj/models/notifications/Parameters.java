/*
 * Holds the list of alert frequency strings read from the "alert_frequency" key, and parcels it as
 * a single string list.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Parameters implements Parcelable
{
    /**
     * Stays null until Gson or setAlertFrequency supplies a list.
     */
    @SerializedName("alert_frequency")
    @Expose
    private List<String> alertFrequency = null;

    public List<String> getAlertFrequency() {
        return alertFrequency;
    }

    public void setAlertFrequency(List<String> alertFrequency) {
        this.alertFrequency = alertFrequency;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeStringList marks a null list so that createStringArrayList returns null on reading.
        // An empty list comes back empty.
        dest.writeStringList(this.alertFrequency);
    }

    public Parameters()
    {
    }

    protected Parameters(Parcel in)
    {
        // Builds a new ArrayList from the parcel, so the rebuilt object does not share a list with
        // the sender.
        this.alertFrequency = in.createStringArrayList();
    }

    /**
     * Android finds this field by name to recreate Parameters from a parcel.
     */
    public static final Parcelable.Creator<Parameters> CREATOR = new Parcelable.Creator<Parameters>()
    {
        @Override
        public Parameters createFromParcel(Parcel source)
        {
            return new Parameters(source);
        }

        @Override
        public Parameters[] newArray(int size)
        {
            return new Parameters[size];
        }
    };
}
