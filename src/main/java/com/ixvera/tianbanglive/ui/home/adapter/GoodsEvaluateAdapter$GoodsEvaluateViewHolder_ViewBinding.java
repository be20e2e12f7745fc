/*
 * Connects a GoodsEvaluateViewHolder to the seven child views of its review row: the constructor
 * finds each by id and writes it into the holder's field, keeping the holder as target, and unbind
 * later nulls those fields.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRatingBar;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class GoodsEvaluateAdapter$GoodsEvaluateViewHolder_ViewBinding implements Unbinder {
  private GoodsEvaluateAdapter.GoodsEvaluateViewHolder target;

  @UiThread
  public GoodsEvaluateAdapter$GoodsEvaluateViewHolder_ViewBinding(
      GoodsEvaluateAdapter.GoodsEvaluateViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field given in
    // quotes.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", CustomRecyclerView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluateAdapter.GoodsEvaluateViewHolder target = this.target;
    // Unbind works once: target is cleared on the next line, so any later call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referring to the row's views.
    target.ivHeader = null;
    target.tvTime = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvContent = null;
    target.rvPhoto = null;
    target.tvSpec = null;
  }
}
