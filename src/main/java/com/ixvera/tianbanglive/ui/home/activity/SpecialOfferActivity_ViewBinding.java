/*
 * Binds the tab layout and the view pager of SpecialOfferActivity by id, and clears both in
 * unbind. No listeners are attached. unbind throws when it is called a second time, because target
 * is already null.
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

public class SpecialOfferActivity_ViewBinding implements Unbinder {
  private SpecialOfferActivity target;

  @UiThread
  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target, View source) {
    this.target = target;

    // Throws an exception naming xTablayout if the id is missing or the view is not an XTabLayout.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
