/*
 * Fills the weather section of a listing with three day-of-sunshine views and a list of average
 * seasonal temperatures. onCreateView reads the listing from the arguments Bundle set by
 * newInstance, then configureView parses each JSON object from getDaysOfSunshine into a
 * DayOfSunshine. The first three are bound to dos1 to dos3, and the rotate animation starts on the
 * sun image of each sunny one. getAvgSeasonalTemp is handed to SeasonTempRVAdapter for the list.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.SeasonTempRVAdapter;
import renredex.com.booj.databinding.DetWeathercategoryBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.DayOfSunshine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Property Detail Weather fragment
 * Shows three days-of-sunshine views,
 * rotating the sun image on sunny ones
 * Also show an Average seasonal temp
 */

public class DetWeatherFragment extends Fragment {

    public static DetWeatherFragment newInstance( ClientListing clientListing) {
        DetWeatherFragment detWeatherFragment = new DetWeatherFragment();

        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", clientListing);
        detWeatherFragment.setArguments(args);

        return detWeatherFragment;
    }

    DetWeathercategoryBinding binding;
    ClientListing clientListing;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetWeathercategoryBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    private void configureView() {
        // One loaded Animation object is started on every sunny day's image.
        Animation animRotate = AnimationUtils.loadAnimation(getContext(),R.anim.rotate);

        List<DayOfSunshine> daysOfSunshine = new ArrayList<>();
        JsonArray jarray = clientListing.getDaysOfSunshine();

        // Every entry is parsed, but only the first three are shown.
        for (int i=0; i<jarray.size(); i++) {
            daysOfSunshine.add(new DayOfSunshine(jarray.get(i).getAsJsonObject()));
        }

        // Requires at least three entries: with fewer, one of the get calls throws
        // IndexOutOfBoundsException.
        DayOfSunshine day = daysOfSunshine.get(0);
        binding.dos1.setDosObject(day);
        if(day.isSunny())
            binding.dos1.sunnyImg.startAnimation(animRotate);

        day = daysOfSunshine.get(1);
        binding.dos2.setDosObject(day);
        if(day.isSunny())
            binding.dos2.sunnyImg.startAnimation(animRotate);

        day = daysOfSunshine.get(2);
        binding.dos3.setDosObject(day);
        if(day.isSunny())
            binding.dos3.sunnyImg.startAnimation(animRotate);

        // LinearLayoutManager defaults to vertical, so the seasonal temperatures stack as rows.
        binding.seasonalTempRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.seasonalTempRv.setAdapter(new SeasonTempRVAdapter(getContext(), clientListing.getAvgSeasonalTemp()));
    }
}
