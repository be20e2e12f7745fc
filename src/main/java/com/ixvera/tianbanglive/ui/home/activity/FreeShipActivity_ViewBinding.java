/*
 * Connects FreeShipActivity to its layout: it finds nine views by id, stores them in the
 * activity's fields, and hooks the three price buttons to onViewClicked. The button views are also
 * kept here so unbind can detach their listeners after nulling the fields, and unbind may run only
 * once.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeShipActivity_ViewBinding implements Unbinder {
  private FreeShipActivity target;

  /**
   * Held only so unbind can remove the listener from each button.
   */
  private View tv9ClickView;
  private View tv19ClickView;
  private View tv39ClickView;

  @UiThread
  public FreeShipActivity_ViewBinding(FreeShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeShipActivity_ViewBinding(final FreeShipActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click listener, and the description names
    // both uses in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'onViewClicked'");
    // castView fails with a message naming the field if the view is not a TextView.
    target.tv9 = Utils.castView(view, R.id.tv_9, "field 'tv9'", TextView.class);
    tv9ClickView = view;
    // ButterKnife's debouncing listener drops clicks that follow one it has just forwarded, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_19, "field 'tv19' and method 'onViewClicked'");
    target.tv19 = Utils.castView(view, R.id.tv_19, "field 'tv19'", TextView.class);
    tv19ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_39, "field 'tv39' and method 'onViewClicked'");
    target.tv39 = Utils.castView(view, R.id.tv_39, "field 'tv39'", TextView.class);
    tv39ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no handler and are only looked up and cast.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeShipActivity target = this.target;
    // Bindings are single use: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv9 = null;
    target.tv19 = null;
    target.tv39 = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.rvLike = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Removing the listeners drops the reference to the activity that each listener holds through
    // the captured target.
    tv9ClickView.setOnClickListener(null);
    tv9ClickView = null;
    tv19ClickView.setOnClickListener(null);
    tv19ClickView = null;
    tv39ClickView.setOnClickListener(null);
    tv39ClickView = null;
  }
}
