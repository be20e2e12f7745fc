/*
 * Connects VideoMessageAdapter.VideoMessageViewHolder to its row views. The constructor finds the
 * avatar image and the name, content and time texts under the source view and stores them in the
 * holder's four fields. unbind drops the holder reference and nulls those fields, and may run only
 * once.
 */
package com.ixvera.tianbanglive.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class VideoMessageAdapter$VideoMessageViewHolder_ViewBinding implements Unbinder {
  private VideoMessageAdapter.VideoMessageViewHolder target;

  @UiThread
  public VideoMessageAdapter$VideoMessageViewHolder_ViewBinding(
      VideoMessageAdapter.VideoMessageViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout; findRequiredViewAsType throws if the id
    // is missing.
    target.ivVideoHead = Utils.findRequiredViewAsType(source, R.id.iv_video_head, "field 'ivVideoHead'", CircleImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tvVideoContent'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMessageAdapter.VideoMessageViewHolder target = this.target;
    // Throws if unbind already ran, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoHead = null;
    target.tvVideoName = null;
    target.tvVideoContent = null;
    target.tvVideoTime = null;
  }
}
