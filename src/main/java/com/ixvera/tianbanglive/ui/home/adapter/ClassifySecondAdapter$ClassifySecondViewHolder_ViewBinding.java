/*
 * Connects the title text and the nested CustomRecyclerView of one category row to its holder's
 * fields, and clears them again in unbind. Both views are required, so inflating a layout without
 * either id fails when the binding is built.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class ClassifySecondAdapter$ClassifySecondViewHolder_ViewBinding implements Unbinder {
  private ClassifySecondAdapter.ClassifySecondViewHolder target;

  @UiThread
  public ClassifySecondAdapter$ClassifySecondViewHolder_ViewBinding(
      ClassifySecondAdapter.ClassifySecondViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySecondAdapter.ClassifySecondViewHolder target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGoods = null;
  }
}
