/*
 * Connects a LimitTimeAdapter.LimitTimeViewHolder to its row views: image, name, two prices, buy
 * button, seek bar, count and sold-out badge. The constructor looks each one up by ID in source
 * and stores it in the holder. unbind() nulls them all again and refuses to run a second time.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class LimitTimeAdapter$LimitTimeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null to mark the bindings as cleared.
   */
  private LimitTimeAdapter.LimitTimeViewHolder target;

  @UiThread
  public LimitTimeAdapter$LimitTimeViewHolder_ViewBinding(
      LimitTimeAdapter.LimitTimeViewHolder target, View source) {
    this.target = target;

    target.ivHotImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_img, "field 'ivHotImg'", ImageView.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    target.tvHotPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_price, "field 'tvHotPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // The progress view must be an AppCompatSeekBar, or the lookup throws with the quoted field
    // name.
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", AppCompatSeekBar.class);
    target.tvHotNumber = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
    target.ivSoldOut = Utils.findRequiredViewAsType(source, R.id.iv_sold_out, "field 'ivSoldOut'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeAdapter.LimitTimeViewHolder target = this.target;
    // A repeated unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotImg = null;
    target.tvHotName = null;
    target.tvHotPrice = null;
    target.tvOldPrice = null;
    target.tvBuy = null;
    target.seekProgress = null;
    target.tvHotNumber = null;
    target.ivSoldOut = null;
  }
}
