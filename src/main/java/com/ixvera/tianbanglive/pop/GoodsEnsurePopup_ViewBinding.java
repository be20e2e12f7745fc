/*
 * Connects the views of a GoodsEnsurePopup to its fields: the constructor looks up each view by id
 * inside the given root and stores it on the target, and unbind later nulls those fields and the
 * stored target. Binding must finish before the popup reads any of the four fields.
 */
package com.ixvera.tianbanglive.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class GoodsEnsurePopup_ViewBinding implements Unbinder {
  private GoodsEnsurePopup target;

  @UiThread
  public GoodsEnsurePopup_ViewBinding(GoodsEnsurePopup target, View source) {
    // The target is kept so unbind can clear the same object; a second unbind finds it null and
    // throws rather than clearing twice.
    this.target = target;

    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.rvEnsure = Utils.findRequiredViewAsType(source, R.id.rv_ensure, "field 'rvEnsure'", RecyclerView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEnsurePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.rvEnsure = null;
    target.llytPop = null;
    target.tvTitle = null;
  }
}
