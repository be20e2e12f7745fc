/*
 * Connects a goods row's holder to its layout: the constructor looks up five views under the row's
 * root and stores them in the holder, and unbind clears them again, so it must follow the
 * constructor and run only once.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PacketGoodsAdapter$PacketGoodsViewHolder_ViewBinding implements Unbinder {
  private PacketGoodsAdapter.PacketGoodsViewHolder target;

  @UiThread
  public PacketGoodsAdapter$PacketGoodsViewHolder_ViewBinding(
      PacketGoodsAdapter.PacketGoodsViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup throw with the quoted field name, so the layout
    // must hold all five ids.
    target.ivPacket = Utils.findRequiredViewAsType(source, R.id.iv_packet, "field 'ivPacket'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBag = Utils.findRequiredViewAsType(source, R.id.tv_bag, "field 'tvBag'", TextView.class);
    target.tvGram = Utils.findRequiredViewAsType(source, R.id.tv_gram, "field 'tvGram'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_piece, "field 'tvPiece'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacketGoodsAdapter.PacketGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.ivPacket = null;
    target.tvTitle = null;
    target.tvBag = null;
    target.tvGram = null;
    target.tvPiece = null;
  }
}
