/*
 * Shows either a web page loaded by address or a block of HTML wrapped into a phone-sized page,
 * chosen by the intent's isHtmlText flag. initData reads the extras, sets the title, configures
 * the WebView and a progress bar that follows page loading, and then starts the load. The back key
 * first walks back through the WebView's history before leaving the screen. onDestroy releases the
 * WebView.
 */
package com.ixvera.tianbanglive.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 通用网页：打开链接（url），或显示一段 HTML 正文（isHtmlText = true 时 url 里放的是 HTML）
 */
public class NormalWebViewActivity extends BaseActivity {

    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        boolean isHtmlText = getIntent().getBooleanExtra("isHtmlText", false);
        // A missing title becomes an empty string rather than null.
        initTitle(StringUtils.isEmpty(title) ? "" : title);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on so pages that use them work. Wide viewport with
        // overview mode fits wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar stays visible while progress is below 100, for example at 40 it shows
                // 40%, and it hides at 100.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        // With no url extra nothing is loaded, though the WebView is already configured.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (isHtmlText) {
            // The viewport tag fits the page to the device width with zoom off. The style caps
            // images at the screen width and wraps long words so text does not run sideways.
            String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                    + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                    + url + "</body></html>";
            // With a null base URL, relative links in the HTML have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页内可后退时先后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // destroy frees the WebView's own resources before the activity itself is torn down.
            webView.destroy();
        }
        super.onDestroy();
    }
}
