/*
 * Connects an IntegralRecordAdapter.IntegralViewHolder to the views in its item layout. The
 * constructor looks up each view by ID inside source and stores it in the matching holder field,
 * and unbind() later drops those references. ButterKnife.bind in the holder's constructor creates
 * this object, so construction happens once per holder and unbind runs at most once.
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

public class IntegralRecordAdapter$IntegralViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a repeated call can be detected.
   */
  private IntegralRecordAdapter.IntegralViewHolder target;

  @UiThread
  public IntegralRecordAdapter$IntegralViewHolder_ViewBinding(
      IntegralRecordAdapter.IntegralViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the ID is missing from
    // source or the view is of another type, so the layout must contain all eight views.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordAdapter.IntegralViewHolder target = this.target;
    // A second unbind() reaches this throw because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.cvImg = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvOldPrice = null;
    target.llPrice = null;
    target.tvNumber = null;
    target.tvTime = null;
  }
}
