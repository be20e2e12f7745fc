/*
 * Links HelpFarmersActivity's six annotated view fields to their views by id with ButterKnife,
 * checking each view's type, and clears them again in unbind. No click handlers are bound, so
 * unbind only nulls the fields. The one-argument constructor looks the views up from the
 * activity's decor view.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView45;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpFarmersActivity_ViewBinding implements Unbinder {
  private HelpFarmersActivity target;

  @UiThread
  public HelpFarmersActivity_ViewBinding(HelpFarmersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFarmersActivity_ViewBinding(HelpFarmersActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is of another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView45.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFarmersActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.rvClassify = null;
    target.rvGoods = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.llytNoData = null;
  }
}
