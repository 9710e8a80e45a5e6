package listings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for "school_district". BaseListing.getSchoolDistrict reads its "id" back as an int.
 */
public class SchoolDistrict {
	
	@Expose
	@SerializedName("id")
	private int id;
}
