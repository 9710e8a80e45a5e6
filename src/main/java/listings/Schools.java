/*
 * Schools block of a listing, mapped from its title, school_district and schools_dict JSON keys.
 * BaseListing reads the list through getSchoolsDict and re-serializes this object to pull out
 * school_district.
 */
package listings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schools {
	
	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("school_district")
	private SchoolDistrict schoolDistrict;
	@Expose
	@SerializedName("schools_dict")
	private List<School> schoolsDict = null;
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public SchoolDistrict getSchoolDistrict() {
		return schoolDistrict;
	}
	
	public void setSchoolDistrict(SchoolDistrict schoolDistrict) {
		this.schoolDistrict = schoolDistrict;
	}
	
	public List<School> getSchoolsDict() {
		return schoolsDict;
	}
	
	public void setSchoolsDict(List<School> schoolsDict) {
		this.schoolsDict = schoolsDict;
	}
}
