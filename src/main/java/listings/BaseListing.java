/*
 * Listing model that Gson fills from listing JSON, that Android data binding can observe through
 * BaseObservable, and that moves between components as a Parcelable. Base fields sit beside an
 * optional details block, area stats, schools, mortgage info and agent-only data. The area-stats,
 * school and mortgage getters walk those JSON trees by key and return null or an empty JsonArray
 * when a key is absent. writeToParcel and the Parcel constructor move only a subset of fields, in
 * one fixed order that both must keep. willAcquireDetails uses details and details_load_ts to
 * report whether details are missing or at least five minutes old.
 */
package listings;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import booj.com.enthelper.BR;

import broker.BrokerLite;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.IDEntity;

public class BaseListing extends BaseObservable implements Parcelable, IDEntity {
	
	// BASE
	@Expose @SerializedName("company_property_id") public int companyPropertyId;
	@Expose @SerializedName("search_property_id") public String searchPropertyId;
	@Expose @SerializedName("property_status") public String propertyStatus;
	@Expose @SerializedName("general_property_type") public String generalPropertyType;
	@Expose @SerializedName("mls_number") public String mlsNumber;
	@Expose @SerializedName("is_plottable") public boolean isPlottable;
	@Expose @SerializedName("is_sold") public boolean isSold;
	/**
	 * ObservableBoolean lets bound views react when setIsFavorite or setIsDismissed changes the
	 * value. It starts false and is parceled as a Parcelable.
	 */
	@Expose @SerializedName("is_favorite") public ObservableBoolean isListingFavorite = new ObservableBoolean(false);
	@Expose @SerializedName("is_dismissed") public ObservableBoolean isListingDismissed = new ObservableBoolean(false);
	@Expose @SerializedName("is_idx") public boolean isIdx;
	@Expose @SerializedName("list_price") public String listPrice;
	@Expose @SerializedName("sale_price") public String salePrice;
	@Expose @SerializedName("pin_price") public String pinPrice;
	@Expose @SerializedName("price_change") public String priceChange;
	@Expose @SerializedName("banner_text") public String[] bannerText;
	/**
	 * Starts as an empty JsonArray, not null. It is not parceled, but field initializers also run
	 * in the Parcel constructor, so a parceled copy gets an empty array here.
	 */
	@Expose @SerializedName("callout_fields") public JsonArray calloutFields = new JsonArray();
	@Expose @SerializedName("mortgage_ad") public JsonObject mortgage_ad;
	@Expose @SerializedName("sqft") public String sqft;
	@Expose @SerializedName("lot_size") public String lotSize;
	@Expose @SerializedName("bathrooms") public String bathrooms;
	@Expose @SerializedName("bedrooms") public String bedrooms;
	@Expose @SerializedName("address_line_one") public String addressLineOne;
	@Expose @SerializedName("address_line_two") public String addressLineTwo;
	@Expose @SerializedName("zip_code") public String zipCode;
	@Expose @SerializedName("latitude") public double latitude;
	@Expose @SerializedName("longitude") public double longitude;
	@Expose @SerializedName("photos") public String[] photos;
	@Expose @SerializedName("virtual_tour_url") public String virtual_tour_url;
	@Expose @SerializedName("open_house_dates") public OpenHouseDate[] openHouseDates;
	@Expose @SerializedName("listing_attributions") public String[] listing_attributions;
	@Expose @SerializedName("favorite_category") public String favoriteCategory;
	@Expose @SerializedName("sold_listings_url") public HashMap<String, String> sold_listings_url;
	@Expose @SerializedName("similar_listings_url") public HashMap<String, String> similar_listings_url;
	@Expose @SerializedName("realtor") public BrokerLite realtor;
	
	// DETAIL
	@Expose @SerializedName("details") public BaseDetails details;
	/**
	 * A value of -1 means no load time is recorded. Otherwise it holds a millisecond time that
	 * willAcquireDetails subtracts from the current time. It is parceled together with details.
	 */
	public long details_load_ts = -1L;
	
	// AREA
	@Expose @SerializedName("area_stats") public JsonObject area_stats;
	
	// GENERAL/SCHOOLS
	@Expose @SerializedName("schools") public Schools schools;
	
	// MORTGAGE
	@Expose @SerializedName("mortgage_info") public JsonObject mortgage_info;
	
	// AGENT
	@Expose @SerializedName("agentonly") private AgentOnly agentOnly = null;
	
	@Expose @SerializedName("rooms") public ArrayList<JsonObject> rooms;
	
	public String[] getBannerText() {
		// An empty array becomes null, so callers need only a null check. For example, [] yields
		// null, while ["New"] is returned as is.
		return bannerText != null && bannerText.length == 0 ? null : bannerText;
	}
	
	@Bindable public BaseDetails getDetails() { return details; }
	public void setDetails(BaseDetails details) {
		this.details = details;
		// BR.details is the generated binding id for the @Bindable getDetails, so bound views
		// re-read details after this call.
		notifyPropertyChanged(BR.details);
	}

	public String getFirstPhoto() {
		String firstPhoto = null;
		if (photos != null && photos.length > 0)
			firstPhoto = photos[0];
		
		return firstPhoto;
	}
	/**
	 * The company property id serves as both the IDEntity id and the hashCode.
	 */
	@Override public int getId() { return companyPropertyId; }
	public OpenHouseDate[] getOpenHouseDates() { return openHouseDates; }
	public String getPinPrice() {
		// A null or "" pin price is shown as "N/A".
		return TextUtils.isEmpty(this.pinPrice) ? "N/A" : pinPrice;
	}
	public boolean hasPhotos() { return photos != null && photos.length > 0; }
	public BrokerLite getBroker() { return realtor; }
	
	/**
	 * Returns true when there are no details or no recorded load time. Otherwise the elapsed
	 * milliseconds are truncated to whole seconds and compared with 300. Loaded at 1,000,000 ms
	 * and checked at 1,299,999 gives 299 s, so false. Checked at 1,300,000 gives 300 s, so true. A
	 * current time earlier than the load time gives a negative difference and so false.
	 */
	public boolean willAcquireDetails(long currentTimeInMillis) {
		
		if (details == null || details_load_ts == -1L)
			return true;
		
		final int _5_MINUTES = 300;
		
		return TimeUnit.MILLISECONDS.toSeconds(currentTimeInMillis - details_load_ts) >= _5_MINUTES;
	}
	
	public String getRemarks() {
		// Empty remarks are treated like missing details and give null.
		return details != null && !TextUtils.isEmpty(details.remarks) ? details.remarks : null;
	}
	
	public String getDisclaimer() {
		return details != null && !TextUtils.isEmpty(details.disclaimer)
			? details.disclaimer
			: null;
	}
	
	public LatLng getPosition() {
		// Built from the two double fields, which stay 0.0 when the JSON lacked them.
		return new LatLng(latitude, longitude);
	}
	
	public String getTitle() {
		return null;
	}
	
	public String getSnippet() {
		return null;
	}
	
	@Override
	public int hashCode() {
		// Hashes by company property id alone, so two listings with the same id land in the same
		// bucket.
		return companyPropertyId;
	}
	
	public boolean getIsFavorite() {
		return this.isListingFavorite.get();
	}
	
	public boolean getIsDismissed() {
		return this.isListingDismissed.get();
	}
	
	public void setIsDismissed(boolean dismissed) {
		this.isListingDismissed.set(dismissed);
	}
	
	public void setIsFavorite(boolean favorite) {
		this.isListingFavorite.set(favorite);
	}
	
	// AREA STATS
	public JsonObject getWeather() {
		// "weather" is looked up only when area_stats is present. getAsJsonObject expects that
		// value to be a JSON object.
		JsonObject toReturn = null;
		if (area_stats != null) {
			if (area_stats.has("weather"))
				toReturn = area_stats.getAsJsonObject("weather");
		}
		return toReturn;
	}
	
	public JsonArray getDaysOfSunshine() {
		// getWeather is evaluated again for each step. A missing weather block or key gives null
		// here, whereas getTransportation and getAreaScores give an empty array.
		return getWeather() != null && getWeather().get("days_of_sunshine") != null
			? getWeather().get("days_of_sunshine").getAsJsonArray()
			: null;
	}
	
	public JsonArray getAvgSeasonalTemp() {
		return getWeather() != null && getWeather().get("avg_seasonal_temp") != null
			? getWeather().get("avg_seasonal_temp").getAsJsonArray()
			: null;
	}
	
	public JsonObject getLifestyleRating() {
		JsonObject toReturn = null;
		if (area_stats != null) {
			if (area_stats.has("lifestyle_rating"))
				toReturn = area_stats.getAsJsonObject("lifestyle_rating");
		}
		return toReturn;
	}
	
	public JsonArray getTransportation() {
		// Returns an empty JsonArray when the rating or the key is missing, so callers can iterate
		// without a null check.
		return getLifestyleRating() != null && getLifestyleRating().get("transportation") != null
			? getLifestyleRating().get("transportation").getAsJsonArray()
			: new JsonArray();
	}
	
	public JsonArray getAreaScores() {
		return getLifestyleRating() != null && getLifestyleRating().get("area_score") != null
			? getLifestyleRating().get("area_score").getAsJsonArray()
			: new JsonArray();
	}
	
	// SCHOOLS/GENERAL
	public JsonObject getSchoolDistrict() {
		JsonObject toReturn = null;
		
		// Serializes schools into a JSON tree and reads "school_district" from it, relying on the
		// SerializedName mapping declared in Schools.
		Gson gson = new Gson();
		JsonObject sJo = gson.toJsonTree(schools).getAsJsonObject();
		toReturn = sJo.get("school_district") != null ? sJo.get("school_district").getAsJsonObject() : null;
		
		return toReturn;
	}
	
	public List<School> getSchoolsDictionary() {
		// Passes through the list Gson parsed into schools.
		return schools.getSchoolsDict();
	}
	// MORTGAGE
	public JsonObject getPMIRateBreakdown() {
		JsonObject pmi = null;
		Gson gson = new Gson();
		
		// mortgage_info is turned into a JSON tree, and "pmi_rate_breakdown" is then read from it
		// as an object.
		JsonObject mJo = gson.toJsonTree(mortgage_info).getAsJsonObject();
		if (mJo != null) {
			pmi = mJo.get("pmi_rate_breakdown").getAsJsonObject();
		}
		
		return pmi;
	}
	
	// AGENT
	public AgentOnly getAgentOnly() {
		return agentOnly;
	}
	
	public BaseListing() {}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor read for read. Several fields are never written:
		// callout fields, mortgage_ad, virtual_tour_url, the sold and similar URL maps, realtor,
		// area_stats, schools, mortgage_info and rooms. A parceled copy gets them back at their
		// initial values.
		dest.writeInt(this.companyPropertyId);
		dest.writeString(this.searchPropertyId);
		dest.writeString(this.propertyStatus);
		dest.writeString(this.generalPropertyType);
		dest.writeString(this.mlsNumber);
		// Each boolean travels as one byte, 1 or 0, and is read back with != 0.
		dest.writeByte(this.isPlottable ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSold ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.isListingFavorite, flags);
		dest.writeParcelable(this.isListingDismissed, flags);
		dest.writeByte(this.isIdx ? (byte) 1 : (byte) 0);
		dest.writeString(this.listPrice);
		dest.writeString(this.salePrice);
		dest.writeString(this.pinPrice);
		dest.writeString(this.priceChange);
		// writeStringArray accepts null, and createStringArray then returns null, so an absent
		// array stays absent.
		dest.writeStringArray(this.bannerText);
		dest.writeString(this.sqft);
		dest.writeString(this.lotSize);
		dest.writeString(this.bathrooms);
		dest.writeString(this.bedrooms);
		dest.writeString(this.addressLineOne);
		dest.writeString(this.addressLineTwo);
		dest.writeString(this.zipCode);
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
		dest.writeStringArray(this.photos);
		// writeTypedArray writes no class names, so reading it back needs OpenHouseDate.CREATOR.
		dest.writeTypedArray(this.openHouseDates, flags);
		dest.writeStringArray(this.listing_attributions);
		dest.writeString(this.favoriteCategory);
		// writeParcelable stores the class name before the contents and accepts null. That lets
		// readParcelable rebuild BaseDetails with its class loader.
		dest.writeParcelable(this.details, flags);
		dest.writeLong(this.details_load_ts);
		dest.writeParcelable(this.agentOnly, flags);
	}
	
	protected BaseListing(Parcel in) {
		this.companyPropertyId = in.readInt();
		this.searchPropertyId = in.readString();
		this.propertyStatus = in.readString();
		this.generalPropertyType = in.readString();
		this.mlsNumber = in.readString();
		this.isPlottable = in.readByte() != 0;
		this.isSold = in.readByte() != 0;
		// Replaces the ObservableBoolean instances that the field initializers created before this
		// constructor body ran.
		this.isListingFavorite = in.readParcelable(ObservableBoolean.class.getClassLoader());
		this.isListingDismissed = in.readParcelable(ObservableBoolean.class.getClassLoader());
		this.isIdx = in.readByte() != 0;
		this.listPrice = in.readString();
		this.salePrice = in.readString();
		this.pinPrice = in.readString();
		this.priceChange = in.readString();
		this.bannerText = in.createStringArray();
		this.sqft = in.readString();
		this.lotSize = in.readString();
		this.bathrooms = in.readString();
		this.bedrooms = in.readString();
		this.addressLineOne = in.readString();
		this.addressLineTwo = in.readString();
		this.zipCode = in.readString();
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
		this.photos = in.createStringArray();
		this.openHouseDates = in.createTypedArray(OpenHouseDate.CREATOR);
		this.listing_attributions = in.createStringArray();
		this.favoriteCategory = in.readString();
		this.details = in.readParcelable(BaseDetails.class.getClassLoader());
		this.details_load_ts = in.readLong();
		this.agentOnly = in.readParcelable(AgentOnly.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<BaseListing> CREATOR = new Parcelable.Creator<BaseListing>() {
		@Override
		public BaseListing createFromParcel(Parcel source) {
			return new BaseListing(source);
		}
		
		@Override
		public BaseListing[] newArray(int size) {
			return new BaseListing[size];
		}
	};
}
