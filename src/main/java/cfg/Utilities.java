package cfg;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Image URL, snackbar, keyboard and time helpers.
 */
public class Utilities {

    // Photo size in px in the map callout
    public static final String CALLOUT_PHOTO_WIDTH = "240";

    /**
     * The photo scaled by the image server to the screen width ("/width/N").
     */
    public static String getImageWithMaxWidth(Context context, String photoUrl) {
        if (TextUtils.isEmpty(photoUrl)) return photoUrl;
        return photoUrl + "/width/" + context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A snackbar in parent's layout, raised above anchor (a bottom bar). A floating action
     * button as anchor moves up by itself in a CoordinatorLayout, so it needs no margin.
     */
    public static Snackbar makeSnackBar(View parent, @Nullable View anchor, String message, boolean indefinite) {
        Snackbar snackbar = Snackbar.make(parent, message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (anchor != null && !(anchor instanceof FloatingActionButton)) {
            ((ViewGroup.MarginLayoutParams) snackbar.getView().getLayoutParams()).bottomMargin += anchor.getHeight();
        }
        return snackbar;
    }

    public static void closeAndroidKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * "09:00" or "09:00:00" gives "9:00 AM", "13:30" gives "1:30 PM".
     */
    public static String timeFrom24HourString(String time) {
        String[] parts = time.split(":");
        int hour = Integer.parseInt(parts[0]);
        return (hour % 12 == 0 ? 12 : hour % 12) + ":" + parts[1] + (hour < 12 ? " AM" : " PM");
    }
}
