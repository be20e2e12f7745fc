/*
 * Connects HomeLiveFragment's eight view fields to views found by id in an inflated layout, and
 * disconnects them later. Six fields are looked up and cast to their declared types. viewNoData
 * and statusBarView are plain View fields, fetched without a cast. The required lookups throw if
 * an id is absent from the layout. unbind nulls all eight fields and may run only once.
 */
package com.ixvera.tianbanglive.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeLiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind clears it, which marks the bindings as released.
   */
  private HomeLiveFragment target;

  @UiThread
  public HomeLiveFragment_ViewBinding(HomeLiveFragment target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imgBack'", ImageView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.stfLayout = Utils.findRequiredViewAsType(source, R.id.stf_layout, "field 'stfLayout'", SmartRefreshLayout.class);
    target.ivFabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'ivFabu'", ImageView.class);
    // findRequiredView returns the view as a plain View, which matches these two fields' declared
    // type.
    target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveFragment target = this.target;
    // Calling unbind a second time throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlvList = null;
    target.stfLayout = null;
    target.ivFabu = null;
    target.viewNoData = null;
    target.statusBarView = null;
    target.title = null;
    target.tvNoData = null;
  }
}
