/*
 * Connects a GoodsClassifyViewHolder to its title text, item container and divider line by id, and
 * unbind clears those fields once.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class GoodsClassifyAdapter$GoodsClassifyViewHolder_ViewBinding implements Unbinder {
  private GoodsClassifyAdapter.GoodsClassifyViewHolder target;

  @UiThread
  public GoodsClassifyAdapter$GoodsClassifyViewHolder_ViewBinding(
      GoodsClassifyAdapter.GoodsClassifyViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llytItem = Utils.findRequiredViewAsType(source, R.id.llyt_item, "field 'llytItem'", LinearLayout.class);
    // The line is a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsClassifyAdapter.GoodsClassifyViewHolder target = this.target;
    // Guards against a repeated unbind: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llytItem = null;
    target.viewLine = null;
  }
}
