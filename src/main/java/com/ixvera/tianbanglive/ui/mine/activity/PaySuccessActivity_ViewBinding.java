/*
 * Connects PaySuccessActivity's eight view fields (the time and money text views, the invitation
 * and friend views, and the friend list) to views found by id. Clicks on the invitation view go to
 * the activity's no-argument onViewClicked. unbind clears the fields and the listener. The
 * one-argument constructor searches the window's decor view, so it must run after the layout is
 * set. The click listener is debounced.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

//支付成功
public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Only the invitation view has a listener, so it is the one view kept so that unbind can detach
   * it.
   */
  private View inviteView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the declared type. A layout
    // mismatch therefore surfaces when the activity binds.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    target.tvReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_receiver_money, "field 'tvReceiverMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    target.rlvFriend = Utils.findRequiredViewAsType(source, R.id.rlv_friend, "field 'rlvFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMillisecond = null;
    target.tvReceiverMoney = null;
    target.tvInvitation = null;
    target.tvFriend = null;
    target.rlvFriend = null;

    // The listener is cleared before the reference is dropped, so a later tap cannot reach the
    // unbound activity.
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
