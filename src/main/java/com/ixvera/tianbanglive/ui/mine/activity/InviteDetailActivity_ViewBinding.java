/*
 * Connects InviteDetailActivity's three detail text views to views found by id. There are no click
 * bindings. unbind clears the three fields once and throws on a second call.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class InviteDetailActivity_ViewBinding implements Unbinder {
  private InviteDetailActivity target;

  @UiThread
  public InviteDetailActivity_ViewBinding(InviteDetailActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target need not be final here because no listener captures it.
   */
  @UiThread
  public InviteDetailActivity_ViewBinding(InviteDetailActivity target, View source) {
    this.target = target;

    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_count, "field 'tvDetailCount'", TextView.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteDetailActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailName = null;
    target.tvDetailCount = null;
    target.tvDetailMoney = null;
  }
}
