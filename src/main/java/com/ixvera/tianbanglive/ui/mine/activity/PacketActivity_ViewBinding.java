/*
 * Connects PacketActivity's record list, empty-state layout and SmartRefreshLayout fields to views
 * found by id under a root view, defaulting to the window's decor view, and nulls all three fields
 * on unbind. unbind can run only once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PacketActivity_ViewBinding implements Unbinder {
  private PacketActivity target;

  @UiThread
  public PacketActivity_ViewBinding(PacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PacketActivity_ViewBinding(PacketActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.rvPacket = Utils.findRequiredViewAsType(source, R.id.rv_packet, "field 'rvPacket'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPacket = null;
    target.llytNoData = null;
    target.refreshLayout = null;
  }
}
