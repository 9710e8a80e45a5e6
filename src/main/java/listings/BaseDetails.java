/*
 * Detail block of a listing, mapped from the "details" JSON object and nested inside BaseListing,
 * which parcels it through writeParcelable. Parceling keeps only the five annotated fields.
 * categoryPairs is not parceled and comes back null after a round trip. getCategoryPairs covers
 * that case by handing out an empty map.
 */
package listings;

import android.os.Parcel;
import android.os.Parcelable;

import broker.BrokerLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class BaseDetails implements Parcelable {
	@Expose
	@SerializedName("days_on_market")
	public String days_on_market;
	@Expose
	@SerializedName("disclaimer")
	public String disclaimer;
	@Expose
	@SerializedName("remarks")
	public String remarks;
	@Expose
	@SerializedName("realtor")
	public BrokerLite broker;
	@Expose
	@SerializedName("video_url")
	public String videoUrl;
	
	/**
	 * A LinkedHashMap keeps keys in insertion order, so anyone iterating it sees entries in the
	 * order they were put.
	 */
	public LinkedHashMap<String, List<String[]>> categoryPairs;
	
	public LinkedHashMap<String, List<String[]>> getCategoryPairs() {
		// When the field is null, each call builds a fresh empty map that is not stored on this
		// object, so entries added to it are lost.
		return categoryPairs == null ? new LinkedHashMap<>() : categoryPairs;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only these five fields travel, and the order must match the reads in the Parcel
		// constructor exactly.
		dest.writeString(this.days_on_market);
		dest.writeString(this.disclaimer);
		dest.writeString(this.remarks);
		// writeValue tags the value with its type, which lets readValue rebuild the BrokerLite, or
		// null, using the given class loader.
		dest.writeValue(this.broker);
		dest.writeString(this.videoUrl);
	}
	
	public BaseDetails() {}
	
	protected BaseDetails(Parcel in) {
		this.days_on_market = in.readString();
		this.disclaimer = in.readString();
		this.remarks = in.readString();
		this.broker = (BrokerLite) in.readValue(BrokerLite.class.getClassLoader());
		this.videoUrl = in.readString();
	}
	
	public static final Parcelable.Creator<BaseDetails> CREATOR = new Parcelable.Creator<BaseDetails>() {
		@Override
		public BaseDetails createFromParcel(Parcel source) {
			return new BaseDetails(source);
		}
		
		@Override
		public BaseDetails[] newArray(int size) {
			return new BaseDetails[size];
		}
	};
}
