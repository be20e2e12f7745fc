/*
 * Looks up the progress bar and WebView of NormalWebViewActivity by id and assigns them to its
 * fields, then clears them again on unbind. Both lookups throw if a view is missing or is not of
 * the expected type.
 */
package com.ixvera.tianbanglive.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class NormalWebViewActivity_ViewBinding implements Unbinder {
  private NormalWebViewActivity target;

  @UiThread
  public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target) {
    // Searches the whole window decor view for the two views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target, View source) {
    this.target = target;

    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalWebViewActivity target = this.target;
    // Calling unbind twice throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbWeb = null;
    target.webView = null;
  }
}
