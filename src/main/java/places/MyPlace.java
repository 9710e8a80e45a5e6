/*
 * A saved map place with drive-time settings, filled by Gson from JSON, by a Parcel, or from a
 * Place whose coordinates and address are copied in. Observable getters feed data binding, and the
 * toggle, setter and increment methods notify the matching BR property after changing a field.
 * getValuesAsMap flattens the fields into string parameters. The hash code is just the id.
 */
package places;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import booj.com.enthelper.BR;

import cfg.Utilities;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Locale;

import model.IDEntity;

/**
 * Describes a user-defined, google-maps place, like 'home' or 'work'
 */

public class MyPlace extends BaseObservable implements Parcelable, IDEntity {


    @SerializedName("id")
    public int id;

    @SerializedName("description")
    public String description;

    @SerializedName("address")
    public String address;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("drivetime_enabled")
    public boolean dtEnabled;

    @SerializedName("timeOfDay")
    public String timeOfDay;

    /**
     * 0 reads as weekends and 1 as weekdays in getDays; any other value shows as N/A.
     */
    @SerializedName("dayOfWeek")
    public int days = 1;

    @SerializedName("duration")
    public int duration;

    /**
     * Because timeOfDay starts null, enabling drive time here applies the defaults: 09:00:00 on
     * weekdays for 15 minutes.
     */
    public MyPlace() {
        setDrivetimeEnabled(true);
    }

    /**
     * Returns true only when defaults were applied, that is when enabling with no start time set;
     * disabling leaves the time, day set and duration as they were.
     */
    public boolean setDrivetimeEnabled(boolean enabled) {
        this.dtEnabled = enabled;

        boolean changed = false;

        //Set some defaults for safety..
        if (dtEnabled && timeOfDay == null) {
            timeOfDay = "09:00:00";
            days = 1;
            duration = 15;
            changed = true;
        }

        return changed;
    }


    @Override
    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * This does not run the no-argument constructor, so no defaults apply: timeOfDay stays null,
     * days stays 1 and duration 0 until setDrivetimeEnabled is called.
     */
    public MyPlace(Place selectedPlace, String userDescription) {
        this.description = userDescription;
        setupWithPlace(selectedPlace);
    }



    public HashMap<String, String> getValuesAsMap() {
        HashMap<String, String> postParams = new HashMap<>();

        // An id of 0 or less means the place has no server id yet, so place_id is left out.
        if (id > 0) postParams.put("place_id", String.valueOf(id));

        postParams.put("description", description);
        postParams.put("address", address);
        postParams.put("latitude", String.valueOf(latitude));
        postParams.put("longitude", String.valueOf(longitude));
        postParams.put("drivetime_enabled", dtEnabled ? "1" : "0");

        // The schedule goes out as a group only when a start time exists; with timeOfDay null or
        // empty, dayOfWeek and duration are omitted even if set.
        if (!TextUtils.isEmpty(timeOfDay)) {
            postParams.put("timeOfDay", timeOfDay);
            postParams.put("dayOfWeek", String.valueOf(days));
            postParams.put("duration", String.valueOf(duration));
        }

        return postParams;

    }

    @Bindable
    public String getDays() {

        switch (days) {
            case 0:
                return "Weekends";
            case 1:
                return "Weekdays";
            default:
                return "N/A";
        }

    }

    /**
     * Takes no value and toggles: weekdays (1) becomes weekends (0), and anything else, such as 2,
     * becomes weekdays.
     */
    public void setDays() {
        if (days != 1) {
            days = 1;
        } else
            days = 0;

        notifyPropertyChanged(BR.days);
    }


    @Bindable
    public String getStartTime() {
        // Joins the formatted start time with the day label, as "<time>, Weekdays"; without a
        // start time the whole label is just "N/A".
        return TextUtils.isEmpty(timeOfDay) ? "N/A" : String.format("%s, %s", Utilities.timeFrom24HourString(timeOfDay), getDays());
    }

    public void setStartTime(String startTime) {
        this.timeOfDay = startTime;
        notifyPropertyChanged(BR.startTime);
    }


    @Bindable
    public String getDuration() {
        // Locale.US keeps the digits fixed whatever the device locale; 45 shows as "45 mins".
        return String.format(Locale.US, "%d mins", duration);
    }

    public void incrementDuration() {

        // Steps 15, 30, 45, 60, 75, 90 and wraps to 15; a duration of 0 goes to 15, and any value
        // at or above 90 wraps to 15.
        if (duration >= 90) duration = 15;
        else duration += 15;

        notifyPropertyChanged(BR.duration);
    }


    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }


    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        // Removes every ", USA", so "1 Main St, Austin, TX, USA" is stored as "1 Main St, Austin,
        // TX".
        this.address = address.replace(", USA", "");

        notifyPropertyChanged(BR.address);
    }


    public void setupWithPlace(Place selectedPlace) {
        // Without a point location the viewport centre is used; with neither, the previous
        // coordinates are kept.
        LatLng placePosition = selectedPlace.getLatLng();

        if (placePosition == null && selectedPlace.getViewport() != null)
            placePosition = selectedPlace.getViewport().getCenter();

        if (placePosition != null) {

            this.latitude = placePosition.latitude;
            this.longitude = placePosition.longitude;
        }

        setAddress(String.valueOf(selectedPlace.getAddress()));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read back by position, so this order must match MyPlace(Parcel) field for
        // field; days comes before timeOfDay on both sides.
        dest.writeInt(this.id);
        dest.writeString(this.description);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeByte(this.dtEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.days);
        dest.writeString(this.timeOfDay);
        dest.writeInt(this.duration);
    }

    protected MyPlace(Parcel in) {
        this.id = in.readInt();
        this.description = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.dtEnabled = in.readByte() != 0;
        this.days = in.readInt();
        this.timeOfDay = in.readString();
        this.duration = in.readInt();
    }

    public static final Creator<MyPlace> CREATOR = new Creator<MyPlace>() {
        @Override
        public MyPlace createFromParcel(Parcel source) {
            return new MyPlace(source);
        }

        @Override
        public MyPlace[] newArray(int size) {
            return new MyPlace[size];
        }
    };
}
