package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.databinding.ActivitySavedsearchAlertsBinding;
import renredex.com.booj.fragment.TabFavoriteAlertsFragment;
import renredex.com.booj.models.notifications.Favorite;
import renredex.com.booj.models.notifications.Notifications;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import cfg.EntHelper;
import cfg.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The email and push alert settings of one favourites category, shown and edited by the
 * notification centre's favourites tab given just this favourite.
 */
public class FavoriteAlertsActivity extends AppCompatActivity {

    /**
     * Opens this screen for the favourite, passed as the "favorite" parcelable extra.
     */
    public static void navigate(Activity activity, Favorite favorite) {
        Intent intent = new Intent(activity, FavoriteAlertsActivity.class);
        intent.putExtra("favorite", favorite);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        ActivitySavedsearchAlertsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_savedsearch_alerts);
        binding.baseViewFlipper.setDisplayedChild(1);
        binding.emailLayout.setVisibility(View.GONE);

        Favorite favorite = getIntent().getParcelableExtra("favorite");
        setSupportActionBar(binding.toolbarView.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(favorite.getName());

        if (savedInstanceState == null) {
            // Notifications has no setters, so the one-favourite notifications are read from JSON.
            JsonArray favorites = new JsonArray();
            favorites.add(new Gson().toJsonTree(favorite));
            JsonObject data = new JsonObject();
            data.add("favorites", favorites);
            JsonObject json = new JsonObject();
            json.add("data", data);
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.pushLayout.getId(), TabFavoriteAlertsFragment.newInstance(GsonUtils.fromJson(json, Notifications.class)))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
