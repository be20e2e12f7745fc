/*
 * Fills the six view fields of a VideoCommentAdapter.VideoCommentViewHolder by looking up each
 * child view by resource id inside the row view. The lookups all happen in the constructor, and
 * unbind nulls the fields again, which can be done only once.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class VideoCommentAdapter$VideoCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private VideoCommentAdapter.VideoCommentViewHolder target;

  @UiThread
  public VideoCommentAdapter$VideoCommentViewHolder_ViewBinding(
      VideoCommentAdapter.VideoCommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.llytName = Utils.findRequiredViewAsType(source, R.id.llyt_name, "field 'llytName'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentAdapter.VideoCommentViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.llytName = null;
    target.tvContent = null;
    target.tvMore = null;
  }
}
