/*
 * Connects FootActivity's annotated fields to views found by id, and sends clicks on the back and
 * delete views to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and works only once, throwing if called again.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootActivity_ViewBinding implements Unbinder {
  private FootActivity target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View rlBackView;

  private View ivDeleteView;

  @UiThread
  public FootActivity_ViewBinding(FootActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootActivity_ViewBinding(final FootActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found, naming the field and method from this string.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvFoot = Utils.findRequiredViewAsType(source, R.id.rlv_foot, "field 'rlvFoot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.rlBack = null;
    target.rlvFoot = null;
    target.ivDelete = null;
    target.statusBarView = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
