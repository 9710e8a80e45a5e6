/*
 * Shows the POI categories in a list inside an alert dialog and reports the chosen one when OK is
 * pressed. newInstance packs the categories, the selected index and the school flag into the
 * arguments. onCreateDialog reads them back on every creation, so they survive recreation, and
 * hands them to the adapter, which tracks the selection. Cancel only dismisses. OK dismisses and
 * then passes the adapter's current selection to the callback.
 */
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
     * Held per instance, so it does not outlive this dialog. After recreation it is taken from the
     * activity when the activity showed the dialog; otherwise OK only dismisses.
     */
    POICallback mCallback;

    /**
     * Initial selection index handed to the adapter; it is overwritten from the arguments in
     * onCreateDialog, so the default 0 is never what the adapter sees.
     */
    int selectedPOICategory = 0;

    private ArrayList<POICategory> poiCategories = new ArrayList<>();

    boolean isValidSchoolPoi = false;

    public static LayersDialog newInstance(POICallback poiCB, ArrayList<POICategory> ets, int selectedPOI, boolean isValidSchoolPoi) {
        LayersDialog frag = new LayersDialog();
        frag.mCallback = poiCB;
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
        // The activity is adopted only when no callback was set, the dialog is not nested in a
        // parent fragment, and the activity implements POICallback; otherwise the callback stays
        // null.
        if (mCallback == null && getParentFragment() == null && getActivity() instanceof POICallback) {
            mCallback = (POICallback) getActivity();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_layers, null, false);
        binding.layerRV.setLayoutManager(new LinearLayoutManager(getActivity()));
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
                // The listener captures the adapter, so its selection can still be read after
                // dismiss() has started tearing the dialog down.
                dismiss();
                if (mCallback != null) {
                    mCallback.updateSelectedPOICategory(adapter.getSelectedPoiCategory());
                }
            }
        });


        // The inflated root becomes the AlertDialog's content view; no view is returned from
        // onCreateView, so all layout lives in the dialog.
        return builder.setView(binding.getRoot()).create();
    }

}
