/*
 * Wires each view of a HelpFarmersAdapter row holder to its field, and clears those fields again.
 * ButterKnife.bind in the holder's constructor creates this object with the holder and the
 * inflated row view. The constructor finds each of the nine ids under that view and casts it to
 * the field's type, and unbind later drops those references. The target field is the only state:
 * it is set once here and nulled by the first unbind.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class HelpFarmersAdapter$HelpFarmersViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private HelpFarmersAdapter.HelpFarmersViewHolder target;

  @UiThread
  public HelpFarmersAdapter$HelpFarmersViewHolder_ViewBinding(
      HelpFarmersAdapter.HelpFarmersViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class; the quoted field name goes into that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.llytCoupon = Utils.findRequiredViewAsType(source, R.id.llyt_coupon, "field 'llytCoupon'", LinearLayout.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFarmersAdapter.HelpFarmersViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder was copied to a local first, so its fields can still be cleared after this.target
    // is dropped.
    this.target = null;

    target.ivImg = null;
    target.ivStart = null;
    target.tvVideoTime = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCouponMoney = null;
    target.llytCoupon = null;
    target.tvSaleNumber = null;
    target.tvOldPrice = null;
  }
}
