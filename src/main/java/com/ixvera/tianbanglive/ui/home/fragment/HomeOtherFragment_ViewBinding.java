/*
 * Connects HomeOtherFragment's two grids and its refresh layout to views in the inflated layout,
 * found by id and checked against the expected class. unbind nulls those fields and drops the
 * target. A second call throws IllegalStateException because the target is already null.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeOtherFragment_ViewBinding implements Unbinder {
  private HomeOtherFragment target;

  @UiThread
  public HomeOtherFragment_ViewBinding(HomeOtherFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the field in that error.
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOtherFragment target = this.target;
    // This guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify = null;
    target.rvRecommend = null;
    target.refreshLayout = null;
  }
}
