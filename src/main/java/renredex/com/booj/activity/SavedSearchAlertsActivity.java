/*
 * Shows and edits the alert settings of one saved search passed in through the intent. onCreate
 * builds rows for the search-wide email and push switches, one checkbox row per filter present,
 * and, when the search has an email-alert flag, two frequency rows that open radio-button dialogs.
 * Each click handler starts an asynchronous Retrofit call through AccountWebInterface with the
 * client key resource and the search id. The checkbox or the local frequency changes at once and
 * is rolled back with a toast if the call fails or returns an unsuccessful status. The savedSearch
 * field is the shared local copy: the dialogs read it to pre-check the current frequency, and the
 * update callbacks restore it on failure.
 */
package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.ActivitySavedsearchAlertsBinding;
import renredex.com.booj.databinding.RowNotificationBinding;
import renredex.com.booj.databinding.RowNotificationsCheckboxBinding;
import renredex.com.booj.databinding.RowNotificationsHeaderBinding;
import renredex.com.booj.databinding.RowNotificationsRadioBinding;
import renredex.com.booj.models.notifications.Filter;
import renredex.com.booj.models.notifications.Filters;
import renredex.com.booj.models.notifications.SavedSearch;
import renredex.com.booj.models.notifications.UpdateOptions;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import cfg.EntHelper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;

public class SavedSearchAlertsActivity extends AppCompatActivity {

    private ActivitySavedsearchAlertsBinding binding;
    /**
     * Local copy read from the intent. The frequency dialogs read its current values, and the
     * update handlers write new values before the server answers, putting the old ones back if the
     * call fails.
     */
    private SavedSearch savedSearch;
    /**
     * Frequency rows whose subtitles the update handlers rewrite. They stay null when the search
     * has no email-alert flag, and in that case no listener that uses them is ever attached.
     */
    RowNotificationBinding searchEmail;
    RowNotificationBinding searchPush;
    private long startTime;

    /**
     * Stores the search under the same key that onCreate reads back. onCreate uses the search
     * straight away without a null check, so a null argument makes it throw.
     */
    public static void navigate(Activity activity, @Nullable SavedSearch savedSearch) {
        Intent intent = new Intent(activity, SavedSearchAlertsActivity.class);
        intent.putExtra("savedSearch", savedSearch);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate and the layout inflation: portrait
        // when EntHelper.isPhone is true, landscape otherwise.
        setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_savedsearch_alerts);
        binding.baseViewFlipper.setDisplayedChild(1);


        // Reads the parcel put there by navigate; getName and getFilters are called on it below
        // with no null check.
        savedSearch = getIntent().getExtras().getParcelable("savedSearch");
        setSupportActionBar(binding.toolbarView.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(savedSearch.getName());

        LinearLayout pushContainer = binding.pushLayout;
        LinearLayout emailContainer = binding.emailLayout;

        Filters filterHolder = savedSearch.getFilters();
        // Fixed display order of the four filter categories. Any getter may return null and the
        // loop below skips those, so a search holding only two filters gets exactly two rows.
        Filter[] filters = new Filter[]{
                filterHolder.getJustListed(),
                filterHolder.getNewPrice(),
                filterHolder.getBackOnMarket(),
                filterHolder.getOpenHouse()
        };

        //Notifications_On
        RowNotificationsHeaderBinding row = RowNotificationsHeaderBinding.inflate(getLayoutInflater(), pushContainer, true);
        row.setPushVisibility(View.VISIBLE);
        row.setEmailVisibility(View.VISIBLE);
        row.setTitle("Notifications on");

        // Row titled Email: only its email checkbox is visible, and its state and click go to the
        // search-level email toggle.
        RowNotificationsCheckboxBinding push = RowNotificationsCheckboxBinding.inflate(getLayoutInflater(), pushContainer, true);
        push.setTitle("Email");
        push.setPushVisibility(View.INVISIBLE);
        push.setEmailState(savedSearch.getIsEmailAlert());
        push.setEmailOnClick(getToggleEmailSearch());
        Utility.setCheckboxColorStateList(push.emailCheck);

        // Row titled Push: the mirror of the row above, with only the push checkbox visible and
        // wired to the search-level push toggle.
        RowNotificationsCheckboxBinding email = RowNotificationsCheckboxBinding.inflate(getLayoutInflater(), pushContainer, true);
        email.setTitle("Push");
        email.setPushState(savedSearch.getPushEnabled());
        email.setPushOnClick(getTogglePushSearch());
        Utility.setCheckboxColorStateList(email.pushCheck);
        email.setEmailVisibility(View.INVISIBLE);

        //Notify_Me_About
        RowNotificationsHeaderBinding row2 = RowNotificationsHeaderBinding.inflate(getLayoutInflater(), emailContainer, true);
        row2.setPushVisibility(View.VISIBLE);
        row2.setEmailVisibility(View.VISIBLE);
        row2.setTitle("Notify me about");

        // Each non-null filter gets one checkbox row in emailContainer, under the Notify me about
        // header.
        for (Filter currentFilter : filters){
            if (currentFilter != null){
                // This local binding shadows the activity's binding field inside the loop.
                RowNotificationsCheckboxBinding binding = RowNotificationsCheckboxBinding.inflate(getLayoutInflater(), emailContainer, true);
                setCheckBoxes(currentFilter, binding);
            }
        }

        // The email-alert flag decides whether the lower section exists. When it is null, the
        // whole emailContainer is hidden, including its header and filter rows, and the frequency
        // rows are never built.
        if (savedSearch.getIsEmailAlert() != null) {
            searchEmail = RowNotificationBinding.inflate(getLayoutInflater(), emailContainer, true);
            searchEmail.setTitle("Email Frequency");
            searchEmail.setSubtext(savedSearch.getPrettyAlertFrequency());
            // The listener captures the email update options now; the dialog reads their allowed
            // frequencies each time it opens.
            searchEmail.getRoot().setOnClickListener(
                    getUpdateEmailDialog(savedSearch.getActions().getUpdateEmailOptions()));

            searchPush = RowNotificationBinding.inflate(getLayoutInflater(), emailContainer, true);
            searchPush.setTitle("Push Frequency");
            searchPush.setSubtext(savedSearch.getPrettyPushFrequency());
            searchPush.getRoot().setOnClickListener(
                    getUpdatePushDialog(savedSearch.getActions().getUpdatePushOptions()));
        } else {
            emailContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one filter to a row: its title, the push and email states, and each checkbox's tag and
     * click handler. The category id must be a decimal string, because Integer.parseInt throws
     * otherwise and that aborts onCreate. For example, an id of "3" sends 3 with both filter
     * toggles.
     */
    private void setCheckBoxes(Filter currentFilter, RowNotificationsCheckboxBinding binding) {
        binding.setTitle(currentFilter.getPrettyName());
        binding.setPushState(currentFilter.getPushEnabled());
        binding.setPushTag(currentFilter.getActions().getTogglePushFilter());
        binding.setPushOnClick(getTogglePushSearchFilter(Integer.parseInt(currentFilter.getAlertCategoryId())));
        Utility.setCheckboxColorStateList(binding.pushCheck);

        binding.setEmailState(currentFilter.getIsEmailAlert());
        binding.setEmailTag(currentFilter.getActions().getToggleEmailFilter());
        binding.setEmailOnClick(getToggleEmailSearchFilter(Integer.parseInt(currentFilter.getAlertCategoryId())));
        Utility.setCheckboxColorStateList(binding.emailCheck);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, including the up arrow enabled in onCreate; super
        // still runs for its default handling.
        SavedSearchAlertsActivity.this.finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The four toggle factories wrap the matching toggle call in a listener. The filter variants
     * capture the category id, so each row sends its own id.
     */
    public View.OnClickListener getToggleEmailSearch() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                //handle function async using new interface call
                toggleEmailSearch(view);
            }
        };
    }

    public View.OnClickListener getToggleEmailSearchFilter(final int catId) {
        return new View.OnClickListener() {
            public void onClick(View view) {
                //handle function async using new interface call
                toggleEmailSearchFilter(view, catId);
            }
        };
    }

    public View.OnClickListener getTogglePushSearch() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                //handle function async using new interface call
                togglePushSearch(view);
            }
        };
    }

    public View.OnClickListener getTogglePushSearchFilter(final int catId) {
        return new View.OnClickListener() {
            public void onClick(View view) {
                //handle function async using new interface call
                togglePushSearchFilter(view, catId);
            }
        };
    }

    /**
     * Builds a fresh dialog on every click, with one radio row per email frequency in the options.
     * Each row's click goes to getUpdateEmailSearch with that frequency and this dialog, so
     * picking an option also dismisses it.
     */
    public View.OnClickListener getUpdateEmailDialog(final UpdateOptions options) {
        return new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(view.getContext());
                dialog.setContentView(R.layout.dialog_notification_frequency);
                RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.notification_frequency_layout);
                // An empty frequency list gives a dialog with no radio rows and nothing to pick.
                for (String frequency : options.getParameters().getAlertFrequency()) {
                    RowNotificationsRadioBinding binding = RowNotificationsRadioBinding.inflate(getLayoutInflater(), radioGroup, true);
                    Utility.setRadioButtonTintList(binding.radioButton, ColorConfigurator2.getRadioSelectorStateList());
                    binding.setTitle(frequency);
                    binding.setOnClick(getUpdateEmailSearch(dialog, frequency));
                    // Pre-checks the option equal to the current local frequency. The handlers
                    // change that copy before the server answers, so a reopened dialog shows the
                    // last choice, or the restored value after a failure.
                    if (frequency.contentEquals(savedSearch.getAlertFrequency())) {
                        binding.setCheckState(true);
                    }
                }
                dialog.show();
            }
        };
    }

    /**
     * Push counterpart of getUpdateEmailDialog: it lists the push options, compares them against
     * the push frequency and sends clicks to getUpdatePushSearch.
     */
    public View.OnClickListener getUpdatePushDialog(final UpdateOptions options) {
        return new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(view.getContext());
                dialog.setContentView(R.layout.dialog_notification_frequency);
                RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.notification_frequency_layout);
                for (String frequency : options.getParameters().getAlertFrequency()) {
                    RowNotificationsRadioBinding binding = RowNotificationsRadioBinding.inflate(getLayoutInflater(), radioGroup, true);
                    Utility.setRadioButtonTintList(binding.radioButton, ColorConfigurator2.getRadioSelectorStateList());
                    binding.setTitle(frequency);
                    binding.setOnClick(getUpdatePushSearch(dialog, frequency));
                    if (frequency.contentEquals(savedSearch.getPushFrequency())) {
                        binding.setCheckState(true);
                    }
                }
                dialog.show();
            }
        };
    }

    /**
     * The local copy and subtitle change right after the call is queued; a failed call puts them
     * back.
     */
    public View.OnClickListener getUpdateEmailSearch(final Dialog dialog, final String frequency) {
        // updateEmailSearch must run before setAlertFrequency, because it captures the current
        // value to restore; with the order swapped, a failure would restore the new choice.
        // Example: the current value is daily and weekly is picked, so previous is daily, the row
        // shows weekly, and a failed call shows daily again.
        return new View.OnClickListener() {
            public void onClick(View view) {
                //make the api call
                updateEmailSearch(view, frequency);
                //update local copy and UI
                savedSearch.setAlertFrequency(frequency);
                searchEmail.setSubtext(frequency);
                //finish
                dialog.dismiss();
            }
        };
    }

    /**
     * Push counterpart of getUpdateEmailSearch, with the same order: updatePushSearch reads the
     * old push frequency before setPushFrequency replaces it.
     */
    public View.OnClickListener getUpdatePushSearch(final Dialog dialog, final String frequency) {
        return new View.OnClickListener() {
            public void onClick(View view) {
                //make the api call
                updatePushSearch(view, frequency);
                //update local copy and UI
                savedSearch.setPushFrequency(frequency);
                searchPush.setSubtext(frequency);
                //finish
                dialog.dismiss();
            }
        };
    }

    /**
     * The call carries only the client key and the search id, not the checkbox state. The click
     * has already flipped the checkbox, so success leaves it as it is, while a failure or a status
     * outside 2xx flips it back through revertToggle.
     */
    public void toggleEmailSearch(final View view) {
        AccountWebInterface service = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<JsonObject> api_call = service.toggleEmailSearch(getString(R.string.client_rest_key), savedSearch.getId());
        api_call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject output = response.body();
                } else {
                    revertToggle(view);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                revertToggle(view);
            }
        });
    }
    /**
     * Same flow as toggleEmailSearch, with the filter's category id added to the request.
     */
    public void toggleEmailSearchFilter(final View view, int catId) {
        AccountWebInterface service = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<JsonObject> api_call = service.toggleEmailSearchFilter(getString(R.string.client_rest_key), savedSearch.getId(), catId);
        api_call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject output = response.body();
                } else {
                    revertToggle(view);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                revertToggle(view);
            }
        });
    }
    /**
     * Push version of toggleEmailSearch, using the same id-only request and the same rollback on
     * failure.
     */
    public void togglePushSearch(final View view) {
        AccountWebInterface service = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<JsonObject> api_call = service.togglePushSearch(getString(R.string.client_rest_key), savedSearch.getId());
        api_call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject output = response.body();
                } else {
                    revertToggle(view);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                revertToggle(view);
            }
        });

    }
    /**
     * Push version of toggleEmailSearchFilter; the row's category id goes with the search id.
     */
    public void togglePushSearchFilter(final View view, int catId) {
        AccountWebInterface service = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<JsonObject> api_call = service.togglePushSearchFilter(getString(R.string.client_rest_key), savedSearch.getId(), catId);
        api_call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject output = response.body();
                } else {
                    revertToggle(view);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                revertToggle(view);
            }
        });
    }
    /**
     * Sends the chosen email frequency. previous is read here, before the caller writes the new
     * value into savedSearch. On an unsuccessful status or a failed call, both the local copy and
     * the subtitle go back to previous and a toast is shown.
     */
    public void updateEmailSearch(View view, String frequency) {
        // If a second choice is made before the first call answers, this captures the first
        // choice, so a failure of the second call restores that choice rather than the value at
        // screen open.
        final String previous = savedSearch.getAlertFrequency();
        AccountWebInterface service = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<JsonObject> api_call = service.updateEmailSearch(getString(R.string.client_rest_key), savedSearch.getId(), frequency);
        api_call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject output = response.body();
                } else {
                    savedSearch.setAlertFrequency(previous);
                    searchEmail.setSubtext(previous);
                    showAlertError();
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                savedSearch.setAlertFrequency(previous);
                searchEmail.setSubtext(previous);
                showAlertError();
            }
        });
    }
    /**
     * Push version of updateEmailSearch; on failure it restores the push frequency and the
     * searchPush subtitle.
     */
    public void updatePushSearch(View view, String frequency) {
        final String previous = savedSearch.getPushFrequency();
        AccountWebInterface service = Gen.getRetrofit().create(AccountWebInterface.class);
        Call<JsonObject> api_call = service.updatePushSearch(getString(R.string.client_rest_key), savedSearch.getId(), frequency);
        api_call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject output = response.body();
                } else {
                    savedSearch.setPushFrequency(previous);
                    searchPush.setSubtext(previous);
                    showAlertError();
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                savedSearch.setPushFrequency(previous);
                searchPush.setSubtext(previous);
                showAlertError();
            }
        });
    }

    /**
     * Flips a Checkable view back to undo the state its click already set; other views get only
     * the toast.
     */
    private void revertToggle(View view) {
        if (view instanceof Checkable) {
            ((Checkable) view).toggle();
        }
        showAlertError();
    }

    /**
     * Shared short toast for every failed toggle or frequency update, shown with the application
     * context.
     */
    private void showAlertError() {
        Toast.makeText(getApplicationContext(), "Could not update alert settings", Toast.LENGTH_SHORT).show();
    }



}
