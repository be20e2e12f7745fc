/*
 * Binds IntegralOrderFragment's four view fields from a root view and clears them on unbind. The
 * constructor looks up each id and fails if a view is missing or of the wrong type. unbind may run
 * once only, since a second call throws.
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

public class IntegralOrderFragment_ViewBinding implements Unbinder {
  private IntegralOrderFragment target;

  @UiThread
  public IntegralOrderFragment_ViewBinding(IntegralOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted field name goes into that message.
    target.rlvOrder = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'rlvOrder'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderFragment target = this.target;
    // target doubles as a once-only flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvOrder = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
  }
}
