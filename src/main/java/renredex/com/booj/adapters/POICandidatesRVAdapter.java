/*
 * Lists nearby points of interest for one listing, and each row shows a name, an address and the
 * distance from the listing. The isSchools flag picks the data source once, at construction:
 * schools come from the listing's own schools dictionary, and other kinds come from the candidate
 * list passed in. getItemCount and onBindViewHolder both follow the same flag, so the count and
 * the rows come from one source.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.RowPoiCandidateBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.POICandidate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import listings.School;

public class POICandidatesRVAdapter extends RecyclerView.Adapter<POICandidatesRVAdapter.POICandidateViewHolder> {

    Context mContext;
    ArrayList<POICandidate> poiCandidates;
    ClientListing clientListing;
    /**
     * Fixed at construction; it switches both the count and the binding to the listing's schools
     * instead of poiCandidates.
     */
    boolean isSchools;

    public POICandidatesRVAdapter(Context mContext, ArrayList<POICandidate> poiCandidates, ClientListing clientListing, boolean isSchools) {
        this.mContext = mContext;
        this.poiCandidates = poiCandidates;
        this.clientListing = clientListing;
        this.isSchools = isSchools;
    }

    @NonNull
    @Override
    public POICandidateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPoiCandidateBinding binding = RowPoiCandidateBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new POICandidateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull POICandidateViewHolder holder, int position) {

        if(isSchools) {
            // Each school is looked up by row position in the listing's schools dictionary.
            School school = clientListing.schools.getSchoolsDict().get(position);
            holder.binding.poiTitle.setText(school.getName());
            holder.binding.poiAddress.setText(school.getAddress());
            // Double.toString prints the raw value with no rounding, so a result of 1.5 is shown
            // as "1.5 miles away".
            String distance = Double.toString(Utility.calculateDistance(school.getLatLng(), clientListing.getPosition()));

            holder.binding.poiDistance.setText(String.format("%s miles away", distance));
        }else {
            POICandidate poiCandidate = poiCandidates.get(position);
            holder.binding.poiTitle.setText(poiCandidate.getName());
            holder.binding.poiAddress.setText(poiCandidate.getAddress());
            String distance = Double.toString(Utility.calculateDistance(poiCandidate.getLatLng(), clientListing.getPosition()));

            holder.binding.poiDistance.setText(String.format("%s miles away", distance));
        }
    }

    @Override
    public int getItemCount() {
        // When isSchools is set, poiCandidates is never read, neither here nor during binding.
        return isSchools ? clientListing.schools.getSchoolsDict().size() : poiCandidates.size();
    }

    class POICandidateViewHolder extends RecyclerView.ViewHolder{
        RowPoiCandidateBinding binding;
        public POICandidateViewHolder(RowPoiCandidateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
