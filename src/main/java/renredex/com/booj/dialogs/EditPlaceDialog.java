/*
 * Edits a private copy of a place. The copy comes from the saved state after recreation, else from
 * the arguments, else it is a new MyPlace. The buttons and the drive-time switch change that copy
 * directly and refresh their labels by hand. On the toolbar check, save validates the name and
 * address; locate geocodes the address only when it changed or has no position. Only then does
 * save hand the copy to the activity and close.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.BR;
import renredex.com.booj.R;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.DialogEditplaceBinding;

import android.app.TimePickerDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cfg.EntHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import places.MyPlace;
import places.MyPlaceCallback;

/**
 * Creates or edits a MyPlace: name, address (geocoded) and drive-time schedule. The result goes to
 * the host activity's MyPlaceCallback.placeEdited. In address-only mode (from search) the schedule
 * is hidden and the place is named, for saving, only when "save to my places" is on.
 */
public class EditPlaceDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; the click handlers and save rely on it.
     */
    private DialogEditplaceBinding binding;
    /**
     * The working copy, never the caller's object; saved in onSaveInstanceState so edits survive
     * recreation.
     */
    private MyPlace place;

    /**
     * @param existingPlaceTitles names another place already has
     * @param addressOnly         opened from search: address plus an optional "save to my places"
     * @param saveToPlaces        initial state of "save to my places"
     */
    public static EditPlaceDialog newInstance(@Nullable MyPlace place, @Nullable ArrayList<String> existingPlaceTitles, boolean addressOnly, boolean saveToPlaces) {
        EditPlaceDialog dialog = new EditPlaceDialog();
        Bundle args = new Bundle();
        args.putParcelable("place", place);
        // An empty list stands in for null so the duplicate-name loop in save can always iterate.
        args.putStringArrayList("titles", existingPlaceTitles == null ? new ArrayList<String>() : existingPlaceTitles);
        args.putBoolean("addressOnly", addressOnly);
        args.putBoolean("saveToPlaces", saveToPlaces);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is chosen once, from the phone flag.
        setStyle(DialogFragment.STYLE_NORMAL, EntHelper.isPhone ? R.style.FullScreenDialog : R.style.FullScreenDialogTablet);
        // Saved state takes precedence, otherwise a rotation would reset the edits to the original
        // place.
        MyPlace source = savedInstanceState != null ? savedInstanceState.getParcelable("place") : getArguments().getParcelable("place");
        if (source == null) {
            place = new MyPlace();
        } else {
            // Edits go to a copy, so cancelling leaves the caller's place unchanged.
            Parcel p = Parcel.obtain();
            source.writeToParcel(p, 0);
            // The parcel must be rewound after writing, or the read would start at its end.
            p.setDataPosition(0);
            place = MyPlace.CREATOR.createFromParcel(p);
            p.recycle();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("place", place);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditplaceBinding.inflate(inflater, container, false);
        binding.setPlace(place);
        binding.setAddressOnly(getArguments().getBoolean("addressOnly"));
        // Applies the bound values now, before the lines below set the switch and texts directly.
        binding.executePendingBindings();
        binding.switchSavetoplaces.setChecked(getArguments().getBoolean("saveToPlaces"));
        // The drive-time section is shown only while drive time is enabled, on open and on every
        // toggle below.
        binding.layoutDriveTime.setVisibility(place.dtEnabled ? View.VISIBLE : View.GONE);
        binding.tsDaysOfWeek.setCurrentText(place.getDays());
        binding.tsDriveTime.setCurrentText(place.getDuration());
        // Toggling the switch changes the place itself, then refreshes the start time binding and
        // both labels, whose text depends on the new state.
        binding.switchDrivetimeEnabled.setOnCheckedChangeListener((button, checked) -> {
            place.setDrivetimeEnabled(checked);
            binding.layoutDriveTime.setVisibility(checked ? View.VISIBLE : View.GONE);
            place.notifyPropertyChanged(BR.startTime);
            binding.tsDaysOfWeek.setText(place.getDays());
            binding.tsDriveTime.setText(place.getDuration());
        });
        binding.btnDaysOfWeek.setOnClickListener(this);
        binding.btnStartTime.setOnClickListener(this);
        binding.btnDuration.setOnClickListener(this);

        // A positive id means a stored place; otherwise the address-only flag picks between the
        // search and new-place titles.
        binding.toolbarView.toolbar.setTitle(place.id > 0 ? "Edit place" : getArguments().getBoolean("addressOnly") ? "Search an address" : "New place");
        binding.toolbarView.toolbar.inflateMenu(R.menu.menu_checkonly);
        Utility.tintMenuItems(getActivity(), binding.toolbarView.toolbar.getMenu());
        binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getActivity(), R.drawable.ic_clear));
        binding.toolbarView.toolbar.setNavigationOnClickListener(v -> dismiss());
        // save always returns true, so the menu click counts as handled even when validation
        // fails.
        binding.toolbarView.toolbar.setOnMenuItemClickListener(this::save);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnDaysOfWeek) {
            place.setDays();
            binding.tsDaysOfWeek.setText(place.getDays());
            // The start time line names the days too.
            place.notifyPropertyChanged(BR.startTime);
        } else if (v == binding.btnDuration) {
            place.incrementDuration();
            binding.tsDriveTime.setText(place.getDuration());
        } else {
            // With no time set, the picker opens at 9:00; otherwise "HH:mm:ss" splits so that hm
            // holds the hour and minute. A pick of 7:05 is stored as "07:05:00", with Locale.US
            // keeping ASCII digits. The false argument asks for the 12-hour picker.
            String[] hm = TextUtils.isEmpty(place.timeOfDay) ? new String[]{"9", "0"} : place.timeOfDay.split(":");
            new TimePickerDialog(getActivity(), (picker, hour, minute) -> place.setStartTime(String.format(Locale.US, "%02d:%02d:00", hour, minute)),
                    Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), false).show();
        }
    }

    private boolean save(MenuItem item) {
        String name = binding.etPlaceName.getText().toString().trim();
        String address = binding.etPlaceAddress.getText().toString().trim();
        // Outside address-only mode a name is always required; inside it, only when the user chose
        // to save the place.
        boolean named = !getArguments().getBoolean("addressOnly") || binding.switchSavetoplaces.isChecked();
        String nameError = null;
        if (named && name.isEmpty()) {
            nameError = "Please enter a name";
        } else if (named) {
            // Matching ignores case and surrounding spaces, so "Home " blocks "home".
            for (String title : getArguments().getStringArrayList("titles")) {
                if (title.trim().equalsIgnoreCase(name)) {
                    nameError = "You already have a place with this name";
                }
            }
        }
        // Both errors are worked out before either is shown, so a bad name and a bad address are
        // flagged together. locate also updates the place when it succeeds.
        String addressError = address.isEmpty() ? "Please enter an address" : locate(address) ? null : "Address not found";
        binding.tilPlaceName.setError(nameError);
        binding.tilPlaceAddress.setError(addressError);
        // Returning here keeps the dialog open with the errors shown.
        if (nameError != null || addressError != null) {
            return true;
        }
        // An unnamed result (address-only and not saved) carries a null description.
        place.description = named ? name : null;
        if (getActivity() instanceof MyPlaceCallback) {
            ((MyPlaceCallback) getActivity()).placeEdited(place);
        }
        // Closes even when the activity does not take the result.
        dismiss();
        return true;
    }

    /**
     * Sets the place's address and position from the typed address, unless they already match.
     */
    private boolean locate(String address) {
        // An unchanged address with a non-zero position needs no lookup; a position of exactly 0,0
        // counts as unset and is geocoded again.
        if (address.equals(place.getAddress()) && (place.latitude != 0 || place.longitude != 0)) {
            return true;
        }
        try {
            // Asks for at most one match; the lookup runs in this call and blocks until it
            // returns.
            List<Address> found = new Geocoder(getActivity()).getFromLocationName(address, 1);
            if (found == null || found.isEmpty() || !found.get(0).hasLatitude()) {
                return false;
            }
            Address a = found.get(0);
            place.latitude = a.getLatitude();
            place.longitude = a.getLongitude();
            // Takes the first address line when the match has any, else keeps the typed text.
            place.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : address);
            return true;
        } catch (IOException e) {
            // A failed lookup is reported as "Address not found" by save.
            return false;
        }
    }
}
