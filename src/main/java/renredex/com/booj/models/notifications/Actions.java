/*
 * Holds the action values for toggling push and email and for updating their options, filled by
 * Gson from the annotated JSON keys and passed between Android components as a Parcelable.
 * writeToParcel sets the layout as two strings followed by two nested UpdateOptions parcelables.
 * The Parcel constructor must read them back in exactly that order.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Actions implements Parcelable
{
    /**
     * Each field stays null when its JSON key is absent. Nothing here checks or parses the string
     * values.
     */
    @SerializedName("togglePush")
    @Expose
    private String togglePush;
    @SerializedName("toggleEmail")
    @Expose
    private String toggleEmail;
    @SerializedName("updateEmailOptions")
    @Expose
    private UpdateOptions updateEmailOptions;
    @SerializedName("updatePushOptions")
    @Expose
    private UpdateOptions updatePushOptions;

    public String getTogglePush() {
        return togglePush;
    }

    public void setTogglePush(String togglePush) {
        this.togglePush = togglePush;
    }

    public String getToggleEmail() {
        return toggleEmail;
    }

    public void setToggleEmail(String toggleEmail) {
        this.toggleEmail = toggleEmail;
    }

    public UpdateOptions getUpdateEmailOptions() {
        return updateEmailOptions;
    }

    public void setUpdateEmailOptions(UpdateOptions updateEmailOptions) {
        this.updateEmailOptions = updateEmailOptions;
    }

    public UpdateOptions getUpdatePushOptions() {
        return updatePushOptions;
    }

    public void setUpdatePushOptions(UpdateOptions updatePushOptions) {
        this.updatePushOptions = updatePushOptions;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The sequence of writes is the parcel format, so any field added here must be read at the
        // same position in Actions(Parcel).
        dest.writeString(this.togglePush);
        dest.writeString(this.toggleEmail);
        // writeParcelable also accepts null, and readParcelable then returns null, so missing
        // option objects round-trip as null.
        dest.writeParcelable(this.updateEmailOptions, flags);
        dest.writeParcelable(this.updatePushOptions, flags);
    }

    /**
     * Builds an empty instance whose fields stay null until Gson or a setter fills them.
     */
    public Actions()
    {
    }

    protected Actions(Parcel in)
    {
        this.togglePush = in.readString();
        this.toggleEmail = in.readString();
        // UpdateOptions' class loader is passed so readParcelable can resolve the nested class
        // when it rebuilds it.
        this.updateEmailOptions = in.readParcelable(UpdateOptions.class.getClassLoader());
        this.updatePushOptions = in.readParcelable(UpdateOptions.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild Actions from a parcel and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<Actions> CREATOR = new Parcelable.Creator<Actions>()
    {
        @Override
        public Actions createFromParcel(Parcel source)
        {
            return new Actions(source);
        }

        @Override
        public Actions[] newArray(int size)
        {
            return new Actions[size];
        }
    };
}
