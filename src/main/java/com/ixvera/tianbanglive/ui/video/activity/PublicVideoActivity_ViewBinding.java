/*
 * Wires PublicVideoActivity's two text views to their layout views and forwards their clicks to
 * onViewClicked through debouncing listeners. It keeps each view so that unbind can detach it
 * later. The one-argument constructor binds against the activity window's decor view. unbind
 * clears the fields and listeners and may run only once.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PublicVideoActivity_ViewBinding implements Unbinder {
  private PublicVideoActivity target;

  private View viewCamera;

  private View viewSelect;

  @UiThread
  public PublicVideoActivity_ViewBinding(PublicVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicVideoActivity_ViewBinding(final PublicVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // missing tv_camera or tv_select fails here during binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicVideoActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCamera = null;
    target.tvSelect = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
