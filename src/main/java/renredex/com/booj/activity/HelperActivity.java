package renredex.com.booj.activity;

import renredex.com.booj.config.Utility;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.fragment.WebFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Static helpers that open the sign-in dialog and the web page fragment from any screen.
 */
public class HelperActivity extends AppCompatActivity {

    /**
     * Shows the sign-in dialog. A target fragment gets the result in onActivityResult with
     * request code SignInDialog.SIGN_IN_REQUESTCODE; the reason goes in as "login_reason".
     */
    public static void forceSignIn(FragmentManager fm, @Nullable Fragment target, @Nullable Integer loginReason) {
        SignInDialog dialog = new SignInDialog();
        Bundle args = new Bundle();
        if (loginReason != null)
            args.putInt("login_reason", loginReason);
        dialog.setArguments(args);
        if (target != null)
            dialog.setTargetFragment(target, SignInDialog.SIGN_IN_REQUESTCODE);
        dialog.show(fm, SignInDialog.TAG);
    }

    /**
     * Shows a page from html or a url. With a container it slides up into it on the back stack,
     * without one it shows as a dialog.
     */
    public static void showWebView(FragmentManager fm, @Nullable Integer containerId, String title, @Nullable String html,
                                   @Nullable String url, String tag, @Nullable Integer requestCode) {
        WebFragment.Builder builder = new WebFragment.Builder().titleText(title).body(html).url(url).showAsDialog(containerId == null);
        if (requestCode != null)
            builder.requestCode(requestCode);
        WebFragment webFragment = builder.build();
        if (containerId != null)
            Utility.animateFragment(fm, 2).add(containerId, webFragment, tag).addToBackStack(tag).commit();
        else
            webFragment.show(fm, tag);
    }
}
