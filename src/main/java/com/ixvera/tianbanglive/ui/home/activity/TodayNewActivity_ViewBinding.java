/*
 * Binds the tab layout and the view pager of TodayNewActivity by id and clears them in unbind. No
 * listeners are attached. A missing id or a wrong view type throws while binding, and a second
 * unbind throws because target is already null.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class TodayNewActivity_ViewBinding implements Unbinder {
  private TodayNewActivity target;

  @UiThread
  public TodayNewActivity_ViewBinding(TodayNewActivity target) {
    // Searches the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayNewActivity_ViewBinding(TodayNewActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is copied into a local before this.target is nulled, so the fields can still be
    // cleared.
    TodayNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
