/*
 * Connects QrCodeActivity to its layout: each bound id is looked up in the given root view, cast
 * to the declared type and stored in the activity's field. Five of the views also get a debouncing
 * click listener that forwards to onViewClicked, while ivHeader and llytContent are only assigned.
 * unbind reverses all of this once, clearing the fields and listeners.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private QrCodeActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View rightTitleView;
  private View ivTwoCodeView;
  private View tvQrNameView;
  private View tvWxView;
  private View tvFriendCircleView;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // Debouncing drops rapid repeated taps, so one quick double tap leads to a single
    // onViewClicked call, for example a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_code, "field 'ivTwoCode' and method 'onViewClicked'");
    target.ivTwoCode = Utils.castView(view, R.id.iv_two_code, "field 'ivTwoCode'", ImageView.class);
    ivTwoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_name, "field 'tvQrName' and method 'onViewClicked'");
    target.tvQrName = Utils.castView(view, R.id.tv_qr_name, "field 'tvQrName'", TextView.class);
    tvQrNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_circle, "field 'tvFriendCircle' and method 'onViewClicked'");
    target.tvFriendCircle = Utils.castView(view, R.id.tv_friend_circle, "field 'tvFriendCircle'", TextView.class);
    tvFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are read by the activity but receive no click handling.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.llytContent = Utils.findRequiredViewAsType(source, R.id.llyt_content, "field 'llytContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second call fails here rather than silently clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.ivTwoCode = null;
    target.tvQrName = null;
    target.tvWx = null;
    target.tvFriendCircle = null;
    target.ivHeader = null;
    target.llytContent = null;

    // Removing the listeners stops the views from holding on to the activity after unbinding.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    ivTwoCodeView.setOnClickListener(null);
    ivTwoCodeView = null;
    tvQrNameView.setOnClickListener(null);
    tvQrNameView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvFriendCircleView.setOnClickListener(null);
    tvFriendCircleView = null;
  }
}
