package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import renredex.com.booj.R;
import renredex.com.booj.Ui;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.search.SearchHandler;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTermsThenMapWithListings() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        splash.findViewById(R.id.tv_TOUSplashMessage).performClick();
        Ui.idle();
        WebFragment terms = (WebFragment) splash.getSupportFragmentManager().findFragmentByTag("d_webview");
        assertNotNull(terms);
        Toolbar toolbar = terms.getDialog().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_apply, 0);
        Ui.waitUntil("hand-off", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Ui.waitUntil("listings", () -> SearchHandler.getInstance().getSizeOfListings() > 0);
    }
}
