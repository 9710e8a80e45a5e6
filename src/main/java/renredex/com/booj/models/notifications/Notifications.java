/*
 * Wraps the notification centre response. Gson fills data from the "data" key, and the whole
 * object can travel as a Parcelable holding that single nested Data.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The notification centre response: its "data" holds the favorites and saved searches.
 */
public class Notifications implements Parcelable
{
    @SerializedName("data")
    @Expose
    private Data data;

    public Notifications()
    {
    }

    protected Notifications(Parcel in)
    {
        // Data's own class loader is needed to find its creator; a null written by writeToParcel
        // reads back as null.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public Data getData() {
        return data;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Must stay the only value written, matching the single read in the Parcel constructor.
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<Notifications> CREATOR = new Creator<Notifications>()
    {
        @Override
        public Notifications createFromParcel(Parcel source)
        {
            return new Notifications(source);
        }

        @Override
        public Notifications[] newArray(int size)
        {
            return new Notifications[size];
        }
    };
}
