/*
 * Connects HelpClassifyActivity's annotated view fields and its iv_more click handler to views in
 * the layout using ButterKnife, and removes those links in unbind. The one-argument constructor
 * searches the activity's decor view. Each lookup fails when its id is missing from the layout.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class HelpClassifyActivity_ViewBinding implements Unbinder {
  private HelpClassifyActivity target;

  /**
   * The iv_more view is kept here so unbind can detach the click listener it was given.
   */
  private View ivMoreView;

  @UiThread
  public HelpClassifyActivity_ViewBinding(HelpClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpClassifyActivity_ViewBinding(HelpClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener forwards clicks to onViewClicked, so rapid repeated taps do not each
    // open a popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpClassifyActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.viewLine = null;

    // The listener is detached from the view itself, which stops clicks from reaching the activity
    // after unbind.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
