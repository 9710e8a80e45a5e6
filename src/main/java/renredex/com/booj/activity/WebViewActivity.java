/*
 * Shows either a web page or a block of HTML in a WebView and, for the search form, returns the
 * form's result to the caller. navigate packs the title, content, request code and optional
 * saved-search id into extras, and onCreate reads them back to configure the toolbar and the
 * WebView. For the search form, the menu and the Up button run the page's submitForm() script. The
 * page answers through onData on the "android" JavaScript interface, which sets RESULT_OK with the
 * URL and name and finishes. The two inner clients keep the shared isLoading flag in step with
 * page loads and answer script alerts.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.config.C;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.ActivityWebviewBinding;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.search.SearchHandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cfg.EntHelper;
import cfg.Utilities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends AppCompatActivity {

    public final String TAG = "ActWebView";

    private ActivityWebviewBinding binding;

    int request_code = -1;

    private final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Stays -1 when no saved search was passed; onData uses this to tell a new search from an edit
     * of a saved one.
     */
    private Long savedSearchId = -1L;

    public static void navigate(@NonNull Activity context, @NonNull String title, @Nullable String body, @Nullable String url, int request_code, @Nullable Long entityId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle params = new Bundle();
        params.putString("title", title);
        // Only one content source is stored: a non-empty body wins, and the url is dropped. With
        // neither, onCreate leaves the WebView empty.
        if (!TextUtils.isEmpty(body))
            params.putString("body", body);
        else if (!TextUtils.isEmpty(url))
            params.putString("url", url);
        if (entityId != null)
            params.putLong("saved_search_id", entityId);

        params.putInt("request_code", request_code);
        intent.putExtras(params);
        // Only the search form is started for a result, because only that mode calls setResult in
        // onData.
        if (request_code == WebFragment.SEARCH_FORM) {
            context.startActivityForResult(intent, request_code);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        switch (request_code) {
            case C.REQUEST_AGREETOU:
                getMenuInflater().inflate(R.menu.menu_agreeonly, menu);
                break;
            case WebFragment.SEARCH_FORM:
                getMenuInflater().inflate(R.menu.menu_searchform, menu);
                break;
            default:
                // Returning false shows no options menu for every other request code.
                return false;
        }
        Utility.tintMenuItems(this, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_apply:
                actionApply();
                break;
            case android.R.id.home:
                if (request_code == WebFragment.SEARCH_FORM)
                    binding.webView.evaluateJavascript("submitForm();", value -> { if (!isFinishing()) finish(); });
                else
                    finish();
    	        break;
            case R.id.action_reset:
                // Reloads the form, then applies it after 500 ms so the fresh page is likely
                // loaded before submitForm() runs on it.
                binding.webView.loadUrl(SearchHandler.getInstance().getSearchFormURL(this, true, null));
                final WebViewActivity activity = this;
                new Handler().postDelayed(activity::actionApply, 500);
    	        break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void actionApply()
    {
        //Send button press js command
        String jsMethodName = "submitForm";

        String js = String.format("%s();", jsMethodName);

        // evaluateJavascript exists from API 19; older devices run the same call as a
        // "javascript:" URL instead.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            binding.webView.evaluateJavascript(js, null);
        } else {
            js = String.format("javascript:%s();", jsMethodName);

            binding.webView.loadUrl(js);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The theme must be set before super.onCreate so it applies to the inflated views.
        if (EntHelper.isPhone) {
            setTheme(R.style.ImplementedTheme);
        }

        super.onCreate(savedInstanceState);

        request_code = getIntent().getIntExtra("request_code", -1);
        savedSearchId = getIntent().getLongExtra("saved_search_id", -1L);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        binding.setIsLoading(isLoading);

        setSupportActionBar(binding.toolbarView.toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.setDoPadding(request_code != WebFragment.SEARCH_FORM);

        // JavaScript, the page clients and the "android" bridge are set up only for URL content;
        // body HTML is shown without them.
        if (getIntent().hasExtra("url")) {

            // Shows the loading state before the first page starts; MyWebViewClient clears it when
            // a page finishes.
            isLoading.set(true);

            binding.webView.getSettings().setJavaScriptEnabled(true);

            binding.webView.setWebViewClient(new MyWebViewClient());
            binding.webView.setWebChromeClient(new MyWebChromeClient());
            binding.webView.addJavascriptInterface(this, "android");
            binding.webView.loadUrl(getIntent().getStringExtra("url"), null);
        }
        else if (getIntent().hasExtra("body")) {
            binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("body"), "text/html", "utf-8", null);
        }
    }

    /**
     * The page calls this through the "android" interface with a JSON string such as {"url":
     * "...", "prettyname": "..."}. A message without a "url" key does nothing.
     */
    @JavascriptInterface
    public void onData(String message) {
        switch (request_code) {
            case WebFragment.SEARCH_FORM:

                JsonObject messageJson = new JsonParser().parse(message).getAsJsonObject();
                if (messageJson.has("url")) {
                    String url = messageJson.get("url").getAsString();
                    // An empty URL is refused only when editing a saved search (savedSearchId not
                    // -1). A new search with an empty URL still returns RESULT_OK.
                    if (TextUtils.isEmpty(url) && savedSearchId != -1) {
                        Utilities.makeSnackBar(binding.clayout, null, "Saved searches must have criteria", false).show();
                    }
                    else {
                        final Intent result = new Intent();
                        result.putExtra("url", url);
                        // A missing "prettyname" is returned as an empty string, so the caller
                        // always gets both extras.
                        result.putExtra("prettyname", messageJson.has("prettyname") ? messageJson.get("prettyname").getAsString() : "");
                        result.putExtra("saved_search_id", savedSearchId);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }
                }
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        private Boolean hasLoadedInitially = false;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Each navigation inside the WebView turns the loading state back on until
            // onPageFinished.
            isLoading.set(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            isLoading.set(false);

            if (!hasLoadedInitially) {

                hasLoadedInitially = true;
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            LogUtils.debug(TAG, "JS Alert, msg:" + message);

            // Confirming the alert and returning true lets the script go on without showing a
            // dialog; the message only goes to the debug log.
            result.confirm();

            return true;
        }
    }
}
