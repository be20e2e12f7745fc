/*
 * Binds ManageVidoActivity's views by id. The back, delete and compile image views get click
 * listeners that all call the activity's onViewClicked, while the grid, the empty-state views and
 * the refresh layout are only assigned. Each lookup is required and type-checked, so a missing or
 * wrongly typed view throws during construction with the field's name in the message. unbind nulls
 * every assigned field, then detaches the three listeners and drops the views it kept for that
 * purpose.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManageVidoActivity_ViewBinding implements Unbinder {
  private ManageVidoActivity target;

  /**
   * Views that received listeners are kept here, because unbind must remove those listeners after
   * the activity fields are nulled.
   */
  private View ivManageBlackView;

  private View ivManageDeleteView;

  private View ivManageCompileView;

  @UiThread
  public ManageVidoActivity_ViewBinding(ManageVidoActivity target) {
    // Lookups start from the decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageVidoActivity_ViewBinding(final ManageVidoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_manage_black, "field 'ivManageBlack' and method 'onViewClicked'");
    target.ivManageBlack = Utils.castView(view, R.id.iv_manage_black, "field 'ivManageBlack'", ImageView.class);
    ivManageBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid gets no listener; only its field is set.
    target.rvManagevideo = Utils.findRequiredViewAsType(source, R.id.rv_managevideo, "field 'rvManagevideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_manage_delete, "field 'ivManageDelete' and method 'onViewClicked'");
    target.ivManageDelete = Utils.castView(view, R.id.iv_manage_delete, "field 'ivManageDelete'", ImageView.class);
    ivManageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manage_compile, "field 'ivManageCompile' and method 'onViewClicked'");
    target.ivManageCompile = Utils.castView(view, R.id.iv_manage_compile, "field 'ivManageCompile'", ImageView.class);
    ivManageCompileView = view;
    // Debouncing keeps a quick double tap from creating and showing two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageVidoActivity target = this.target;
    // A second unbind throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivManageBlack = null;
    target.rvManagevideo = null;
    target.ivManageDelete = null;
    target.ivManageCompile = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Removing each listener releases the anonymous class's captured reference to the activity.
    ivManageBlackView.setOnClickListener(null);
    ivManageBlackView = null;
    ivManageDeleteView.setOnClickListener(null);
    ivManageDeleteView = null;
    ivManageCompileView.setOnClickListener(null);
    ivManageCompileView = null;
  }
}
