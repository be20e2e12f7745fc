/*
 * Binds a GoodsSpecAdapter row holder to its title text and its nested CustomRecyclerView of spec
 * values when constructed, and nulls both fields on unbind. A second unbind throws, because the
 * target was already cleared.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class GoodsSpecAdapter$GoodsSpecViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecAdapter.GoodsSpecViewHolder target;

  @UiThread
  public GoodsSpecAdapter$GoodsSpecViewHolder_ViewBinding(GoodsSpecAdapter.GoodsSpecViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The nested list is looked up as CustomRecyclerView, so the layout must use that widget for
    // this id.
    target.rvSubclassSpec = Utils.findRequiredViewAsType(source, R.id.rv_subclass_spec, "field 'rvSubclassSpec'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecAdapter.GoodsSpecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubclassSpec = null;
  }
}
