/*
 * Shows the note a signed-in user keeps on one listing and lets them add or edit it. configureView
 * starts an asynchronous fetch of the listing's notes and wires the add/edit button. A broadcast
 * receiver, registered only between onResume and onPause, replaces the notes when another screen
 * sends an update. The fetch and the receiver both write the shared notes list and the click
 * handler reads it, so the editor opens on whichever note arrived last. Only the first note is
 * ever shown or passed to the editor.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.databinding.DetPropertynotesBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.Note;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.EntHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetNotesFragment extends Fragment {

    DetPropertynotesBinding binding;
    private ClientListing clientListing;
    private BottomFragmentCallout bottomCallout;

    /**
     * Filled by the fetch and replaced by each broadcast; its first element is the note shown and
     * handed to the editor.
     */
    ArrayList<Note> notes;

    public DetNotesFragment() {
        // Required empty constructor
    }

    /**
     * The callout is kept by this instance; the favorites prompt's OK button uses it.
     */
    public static DetNotesFragment newInstance(ClientListing listing, BottomFragmentCallout bFCallout) {
        DetNotesFragment fragment = new DetNotesFragment();
        // The callout goes into a plain field, not the arguments Bundle, so it is set only when
        // the fragment is built through this method.
        fragment.bottomCallout = bFCallout;

        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetPropertynotesBinding.inflate(inflater, container, false);
        // The listing must already be in the arguments under CLIENT_LISTING; newInstance puts it
        // there.
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        configureView();
        return binding.getRoot();
    }

    private void configureView() {
        GeneralWebInterface gwi = Gen.getRetrofit().create(GeneralWebInterface.class);
        final DetNotesFragment fragment = this;
        int accountId = ActiveAccountManager.getInstance().getAccountIntId();
        // Notes are requested per account and per listing, keyed by the listing's company property
        // id.
        Call<JsonObject> propertyNotes = gwi.getPropertyNotes(EntHelper.CLIENT.restKey, accountId, clientListing.companyPropertyId);
        // The list is created before the call is enqueued so the callback and the click handler
        // share one non-null instance.
        notes = new ArrayList<>();
        propertyNotes.enqueue(new Callback<JsonObject>() {
            @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A response with no body or no notes key leaves the text and button label as the
                // layout set them.
                if (response.body() != null && response.body().get("notes") != null) {
                    JsonArray noteJO = response.body().get("notes").getAsJsonArray();
                    for (int j = 0; j < noteJO.size(); j++) {
                        Note note = new Note(noteJO.get(j).getAsJsonObject());
                        notes.add(note);
                    }
                    // When several notes come back, only the first is shown, and the button label
                    // switches to the edit wording.
                    if (!notes.isEmpty()) {
                        binding.notesContent.setText(notes.get(0).getNotes());
                        binding.addNoteBtn.setText(R.string.edit_note_tv);
                    }
                }
            }

            @Override public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed request is only logged; the view keeps its default no-note state.
                Log.d("Property Details: ", String.valueOf(t.getMessage()));
            }
        });


        binding.addNoteBtn.setOnClickListener(view -> {
            // Signed-out users are sent to sign in before the favorite check is made.
            if (!ActiveAccountManager.getInstance().isLoggedIn()) {
                HelperActivity.forceSignIn(fragment.getFragmentManager(), null, null);
            } else {
                // Notes can only be attached to favorited listings; otherwise the prompt below
                // offers to save the listing first.
                if (clientListing.isListingFavorite.get()) {
                    AddNoteFragment addNoteFragment;
                    // With no note yet the editor opens with null; otherwise it opens on the first
                    // note so it can be edited.
                    if (notes == null || notes.size() <= 0) {
                        addNoteFragment = AddNoteFragment.newInstance(clientListing.companyPropertyId, null);
                    } else {
                        addNoteFragment = AddNoteFragment.newInstance(clientListing.companyPropertyId, notes.get(0));
                    }
                    addNoteFragment.show(fragment.getFragmentManager(), "prop_details");
                } else {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(fragment.getContext());

                    AlertDialog alertDialog = alertBuilder.create();

                    alertDialog.setTitle("Add Note");
                    alertDialog.setMessage("To add a note to this listing, first save it to your account's Favorites Property section");
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> {
                        dialog.dismiss();
                        // After the dialog is dismissed, OK hands off to the callout's view model
                        // to open the dialog for saving the listing.
                        bottomCallout.getViewModel().launchVisibleCategoryDialog();
                    });
                    alertDialog.show();
                }
            }
        });



    }

    @Override public void onResume() {
        // The action is the app package name plus .UPDATE_NOTES, so a sender must build the same
        // string for this receiver to fire.
        IntentFilter intentFilter = new IntentFilter(getContext().getPackageName() + ".UPDATE_NOTES");
        // Registering here and unregistering in onPause keeps the calls paired; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        getActivity().registerReceiver(notesReceiver, intentFilter);
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(notesReceiver);
    }

    private BroadcastReceiver notesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast carries at most one note under NOTE; without one, the list is emptied
            // and the no-notes text and add wording are restored.
            Note note = intent.getParcelableExtra("NOTE");
            notes = new ArrayList<>();
            if (note != null) {
                notes.add(note);
                binding.notesContent.setText(note.getNotes());
                binding.addNoteBtn.setText(R.string.edit_note_tv);

            } else {
                binding.notesContent.setText(R.string.no_notes_message);
                binding.addNoteBtn.setText(R.string.add_note_tv);
            }
        }
    };

}
