/*
 * Connects SuperFragment's four list-screen views to the inflated layout by id and clears them
 * again on unbind. Every view is required, so a missing id fails at bind time. No click handlers
 * are set. unbind() throws if it is called a second time.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SuperFragment_ViewBinding implements Unbinder {
  private SuperFragment target;

  @UiThread
  public SuperFragment_ViewBinding(SuperFragment target, View source) {
    this.target = target;

    // Each view is found and cast to its field type in one call, which fails with an exception if
    // the id is missing or the type does not match.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperFragment target = this.target;
    // The target is cleared before the fields are, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
  }
}
