/*
 * Fills the item holder's five view fields from one inflated row and clears them again on unbind.
 * There is no window-based constructor, because a holder has only its item view. The holder's
 * constructor calls ButterKnife.bind(this, itemView), which supplies that view as the source.
 */
package com.ixvera.tianbanglive.ui.money.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.money.adapter.ItemMoneyAdapter.ItemMoneyViewHolder;

public class ItemMoneyAdapter$ItemMoneyViewHolder_ViewBinding implements Unbinder {
  private ItemMoneyViewHolder target;

  @UiThread
  public ItemMoneyAdapter$ItemMoneyViewHolder_ViewBinding(ItemMoneyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so
    // item_money must keep all five ids with these view types.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMoneyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCommission = null;
    target.tvSaleNumber = null;
  }
}
