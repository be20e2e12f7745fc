/*
 * Binds DisCountActivity's tab layout and pager fields by id, throwing if either is missing or of
 * the wrong type, and nulls both on unbind.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class DisCountActivity_ViewBinding implements Unbinder {
  private DisCountActivity target;

  @UiThread
  public DisCountActivity_ViewBinding(DisCountActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisCountActivity_ViewBinding(DisCountActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpDiscount = Utils.findRequiredViewAsType(source, R.id.vp_discount, "field 'vpDiscount'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisCountActivity target = this.target;
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpDiscount = null;
  }
}
