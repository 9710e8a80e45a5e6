package renredex.com.booj.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cfg.EntHelper;
import renredex.com.booj.R;
import renredex.com.booj.Ui;
import renredex.com.booj.search.SearchHandler;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletTest {

    static void dump(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + " id=" + name(v) + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup && ind.length() < 30) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static String name(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "-"; } }

    static Intent nav(MainActivity main, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        Ui.idle();
        main.binding.navView.getMenu().performIdentifierAction(id, 0);
        try {
            Ui.waitUntil("nav", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            System.out.println("NAV anim did not finish");
            main.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
            Ui.idle();
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void settle() { try { Ui.waitUntil("x", () -> false); } catch (Throwable t) {} }

    static android.app.Activity launch(Intent i) throws Exception {
        Class<? extends android.app.Activity> c = (Class) Class.forName(i.getComponent().getClassName());
        android.app.Activity a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = Ui.startMain();
        try {
            main.findViewById(R.id.toolbar).findViewById(R.id.tv_SortText).performClick();
            Ui.idle();
            DialogFragment d = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_picksort");
            System.out.println("SORT " + d);
            settle();
            dump(d.getDialog().getWindow().getDecorView(), "");
            d.dismiss();
            Ui.idle();
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            java.util.ArrayList<Integer> ids = new java.util.ArrayList<>(java.util.Arrays.asList(5001, 5004));
            Intent i = new Intent(main, PropertiesListActivity.class).putIntegerArrayListExtra("listing_ids", ids);
            android.app.Activity a = Robolectric.buildActivity(PropertiesListActivity.class, i).setup().get();
            settle();
            System.out.println("=== PLIST");
            dump(a.getWindow().getDecorView(), "");
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            Ui.signIn(main, "jane@example.com", "secret1");
            Intent i = nav(main, R.id.nav_favoriteproperties);
            System.out.println("=== FAV " + i);
            dump(launch(i).getWindow().getDecorView(), "");
            i = nav(main, R.id.nav_myplaces);
            System.out.println("=== PLACES " + i);
            dump(launch(i).getWindow().getDecorView(), "");
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
