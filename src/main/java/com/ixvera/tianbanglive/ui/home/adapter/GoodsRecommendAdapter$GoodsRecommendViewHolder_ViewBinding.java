/*
 * Wires a GoodsRecommendViewHolder to the views of its item layout. The constructor looks up six
 * views by id under the given root and stores each one in a field of the holder. unbind clears
 * those fields and drops the holder reference, and it may run only once per binding.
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
import com.ixvera.tianbanglive.widget.CustomImageView;

public class GoodsRecommendAdapter$GoodsRecommendViewHolder_ViewBinding implements Unbinder {
  private GoodsRecommendAdapter.GoodsRecommendViewHolder target;

  @UiThread
  public GoodsRecommendAdapter$GoodsRecommendViewHolder_ViewBinding(
      GoodsRecommendAdapter.GoodsRecommendViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent under source or the view
    // has another type, so a layout change fails here instead of leaving a null field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRecommendAdapter.GoodsRecommendViewHolder target = this.target;
    // The reference is cleared before the fields, so a second call finds null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivStart = null;
    target.tvVideoTime = null;
    target.tvTitle = null;
    target.tvSaleNumber = null;
    target.tvPrice = null;
  }
}
