/*
 * Connects the five bottom-tab text views of MainActivity to its fields and sends every tab's
 * click to the activity's single onViewClicked handler. The clicked view is passed along, so the
 * handler can tell the tabs apart. The constructor does all the lookups and listener setup in one
 * pass over the given root view, and unbind undoes both. Each tab view is also kept here, so
 * unbind can still detach its listener after the activity's own fields are cleared.
 */
package com.ixvera.tianbanglive.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value afterwards marks the bindings as
   * released.
   */
  private MainActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * views to remove their click listeners.
   */
  private View view_tab_home;
  private View view_tab_video;
  private View view_tab_money;
  private View view_tab_car;
  private View view_tab_mine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // This form searches the whole window decor view, so the tab views must already be in the
    // content layout when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The description string names the field and
    // method, so the error points to the binding that failed.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    view_tab_home = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread runs its next
    // posted task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_video, "field 'tvTabVideo' and method 'onViewClicked'");
    target.tvTabVideo = Utils.castView(view, R.id.tv_tab_video, "field 'tvTabVideo'", TextView.class);
    view_tab_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_money, "field 'tvTabMoney' and method 'onViewClicked'");
    target.tvTabMoney = Utils.castView(view, R.id.tv_tab_money, "field 'tvTabMoney'", TextView.class);
    view_tab_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_car, "field 'tvTabCar' and method 'onViewClicked'");
    target.tvTabCar = Utils.castView(view, R.id.tv_tab_car, "field 'tvTabCar'", TextView.class);
    view_tab_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onViewClicked'");
    target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    view_tab_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabVideo = null;
    target.tvTabMoney = null;
    target.tvTabCar = null;
    target.tvTabMine = null;

    // Removing the listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    view_tab_home.setOnClickListener(null);
    view_tab_home = null;
    view_tab_video.setOnClickListener(null);
    view_tab_video = null;
    view_tab_money.setOnClickListener(null);
    view_tab_money = null;
    view_tab_car.setOnClickListener(null);
    view_tab_car = null;
    view_tab_mine.setOnClickListener(null);
    view_tab_mine = null;
  }
}
