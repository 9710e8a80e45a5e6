/*
 * Holds the list of name/value pairs that Gson reads from the "Agent Only" JSON key, and carries
 * that list across Android parcels. The list is the only thing written and read, so writeToParcel
 * and the Parcel constructor must stay in step.
 */
package listings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AgentOnly implements Parcelable {

	protected AgentOnly(Parcel in) {
		// readList adds into the given list, so it must exist first
		agentOnly = new ArrayList<>();
		in.readList(agentOnly, NameValuePair.class.getClassLoader());
	}

	public static final Creator<AgentOnly> CREATOR = new Creator<AgentOnly>() {
		@Override
		public AgentOnly createFromParcel(Parcel in) {
			return new AgentOnly(in);
		}

		@Override
		public AgentOnly[] newArray(int size) {
			return new AgentOnly[size];
		}
	};

	public List<NameValuePair> getAgentOnly() {
		return agentOnly;
	}

	@Expose
	@SerializedName("Agent Only")
	private List<NameValuePair> agentOnly = null;


	public AgentOnly() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(agentOnly);
	}
}
