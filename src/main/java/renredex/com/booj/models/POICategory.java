/*
 * A POI category with an id and a name, built from JSON or directly, and passed between screens as
 * a Parcelable.
 */
package renredex.com.booj.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

/**
 * A POI map layer. Id -1 is "None" and 69 is "Schools".
 */
public class POICategory implements Parcelable {

    public int id;
    public String name;

    public POICategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public POICategory(JsonObject item) {
        // The JSON item must have non-null "id" and "name", or this throws.
        this(item.get("id").getAsInt(), item.get("name").getAsString());
    }

    protected POICategory(Parcel in) {
        // Reads int then string, the same order writeToParcel writes them; changing one side
        // without the other corrupts the data.
        this(in.readInt(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public static final Creator<POICategory> CREATOR = new Creator<POICategory>() {
        @Override
        public POICategory createFromParcel(Parcel source) {
            return new POICategory(source);
        }

        @Override
        public POICategory[] newArray(int size) {
            return new POICategory[size];
        }
    };
}
