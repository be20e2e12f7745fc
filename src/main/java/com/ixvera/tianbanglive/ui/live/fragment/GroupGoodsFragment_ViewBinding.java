/*
 * Connects GroupGoodsFragment's three view fields to views in an inflated layout, and disconnects
 * them later. The constructor looks up each id in source and casts it to the field's type;
 * findRequiredViewAsType throws if a view is absent or of another type. unbind nulls the same
 * fields and may run only once.
 */
package com.ixvera.tianbanglive.ui.live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; set to null by unbind to mark them cleared.
   */
  private GroupGoodsFragment target;

  @UiThread
  public GroupGoodsFragment_ViewBinding(GroupGoodsFragment target, View source) {
    this.target = target;

    target.mRlvLiveGoods = Utils.findRequiredViewAsType(source, R.id.rlv_livegoods, "field 'mRlvLiveGoods'", RecyclerView.class);
    target.mSmartLiveGoods = Utils.findRequiredViewAsType(source, R.id.smart_livegoods, "field 'mSmartLiveGoods'", SmartRefreshLayout.class);
    target.mViewNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'mViewNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupGoodsFragment target = this.target;
    // A second unbind call fails fast here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvLiveGoods = null;
    target.mSmartLiveGoods = null;
    target.mViewNoData = null;
  }
}
