/*
 * Models one saved-search entry from the notification center, built by Gson from JSON and passed
 * between Android components as a Parcelable. Each field is filled from the JSON key named in its
 * @SerializedName, and a key missing from the JSON leaves that field null. Parcelling starts with
 * the parent NotificationItem's data and then adds this class's values. writeToParcel and the
 * Parcel constructor must handle the same values in the same order.
 */
package renredex.com.booj.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Object wrappers such as Boolean are used instead of primitives, so an absent JSON value stays
 * null rather than becoming false.
 */
public class SavedSearch extends NotificationItem implements Parcelable {

    /**
     * Stays null when the JSON omits the key, because Gson does not run field initializers for
     * lists it never sees.
     */
    @SerializedName("criteria_array")
    @Expose
    private List<String> criteriaArray = null;
    @SerializedName("cma")
    @Expose
    private Boolean cma;
    @SerializedName("cc_realtor")
    @Expose
    private String ccRealtor;
    @SerializedName("flags")
    @Expose
    private String flags;
    @SerializedName("unsubscribed")
    @Expose
    private Boolean unsubscribed;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds, such as a map, a
     * list, a string or a number, and callers must check the type before using it.
     */
    @SerializedName("communities")
    @Expose
    private Object communities;
    @SerializedName("search_ts")
    @Expose
    private String searchTs;
    @SerializedName("send_all_first_run")
    @Expose
    private String sendAllFirstRun;
    @SerializedName("last_alert_search_ts")
    @Expose
    private String lastAlertSearchTs;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("full_search_url")
    @Expose
    private String fullSearchUrl;
    @SerializedName("mobile_pretty_filters")
    @Expose
    private String mobilePrettyFilters;
    @SerializedName("actions")
    @Expose
    private Actions actions;
    @SerializedName("terms")
    @Expose
    private Terms terms;
    @SerializedName("order_bys")
    @Expose
    private OrderBys orderBys;
    @SerializedName("boundaries")
    @Expose
    private String boundaries;
    @SerializedName("id")
    @Expose
    private String id;

    public SavedSearch() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A single swapped line would
     * shift every later read onto the wrong value.
     */
    protected SavedSearch(Parcel in) {
        // The parent's fields come first in the parcel, matching super.writeToParcel, so the
        // parent must consume exactly what it wrote before terms is read.
        super(in);
        terms = in.readParcelable(Terms.class.getClassLoader());
        boundaries = in.readString();
        id = in.readString();
        ccRealtor = in.readString();
        criteriaArray = in.createStringArrayList();
        // readValue pairs with writeValue, which stores a type tag, so a null cma survives the
        // round trip as null.
        cma = (Boolean) in.readValue(Boolean.class.getClassLoader());
        flags = in.readString();
        unsubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        notes = in.readString();
        searchTs = in.readString();
        sendAllFirstRun = in.readString();
        lastAlertSearchTs = in.readString();
        url = in.readString();
        fullSearchUrl = in.readString();
        mobilePrettyFilters = in.readString();
        actions = in.readParcelable(Actions.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a SavedSearch from a
     * parcel or makes a typed array for one.
     */
    public static final Creator<SavedSearch> CREATOR = new Creator<SavedSearch>() {
        @Override
        public SavedSearch createFromParcel(Parcel in) {
            return new SavedSearch(in);
        }

        @Override
        public SavedSearch[] newArray(int size) {
            return new SavedSearch[size];
        }
    };

    public Terms getTerms() {
        return terms;
    }

    public void setTerms(Terms terms) {
        this.terms = terms;
    }

    public OrderBys getOrderBys() {
        return orderBys;
    }

    public void setOrderBys(OrderBys orderBys) {
        this.orderBys = orderBys;
    }

    public String getBoundaries() {
        return boundaries;
    }

    public void setBoundaries(String boundaries) {
        this.boundaries = boundaries;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCcRealtor() {
        return ccRealtor;
    }

    public void setCcRealtor(String ccRealtor) {
        this.ccRealtor = ccRealtor;
    }

    public List<String> getCriteriaArray() {
        return criteriaArray;
    }

    public void setCriteriaArray(List<String> criteriaArray) {
        this.criteriaArray = criteriaArray;
    }

    public Boolean getCma() {
        return cma;
    }

    public void setCma(Boolean cma) {
        this.cma = cma;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public Boolean getUnsubscribed() {
        return unsubscribed;
    }

    public void setUnsubscribed(Boolean unsubscribed) {
        this.unsubscribed = unsubscribed;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Object getCommunities() {
        return communities;
    }

    public void setCommunities(Object communities) {
        this.communities = communities;
    }

    public String getSearchTs() {
        return searchTs;
    }

    public void setSearchTs(String searchTs) {
        this.searchTs = searchTs;
    }

    public String getSendAllFirstRun() {
        return sendAllFirstRun;
    }

    public void setSendAllFirstRun(String sendAllFirstRun) {
        this.sendAllFirstRun = sendAllFirstRun;
    }

    public String getLastAlertSearchTs() {
        return lastAlertSearchTs;
    }

    public void setLastAlertSearchTs(String lastAlertSearchTs) {
        this.lastAlertSearchTs = lastAlertSearchTs;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFullSearchUrl() {
        return fullSearchUrl;
    }

    public void setFullSearchUrl(String fullSearchUrl) {
        this.fullSearchUrl = fullSearchUrl;
    }

    public String getMobilePrettyFilters() {
        return mobilePrettyFilters;
    }

    public void setMobilePrettyFilters(String mobilePrettyFilters) {
        this.mobilePrettyFilters = mobilePrettyFilters;
    }

    public Actions getActions() {
        return actions;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    /**
     * The write order here is the contract for the Parcel constructor. Nested Terms and Actions go
     * through writeParcelable, which writes their class name first so that readParcelable can find
     * their CREATOR.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(terms, i);
        parcel.writeString(boundaries);
        parcel.writeString(id);
        parcel.writeString(ccRealtor);
        // writeStringList records a null list as null, and createStringArrayList then returns null
        // rather than an empty list.
        parcel.writeStringList(criteriaArray);
        parcel.writeValue(cma);
        parcel.writeString(flags);
        parcel.writeValue(unsubscribed);
        parcel.writeString(notes);
        parcel.writeString(searchTs);
        parcel.writeString(sendAllFirstRun);
        parcel.writeString(lastAlertSearchTs);
        parcel.writeString(url);
        parcel.writeString(fullSearchUrl);
        parcel.writeString(mobilePrettyFilters);
        parcel.writeParcelable(actions, i);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
