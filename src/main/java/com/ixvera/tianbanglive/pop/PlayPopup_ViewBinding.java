/*
 * Connects PlayPopup's eight view fields to its inflated layout. Six of them get debounced click
 * listeners that forward to onViewClicked, and their views are kept so that unbind can detach
 * those listeners. viewBottom and tvPosition are only looked up and cast. unbind clears the
 * popup's fields and listeners once, and a second call throws.
 */
package com.ixvera.tianbanglive.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PlayPopup_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private PlayPopup target;

  /**
   * This and the view fields below are kept only so unbind can remove their click listeners.
   */
  private View ivPlayBackView;

  private View tvPlayVideoView;

  private View tvPlayTimeView;

  private View tvPlaySumView;

  private View tvMoneyView;

  private View tvPayView;

  @UiThread
  public PlayPopup_ViewBinding(PlayPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, and the message carries the quoted field and method
    // names, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "field 'ivPlayBack' and method 'onViewClicked'");
    target.ivPlayBack = Utils.castView(view, R.id.iv_play_back, "field 'ivPlayBack'", ImageView.class);
    ivPlayBackView = view;
    // Forwards the clicked view so onViewClicked can switch on its id; the debouncing drops repeat
    // taps until the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_video, "field 'tvPlayVideo' and method 'onViewClicked'");
    target.tvPlayVideo = Utils.castView(view, R.id.tv_play_video, "field 'tvPlayVideo'", TextView.class);
    tvPlayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_time, "field 'tvPlayTime' and method 'onViewClicked'");
    target.tvPlayTime = Utils.castView(view, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    tvPlayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_sum, "field 'tvPlaySum' and method 'onViewClicked'");
    target.tvPlaySum = Utils.castView(view, R.id.tv_play_sum, "field 'tvPlaySum'", TextView.class);
    tvPlaySumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // PlayPopup.init later replaces this listener by setting the caller's listener on the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two get no click handlers; viewBottom needs no cast because the field is a plain View.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayPopup target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the popup's fields first, then detaches the listeners from the stored views.
    target.ivPlayBack = null;
    target.tvPlayVideo = null;
    target.tvPlayTime = null;
    target.tvPlaySum = null;
    target.tvMoney = null;
    target.tvPay = null;
    target.viewBottom = null;
    target.tvPosition = null;

    ivPlayBackView.setOnClickListener(null);
    ivPlayBackView = null;
    tvPlayVideoView.setOnClickListener(null);
    tvPlayVideoView = null;
    tvPlayTimeView.setOnClickListener(null);
    tvPlayTimeView = null;
    tvPlaySumView.setOnClickListener(null);
    tvPlaySumView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
