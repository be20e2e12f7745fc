/*
 * Wires the views of a LimitTime2Activity layout into the activity's fields using ButterKnife, and
 * routes clicks on the back icon and the snap-up text to the activity's single onViewClicked
 * handler. The constructor does every lookup at once, so the layout must already be set on the
 * activity when it runs. unbind reverses the work: it clears the activity's view fields and
 * detaches both click listeners, and it may run only once per binding.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.EasyCountDownTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitTime2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the binding is live; unbind sets it to null and uses that null as its
   * "already cleared" marker.
   */
  private LimitTime2Activity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was attached to.
   */
  private View ivBackView;

  private View tvSnappedUpImmediatelyView;

  @UiThread
  public LimitTime2Activity_ViewBinding(LimitTime2Activity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitTime2Activity_ViewBinding(final LimitTime2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the id is absent from the layout; the quoted text
    // names the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that puts another widget type
    // under this id fails here and not later in the activity.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, which must tell them apart by the id of the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    target.llytTime = Utils.findRequiredViewAsType(source, R.id.llyt_time, "field 'llytTime'", LinearLayout.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.ivClockTxt = Utils.findRequiredViewAsType(source, R.id.iv_clock_txt, "field 'ivClockTxt'", ImageView.class);
    target.ivHotImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_img, "field 'ivHotImg'", ImageView.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    target.tvHotPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_price, "field 'tvHotPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", AppCompatSeekBar.class);
    target.tvHotNumber = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
    // The expected class is the app's own CustomRecyclerView, so a plain RecyclerView under this
    // id fails the type check.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytTimeGoods = Utils.findRequiredViewAsType(source, R.id.llyt_time_goods, "field 'llytTimeGoods'", LinearLayout.class);
    target.rlvTime = Utils.findRequiredViewAsType(source, R.id.rlv_time, "field 'rlvTime'", RecyclerView.class);
    // The countdown widget is bound as the app's EasyCountDownTextureView; the hour, minute,
    // second and millisecond text views above are bound separately.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", EasyCountDownTextureView.class);
    target.ivSoldOut = Utils.findRequiredViewAsType(source, R.id.iv_sold_out, "field 'ivSoldOut'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTime2Activity target = this.target;
    // A second call to unbind throws instead of silently doing nothing, which exposes a double
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so nothing in the activity
    // touches a torn-down layout by accident.
    target.statusBarView = null;
    target.ivBack = null;
    target.rlytTitle = null;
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
    target.llytTimeGoods = null;
    target.rlvTime = null;
    target.tvTime = null;
    target.ivSoldOut = null;

    // The anonymous listeners capture target, so detaching them removes the last link from these
    // views back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSnappedUpImmediatelyView.setOnClickListener(null);
    tvSnappedUpImmediatelyView = null;
  }
}
