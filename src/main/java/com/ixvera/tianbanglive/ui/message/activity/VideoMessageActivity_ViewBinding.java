/*
 * Finds the XTabLayout and ViewPager in VideoMessageActivity's window and stores them in its
 * xTablayout and vpContent fields; unbind sets both to null and throws if the binding was already
 * cleared.
 */
package com.ixvera.tianbanglive.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class VideoMessageActivity_ViewBinding implements Unbinder {
  private VideoMessageActivity target;

  @UiThread
  public VideoMessageActivity_ViewBinding(VideoMessageActivity target) {
    // With no root given, the search starts at the window's decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMessageActivity_ViewBinding(VideoMessageActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    // Each lookup throws if the id is missing or the view has a different type.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
