/*
 * Holds one sunshine entry parsed from JSON (name, percent, days, type) and passes it between
 * Android components as a Parcelable. The type string drives the three weather checks, and the
 * parcel constructor and writeToParcel must keep the same field order.
 */
package renredex.com.booj.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class DayOfSunshine implements Parcelable {

    private String name;
    private String percent;
    private String days;
    private String type;

    /**
     * All four keys must be present, since Gson's get returns null for a missing key and the
     * chained getAsString then throws.
     */
    public DayOfSunshine(JsonObject dayOfSunshineJson) {
        name = dayOfSunshineJson.get("name").getAsString();
        percent = dayOfSunshineJson.get("percent").getAsString();
        days = dayOfSunshineJson.get("days").getAsString();
        type = dayOfSunshineJson.get("type").getAsString();
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side would swap
     * values between fields.
     */
    protected DayOfSunshine(Parcel in) {
        name = in.readString();
        percent = in.readString();
        days = in.readString();
        type = in.readString();
    }

    public static final Creator<DayOfSunshine> CREATOR = new Creator<DayOfSunshine>() {
        @Override
        public DayOfSunshine createFromParcel(Parcel in) {
            return new DayOfSunshine(in);
        }

        @Override
        public DayOfSunshine[] newArray(int size) {
            return new DayOfSunshine[size];
        }
    };

    public String getName() {
        return name;
    }

    /**
     * Wraps the raw percent text, e.g. "45" becomes "(45%)".
     */
    public String getPercentString() {
        return "(" + this.percent + "%)";
    }

    public String getDays() {
        return this.days;
    }

    /**
     * A "partial" type counts as sunny, so isSunny and isPartiallyCloudy are both true for it; the
     * match ignores case.
     */
    public Boolean isSunny() {
        return this.type.equalsIgnoreCase("full") || this.type.equalsIgnoreCase("partial");
    }

    public Boolean isPartiallyCloudy() {
        return this.type.equalsIgnoreCase("partial");
    }

    /**
     * Only "none" counts as cloudy, so an unknown type is neither sunny nor cloudy.
     */
    public Boolean isCloudy() {
        return this.type.equalsIgnoreCase("none");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(percent);
        dest.writeString(days);
        dest.writeString(type);
    }
}
