/*
 * Shows schools with a rating, name and grade range, and opens a school's web page in a dialog
 * when its info area is tapped. The constructor copies the given schools into the adapter's own
 * list, so later changes to the caller's list do not reach the rows. Each bind sets the divider
 * and a new click listener for that position's school.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.RowSchoolDetailsBinding;
import renredex.com.booj.fragment.WebFragment;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.EntHelper;

import java.util.ArrayList;
import java.util.List;

import listings.School;

public class SchoolsRVAdapter extends RecyclerView.Adapter<SchoolsRVAdapter.SchoolsViewHolder> {

    Context mContext;
    ArrayList<School> schools = new ArrayList<>();
    FragmentManager fragmentManager;

    public SchoolsRVAdapter(Context mContext, FragmentManager fragmentManager, List<School> schools) {
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
        this.schools.addAll(schools);
    }

    @Override
    public SchoolsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RowSchoolDetailsBinding itemBinding = RowSchoolDetailsBinding.inflate(inflater, parent, false);
        return new SchoolsViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(SchoolsViewHolder holder, int position) {

        School school = schools.get(position);

        // The rating becomes percent text, for example 85 becomes "85%", and the same number also
        // drives the rating widget.
        String rating = school.getRating() + "%";

        holder.binding.schoolRating.setText(rating);
        holder.binding.schoolRating.setRating(school.getRating());
        holder.binding.schoolName.setText(school.getName());

        // A grades value of "K-5" shows as "Grades K-5".
        String schoolRange = "Grades " + school.getGrades();
        holder.binding.schoolLevel.setText(schoolRange);

        // Both divider states are set so recycled holders match their new position.
        if (position == schools.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }

        // The URL fills the url_SchoolInfo string resource with the client base URL and then the
        // school id, in that order. It opens as a dialog WebFragment titled with the school name
        // under the tag "d_remarks". The lambda captures this row's school, so a recycled row
        // opens the school it currently shows.
        holder.binding.infoContainer.setOnClickListener(view -> {
            String url = String.format(mContext.getString(R.string.url_SchoolInfo),
                    EntHelper.CLIENT.baseUrl, school.getSchoolId());

            WebFragment.Builder schoolInfo = new WebFragment.Builder();
            schoolInfo.titleText(school.getName())
                    .url(url)
                    .requestCode(WebFragment.REMARKS)
                    .showAsDialog(true);
            schoolInfo.build().show(fragmentManager, "d_remarks");
        });
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    class SchoolsViewHolder extends RecyclerView.ViewHolder {

        RowSchoolDetailsBinding binding;

        public SchoolsViewHolder(RowSchoolDetailsBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
        }
    }
}
