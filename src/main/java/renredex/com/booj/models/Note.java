/*
 * Holds a user's note on a property, built either from a JSON object or from a Parcel, and written
 * back to a Parcel for passing between Android components. The notes text is the only field that
 * can change after construction.
 */
package renredex.com.booj.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class Note implements Parcelable {

    private int id;
    private int account_user_id;
    private int property_id;
    private String notes;
    private String created_at;
    private String updated_at;

    /**
     * Reads fields in the same order writeToParcel writes them, ints before strings; any change
     * must be mirrored there.
     */
    public Note(Parcel in) {
        id = in.readInt();
        account_user_id = in.readInt();
        property_id = in.readInt();
        notes = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
    }

    /**
     * Every key must be present; a missing one makes get return null and the chained getter throw.
     */
    public Note(JsonObject noteJson) {
        id = noteJson.get("id").getAsInt();
        account_user_id = noteJson.get("account_user_id").getAsInt();
        property_id = noteJson.get("property_id").getAsInt();
        notes = noteJson.get("notes").getAsString();
        created_at = noteJson.get("created_at").getAsString();
        updated_at = noteJson.get("updated_at").getAsString();
    }

    public int getId() {
        return id;
    }

    public int getAccountUserId() {
        return account_user_id;
    }

    public int getPropertyId() {
        return property_id;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Changing the text leaves updated_at as it was.
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel source) {
            return new Note(source);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(account_user_id);
        dest.writeInt(property_id);
        dest.writeString(notes);
        dest.writeString(created_at);
        dest.writeString(updated_at);
    }
}
