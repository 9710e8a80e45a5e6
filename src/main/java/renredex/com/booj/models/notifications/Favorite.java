/*
 * Adds a category id and an Actions object to the shared NotificationItem fields. Parcelling
 * chains to the superclass first, so the base fields always come ahead of these two.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Favorite extends NotificationItem implements Parcelable
{
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("actions")
    @Expose
    private Actions actions;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Actions getActions() {
        return actions;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because Favorite(Parcel) calls super(in) before it reads its
        // own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryId);
        dest.writeParcelable(this.actions, flags);
    }

    public Favorite() {
    }

    protected Favorite(Parcel in) {
        // super(in) consumes every NotificationItem value, including the trailing layoutId, which
        // leaves the parcel positioned at categoryId.
        super(in);
        this.categoryId = in.readString();
        this.actions = in.readParcelable(Actions.class.getClassLoader());
    }

    /**
     * Redeclared here so that unparcelling a Favorite goes through this creator and not the
     * inherited NotificationItem.CREATOR. The inherited creator would build only a base item and
     * leave categoryId and actions unread.
     */
    public static final Parcelable.Creator<Favorite> CREATOR = new Parcelable.Creator<Favorite>() {
        @Override
        public Favorite createFromParcel(Parcel source) {
            return new Favorite(source);
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };
}
