/*
 * Binds the content view pager and tab layout of InternetRedActivity to its fields by id and
 * releases them on unbind. Each lookup throws with the field name when the view is missing or has
 * another type.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class InternetRedActivity_ViewBinding implements Unbinder {
  private InternetRedActivity target;

  @UiThread
  public InternetRedActivity_ViewBinding(InternetRedActivity target) {
    // Searches from the window decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternetRedActivity_ViewBinding(InternetRedActivity target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetRedActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.xTablayout = null;
  }
}
