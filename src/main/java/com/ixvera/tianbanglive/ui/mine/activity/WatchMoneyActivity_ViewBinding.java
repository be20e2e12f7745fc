/*
 * Binds WatchMoneyActivity to its layout with ButterKnife's helpers. The constructor finds each of
 * the activity's 21 annotated views under a source view and assigns it straight into the
 * activity's package-private fields. On the twelve clickable views it also attaches a debouncing
 * listener that forwards to onViewClicked, and keeps each of these views in a field so the
 * listener can be removed later. unbind clears all fields and listeners and may run only once per
 * binding.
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

/**
 * Implements Unbinder, so whoever holds this object can release every view reference and listener
 * with one call.
 */
public class WatchMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private WatchMoneyActivity target;

  /**
   * These twelve fields hold only the views that got click listeners, because unbind needs them to
   * remove the listeners; views bound without a listener are not stored here.
   */
  private View view2131298114;

  private View view2131301034;

  private View view2131301064;

  private View view2131301157;

  private View view2131301171;

  private View view2131301189;

  private View view2131300228;

  private View view2131301220;

  private View view2131301224;

  private View view2131301223;

  private View view2131297890;

  private View view2131301817;

  @UiThread
  public WatchMoneyActivity_ViewBinding(WatchMoneyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchMoneyActivity_ViewBinding(final WatchMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the given description, when the id is
    // absent, so a layout missing any of these ids fails here instead of leaving a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.iv_watch_back, "field 'ivWatchBack' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws if the layout uses
    // another type, e.g. a TextView under iv_watch_back.
    target.ivWatchBack = Utils.castView(view, R.id.iv_watch_back, "field 'ivWatchBack'", ImageView.class);
    view2131298114 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, and this block is shared by all such listeners, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view, and onViewClicked picks its action from that
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_sum, "field 'tvWatchSum' and method 'onViewClicked'");
    target.tvWatchSum = Utils.castView(view, R.id.tv_watch_sum, "field 'tvWatchSum'", TextView.class);
    view2131301171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_packet, "field 'tvPacket' and method 'onViewClicked'");
    target.tvPacket = Utils.castView(view, R.id.tv_packet, "field 'tvPacket'", TextView.class);
    view2131301064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept for unbind.
    target.tvWatchMortgage = Utils.findRequiredViewAsType(source, R.id.tv_watch_mortgage, "field 'tvWatchMortgage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_turn, "field 'tvWatchTurn' and method 'onViewClicked'");
    target.tvWatchTurn = Utils.castView(view, R.id.tv_watch_turn, "field 'tvWatchTurn'", TextView.class);
    view2131301189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id: tv_money binds to tvWatchMoney, and its clicks reach the
    // withdrawal branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvWatchMoney' and method 'onViewClicked'");
    target.tvWatchMoney = Utils.castView(view, R.id.tv_money, "field 'tvWatchMoney'", TextView.class);
    view2131301034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_moeny, "field 'tvMakeMoeny' and method 'onViewClicked'");
    target.tvMakeMoeny = Utils.castView(view, R.id.tv_make_moeny, "field 'tvMakeMoeny'", TextView.class);
    view2131301157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivrefresh' and method 'onViewClicked'");
    target.ivrefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivrefresh'", ImageView.class);
    view2131300228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWatchMortgage2 = Utils.findRequiredViewAsType(source, R.id.tv_watch_mortgage2, "field 'tvWatchMortgage2'", TextView.class);
    target.tvWatchTurn2 = Utils.findRequiredViewAsType(source, R.id.tv_watch_turn2, "field 'tvWatchTurn2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_detial, "field 'tvMoneyDetial' and method 'onViewClicked'");
    target.tvMoneyDetial = Utils.castView(view, R.id.tv_money_detial, "field 'tvMoneyDetial'", TextView.class);
    view2131301220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deduction, "field 'tvDeduction' and method 'onViewClicked'");
    target.tvDeduction = Utils.castView(view, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    view2131301224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rechange, "field 'tvRechange' and method 'onViewClicked'");
    target.tvRechange = Utils.castView(view, R.id.tv_rechange, "field 'tvRechange'", TextView.class);
    view2131301223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and tv_deduction each get their own listener, and both lead to the same case
    // in onViewClicked.
    view = Utils.findRequiredView(source, R.id.llyt_deduction, "field 'llytDeduction' and method 'onViewClicked'");
    target.llytDeduction = Utils.castView(view, R.id.llyt_deduction, "field 'llytDeduction'", LinearLayout.class);
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRechangeCount = Utils.findRequiredViewAsType(source, R.id.tv_rechange_count, "field 'tvRechangeCount'", TextView.class);
    target.llTx = Utils.findRequiredViewAsType(source, R.id.ll_tx, "field 'llTx'", LinearLayout.class);
    // llParent gets no listener; the activity uses it as the anchor for its popup.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rechange_money, "field 'tvRechangeMoney' and method 'onViewClicked'");
    target.tvRechangeMoney = Utils.castView(view, R.id.tv_rechange_money, "field 'tvRechangeMoney'", TextView.class);
    view2131301817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'tvExamine'", TextView.class);
    target.tvExamineWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_examine_withdraw, "field 'tvExamineWithdraw'", TextView.class);
  }

  /**
   * Sets every bound field to null and removes each stored listener; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WatchMoneyActivity target = this.target;
    // target is cleared on the first call, so a repeat call throws here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still trips on a later call even if a step
    // below throws.
    this.target = null;

    // Setting the activity's fields to null drops its references to the views; activity code that
    // reads them afterwards gets null.
    target.statusBarView = null;
    target.ivWatchBack = null;
    target.tvWatchSum = null;
    target.tvPacket = null;
    target.tvWatchMortgage = null;
    target.tvWatchTurn = null;
    target.tvWatchMoney = null;
    target.tvMakeMoeny = null;
    target.ivrefresh = null;
    target.tvWatchMortgage2 = null;
    target.tvWatchTurn2 = null;
    target.tvMoneyDetial = null;
    target.tvDeduction = null;
    target.tvRechange = null;
    target.llytDeduction = null;
    target.tvRechangeCount = null;
    target.llTx = null;
    target.llParent = null;
    target.tvRechangeMoney = null;
    target.tvExamine = null;
    target.tvExamineWithdraw = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target.
    view2131298114.setOnClickListener(null);
    view2131298114 = null;
    view2131301171.setOnClickListener(null);
    view2131301171 = null;
    view2131301064.setOnClickListener(null);
    view2131301064 = null;
    view2131301189.setOnClickListener(null);
    view2131301189 = null;
    view2131301034.setOnClickListener(null);
    view2131301034 = null;
    view2131301157.setOnClickListener(null);
    view2131301157 = null;
    view2131300228.setOnClickListener(null);
    view2131300228 = null;
    view2131301220.setOnClickListener(null);
    view2131301220 = null;
    view2131301224.setOnClickListener(null);
    view2131301224 = null;
    view2131301223.setOnClickListener(null);
    view2131301223 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
    view2131301817.setOnClickListener(null);
    view2131301817 = null;
  }
}
