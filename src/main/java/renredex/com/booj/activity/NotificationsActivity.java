package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.adapters.TabPagerAdapter;
import renredex.com.booj.databinding.ActivityNotificationsBinding;
import renredex.com.booj.models.notifications.Notifications;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import cfg.EntHelper;
import cfg.GsonUtils;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The notification centre: the alert settings of the account's favourites and saved searches,
 * one tab each.
 */
public class NotificationsActivity extends AppCompatActivity {

    private ActivityNotificationsBinding binding;
    private TabPagerAdapter tabPagerAdapter;

    public static void navigate(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        setSupportActionBar(binding.toolbarView.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Notifications");

        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 2);
        binding.viewpager.setAdapter(tabPagerAdapter);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Favorites"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Saved Searches"));
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager));
        // Loads after the pager's first layout; a tab made later takes the notifications then.
        binding.viewpager.post(this::loadNotifications);
    }

    private void loadNotifications() {
        Gen.getRetrofit().create(AccountWebInterface.class)
                .getNotificationCenter(getString(R.string.client_rest_key), ActiveAccountManager.getInstance().getAccountIntId())
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null)
                            tabPagerAdapter.setNotifications(GsonUtils.fromJson(response.body(), Notifications.class));
                        else
                            onFailure(call, null);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(NotificationsActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
