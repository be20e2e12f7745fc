/*
 * Connects a packet row's holder to its layout. The constructor finds six views under the row's
 * root view and stores them in the holder's fields, and unbind later clears those fields and the
 * stored holder. Binding must happen before any field is used, and unbind may run only once.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class PacketAdapter$PacketViewHolder_ViewBinding implements Unbinder {
  private PacketAdapter.PacketViewHolder target;

  @UiThread
  public PacketAdapter$PacketViewHolder_ViewBinding(PacketAdapter.PacketViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the match to the given class; the quoted
    // text names the field in the error raised when no such view exists.
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.tvUpMoney = Utils.findRequiredViewAsType(source, R.id.tv_up_money, "field 'tvUpMoney'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
    target.tvPullPacket = Utils.findRequiredViewAsType(source, R.id.tv_pull_packet, "field 'tvPullPacket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacketAdapter.PacketViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.tvCashMoney = null;
    target.tvTime = null;
    target.rlvGoods = null;
    target.tvUpMoney = null;
    target.tvStop = null;
    target.tvPullPacket = null;
  }
}
