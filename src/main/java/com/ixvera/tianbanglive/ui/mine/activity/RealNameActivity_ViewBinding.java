/*
 * Connects RealNameActivity's layout views to its fields and sends taps on the right-hand title
 * and on both card images to its single onViewClicked handler, which tells them apart by view. The
 * constructor looks each view up by id from a root view and stores it on the activity. The
 * clickable views are also kept in private fields so that unbind can clear the activity fields and
 * the listeners together, and unbind may run only once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.widget.CustomImageView45;
import com.ixvera.tianbanglive.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View rightTitleView;

  private View ivCardFrontView;

  private View ivCardVersoView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // and method that needed the view in that error message.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
    target.edtRealCard = Utils.findRequiredViewAsType(source, R.id.edt_real_card, "field 'edtRealCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", CustomImageView45.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_verso, "field 'ivCardVerso' and method 'onViewClicked'");
    target.ivCardVerso = Utils.castView(view, R.id.iv_card_verso, "field 'ivCardVerso'", CustomImageView45.class);
    ivCardVersoView = view;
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
    RealNameActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.edtRealName = null;
    target.edtRealCard = null;
    target.ivCardFront = null;
    target.ivCardVerso = null;

    // Removing each listener releases the activity reference that the click callback captured.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardVersoView.setOnClickListener(null);
    ivCardVersoView = null;
  }
}
