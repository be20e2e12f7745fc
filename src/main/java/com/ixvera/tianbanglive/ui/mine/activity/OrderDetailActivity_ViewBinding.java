/*
 * Wires OrderDetailActivity's fields to the views of its layout and sends clicks on four views,
 * with ids tv_cancel, tv_pay, tv_logistics and tv_copy_code, to the activity's onViewClicked
 * method. The constructor looks up every view under a source root and casts each one to its field
 * type. It keeps the four clickable views in private holder fields. unbind nulls the activity's
 * fields, removes those four listeners and may run only once. Every other bound view has no
 * listener, so nulling its field is all the cleanup it needs.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as cleared.
   */
  private OrderDetailActivity target;

  /**
   * Each holder keeps one of the four clickable views so unbind can remove its listener directly;
   * all holders are null after unbind.
   */
  private View view2131166066;

  private View view2131166098;

  private View view2131166088;

  private View view2131166004;

  /**
   * Searches the activity's whole window through its decor view, so the layout must already be set
   * or the first required lookup throws.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against the given source tree. Each required lookup throws IllegalStateException when
   * the id is absent or the view has the wrong type, naming the field from the quoted text. target
   * is final because the four listeners capture it.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the activity field, stored in
    // its holder, then given a listener.
    View view;
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlytAddress = Utils.findRequiredViewAsType(source, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // rlvDetail and rlvTeam are cast to CustomRecyclerView, so a layout that puts any other view
    // class at these ids makes the cast throw.
    target.rlvDetail = Utils.findRequiredViewAsType(source, R.id.rlv_detail, "field 'rlvDetail'", CustomRecyclerView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.rlytRemarks = Utils.findRequiredViewAsType(source, R.id.rlyt_remarks, "field 'rlytRemarks'", RelativeLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.rlytOrderNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_order_number, "field 'rlytOrderNumber'", RelativeLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.rlytPayPrice = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_price, "field 'rlytPayPrice'", RelativeLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.rlytPayWay = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_way, "field 'rlytPayWay'", RelativeLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.rlytPayTime = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_time, "field 'rlytPayTime'", RelativeLayout.class);
    // Clicks on this view, like those on the other three, reach onViewClicked with the clicked
    // view as argument, so that method must branch on it. The debouncing listener drops a rapid
    // repeat click before it gets there.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131166066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131166098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run one after another and each throws on the first absent id, so their order only
    // decides which missing view is reported.
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundStatue = Utils.findRequiredViewAsType(source, R.id.tv_refund_statue, "field 'tvRefundStatue'", TextView.class);
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
    target.llytRefund = Utils.findRequiredViewAsType(source, R.id.llyt_refund, "field 'llytRefund'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    view2131166088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // viewLine, like viewTeam below, is kept as a plain View with no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivRefundImg = Utils.findRequiredViewAsType(source, R.id.iv_refund_img, "field 'ivRefundImg'", ImageView.class);
    target.tvCancelApply = Utils.findRequiredViewAsType(source, R.id.tv_cancel_apply, "field 'tvCancelApply'", TextView.class);
    // The last of the four clickable views. Its holder gets the same listener setup as the others
    // and the same cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onViewClicked'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    view2131166004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.rlvTeam = Utils.findRequiredViewAsType(source, R.id.rlv_team, "field 'rlvTeam'", CustomRecyclerView.class);
    target.rlytTeam = Utils.findRequiredViewAsType(source, R.id.rlyt_team, "field 'rlytTeam'", RelativeLayout.class);
    target.viewTeam = Utils.findRequiredView(source, R.id.view_team, "field 'viewTeam'");
    target.llNoIntegral = Utils.findRequiredViewAsType(source, R.id.ll_no_integral, "field 'llNoIntegral'", LinearLayout.class);
    target.tvLiushuihao = Utils.findRequiredViewAsType(source, R.id.tv_liushuihao, "field 'tvLiushuihao'", TextView.class);
    target.rlytLiushuihao = Utils.findRequiredViewAsType(source, R.id.rlyt_liushuihao, "field 'rlytLiushuihao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views; reading any field
    // afterwards gives null.
    target.tvStatue = null;
    target.tvDownTime = null;
    target.ivLocation = null;
    target.ivRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlytAddress = null;
    target.tvShopName = null;
    target.rlvDetail = null;
    target.tvAllPrice = null;
    target.tvDiscountPrice = null;
    target.tvFreightPrice = null;
    target.tvRealPrice = null;
    target.tvOrderInfo = null;
    target.tvRemarks = null;
    target.rlytRemarks = null;
    target.tvOrderNumber = null;
    target.rlytOrderNumber = null;
    target.tvPayPrice = null;
    target.rlytPayPrice = null;
    target.tvPayWay = null;
    target.rlytPayWay = null;
    target.tvPayTime = null;
    target.rlytPayTime = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvRefundPrice = null;
    target.tvRefundAccount = null;
    target.tvRefundTime = null;
    target.tvRefundReason = null;
    target.tvRefundStatue = null;
    target.tvRefundExplain = null;
    target.llytRefund = null;
    target.tvLogistics = null;
    target.tvPayState = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.ivRefundImg = null;
    target.tvCancelApply = null;
    target.tvCopyCode = null;
    target.tvTeamNum = null;
    target.rlvTeam = null;
    target.rlytTeam = null;
    target.viewTeam = null;
    target.llNoIntegral = null;
    target.tvLiushuihao = null;
    target.rlytLiushuihao = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the activity. Each holder is then nulled.
    view2131166066.setOnClickListener(null);
    view2131166066 = null;
    view2131166098.setOnClickListener(null);
    view2131166098 = null;
    view2131166088.setOnClickListener(null);
    view2131166088 = null;
    view2131166004.setOnClickListener(null);
    view2131166004 = null;
  }
}
