/*
 * Shows either a remote page or an HTML string in a WebView under a toolbar, as a dialog or as an
 * embedded fragment. The nested Builder packs its settings into an argument Bundle, which onCreate
 * reads into fields. onCreateDialog or onCreateView then inflates the binding, and both pass its
 * root to configureView, which sets up the toolbar by request code and starts loading. Toolbar
 * actions run the page's submitForm script or report to a SearchFormCallback taken from the host
 * in onAttach. The page answers through onData, which acts only while the shown page shares the
 * loaded URL's origin.
 */
package renredex.com.booj.fragment;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.config.C;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentWebBinding;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.search.SearchHandler;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cfg.EntHelper;
import cfg.Utilities;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import search.SearchFormCallback;
import search.SearchObject;

@SuppressLint("SetJavaScriptEnabled")
public class WebFragment extends DialogFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * Request codes that select the toolbar menu and padding in configureView and the reaction in
     * onMenuItemClick and onData.
     */
    public static final int SEARCH_FORM = 911;
    public static final int ACCOUNT_FORM = 912;
    public static final int REMARKS = 913;

    private final String TAG = "FragmentWeb";

    private FragmentWebBinding binding;

    private String titleText = null;
    /**
     * -1 matches none of the codes, so configureView takes its default branch with padding and a
     * clear icon.
     */
    private int requestCode = -1;
    private String body = null;
    /**
     * When both body and url are set, configureView loads url and ignores body.
     */
    private String url = null;

    /**
     * Stays null unless the host context implements the callback, so every use checks for null
     * first.
     */
    private SearchFormCallback mSearchFormCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchFormCallback) {
            mSearchFormCallback = (SearchFormCallback) context;
        }
    }

    /**
     * Bound to the layout through setIsLoading and shared with MyWebViewClient, which clears it.
     */
    private final ObservableBoolean isLoading = new ObservableBoolean(false);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        boolean showAsDialog = true;
        if (args != null) {
            // Defaults to true only when the key is missing; Builder always writes it.
            showAsDialog = args.getBoolean("show_as_dialog", true);
            requestCode = args.getInt("request_code", -1);
            titleText = args.getString("title");
            body = args.getString("body");
            url = args.getString("url");
        }

        if (EntHelper.isPhone) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        } else {
            // isPhone is false in this branch, so REMARKS gets FullScreenDialog and every other
            // code gets FullScreenDialogTablet.
            setStyle(DialogFragment.STYLE_NORMAL, requestCode != REMARKS || EntHelper.isPhone ? R.style.FullScreenDialogTablet : R.style.FullScreenDialog);
        }

        setShowsDialog(showAsDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent because the root becomes the dialog's content view directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, null, false);
        binding.setIsLoading(isLoading);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(configureView(binding.getRoot()));
        // Resize mode makes the window shrink for the soft keyboard instead of covering the page's
        // form fields.
        dialog.setOnShowListener(dialog1 -> ((Dialog) dialog1).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getShowsDialog()) {
            // In dialog mode the view comes from onCreateDialog, so no binding is inflated here.
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
            binding.setIsLoading(isLoading);
            return configureView(binding.getRoot());
        }
    }

    private View configureView(View view) {
        binding.webView.setFocusable(true);
        binding.webView.setFocusableInTouchMode(true);
        binding.toolbarView.toolbar.setTitle(titleText);

        boolean applyEnabled = false;
        boolean doPadding = true;

        // Form codes and the terms page get a menu, a back arrow and no padding; the default
        // case keeps padding and a clear icon.
        switch (requestCode) {
            case WebFragment.ACCOUNT_FORM:
                binding.setFooterButtonText(getString(R.string.navSt_Logout));
                // The footer button logs out: it clears the stored account, logs out of Facebook,
                // reports a signed-out result, clears the preferred broker, then closes.
                binding.buttonBottomWeb.setOnClickListener(v -> {
                    if (getActivity() instanceof SignInDialog.LoginInterface) {
                        ActiveAccountManager.getInstance().clearAccount(getActivity());
                        LoginManager.getInstance().logOut();
                        ((SignInDialog.LoginInterface) getActivity()).loginResult(SignInDialog.SIGN_IN_RESULT_SIGNEDOUT, null);
                        ActiveAccountManager.getInstance().setPreferredBrokerObservable(null);
                        if (getContext() instanceof MainActivity) {
                            ((MainActivity) getContext()).setNavBindingBroker();
                        }
                    }
                    if (getShowsDialog()) {
                        dismiss();
                    } else {
                        Utilities.closeAndroidKeyboard(getActivity());
                        // Embedded mode has no dialog to dismiss, so the fragment removes itself
                        // and pops the back stack after hiding the keyboard.
                        getActivity().getSupportFragmentManager().beginTransaction().remove(WebFragment.this).commit();
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                });
                binding.toolbarView.toolbar.inflateMenu(R.menu.menu_checkonly);
                applyEnabled = true;
                doPadding = false;
                break;
            case WebFragment.REMARKS:
                applyEnabled = true;
                doPadding = false;
                break;
            case WebFragment.SEARCH_FORM:
                binding.toolbarView.toolbar.inflateMenu(R.menu.menu_searchform);
                applyEnabled = true;
                doPadding = false;
                break;
            case C.REQUEST_AGREETOU:
                binding.toolbarView.toolbar.inflateMenu(R.menu.menu_agreeonly);
                applyEnabled = true;
                doPadding = false;
                break;
            default:
                break;
        }

        binding.setDoPadding(doPadding);

        if (applyEnabled) {
            // Only request codes that set applyEnabled register this fragment for menu clicks; in
            // the default case menu items get no listener.
            binding.toolbarView.toolbar.setOnMenuItemClickListener(this);
            binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(view.getContext(), R.drawable.ic_arrow_back));
            Utility.tintMenuItems(view.getContext(), binding.toolbarView.toolbar.getMenu());
        } else {
            binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(view.getContext(), R.drawable.ic_clear));
        }

        binding.toolbarView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getShowsDialog()) {
                    dismiss();
                } else {
                    Utilities.closeAndroidKeyboard(getActivity());
                    getActivity().getSupportFragmentManager().beginTransaction().remove(WebFragment.this).commit();
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });

        if (!TextUtils.isEmpty(url)) {
            isLoading.set(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setWebViewClient(new MyWebViewClient());
            binding.webView.setWebChromeClient(new MyWebChromeClient());
            // JavaScript and the "android" bridge are installed only for URL loads, which lets the
            // page call onData.
            binding.webView.addJavascriptInterface(this, "android");
            binding.webView.loadUrl(url, null);
        } else if (!TextUtils.isEmpty(body)) {
            // The inline HTML branch leaves JavaScript off and never sets isLoading, so no spinner
            // shows.
            binding.webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
        binding.webView.requestFocusFromTouch();
        return view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false in every case, including ids not listed here.
        switch (item.getItemId()) {
            case R.id.action_apply:
                // The terms page (request 1) has no form: agreeing ends it.
                if (requestCode == C.REQUEST_AGREETOU && mSearchFormCallback != null) {
                    mSearchFormCallback.filteringDone(null, null);
                    break;
                }
                // evaluateJavascript exists from API 19; older devices run the same call through a
                // javascript: URL.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    binding.webView.evaluateJavascript(String.format("%s();", "submitForm"), null);
                } else {
                    binding.webView.loadUrl(String.format("javascript:%s();", "submitForm"));
                }
                break;
            case R.id.action_reset:
                // Replacing url also moves the origin that isLoadedOrigin checks against to the
                // reset form's address.
                url = SearchHandler.getInstance().getSearchFormURL(getActivity(), true, null);
                binding.webView.loadUrl(url);
                break;
            case R.id.action_check:
                // Only the account form submits its page; other codes end at once by reporting a
                // null result to the callback.
                if (requestCode == WebFragment.ACCOUNT_FORM) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        binding.webView.evaluateJavascript(String.format("%s();", "submitForm"), null);
                    } else {
                        binding.webView.loadUrl(String.format("javascript:%s();", "submitForm"));
                    }
                } else {
                    if (mSearchFormCallback != null) {
                        mSearchFormCallback.filteringDone(null, null);
                    }
                }
                break;
        }
        return false;
    }


    private class MyWebViewClient extends WebViewClient {
        private Boolean hasLoadedInitially = false;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page finish, including later navigations, so the spinner hides
            // after each load.
            isLoading.set(false);
            if (!hasLoadedInitially) {
                hasLoadedInitially = true;
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {
            // Confirming at once and returning true shows no alert and lets the page's script
            // continue.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Called from the page on the WebView's bridge thread, not the UI thread, so each branch posts
     * its work to the WebView before touching it or dismissing.
     */
    @JavascriptInterface
    public void onData(String data) {
        if (requestCode == WebFragment.ACCOUNT_FORM) {
            binding.webView.post(() -> {
                // The account form closes only if the page that sent the call still has the loaded
                // URL's origin.
                if (isLoadedOrigin(binding.webView.getUrl())) {
                    dismiss();
                }
            });
        } else if (requestCode == WebFragment.SEARCH_FORM) {
            // Data that is not a JSON object makes parsing throw before any check runs.
            JsonObject formResult = new JsonParser().parse(data).getAsJsonObject();
            if (this.mSearchFormCallback != null && formResult != null && formResult.has("url")) {
                binding.webView.post(() -> {
                    if (!isLoadedOrigin(binding.webView.getUrl())) {
                        return;
                    }
                    // Empty brackets are stripped from the returned URL, so "a[]=1&a[]=2" becomes
                    // "a=1&a=2"; the pretty name is trimmed.
                    mSearchFormCallback.filteringDone(formResult.get("url").getAsString().replace("[]", ""), formResult.get("prettyname").getAsString().trim());
                    dismiss();
                });
            }
        }
    }

    private boolean isLoadedOrigin(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri expected = Uri.parse(url);
        Uri actual = Uri.parse(pageUrl);
        return expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost() != null && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    /**
     * Collects the title, content, request code and display mode, and turns them into a fragment
     * whose arguments onCreate reads back.
     */
    public static class Builder {
        private String titleText = null;
        private String body = null;
        private String url = null;
        private int requestCode = -1;
        /**
         * Defaults to false, so a built fragment is embedded unless showAsDialog(true) is called.
         */
        private boolean showAsDialog;
        private SearchObject optionalSavedSearchObject = null;

        public Builder() {
        }

        public WebFragment.Builder titleText(String x) {
            titleText = x;
            return this;
        }

        public WebFragment.Builder body(String x) {
            body = x;
            return this;
        }

        public WebFragment.Builder url(String x) {
            url = x;
            return this;
        }

        public WebFragment.Builder requestCode(int x) {
            requestCode = x;
            return this;
        }

        public WebFragment.Builder showAsDialog(boolean x) {
            showAsDialog = x;
            return this;
        }

        public WebFragment.Builder setWithSearchObject(SearchObject s) {
            optionalSavedSearchObject = s;
            return this;
        }

        public WebFragment build() {
            WebFragment webFragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", titleText);
            // A non-null body wins, and url is then not stored at all, so the fragment shows
            // inline HTML.
            if (body != null) {
                bundle.putString("body", body);
            } else {
                bundle.putString("url", url);
            }
            if (optionalSavedSearchObject != null) {
                bundle.putSerializable("search_object", optionalSavedSearchObject);
            }
            // Always written, so an unset code arrives as -1, the default branch in configureView.
            bundle.putInt("request_code", requestCode);
            bundle.putBoolean("show_as_dialog", showAsDialog);

            webFragment.setArguments(bundle);
            return webFragment;
        }
    }
}
