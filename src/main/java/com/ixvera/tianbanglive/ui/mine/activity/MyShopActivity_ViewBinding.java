/*
 * Wires MyShopActivity's annotated fields to views in its layout and routes their clicks to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each id under a root
 * view and fails fast if a required view is missing or has the wrong type. It stores each view in
 * the activity field and, for clickable ones, keeps its own reference so the listener can be
 * removed later. unbind clears both the activity fields and these references, and may run only
 * once per binding.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MyShopActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them. statusBarView and
   * tvOrderNumber get no listener, so they have no such field.
   */
  private View ivMyshopBackView;

  private View tvMyshopIncomeView;

  private View tvMyshopAttentionView;

  private View tvMyshopVideoView;

  private View llytMyshopView;

  private View tvMyshopSingleView;

  private View tvMyshopBrowseView;

  private View tvMyshopManagevideoView;

  private View tvMyshopHotvideoView;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is not found under
    // source. castView likewise throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_myshop_back, "field 'ivMyshopBack' and method 'onViewClicked'");
    target.ivMyshopBack = Utils.castView(view, R.id.iv_myshop_back, "field 'ivMyshopBack'", ImageView.class);
    ivMyshopBackView = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards the clicked view to
    // onViewClicked, whose switch decides what the click does. Every clickable view below uses the
    // same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myshop_income, "field 'tvMyshopIncome' and method 'onViewClicked'");
    target.tvMyshopIncome = Utils.castView(view, R.id.tv_myshop_income, "field 'tvMyshopIncome'", TextView.class);
    tvMyshopIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myshop_attention, "field 'tvMyshopAttention' and method 'onViewClicked'");
    target.tvMyshopAttention = Utils.castView(view, R.id.tv_myshop_attention, "field 'tvMyshopAttention'", TextView.class);
    tvMyshopAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myshop_video, "field 'tvMyshopVideo' and method 'onViewClicked'");
    target.tvMyshopVideo = Utils.castView(view, R.id.tv_myshop_video, "field 'tvMyshopVideo'", TextView.class);
    tvMyshopVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_myshop, "field 'llytMyshop' and method 'onViewClicked'");
    target.llytMyshop = Utils.castView(view, R.id.llyt_myshop, "field 'llytMyshop'", LinearLayout.class);
    llytMyshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myshop_single, "field 'tvMyshopSingle' and method 'onViewClicked'");
    target.tvMyshopSingle = Utils.castView(view, R.id.tv_myshop_single, "field 'tvMyshopSingle'", TextView.class);
    tvMyshopSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myshop_browse, "field 'tvMyshopBrowse' and method 'onViewClicked'");
    target.tvMyshopBrowse = Utils.castView(view, R.id.tv_myshop_browse, "field 'tvMyshopBrowse'", TextView.class);
    tvMyshopBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener; its height is set in initData.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.tv_myshop_managevideo, "field 'tvMyshopManagevideo' and method 'onViewClicked'");
    target.tvMyshopManagevideo = Utils.castView(view, R.id.tv_myshop_managevideo, "field 'tvMyshopManagevideo'", TextView.class);
    tvMyshopManagevideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myshop_hotvideo, "field 'tvMyshopHotvideo' and method 'onViewClicked'");
    target.tvMyshopHotvideo = Utils.castView(view, R.id.tv_myshop_hotvideo, "field 'tvMyshopHotvideo'", TextView.class);
    tvMyshopHotvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A combined find-and-cast with no listener, because onViewClicked does not list this id.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above fires on any later call even if
    // this one fails partway.
    this.target = null;

    // Nulling the activity's fields stops it from holding views from a layout that is being torn
    // down.
    target.ivMyshopBack = null;
    target.tvMyshopIncome = null;
    target.tvMyshopAttention = null;
    target.tvMyshopVideo = null;
    target.llytMyshop = null;
    target.tvMyshopSingle = null;
    target.tvMyshopBrowse = null;
    target.statusBarView = null;
    target.tvMyshopManagevideo = null;
    target.tvMyshopHotvideo = null;
    target.tvOrderNumber = null;

    // Removing the listeners drops the anonymous listener objects, each of which captures the
    // target activity, so the views stop referencing it.
    ivMyshopBackView.setOnClickListener(null);
    ivMyshopBackView = null;
    tvMyshopIncomeView.setOnClickListener(null);
    tvMyshopIncomeView = null;
    tvMyshopAttentionView.setOnClickListener(null);
    tvMyshopAttentionView = null;
    tvMyshopVideoView.setOnClickListener(null);
    tvMyshopVideoView = null;
    llytMyshopView.setOnClickListener(null);
    llytMyshopView = null;
    tvMyshopSingleView.setOnClickListener(null);
    tvMyshopSingleView = null;
    tvMyshopBrowseView.setOnClickListener(null);
    tvMyshopBrowseView = null;
    tvMyshopManagevideoView.setOnClickListener(null);
    tvMyshopManagevideoView = null;
    tvMyshopHotvideoView.setOnClickListener(null);
    tvMyshopHotvideoView = null;
  }
}
