/*
 * Binds a LimitTimeActivity layout to the activity's fields through ButterKnife and sends every
 * bound click to the activity's single onViewClicked. Five views get click listeners: back,
 * snap-up, and three layout blocks with the ids llyt_0, llyt_10 and llyt_12. Only llyt_12 of those
 * three blocks is also stored in an activity field. The other two are found only to attach
 * listeners, so the binding keeps its own references to them for teardown. unbind clears the
 * fields, then detaches all five listeners, and is allowed once.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitTimeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind treats a null value here as proof that teardown already
   * happened.
   */
  private LimitTimeActivity target;

  private View ivBackView;

  private View tvSnappedUpImmediatelyView;

  /**
   * These three fields exist only so unbind can reach the clickable blocks; llyt_0 and llyt_10
   * have no matching field on the activity.
   */
  private View llyt12View;

  private View llyt0View;

  private View llyt10View;

  @UiThread
  public LimitTimeActivity_ViewBinding(LimitTimeActivity target) {
    // Uses the decor view as the lookup root, so the ids can sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitTimeActivity_ViewBinding(final LimitTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the layout lacks this id, naming the field in the
    // message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    // The tv_0, tv_10 and tv_12 texts and their _statue companions pair with the clickable llyt_0,
    // llyt_10 and llyt_12 blocks bound further down.
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv0Statue = Utils.findRequiredViewAsType(source, R.id.tv_0_statue, "field 'tv0Statue'", TextView.class);
    target.tv10Statue = Utils.findRequiredViewAsType(source, R.id.tv_10_statue, "field 'tv10Statue'", TextView.class);
    target.tv12Statue = Utils.findRequiredViewAsType(source, R.id.tv_12_statue, "field 'tv12Statue'", TextView.class);
    target.llytTime = Utils.findRequiredViewAsType(source, R.id.llyt_time, "field 'llytTime'", LinearLayout.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.ivClockTxt = Utils.findRequiredViewAsType(source, R.id.iv_clock_txt, "field 'ivClockTxt'", ImageView.class);
    target.ivHotImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_img, "field 'ivHotImg'", ImageView.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    target.tvHotPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_price, "field 'tvHotPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", AppCompatSeekBar.class);
    target.tvHotNumber = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llytTime2 = Utils.findRequiredViewAsType(source, R.id.llyt_time2, "field 'llytTime2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_snapped_up_immediately, "field 'tvSnappedUpImmediately' and method 'onViewClicked'");
    target.tvSnappedUpImmediately = Utils.castView(view, R.id.tv_snapped_up_immediately, "field 'tvSnappedUpImmediately'", TextView.class);
    tvSnappedUpImmediatelyView = view;
    // The debouncing listener ignores a quick repeat tap, so one press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llyt_12 is both stored as a typed field and given a click listener, so castView checks it
    // against LinearLayout.
    view = Utils.findRequiredView(source, R.id.llyt_12, "field 'llyt12' and method 'onViewClicked'");
    target.llyt12 = Utils.castView(view, R.id.llyt_12, "field 'llyt12'", LinearLayout.class);
    llyt12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners in this constructor call the same handler, which must branch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.llytTimeGoods = Utils.findRequiredViewAsType(source, R.id.llyt_time_goods, "field 'llytTimeGoods'", LinearLayout.class);
    // llyt_0 is required only for its click handler; it is never cast or stored on the activity,
    // so its type is unchecked.
    view = Utils.findRequiredView(source, R.id.llyt_0, "method 'onViewClicked'");
    llyt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llyt_10 is bound the same way as llyt_0, with a click handler only and no activity field.
    view = Utils.findRequiredView(source, R.id.llyt_10, "method 'onViewClicked'");
    llyt10View = view;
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
    LimitTimeActivity target = this.target;
    // A repeated unbind throws, so a double teardown is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, but llyt_0 and llyt_10 never had activity fields and
    // are handled only through this binding's own references below.
    target.statusBarView = null;
    target.ivBack = null;
    target.rlytTitle = null;
    target.tv0 = null;
    target.tv10 = null;
    target.tv12 = null;
    target.tv0Statue = null;
    target.tv10Statue = null;
    target.tv12Statue = null;
    target.llytTime = null;
    target.ivClock = null;
    target.ivClockTxt = null;
    target.ivHotImg = null;
    target.tvHotName = null;
    target.tvHotPrice = null;
    target.tvOldPrice = null;
    target.seekProgress = null;
    target.tvHotNumber = null;
    target.rvLimit = null;
    target.refreshLayout = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMillisecond = null;
    target.tvEndTime = null;
    target.llytTime2 = null;
    target.tvSnappedUpImmediately = null;
    target.llyt12 = null;
    target.llytTimeGoods = null;

    // Each listener captures target, so all five must be detached; missing one would leave a view
    // holding a path back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSnappedUpImmediatelyView.setOnClickListener(null);
    tvSnappedUpImmediatelyView = null;
    llyt12View.setOnClickListener(null);
    llyt12View = null;
    llyt0View.setOnClickListener(null);
    llyt0View = null;
    llyt10View.setOnClickListener(null);
    llyt10View = null;
  }
}
