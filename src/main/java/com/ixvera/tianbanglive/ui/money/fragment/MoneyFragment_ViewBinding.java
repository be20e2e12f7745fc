/*
 * Binds MoneyFragment's annotated fields to views in its layout, and routes taps on the avatar,
 * cash and collecting-card views to onViewClicked. Each id is looked up in the source view, and
 * ButterKnife's lookup helpers throw if a required view is missing or has the wrong type. The
 * three clickable views are also kept here so unbind can remove their listeners. unbind clears
 * every field and may run only once.
 */
package com.ixvera.tianbanglive.ui.money.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.stx.xmarqueeview.XMarqueeView;

public class MoneyFragment_ViewBinding implements Unbinder {
  private MoneyFragment target;

  /**
   * Kept only so unbind can remove the avatar's click listener.
   */
  private View ivHeaderView;

  private View tvCashView;

  /**
   * The collecting-card view has no field in the fragment, so this is the only reference kept, for
   * unbind.
   */
  private View tvCollectingCardView;

  @UiThread
  public MoneyFragment_ViewBinding(final MoneyFragment target, View source) {
    this.target = target;

    // The spacer is bound as a plain View, since the fragment only changes its layout params.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Found once and used both for the field and for the click listener; the description string
    // names both uses in the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding the tap
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.xmvUpview = Utils.findRequiredViewAsType(source, R.id.xmv_upview, "field 'xmvUpview'", XMarqueeView.class);
    // Only the click method is bound for this id; there is no field to fill.
    view = Utils.findRequiredView(source, R.id.tv_collecting_card, "method 'onViewClicked'");
    tvCollectingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvCash = null;
    target.tvTotalMoney = null;
    target.tvTodayMoney = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.xmvUpview = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // click classes.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvCashView.setOnClickListener(null);
    tvCashView = null;
    tvCollectingCardView.setOnClickListener(null);
    tvCollectingCardView = null;
  }
}
