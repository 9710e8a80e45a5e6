/*
 * One open-house slot from the listing JSON: start and end timestamps plus display date and time
 * strings. The display strings are turned into banner or plain string pairs. As a Parcelable, its
 * four fields are written and read in the same order; the class is also marked Serializable.
 */
package listings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenHouseDate implements Serializable, Parcelable {
	
	@Expose
	@SerializedName("start_timestamp")
	public long startDatetime;
	@Expose
	@SerializedName("end_timestamp")
	public long endDatetime;
	
	@Expose
	@SerializedName("date")
	public String date;
	
	@Expose
	@SerializedName("time")
	public String time;
	
	public String[] getOpenHouseBannerText() {
		// With date "D" and time "T" this yields ["Open House", "D, T"]. A null date or time is
		// printed as "null".
		return new String[]{
			"Open House", String.format("%1$s, %2$s", date, time)
		};
	}
	
	public String[] getOpenHouseStrings() {
		// Returns the raw strings, which may be null.
		return new String[]{
			date, time
		};
	}
	
	public OpenHouseDate() { }
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.startDatetime);
		dest.writeLong(this.endDatetime);
		dest.writeString(this.date);
		dest.writeString(this.time);
	}
	
	protected OpenHouseDate(Parcel in) {
		this.startDatetime = in.readLong();
		this.endDatetime = in.readLong();
		this.date = in.readString();
		this.time = in.readString();
	}
	
	public static final Parcelable.Creator<OpenHouseDate> CREATOR = new Parcelable.Creator<OpenHouseDate>() {
		@Override
		public OpenHouseDate createFromParcel(Parcel source) {
			return new OpenHouseDate(source);
		}
		
		@Override
		public OpenHouseDate[] newArray(int size) {
			return new OpenHouseDate[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
