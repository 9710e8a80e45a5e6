/*
 * Builds a settings list of alert controls for each favorite in a Notifications parcel, and sends
 * each change the user makes to the server through Retrofit. newInstance stores the parcel in the
 * arguments, and onCreateView reads it back and passes it to setNotifications. For each favorite,
 * setNotifications adds a header, a checkbox row for each filter that is present, optional push
 * and email frequency rows, and a divider. Checkbox clicks call a toggle endpoint and flip the box
 * back if the request fails. Frequency rows open a radio dialog whose choice updates the model and
 * row text at once, and the previous value is restored if the request fails or is rejected.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.RowNotificationBinding;
import renredex.com.booj.databinding.RowNotificationsCheckboxBinding;
import renredex.com.booj.databinding.RowNotificationsHeaderBinding;
import renredex.com.booj.databinding.RowNotificationsRadioBinding;
import renredex.com.booj.databinding.TabFavoriteBinding;
import renredex.com.booj.models.notifications.Favorite;
import renredex.com.booj.models.notifications.Filter;
import renredex.com.booj.models.notifications.Filters;
import renredex.com.booj.models.notifications.Notifications;
import renredex.com.booj.models.notifications.UpdateOptions;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabFavoriteAlertsFragment extends Fragment { 
    /**
     * Holds the favorites list from the latest setNotifications call, or null when any link in the
     * parcel chain is missing.
     */
    private List<Favorite> favorites;
    private long startTime;
    /**
     * Assigned in onCreateView; setNotifications and every row builder add views through it, so
     * they must not run before the view is created.
     */
    private TabFavoriteBinding binding;


    /**
     * The parcel goes under the "NOTIFICATIONS" key that onCreateView reads, so a fragment
     * recreated by the system gets the same data back.
     */
    public static TabFavoriteAlertsFragment newInstance(Notifications notifications){
        TabFavoriteAlertsFragment fragment = new TabFavoriteAlertsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("NOTIFICATIONS", notifications);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TabFavoriteBinding.inflate(inflater, container, false);
        // Expects the fragment to have been made through newInstance; otherwise getArguments()
        // returns null here.
        Notifications notifications = getArguments().getParcelable("NOTIFICATIONS");
        setNotifications(notifications);

        return binding.getRoot();
    }
    /**
     * Wires both the push and the email checkbox of one filter row; each click handler captures
     * the filter's category id parsed as an int, so a non-numeric id throws NumberFormatException
     * while the row is built.
     */
    private void setCheckBoxes(Filter filter, RowNotificationsCheckboxBinding singleAlert, Favorite favorite){
        singleAlert.setTitle(filter.getPrettyName());
        singleAlert.setPushState(filter.getPushEnabled());
        singleAlert.setPushTag(filter.getActions().getTogglePushFilter());
        singleAlert.setPushOnClick(getTogglePushFavoritesFilter(Integer.parseInt(filter.getAlertCategoryId()), favorite));
        Utility.setCheckboxColorStateList(singleAlert.pushCheck);

        singleAlert.setEmailState(filter.getIsEmailAlert());
        singleAlert.setEmailTag(filter.getActions().getToggleEmailFilter());
        singleAlert.setEmailOnClick(getToggleEmailFavoritesFilter(Integer.parseInt(filter.getAlertCategoryId()), favorite));
        Utility.setCheckboxColorStateList(singleAlert.emailCheck);
    }
    /**
     * Can be called again with fresh data: the layout is cleared before rebuilding so rows are not
     * duplicated, but a null or empty list leaves any earlier rows in place.
     */
    public  void setNotifications(Notifications notifications){
        if(notifications != null && notifications.getData() != null && notifications.getData().getFavorites() != null){
            favorites = notifications.getData().getFavorites();
        }else{
            favorites = null;
        }
        if(favorites != null && favorites.size() > 0){
            binding.linearLayout.removeAllViews();
            // Each favorite is followed by a divider, including the last one.
            for(Favorite f : favorites) {
                updateFavorite(f);
                getLayoutInflater().inflate(R.layout.divider, binding.linearLayout, true);
            }
        }
        // The content child is shown in every case, including when there are no favorites to list.
        binding.baseViewFlipper.setDisplayedChild(1);
    }
    /**
     * Appends rows straight into the shared layout in a fixed order: header, then checkboxes for
     * price changed, recently sold and open house, skipping null filters, then the push row if
     * push is set, then the email row if email is set. Example: a favorite with only an open-house
     * filter and a push setting yields a header, one checkbox and a "Push Frequency" row.
     */
    private void updateFavorite(Favorite favorite){
        Filters filters = favorite.getFilters();
        Filter[] filterList = {
                filters.getPriceChanged(),
                filters.getRecentlySold(),
                filters.getOpenHouse()
        };
        // With attachToRoot true each inflate adds its row to the layout immediately, so the order
        // of inflation is the order on screen.
        RowNotificationsHeaderBinding header = RowNotificationsHeaderBinding.inflate(getLayoutInflater(), binding.linearLayout, true);
        header.setPushVisibility(View.VISIBLE);
        header.setEmailVisibility(View.VISIBLE);
        header.setTitle(favorite.getName());

        RowNotificationsCheckboxBinding rncBinding;
        for(Filter f : filterList){
            if(f != null) {
                rncBinding = RowNotificationsCheckboxBinding.inflate(getLayoutInflater(), binding.linearLayout, true);
                setCheckBoxes(f, rncBinding, favorite);
            }
        }

        if(favorite.getPushEnabled() != null){
            RowNotificationBinding item = RowNotificationBinding.inflate(getLayoutInflater(), binding.linearLayout, true);
            item.setTitle("Push Frequency");
            item.setSubtext(favorite.getPrettyPushFrequency());
            item.getRoot().setOnClickListener(getUpdatePushDialog(item, favorite.getActions().getUpdatePushOptions(), favorite));
        }
       if(favorite.getIsEmailAlert() != null){
           RowNotificationBinding item = RowNotificationBinding.inflate(getLayoutInflater(), binding.linearLayout, true);
           item.setTitle("Email Frequency");
           item.setSubtext(favorite.getPrettyAlertFrequency());
           item.getRoot().setOnClickListener(getUpdateEmailDialog(item, favorite.getActions().getUpdateEmailOptions(), favorite));
       }
    }
    /**
     * A factory gives each row its own listener that captures that row's filter category id and
     * favorite.
     */
    public View.OnClickListener getToggleEmailFavoritesFilter(final int categoryId, final Favorite favorite){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmailFavoritesFilter(v, categoryId, favorite);
            }
        };
    }
    public View.OnClickListener getTogglePushFavoritesFilter(final int categoryId, final Favorite favorite){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePushFavoritesFilter(v, categoryId, favorite);
            }
        };
    }
   /**
    * Builds a new dialog on every click, with one radio row for each frequency in the options. The
    * row matching the favorite's current email frequency starts checked.
    */
   public View.OnClickListener getUpdateEmailDialog(final RowNotificationBinding favoriteEmail, final UpdateOptions options, final Favorite favorite){
       return new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               final Dialog dialog = new Dialog(v.getContext());
               dialog.setContentView(R.layout.dialog_notification_frequency);

               RowNotificationsRadioBinding rnr;
               RadioGroup rg = dialog.findViewById(R.id.notification_frequency_layout);
               for (final String alertFrequency : options.getParameters().getAlertFrequency()) {
                   rnr = RowNotificationsRadioBinding.inflate(getLayoutInflater(), rg, true);
                   Utility.setRadioButtonTintList(rnr.radioButton, ColorConfigurator2.getRadioSelectorStateList());

                   rnr.setTitle(alertFrequency);
                   rnr.setOnClick(getUpdateEmailFavorite(favoriteEmail, dialog, alertFrequency, favorite));
                   if (alertFrequency.contentEquals(favorite.getAlertFrequency())) {
                       rnr.setCheckState(true);
                   }
               }
               dialog.show();
           }
       };
   }
    /**
     * Same as the email dialog, but the pre-checked row is compared against the push frequency,
     * and a choice goes through the push update path.
     */
    public View.OnClickListener getUpdatePushDialog(final RowNotificationBinding favoritePush, final UpdateOptions options, final Favorite favorite){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(v.getContext());
                dialog.setContentView(R.layout.dialog_notification_frequency);

                RowNotificationsRadioBinding rnr;
                RadioGroup rg = dialog.findViewById(R.id.notification_frequency_layout);
                for (final String alertFrequency : options.getParameters().getAlertFrequency()) {
                    rnr = RowNotificationsRadioBinding.inflate(getLayoutInflater(), rg, true);
                    Utility.setRadioButtonTintList(rnr.radioButton, ColorConfigurator2.getRadioSelectorStateList());

                    rnr.setTitle(alertFrequency);
                    rnr.setOnClick(getUpdatePushFavorite(favoritePush, dialog, alertFrequency, favorite));
                    if (alertFrequency.contentEquals(favorite.getPushFrequency())) {
                        rnr.setCheckState(true);
                    }
                }
                dialog.show();
            }
        };
    }

    /**
     * updateEmailFavorite runs first so it can capture the old frequency before the model is set
     * to the new one; in the other order, a failed request would "restore" the new value.
     */
    public View.OnClickListener getUpdateEmailFavorite(final RowNotificationBinding favoriteEmail, final Dialog dialog, final String frequency, final Favorite favorite){
        return new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                updateEmailFavorite(favoriteEmail, v, frequency, favorite);
                // The model and subtext change right away, ahead of the server response, and are
                // rolled back by the callback if it fails.
                favorite.setAlertFrequency(frequency);
                favoriteEmail.setSubtext(frequency);
                dialog.dismiss();
            }
        };
    }
    /**
     * Same ordering as the email version: the old push frequency is read inside updatePushFavorite
     * before the model is overwritten below.
     */
    public View.OnClickListener getUpdatePushFavorite(final RowNotificationBinding favoritePush, final Dialog dialog, final String frequency, final Favorite favorite){
        return new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                updatePushFavorite(favoritePush, v, frequency, favorite);
                favorite.setPushFrequency(frequency);
                favoritePush.setSubtext(frequency);
                dialog.dismiss();
            }
        };
    }
    private void showSettingError(View view){
        Toast.makeText(view.getContext(), "Could not update the setting", Toast.LENGTH_SHORT).show();
    }
    /**
     * By the time the request fails, the click has already flipped the checkbox, so toggling it
     * once puts it back; a view that is not a CompoundButton only gets the error toast.
     */
    private void revertToggle(View view){
        if(view instanceof CompoundButton){
            ((CompoundButton) view).toggle();
        }
        showSettingError(view);
    }
    /**
     * Restores both the model and the visible subtext to the value captured before the request was
     * sent.
     */
    private void revertPushFrequency(RowNotificationBinding favoritePush, View view, Favorite favorite, String oldFrequency){
        favorite.setPushFrequency(oldFrequency);
        favoritePush.setSubtext(oldFrequency);
        showSettingError(view);
    }
    private void revertEmailFrequency(RowNotificationBinding favoriteEmail, View view, Favorite favorite, String oldFrequency){
        favorite.setAlertFrequency(oldFrequency);
        favoriteEmail.setSubtext(oldFrequency);
        showSettingError(view);
    }
    /**
     * Sends the favorite's category id together with the filter's category id. Non-2xx responses
     * and network failures both undo the checkbox change, and a successful body is not used any
     * further.
     */
    public void toggleEmailFavoritesFilter(final View view, int categoryId, Favorite favorite){
        Call<JsonObject> cWrapper = Gen.getRetrofit().create(AccountWebInterface.class).toggleEmailFavoritesFilter(getString(R.string.client_rest_key), favorite.getCategoryId(), categoryId);
        cWrapper.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // isSuccessful is true only for HTTP codes 200–299; anything else, such as 400 or
                // 500, is treated as a rejected change.
                if(response.isSuccessful()){
                    JsonObject jo = response.body();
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
     * The push counterpart of toggleEmailFavoritesFilter, with the same undo rules on failure.
     */
    public void togglePushFavoritesFilter(final View view, int categoryId, Favorite favorite){
        Call<JsonObject> cWrapper = Gen.getRetrofit().create(AccountWebInterface.class).togglePushFavoritesFilter(getString(R.string.client_rest_key), favorite.getCategoryId(), categoryId);
        cWrapper.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()){
                    JsonObject jo = response.body();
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
     * oldFrequency is read here, before the click handler writes the new value, and is kept by the
     * callback so it can be restored on failure.
     */
    public void updateEmailFavorite(final RowNotificationBinding favoriteEmail, final View view, String newFrequency, final Favorite favorite){
        final String oldFrequency = favorite.getAlertFrequency();
        Call<JsonObject> cWrapper = Gen.getRetrofit().create(AccountWebInterface.class).updateEmailFavorite(getString(R.string.client_rest_key), favorite.getCategoryId(), newFrequency);
        cWrapper.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()){
                    JsonObject jsonObject = response.body();
                } else {
                    revertEmailFrequency(favoriteEmail, view, favorite, oldFrequency);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                revertEmailFrequency(favoriteEmail, view, favorite, oldFrequency);
            }
        });
    }
    /**
     * The push counterpart of updateEmailFavorite, with the previous push frequency captured
     * before the model changes.
     */
    public void updatePushFavorite(final RowNotificationBinding favoritePush, final View view, String newFrequency, final Favorite favorite){
        final String oldFrequency = favorite.getPushFrequency();
        Call<JsonObject> cWrapper = Gen.getRetrofit().create(AccountWebInterface.class).updatePushFavorite(getString(R.string.client_rest_key), favorite.getCategoryId(), newFrequency);
        cWrapper.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()){
                    JsonObject jsonObject = response.body();
                } else {
                    revertPushFrequency(favoritePush, view, favorite, oldFrequency);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                revertPushFrequency(favoritePush, view, favorite, oldFrequency);
            }
        });
    }
}
