/*
 * Wires a FreeShipFragment's view fields to views found under a layout root, and sends taps on
 * three hot-item rows to the fragment's onViewClicked. unbind then reverses all of this. The
 * constructor does every lookup up front, so a missing id or a view of the wrong class fails at
 * binding time rather than on first use. The three clickable rows are also kept in this object, so
 * unbind can still detach their listeners after it has nulled the fragment's fields. unbind may
 * run only once; a second call throws.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeShipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FreeShipFragment target;

  /**
   * Held apart from target.llytHot1 so its listener can still be removed after unbind nulls the
   * fragment's field.
   */
  private View llytHot1View;

  private View llytHot2View;

  private View llytHot3View;

  @UiThread
  public FreeShipFragment_ViewBinding(final FreeShipFragment target, View source) {
    this.target = target;

    View view;
    target.ivHot1 = Utils.findRequiredViewAsType(source, R.id.iv_hot1, "field 'ivHot1'", CustomImageView.class);
    target.tvHotName1 = Utils.findRequiredViewAsType(source, R.id.tv_hot_name1, "field 'tvHotName1'", TextView.class);
    target.tvHotPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_hot_price1, "field 'tvHotPrice1'", TextView.class);
    // The view is looked up once and serves both as the fragment field and as the click source.
    // The description string is only used in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.llyt_hot1, "field 'llytHot1' and method 'onViewClicked'");
    target.llytHot1 = Utils.castView(view, R.id.llyt_hot1, "field 'llytHot1'", LinearLayout.class);
    llytHot1View = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread message, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share this handler; the fragment tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.ivHot2 = Utils.findRequiredViewAsType(source, R.id.iv_hot2, "field 'ivHot2'", CustomImageView.class);
    target.tvHotName2 = Utils.findRequiredViewAsType(source, R.id.tv_hot_name2, "field 'tvHotName2'", TextView.class);
    target.tvHotPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_hot_price2, "field 'tvHotPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_hot2, "field 'llytHot2' and method 'onViewClicked'");
    target.llytHot2 = Utils.castView(view, R.id.llyt_hot2, "field 'llytHot2'", LinearLayout.class);
    llytHot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHot3 = Utils.findRequiredViewAsType(source, R.id.iv_hot3, "field 'ivHot3'", CustomImageView.class);
    target.tvHotName3 = Utils.findRequiredViewAsType(source, R.id.tv_hot_name3, "field 'tvHotName3'", TextView.class);
    target.tvHotPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_hot_price3, "field 'tvHotPrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_hot3, "field 'llytHot3' and method 'onViewClicked'");
    target.llytHot3 = Utils.castView(view, R.id.llyt_hot3, "field 'llytHot3'", LinearLayout.class);
    llytHot3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFreeShip = Utils.findRequiredViewAsType(source, R.id.rv_free_ship, "field 'rvFreeShip'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeShipFragment target = this.target;
    // The fragment is copied to a local and the field is cleared first, so a second unbind hits
    // the null check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHot1 = null;
    target.tvHotName1 = null;
    target.tvHotPrice1 = null;
    target.llytHot1 = null;
    target.ivHot2 = null;
    target.tvHotName2 = null;
    target.tvHotPrice2 = null;
    target.llytHot2 = null;
    target.ivHot3 = null;
    target.tvHotName3 = null;
    target.tvHotPrice3 = null;
    target.llytHot3 = null;
    target.rvFreeShip = null;
    target.refreshLayout = null;

    // The saved views are used here because the fragment's references were nulled above. Removing
    // the listeners drops the anonymous classes that hold the fragment.
    llytHot1View.setOnClickListener(null);
    llytHot1View = null;
    llytHot2View.setOnClickListener(null);
    llytHot2View = null;
    llytHot3View.setOnClickListener(null);
    llytHot3View = null;
  }
}
