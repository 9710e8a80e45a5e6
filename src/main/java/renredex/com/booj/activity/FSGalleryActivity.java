package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.ViewPagerGalleryAdapter;
import renredex.com.booj.databinding.FragmentGalleryBinding;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import cfg.EntHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-screen photo pager, or the help screens in help mode. On finish the result code is the
 * photo shown last.
 */
public class FSGalleryActivity extends AppCompatActivity {

    private FragmentGalleryBinding binding;
    private ViewPagerGalleryAdapter adapter;

    public static void navigate(Activity activity, String[] photos, @Nullable Integer startIndex) {
        activity.startActivity(buildIntent(activity, photos, startIndex, ViewPagerGalleryAdapter.DETAILS));
    }

    public static void navigate(Fragment fragment, String[] photos, int startIndex) {
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), photos, startIndex, ViewPagerGalleryAdapter.DETAILS), 316);
    }

    /**
     * Opens the help screens, which are loaded from the backend, at startIndex (null for the first).
     */
    public static void showHelp(Activity activity, @Nullable Integer startIndex) {
        activity.startActivity(buildIntent(activity, null, startIndex, ViewPagerGalleryAdapter.HELP));
    }

    private static Intent buildIntent(Context context, @Nullable String[] photos, @Nullable Integer startIndex, int mode) {
        Intent intent = new Intent(context, FSGalleryActivity.class);
        intent.putExtra("photos", photos);
        intent.putExtra("start_index", startIndex == null ? 0 : startIndex);
        intent.putExtra("mode", mode);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_gallery);
        setSupportActionBar(binding.toolbarView.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int mode = getIntent().getIntExtra("mode", ViewPagerGalleryAdapter.DETAILS);
        final int startIndex = getIntent().getIntExtra("start_index", 0);
        String[] photos = getIntent().getStringArrayExtra("photos");
        getSupportActionBar().setTitle(mode == ViewPagerGalleryAdapter.HELP ? "Help" : "");

        adapter = new ViewPagerGalleryAdapter(this, photos, binding.viewpager, mode);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.setPosition(adapter.displayMetaInfo(position));
            }
        });

        if (photos != null) {
            showPhotos(photos, startIndex);
            return;
        }
        binding.setIsLoading(true);
        String url = String.format("%1$s/rest.php/mobile/help_screens", EntHelper.CLIENT.baseUrl);
        Gen.getRetrofit().create(GeneralWebInterface.class).getHelpScreens(url, getString(R.string.client_rest_key)).enqueue(new Callback<String[]>() {
            @Override
            public void onResponse(Call<String[]> call, Response<String[]> response) {
                if (response.isSuccessful() && response.body() != null)
                    showPhotos(response.body(), startIndex);
                else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<String[]> call, Throwable t) {
                binding.setIsLoading(false);
                Toast.makeText(FSGalleryActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showPhotos(String[] photos, int startIndex) {
        adapter.updatePhotos(photos);
        binding.setTotal(adapter.getCount());
        binding.viewpager.setCurrentItem(startIndex, false);
        binding.setPosition(adapter.displayMetaInfo(binding.viewpager.getCurrentItem()));
        binding.setIsLoading(false);
    }

    @Override
    public void finish() {
        setResult(adapter.photoPosition);
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
