/*
 * Connects the seven views of one daily-item row to the fields of its holder, and clears them
 * again in unbind. Each lookup uses the row's view id and the field's declared type. A missing
 * view or a view of the wrong type raises an error that names the quoted field.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class DailyGoodAdapter$DailyGoodViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them as cleared.
   */
  private DailyGoodAdapter.DailyGoodViewHolder target;

  @UiThread
  public DailyGoodAdapter$DailyGoodViewHolder_ViewBinding(DailyGoodAdapter.DailyGoodViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyGoodAdapter.DailyGoodViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvBuy = null;
    target.tvSaleNumber = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
  }
}
