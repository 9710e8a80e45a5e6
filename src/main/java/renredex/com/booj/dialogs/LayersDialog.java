package renredex.com.booj.dialogs;

import renredex.com.booj.R;
import renredex.com.booj.adapters.LayersRVAdapter;
import renredex.com.booj.callbacks.POICallback;
import renredex.com.booj.databinding.DialogLayersBinding;
import renredex.com.booj.models.POICategory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

public class LayersDialog extends DialogFragment {
    private DialogLayersBinding binding;

    /**
     * Static, so it is shared by every instance: the most recent newInstance call decides who
     * receives the selection when OK is pressed.
     */
    static POICallback mCallback;

    int selectedPOICategory = 0;

    private ArrayList<POICategory> poiCategories = new ArrayList<>();

    boolean isValidSchoolPoi = false;

    /**
     * Categories, selected index and school flag travel in the arguments so onCreateDialog can
     * read them back; only the callback bypasses the Bundle.
     */
    public static LayersDialog newInstance(POICallback poiCB, ArrayList<POICategory> ets, int selectedPOI, boolean isValidSchoolPoi) {
        mCallback = poiCB;

        LayersDialog frag = new LayersDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("POI_CATEGORIES", ets);
        args.putInt("SELECTED_POI_CATEGORY", selectedPOI);
        args.putBoolean("VALID_SCHOOL_POI", isValidSchoolPoi);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        poiCategories = getArguments().getParcelableArrayList("POI_CATEGORIES");
        selectedPOICategory = getArguments().getInt("SELECTED_POI_CATEGORY");
        isValidSchoolPoi = getArguments().getBoolean("VALID_SCHOOL_POI");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_layers, null, false);
        binding.layerRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts from the passed index and tracks any change; OK reports the adapter's
        // choice, while Cancel discards it.
        final LayersRVAdapter adapter = new LayersRVAdapter(getActivity(), poiCategories, selectedPOICategory, isValidSchoolPoi);
        binding.layerRV.setAdapter(adapter);

        binding.layersCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.layersOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first is harmless here because the listener still holds the adapter,
                // so its selection is readable after the dialog closes.
                dismiss();
                mCallback.updateSelectedPOICategory(adapter.getSelectedPoiCategory());
            }
        });


        return builder.setView(binding.getRoot()).create();
    }

}
