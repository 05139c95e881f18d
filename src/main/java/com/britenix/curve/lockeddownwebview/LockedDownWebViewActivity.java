/*
 * Shows a WebView that displays either a URL or inline HTML taken from the launching intent's
 * "url" and "data" extras. onCreate injects a Trigger presenter built with this activity as its
 * parameter, then sets up the WebView with its own client and pinch zoom. Each onResume re-reads
 * the extras, sets the toolbar title and then fires the presenter. onTrigger does the actual load
 * and relies on onResume having read the extras first.
 */
package com.britenix.curve.lockeddownwebview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.britenix.curve.common.BaseActivity;
import com.britenix.curve.prd.R;
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks;
import app.callback2.Listener;
import app.callback2.Trigger;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public class LockedDownWebViewActivity extends BaseActivity implements Listener {

    public String title;
    public String url;
    public String htmlData;
    public WebView webView;
    public Trigger presenter;

    // Parameters handed to the injected presenter
    private ParametersHolder createParameters() {
        // The activity itself is the only parameter, so Koin hands this instance to the Trigger it
        // builds.
        return ParametersHolderKt.parametersOf(this);
    }

    /**
     * A null intent leaves the previous values in place; an absent extra sets its field to null.
     */
    public void loadIntentExtras(Intent intent) {
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            htmlData = intent.getStringExtra("data");
        }
    }

    @Override
    public void onTrigger() {
        // A URL wins over HTML, so with url "" and data "<p>x</p>" the HTML is loaded, and with
        // both empty nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(htmlData)) {
            webView.loadData(htmlData, "text/html", null);
        }
    }

    /**
     * Keeps all navigation inside this WebView.
     */
    public class LockedDownWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            // The monitoring hook runs before the framework's own handling of the page start.
            WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            // Loads every requested link in this same view, and returning true marks the request
            // as handled, so links never open an outside app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_review_activity);

        // The presenter is resolved before the WebView is looked up, but it is only fired in
        // onResume, after onCreate has set webView.
        presenter = (Trigger) KoinJavaComponent.get(Trigger.class, null, () -> createParameters());
        setupToolbar();

        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new LockedDownWebViewClient());
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The extras are read on every resume, so title and content come from whatever intent the
        // activity holds at that point.
        loadIntentExtras(getIntent());
        setToolBarTitle(title);
        presenter.fire();
    }
}
