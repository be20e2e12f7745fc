/*
 * Finds the image, the tab strip and the pager in a DailyGoodActivity's view tree and stores them
 * in the activity's fields, and unbind sets those fields back to null. The one-argument
 * constructor searches from the window's decor view.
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
import com.ixvera.tianbanglive.widget.CustomImageView45;

public class DailyGoodActivity_ViewBinding implements Unbinder {
  private DailyGoodActivity target;

  @UiThread
  public DailyGoodActivity_ViewBinding(DailyGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyGoodActivity_ViewBinding(DailyGoodActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView45.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyGoodActivity target = this.target;
    // The target is cleared on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.xTablayout = null;
    target.vpContent = null;
  }
}
