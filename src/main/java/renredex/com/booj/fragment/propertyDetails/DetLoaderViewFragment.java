/*
 * Shows a loading view. newInstance takes no arguments, and onCreateView only inflates the layout
 * and keeps its binding.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.databinding.DetLoadingviewBinding;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DetLoaderViewFragment extends Fragment {
    DetLoadingviewBinding binding;
    public static DetLoaderViewFragment newInstance() {
        DetLoaderViewFragment fragment = new DetLoaderViewFragment();

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with an inflater built from the fragment's context rather than the one passed
        // in.
        binding = DetLoadingviewBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return binding.getRoot();
    }
}
