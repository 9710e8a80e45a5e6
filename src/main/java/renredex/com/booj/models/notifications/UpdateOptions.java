/*
 * Holds a URL and a nested Parameters object taken from JSON, exposed only through getters. It is
 * parcelled as the URL string followed by the Parameters parcelable, which the Parcel constructor
 * reads back in that same order.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOptions implements Parcelable {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("parameters")
    @Expose
    private Parameters parameters;

    public String getUrl() {
        return url;
    }

    public Parameters getParameters() {
        return parameters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        // A null parameters value is written as a null marker, so readParcelable returns null for
        // it.
        parcel.writeParcelable(parameters, i);
    }

    public UpdateOptions() {
    }

    protected UpdateOptions(Parcel in) {
        url = in.readString();
        parameters = in.readParcelable(Parameters.class.getClassLoader());
    }

    public static final Creator<UpdateOptions> CREATOR = new Creator<UpdateOptions>() {
        @Override
        public UpdateOptions createFromParcel(Parcel in) {
            return new UpdateOptions(in);
        }

        @Override
        public UpdateOptions[] newArray(int size) {
            return new UpdateOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
