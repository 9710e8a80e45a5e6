package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentAddnoteBinding;
import renredex.com.booj.models.Note;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.EntHelper;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fullscreen dialog fragment to create or edit a note on a property.
 */

public class AddNoteFragment extends DialogFragment {
    private final String LOG_TAG = AddNoteFragment.class.getSimpleName();
    FragmentAddnoteBinding binding;
    int propertyId; //the property Id passed to us from the parent.
    /**
     * Also decides the call in addNote: edit by note id when set, add by propertyId otherwise.
     */
    Note note = null; // if editing, then not null. else (if creating a note) then use passed propertyId


    public AddNoteFragment() {

    }

    /**
     * note may be null to create a new note; propertyId is then the property the new note is added
     * to.
     */
    public static AddNoteFragment newInstance(int propertyId, @Nullable Note note) {
        AddNoteFragment fragment = new AddNoteFragment();
        Bundle args = new Bundle();
        args.putParcelable("NOTE", note);
        args.putInt("PROPERTY_ID", propertyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On tablets the default dialog style is kept.
        if (EntHelper.isPhone) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        }
        if (getArguments() != null) {
            note = getArguments().getParcelable("NOTE");
            propertyId = getArguments().getInt("PROPERTY_ID");
        }
        setShowsDialog(true);

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_addnote, null, false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(configureView(binding.getRoot()));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; fitsSystemWindows keeps the content clear of the status bar.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_addnote, null, false);
        binding.addNoteLayout.setFitsSystemWindows(true);
        return configureView(binding.getRoot());
    }

    private View configureView(View view) {

        binding.toolbarView.toolbar.inflateMenu(R.menu.menu_notes);
        String title = "Add note";
        if (note != null) {
            title = "Edit note";
        }
        binding.toolbarView.toolbar.setTitle(title);
        binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(view.getContext(), R.drawable.ic_clear));
        Utility.tintMenuItems(getActivity(), binding.toolbarView.toolbar.getMenu());
        binding.toolbarView.toolbar.setNavigationOnClickListener(v -> dismiss());
        binding.toolbarView.toolbar.setOnMenuItemClickListener(item -> {
            // A fresh map per click, so parameters from an earlier request never carry over.
            Map<String, String> map = new HashMap<>();
            if (item.getItemId() == R.id.action_check) {
                // Only an empty field counts as empty: whitespace alone is still saved as the note
                // text.
                if (note == null && binding.addNoteEt.getText().toString().length() == 0) {
                    // if new note, and nothing was entered, then just exit the fragment.
                    dismiss();
                } else if (note != null && binding.addNoteEt.getText().toString().length() == 0) {
                    //we have a note, but now nothing in it. DELETE the note.
                    deleteNote(map);
                } else {
                    // at this point we either have a new note that has the text to add.
                    // or we have a note that is getting updated with new text.
                    addNote(map);
                }
            } else if (item.getItemId() == R.id.action_delete) {
                // if the note is null, there is nothing to delete.
                if (note == null) {
                    // Returning here skips deleteNote, which reads note.getId() and needs a note.
                    dismiss();
                    return true;
                }
                //otherwise delete it!
                deleteNote(map);
            }
            return true;
        });

        // if the note is not null, pre-populate the fields with the current note info.
        if (note != null) {
            binding.addNoteEt.setText(note.getNotes());
            binding.addNoteEt.setSelection(binding.addNoteEt.getText().length());
        }

        return view;
    }

    private void addNote(Map<String, String> map) {
        GeneralWebInterface webInterface = Gen.getRetrofit().create(GeneralWebInterface.class);

        String noteString = binding.addNoteEt.getText().toString();


        // user_id and app_key go with both the add and the edit call.
        map.put("user_id", Integer.toString(ActiveAccountManager.getInstance().getAccountIntId()));
        map.put("app_key", EntHelper.CLIENT.restKey);
        map.put("notes", noteString);
        Call<JsonObject> call;

        if (note == null) {
            // this is a brand-new Note, so use the propertyId to go to the right place.
            map.put("property_id", Integer.toString(propertyId));
            call = webInterface.addPropertyNotes(map);
        } else {
            // we selected to edit an existing note, so let's go with the edit interface
            map.put("property_notes_id", Integer.toString(note.getId()));
            call = webInterface.editPropertyNotes(map);
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An error answer has no body and a refusal no note: like a failure, the dialog
                // stays open.
                if (response.body() == null || !response.body().has("notes")) {
                    Log.d(LOG_TAG, "Save Note Failed: " + response.code());
                    return;
                }

                // create the Note from the response, broadcast it and close the window.
                Note note = new Note(response.body().getAsJsonObject("notes"));
                updateNoteBroadcast(note);
                if (isAdded()) dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure only a log line is written; the dialog stays open so the user can try
                // again.
                Log.d(LOG_TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    private void deleteNote(Map<String, String> map) {
        int userId = ActiveAccountManager.getInstance().getAccountIntId();
        // note must be non-null here; both callers check it first.
        map.put("property_notes_id", Integer.toString(note.getId()));
        map.put("user_id", Integer.toString(userId));
        map.put("app_key", EntHelper.CLIENT.restKey);

        GeneralWebInterface webInterface = Gen.getRetrofit().create(GeneralWebInterface.class);
        Call<JsonObject> call = webInterface.deletePropertyNote(map);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    Log.d(LOG_TAG, "Delete Note Failed: " + response.code());
                    return;
                }
                // broadcast without a note to signal the deletion.
                updateNoteBroadcast(null);
                if (isAdded()) dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d(LOG_TAG, "Delete Note Failed: " + t.getMessage());
            }
        });
    }

    /**
     * Broadcasts an added, changed, or deleted note.
     *
     * @param note the added or edited note, or null when the note was deleted
     */
    private void updateNoteBroadcast(@Nullable Note note) {
        // The view keeps its context after the dialog is closed, so an answer that comes later
        // still reaches the details screen.
        Context context = binding.getRoot().getContext();
        Intent intent = new Intent();
        // The action is the package name plus ".UPDATE_NOTES", e.g. "pkg.UPDATE_NOTES"; receivers
        // must register that same string.
        intent.setAction(context.getPackageName() + ".UPDATE_NOTES");
        // The note is private, so only this app's receivers get it.
        intent.setPackage(context.getPackageName());

        // A null extra tells receivers the note was deleted.
        intent.putExtra("NOTE", note);
        context.sendBroadcast(intent);
    }

}
