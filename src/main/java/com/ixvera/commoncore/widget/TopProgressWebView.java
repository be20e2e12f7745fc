/*
 * A vertical layout with a thin horizontal progress bar stacked above a WebView. It shows an HTML
 * fragment through loadTextContent. The chrome client drives the bar from page load progress and
 * hides it once loading reaches 100. The WebView is private, so content enters only through
 * loadTextContent.
 */
package com.ixvera.commoncore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的网页控件，用来显示商品详情、关于我们等富文本。
 */
public class TopProgressWebView extends LinearLayout {
    private ProgressBar mProgressBar;
    private WebView mWebView;

    public TopProgressWebView(Context context) {
        this(context, null);
    }

    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // 3dp converted to pixels with the same rounding as DensityUtil.dip2px.
        int barHeight = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        mWebView = new WebView(context);
        // A WebViewClient keeps link navigation inside this view instead of handing URLs to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar shows again for any later load that reports progress below 100.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 显示一段 HTML 正文，图片按屏宽缩放。 */
    public void loadTextContent(String html) {
        // The fragment is wrapped in a full page with a device-width viewport and CSS that shrinks
        // images to the view width. A null html gives an empty body.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:8px;word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        mWebView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
