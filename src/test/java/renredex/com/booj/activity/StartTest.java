package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.search.SearchHandler;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTermsThenMapWithListings() {
        MainActivity main = Ui.startMain();
        assertTrue(SearchHandler.getInstance().getSizeOfListings() > 1);
        Ui.signIn(main, "jane@example.com", "secret1");
        assertEquals(1001, ActiveAccountManager.getInstance().getAccountIntId());
    }
}
