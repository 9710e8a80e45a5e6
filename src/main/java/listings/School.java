/*
 * One school entry from the "schools_dict" JSON list. Every value, coordinates included, is kept
 * as a string, and getLatLng parses the coordinates into a map position.
 */
package listings;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class School {
	
	@Expose
	@SerializedName("address")
	private String address;
	@Expose
	@SerializedName("grades")
	private String grades;
	@Expose
	@SerializedName("id")
	private String id;
	@Expose
	@SerializedName("latitude")
	private String latitude;
	@Expose
	@SerializedName("level")
	private String level;
	@Expose
	@SerializedName("longitude")
	private String longitude;
	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("rating")
	private String rating;

	public String getSchoolId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getGrades() {
		return grades;
	}
	
	public String getLevel() {
		return level;
	}

	public String getRating() {
		return rating;
	}
	
	public String getAddress() {
		return address;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
	
	public LatLng getLatLng() {
		// Both coordinates must be numeric text. parseDouble turns "40.7" into 40.7, but throws
		// NullPointerException on null and NumberFormatException on "".
		return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
	}
}
