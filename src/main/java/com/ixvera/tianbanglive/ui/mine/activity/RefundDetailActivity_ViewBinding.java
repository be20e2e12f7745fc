/*
 * Connects RefundDetailActivity to its layout: each field the activity marks with @BindView is
 * looked up by id, checked against its declared type and assigned, and the bottom bar gets a click
 * listener that calls the activity's onClick. The one-argument constructor searches the activity's
 * whole window, so the layout must be set before it runs. Any missing id or wrong view type
 * throws, and the message names the field involved. unbind reverses every assignment and removes
 * the listener; it may run only once, because the cleared target is how a second call is detected.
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

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private RefundDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity field has been cleared.
   */
  private View llytBottomView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // The window's decor view is the root, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error message names both if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.llyt_bottom, "field 'llytBottom' and method 'onClick'");
    // Throws if the view found under this id is not a LinearLayout.
    target.llytBottom = Utils.castView(view, R.id.llyt_bottom, "field 'llytBottom'", LinearLayout.class);
    llytBottomView = view;
    // The debouncing listener swallows a second tap that comes right after the first, so a double
    // tap opens one chat, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's onClick, which checks login and the saved service account.
        target.onClick();
      }
    });
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundStatue = Utils.findRequiredViewAsType(source, R.id.tv_refund_statue, "field 'tvRefundStatue'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.llytRefund = Utils.findRequiredViewAsType(source, R.id.llyt_refund, "field 'llytRefund'", LinearLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Declared as a plain View in the activity, so it is assigned without a cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlytAddress = Utils.findRequiredViewAsType(source, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind, or one after the target was cleared, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which makes any later unbind call fail at the check
    // above.
    this.target = null;

    // Drops the activity's references to its views; reading any of these fields after unbind gives
    // null.
    target.llytBottom = null;
    target.tvStatue = null;
    target.tvDownTime = null;
    target.tvRefundPrice = null;
    target.tvRefundType = null;
    target.tvRefundAccount = null;
    target.ivImg = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvStyle = null;
    target.tvRefundReason = null;
    target.tvRefundMoney = null;
    target.tvRefundStatue = null;
    target.tvRefundNumber = null;
    target.tvApplyTime = null;
    target.llytRefund = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.ivLocation = null;
    target.ivRight = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlytAddress = null;

    // The listener holds the activity, so removing it stops the view from keeping the activity
    // reachable after unbinding.
    llytBottomView.setOnClickListener(null);
    llytBottomView = null;
  }
}
