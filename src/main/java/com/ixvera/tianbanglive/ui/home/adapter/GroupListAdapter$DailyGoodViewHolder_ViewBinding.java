/*
 * Wires a GroupListAdapter.DailyGoodViewHolder to its item layout. The constructor finds eleven
 * views by id under the given root and assigns them to the holder's fields: an image, its
 * CardView, eight TextViews and a LinearLayout. unbind sets all eleven back to null and forgets
 * the holder.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class GroupListAdapter$DailyGoodViewHolder_ViewBinding implements Unbinder {
  private GroupListAdapter.DailyGoodViewHolder target;

  @UiThread
  public GroupListAdapter$DailyGoodViewHolder_ViewBinding(GroupListAdapter.DailyGoodViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent under source or the view
    // has another type, so the holder never ends construction with a null field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llytNum = Utils.findRequiredViewAsType(source, R.id.llyt_num, "field 'llytNum'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListAdapter.DailyGoodViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.cvImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvBuy = null;
    target.tvShengyu = null;
    target.tvSaleNumber = null;
    target.tvNumber = null;
    target.llytNum = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
  }
}
