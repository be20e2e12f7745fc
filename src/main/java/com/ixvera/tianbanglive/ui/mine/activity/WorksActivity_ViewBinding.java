/*
 * Binds WorksActivity's 21 view fields to views found by id and routes clicks on 17 of them to the
 * single onViewClicked handler. rlBack, centerTitle, rightTitle and viewLine get no listener.
 * Every listener passes the clicked view, so the handler must tell the views apart by id. Each
 * clickable view is also kept in a private field, so unbind can detach its listener after the
 * activity's fields are nulled.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class WorksActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private WorksActivity target;

  /**
   * These private copies let unbind remove listeners even after the matching activity fields have
   * been nulled.
   */
  private View viewIvWorksImg;

  private View viewIvWorksStart;

  private View viewTvWorksName;

  private View viewTvWorksPlay;

  private View viewTvWorksPraise;

  private View viewTvWorksCommet;

  private View viewTvWorksTime;

  private View viewTvWorksTwo;

  private View viewTvWorksFour;

  private View viewTvWorksSix;

  private View viewTvWorksEight;

  private View viewTvWorksTwelve;

  private View viewTvWorksTwentyFour;

  private View viewTvWorksVideo;

  private View viewTvWorksMoney;

  private View viewTvWorksPay;

  private View viewTvStartTime;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public WorksActivity_ViewBinding(WorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksActivity_ViewBinding(final WorksActivity target, View source) {
    this.target = target;

    View view;
    // Views without listeners use findRequiredViewAsType, which looks up and casts in one step. It
    // throws IllegalStateException naming the field when the id is missing or the view type
    // differs.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // The untyped lookup comes first so the same view can be cast into the field and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_works_img, "field 'ivWorksImg' and method 'onViewClicked'");
    // The view at iv_works_img must be a CustomImageView or a subclass, or castView throws
    // IllegalStateException.
    target.ivWorksImg = Utils.castView(view, R.id.iv_works_img, "field 'ivWorksImg'", CustomImageView.class);
    viewIvWorksImg = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable has run.
    // Rapid taps across any of these views therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_works_start, "field 'ivWorksStart' and method 'onViewClicked'");
    target.ivWorksStart = Utils.castView(view, R.id.iv_works_start, "field 'ivWorksStart'", ImageView.class);
    viewIvWorksStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_name, "field 'tvWorksName' and method 'onViewClicked'");
    target.tvWorksName = Utils.castView(view, R.id.tv_works_name, "field 'tvWorksName'", TextView.class);
    viewTvWorksName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_works_time is bound before play, praise and comment even though its private field is
    // declared later. Each lookup is independent, so the order changes nothing.
    view = Utils.findRequiredView(source, R.id.tv_works_time, "field 'tvWorksTime' and method 'onViewClicked'");
    target.tvWorksTime = Utils.castView(view, R.id.tv_works_time, "field 'tvWorksTime'", TextView.class);
    viewTvWorksTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_play, "field 'tvWorksPlay' and method 'onViewClicked'");
    target.tvWorksPlay = Utils.castView(view, R.id.tv_works_play, "field 'tvWorksPlay'", TextView.class);
    viewTvWorksPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_praise, "field 'tvWorksPraise' and method 'onViewClicked'");
    target.tvWorksPraise = Utils.castView(view, R.id.tv_works_praise, "field 'tvWorksPraise'", TextView.class);
    viewTvWorksPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_commet, "field 'tvWorksCommet' and method 'onViewClicked'");
    target.tvWorksCommet = Utils.castView(view, R.id.tv_works_commet, "field 'tvWorksCommet'", TextView.class);
    viewTvWorksCommet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine stays a plain View, with no cast and no listener.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The six views from tv_works_two to tv_works_twenty_four share identical routing, and
    // onViewClicked separates them only by their ids.
    view = Utils.findRequiredView(source, R.id.tv_works_two, "field 'tvWorksTwo' and method 'onViewClicked'");
    target.tvWorksTwo = Utils.castView(view, R.id.tv_works_two, "field 'tvWorksTwo'", TextView.class);
    viewTvWorksTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_four, "field 'tvWorksFour' and method 'onViewClicked'");
    target.tvWorksFour = Utils.castView(view, R.id.tv_works_four, "field 'tvWorksFour'", TextView.class);
    viewTvWorksFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_six, "field 'tvWorksSix' and method 'onViewClicked'");
    target.tvWorksSix = Utils.castView(view, R.id.tv_works_six, "field 'tvWorksSix'", TextView.class);
    viewTvWorksSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_eight, "field 'tvWorksEight' and method 'onViewClicked'");
    target.tvWorksEight = Utils.castView(view, R.id.tv_works_eight, "field 'tvWorksEight'", TextView.class);
    viewTvWorksEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_twelve, "field 'tvWorksTwelve' and method 'onViewClicked'");
    target.tvWorksTwelve = Utils.castView(view, R.id.tv_works_twelve, "field 'tvWorksTwelve'", TextView.class);
    viewTvWorksTwelve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_twenty_four, "field 'tvWorksTwentyFour' and method 'onViewClicked'");
    target.tvWorksTwentyFour = Utils.castView(view, R.id.tv_works_twenty_four, "field 'tvWorksTwentyFour'", TextView.class);
    viewTvWorksTwentyFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video, money and pay views follow the same pattern, so debouncing is their only guard
    // against repeated taps.
    view = Utils.findRequiredView(source, R.id.tv_works_video, "field 'tvWorksVideo' and method 'onViewClicked'");
    target.tvWorksVideo = Utils.castView(view, R.id.tv_works_video, "field 'tvWorksVideo'", TextView.class);
    viewTvWorksVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_money, "field 'tvWorksMoney' and method 'onViewClicked'");
    target.tvWorksMoney = Utils.castView(view, R.id.tv_works_money, "field 'tvWorksMoney'", TextView.class);
    viewTvWorksMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_works_pay, "field 'tvWorksPay' and method 'onViewClicked'");
    target.tvWorksPay = Utils.castView(view, R.id.tv_works_pay, "field 'tvWorksPay'", TextView.class);
    viewTvWorksPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. A lookup that throws part way leaves the fields assigned before it
    // set on the activity, and no listeners are attached to the views that come after it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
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
    WorksActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a step below fails, a later unbind
    // throws rather than running again.
    this.target = null;

    // All 21 fields are nulled, including the four that never had a listener.
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ivWorksImg = null;
    target.ivWorksStart = null;
    target.tvWorksName = null;
    target.tvWorksTime = null;
    target.tvWorksPlay = null;
    target.tvWorksPraise = null;
    target.tvWorksCommet = null;
    target.viewLine = null;
    target.tvWorksTwo = null;
    target.tvWorksFour = null;
    target.tvWorksSix = null;
    target.tvWorksEight = null;
    target.tvWorksTwelve = null;
    target.tvWorksTwentyFour = null;
    target.tvWorksVideo = null;
    target.tvWorksMoney = null;
    target.tvWorksPay = null;
    target.tvStartTime = null;

    // Each listener is removed before its reference is dropped. Without this, the views would keep
    // the anonymous listeners, and through them the activity.
    viewIvWorksImg.setOnClickListener(null);
    viewIvWorksImg = null;
    viewIvWorksStart.setOnClickListener(null);
    viewIvWorksStart = null;
    viewTvWorksName.setOnClickListener(null);
    viewTvWorksName = null;
    viewTvWorksPlay.setOnClickListener(null);
    viewTvWorksPlay = null;
    viewTvWorksPraise.setOnClickListener(null);
    viewTvWorksPraise = null;
    viewTvWorksCommet.setOnClickListener(null);
    viewTvWorksCommet = null;
    viewTvWorksTime.setOnClickListener(null);
    viewTvWorksTime = null;
    viewTvWorksTwo.setOnClickListener(null);
    viewTvWorksTwo = null;
    viewTvWorksFour.setOnClickListener(null);
    viewTvWorksFour = null;
    viewTvWorksSix.setOnClickListener(null);
    viewTvWorksSix = null;
    viewTvWorksEight.setOnClickListener(null);
    viewTvWorksEight = null;
    viewTvWorksTwelve.setOnClickListener(null);
    viewTvWorksTwelve = null;
    viewTvWorksTwentyFour.setOnClickListener(null);
    viewTvWorksTwentyFour = null;
    viewTvWorksVideo.setOnClickListener(null);
    viewTvWorksVideo = null;
    viewTvWorksMoney.setOnClickListener(null);
    viewTvWorksMoney = null;
    viewTvWorksPay.setOnClickListener(null);
    viewTvWorksPay = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
  }
}
