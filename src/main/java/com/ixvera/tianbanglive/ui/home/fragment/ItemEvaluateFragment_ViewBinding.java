/*
 * Connects the review fragment's fields and click handler to views in an inflated layout, and
 * disconnects them again. The constructor looks up eight required views by id and stores each one
 * in the fragment. The four filter tabs also get a click listener that forwards to onViewClicked,
 * and those four views are kept here. unbind may run only once: it clears the fragment's eight
 * fields and then removes the tab listeners.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;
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

public class ItemEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ItemEvaluateFragment target;

  /**
   * The four tab view fields exist only so unbind can detach their click listeners.
   */
  private View allView;

  private View txtView;

  private View photoView;

  private View videoView;

  @UiThread
  public ItemEvaluateFragment_ViewBinding(final ItemEvaluateFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    // The debouncing listener ignores clicks in quick succession, so rapid taps on a tab do not
    // fire duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt, "field 'tvTxt' and method 'onViewClicked'");
    target.tvTxt = Utils.castView(view, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    txtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views are bound without listeners, so no extra references are kept for
    // them.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemEvaluateFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvTxt = null;
    target.tvPhoto = null;
    target.tvVideo = null;
    target.rvEvaluate = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Detaching the listeners keeps late taps from calling into a fragment whose fields are
    // already null.
    allView.setOnClickListener(null);
    allView = null;
    txtView.setOnClickListener(null);
    txtView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
