/*
 * Shows three transportation proximity scores as animated circles with counting numbers, then a
 * list of area scores and a link to fuller area statistics. onCreateView builds the view only when
 * the listing has at least three transportation entries. configureView parses the first three into
 * ProximityScore objects, which incrementProximityScores then reads. Each number counts up from
 * zero in 5 percent steps posted to a Handler until it reaches its rating, while each circle
 * widget runs its own animation.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.AreaScoresRVAdapter;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.databinding.DetProximitycategoryBinding;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.ProximityScore;
import renredex.com.booj.view.ProximityCircleAnimation;
import renredex.com.booj.view.ProximityCircleWidget;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;

public class DetProximityFragment extends Fragment {

    DetProximitycategoryBinding binding;
    ClientListing clientListing;
    /**
     * Set in configureView from the first three transportation entries and read by
     * incrementProximityScores, so they stay null when the view is left unconfigured.
     */
    ProximityScore score1, score2, score3;

    public static DetProximityFragment newInstance(ClientListing listing) {
        DetProximityFragment fragment = new DetProximityFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    public DetProximityFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetProximitycategoryBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        // Fewer than three transportation entries, or none, skips configuration and returns the
        // layout as inflated, since configureView reads indices 0 to 2.
        if (clientListing != null && clientListing.getTransportation() != null &&
                clientListing.getTransportation().size() > 2) {
            configureView();
        }
        return binding.getRoot();
    }

    private void configureView() {
        JsonArray proximitiesJA = clientListing.getTransportation();

        score1 = new ProximityScore(proximitiesJA.get(0).getAsJsonObject());
        score2 = new ProximityScore(proximitiesJA.get(1).getAsJsonObject());
        score3 = new ProximityScore(proximitiesJA.get(2).getAsJsonObject());
        binding.proxScore1.proximityTv.setText(score1.getName());
        binding.proxScore2.proximityTv.setText(score2.getName());
        binding.proxScore3.proximityTv.setText(score3.getName());

        //Increment proximity scores
        incrementProximityScores();

        binding.areaScoresRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.areaScoresRv.setAdapter(new AreaScoresRVAdapter(getContext(), clientListing.getAreaScores()));


        binding.viewMore.setOnClickListener(v -> getFullAreaStats());

    }

    private void incrementProximityScores() {
        final ProximityCircleWidget circleView1 = binding.proxScore1.circleView;
        final ProximityCircleWidget circleView2 = binding.proxScore2.circleView;
        final ProximityCircleWidget circleView3 = binding.proxScore3.circleView;

        // Circles receive their final rating up front, while the text counters below start from
        // zero and climb separately.
        circleView1.setRating(score1.getRating());
        circleView2.setRating(score2.getRating());
        circleView3.setRating(score3.getRating());

        ProximityCircleAnimation anim1 = new ProximityCircleAnimation(
                circleView1
        );
        ProximityCircleAnimation anim2 = new ProximityCircleAnimation(
                circleView2
        );
        ProximityCircleAnimation anim3 = new ProximityCircleAnimation(
                circleView3
        );

        circleView1.startAnimation(anim1);
        circleView2.startAnimation(anim2);
        circleView3.startAnimation(anim3);

        // The three counters run independently, each posting its own chain of delayed steps.
        incrementProximityScore(0, score1.getRating(), binding.proxScore1.circleTv);
        incrementProximityScore(0, score2.getRating(), binding.proxScore2.circleTv);
        incrementProximityScore(0, score3.getRating(), binding.proxScore3.circleTv);

    }

    /**
     * Each call posts one step 35 ms later that adds 5 percent of endScore, shows the total
     * rounded to one decimal, and calls itself again while that shown value is below endScore. For
     * a rating of 8.0 each step adds 0.4, showing 0.4, 0.8 and so on up to 8.0 after 20 steps,
     * about 0.7 seconds. A rating of 0 shows 0.0 once and stops.
     */
    private void incrementProximityScore(double newScoreStart, double endScore, final TextView textView) {
        final double amount = .05 * endScore;
        final double newScore = newScoreStart + amount;
        // 50 minus 15 gives the 35 ms delay between steps.
        final int time = (int) (50.0 - 15);

        final DetProximityFragment fragment = this;
        // A Handler built without a Looper uses the calling thread's Looper, here the main thread
        // from onCreateView, so the text updates run on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // Multiplying by ten, rounding and dividing by ten keeps one decimal place, so for
            // example 1.2000000000000002 shows as 1.2.
            double temp = Math.round(newScore * 10.0);
            final double finalValue = temp/10;
            updateViews(textView, finalValue);
            if (finalValue < endScore) {
                fragment.incrementProximityScore(newScore, endScore, textView);
            }
        }, time);
    }

    private static void updateViews(TextView textView, double score) {
        textView.setText(Double.toString(score));
    }


    private void getFullAreaStats() {
        WebFragment webFragment;
        // The area page URL is built from the listing's zip code, and the title falls back to the
        // client name string when the address line is empty.
        String webURL = ColorConfigurator2.getAreaStatsURL(clientListing.zipCode, false);
        WebFragment.Builder builder = new WebFragment.Builder();
        builder.titleText(TextUtils.isEmpty(clientListing.addressLineOne) ?
                getResources().getString(R.string.client_name) :
                clientListing.addressLineOne);
        builder.url(webURL).requestCode(WebFragment.REMARKS).showAsDialog(true);
        webFragment = builder.build();
        webFragment.show(getFragmentManager(), "d_remarks");
    }
}
