/*
 * Shows the listing's mortgage details and, when the listing carries one, a mortgage ad.
 * MortgageInformation is built from the listing's mortgage_info and bound to the layout. The
 * customize button opens the calculator dialog for the same listing. The ad's image, button text
 * and link come from the mortgage_ad JSON. The image is fetched through Fresco's pipeline, and a
 * tap on the ad opens the link in another app.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.databinding.DetMortgageCalculatorBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.MortgageInformation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonObject;

/**
 * Mortgage details fragment.
 */
public class DetMortgageFragment extends Fragment {
    public static final String TAG = "DetMortgageFragment";
    DetMortgageCalculatorBinding binding;
    ClientListing clientListing;

    /**
     * @param listing - the clientListing for this fragment
     * @return - the new instance.
     */
    public static DetMortgageFragment newInstance(ClientListing listing) {
        DetMortgageFragment fragment = new DetMortgageFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetMortgageCalculatorBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        configureView();
        return binding.getRoot();
    }

    private void configureView() {
        // The binding layout reads its fields from this object, so the numbers shown come from
        // mortgage_info as given.
        MortgageInformation mi = new MortgageInformation(clientListing.mortgage_info);
        binding.setMortgageInfo(mi);
        // Each tap shows a calculator dialog for this listing under the tag
        // "det_mortgage_calculator".
        binding.customize.setOnClickListener((View view) -> {
            MortgageCalculatorFragment
                    .newInstance(clientListing)
                    .show(getFragmentManager(), "det_mortgage_calculator");
        });
        // The ad container is made visible only when mortgage_ad exists; otherwise it is left as
        // the layout sets it.
        if (clientListing.mortgage_ad != null) {
            binding.mortgageAdContainer.setVisibility(View.VISIBLE);
            final JsonObject mAd = clientListing.mortgage_ad;
            // image_url, link_url and button_text must all be present as strings. With Gson, get
            // returns null for a missing key, so getAsString would then throw.
            String image_url = mAd.get("image_url").getAsString();
            final String link_url = mAd.get("link_url").getAsString();
            String button_text = mAd.get("button_text").getAsString();
            // With progressive rendering on, a progressive JPEG can deliver partial images, so
            // onNewResultImpl may run more than once.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image_url))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline
                    .fetchDecodedImage(request, getContext());

            // UiThreadImmediateExecutorService runs these callbacks on the main thread. A
            // null bitmap clears the image.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // The bitmap Fresco passes is released after this callback returns, so an
                    // immutable copy is handed to the view.
                    binding.mortgageAdIv.setImageBitmap(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false));
                }
                @Override
                public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    super.onCancellation(dataSource);
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    // On failure only a log line is written; the container stays visible with its
                    // button text but no image.
                    Log.i(TAG, "Failed to load bitmap");
                }
            }, UiThreadImmediateExecutorService.getInstance());
            // The button text is set right away, regardless of whether the image ever loads.
            binding.mortgageAdBtnTv.setText(button_text);
            binding.mortgageAdContainer.setOnClickListener((View view) -> {
                // link_url is opened with ACTION_VIEW; a link that no app can open does nothing.
                Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_url));
                try {
                    getContext().startActivity(linkIntent);
                } catch (ActivityNotFoundException e) {
                    // nothing can open this link
                }
            });
        }
    }
}
