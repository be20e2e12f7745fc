/*
 * Connects ChatActivity's goods row, goods name and price, message area and input box to its
 * fields, and routes taps on the send view to onViewClicked with the tapped view. unbind clears
 * those fields and detaches the click listener.
 */
package com.ixvera.tianbanglive.ui.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the send view itself is not stored on
   * the activity.
   */
  private View viewtv_send;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.llytGoods = Utils.findRequiredViewAsType(source, R.id.llyt_goods, "field 'llytGoods'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.llytMessage = Utils.findRequiredViewAsType(source, R.id.llyt_message, "field 'llytMessage'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // A missing id throws at bind time, with a message naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewtv_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view, which here is always the send view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.llytMessage = null;
    target.etContent = null;

    viewtv_send.setOnClickListener(null);
    viewtv_send = null;
  }
}
