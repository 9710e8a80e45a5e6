/*
 * Top-level holder for the favorites and saved searches lists read from JSON. It is parcelled as
 * two typed lists, favorites first and saved searches second.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable
{
    /**
     * Both lists start null and stay null when the JSON lacks the key.
     */
    @SerializedName("favorites")
    @Expose
    private List<Favorite> favorites = null;
    @SerializedName("saved_searches")
    @Expose
    private List<SavedSearch> savedSearches = null;

    public Data()
    {
    }

    protected Data(Parcel in)
    {
        // createTypedArrayList returns null when the writer wrote a null list, so an absent list
        // stays absent after a round trip. Each element is rebuilt through that type's CREATOR.
        this.favorites = in.createTypedArrayList(Favorite.CREATOR);
        this.savedSearches = in.createTypedArrayList(SavedSearch.CREATOR);
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public List<SavedSearch> getSavedSearches() {
        return savedSearches;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order must match the reads in Data(Parcel), favorites before savedSearches.
        dest.writeTypedList(this.favorites);
        dest.writeTypedList(this.savedSearches);
    }

    public static final Creator<Data> CREATOR = new Creator<Data>()
    {
        @Override
        public Data createFromParcel(Parcel source)
        {
            return new Data(source);
        }

        @Override
        public Data[] newArray(int size)
        {
            return new Data[size];
        }
    };
}
