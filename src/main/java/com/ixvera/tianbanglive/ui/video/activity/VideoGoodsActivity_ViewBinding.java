/*
 * Binds VideoGoodsActivity's vpVideo field to the vp_video ViewPager and clears it again in
 * unbind, which throws if called twice.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class VideoGoodsActivity_ViewBinding implements Unbinder {
  private VideoGoodsActivity target;

  @UiThread
  public VideoGoodsActivity_ViewBinding(VideoGoodsActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoGoodsActivity_ViewBinding(VideoGoodsActivity target, View source) {
    this.target = target;

    // The view must be a ViewPager; a view of another type under that id fails the binding.
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpVideo = null;
  }
}
