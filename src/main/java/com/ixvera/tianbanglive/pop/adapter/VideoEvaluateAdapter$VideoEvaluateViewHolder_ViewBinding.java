/*
 * Fills the six view fields of a VideoEvaluateAdapter.VideoEvaluateViewHolder, including the
 * nested reply list rlvComment, by looking up each child by resource id in the row view. unbind
 * nulls the fields again and may run only once.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class VideoEvaluateAdapter$VideoEvaluateViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. unbind sets it to null, which marks the bindings as cleared.
   */
  private VideoEvaluateAdapter.VideoEvaluateViewHolder target;

  @UiThread
  public VideoEvaluateAdapter$VideoEvaluateViewHolder_ViewBinding(
      VideoEvaluateAdapter.VideoEvaluateViewHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The view under rlv_comment must be a CustomRecyclerView, or the lookup throws and names
    // field 'rlvComment'.
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", CustomRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEvaluateAdapter.VideoEvaluateViewHolder target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvContent = null;
    target.rlvComment = null;
    target.tvMore = null;
  }
}
