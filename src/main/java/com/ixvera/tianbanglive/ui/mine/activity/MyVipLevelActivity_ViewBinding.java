/*
 * Connects MyVipLevelActivity's annotated fields to views looked up by id under a source view, and
 * sends back-button clicks to onViewClicked. The constructor sets every field, failing on a
 * missing or wrongly typed view. unbind nulls them all and detaches the click listener; it may be
 * called only once, after which the binding holds nothing.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class MyVipLevelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private MyVipLevelActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the field is nulled.
   */
  private View imgBackView;

  @UiThread
  public MyVipLevelActivity_ViewBinding(MyVipLevelActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipLevelActivity_ViewBinding(final MyVipLevelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names both the field and the click method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup throws if the view is missing or not of the given class, so the layout must
    // contain all these ids.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.sbBy = Utils.findRequiredViewAsType(source, R.id.sb_by, "field 'sbBy'", SeekBar.class);
    // The dot views are declared as plain View, so no cast is needed.
    target.vPointBy = Utils.findRequiredView(source, R.id.v_point_by, "field 'vPointBy'");
    target.sbHj = Utils.findRequiredViewAsType(source, R.id.sb_hj, "field 'sbHj'", SeekBar.class);
    target.vPointHj = Utils.findRequiredView(source, R.id.v_point_hj, "field 'vPointHj'");
    target.sbBj = Utils.findRequiredViewAsType(source, R.id.sb_bj, "field 'sbBj'", SeekBar.class);
    target.vPointBj = Utils.findRequiredView(source, R.id.v_point_bj, "field 'vPointBj'");
    target.sbZs = Utils.findRequiredViewAsType(source, R.id.sb_zs, "field 'sbZs'", SeekBar.class);
    target.vPointZs = Utils.findRequiredView(source, R.id.v_point_zs, "field 'vPointZs'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_1, "field 'tvVip1'", TextView.class);
    target.tvVip2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_2, "field 'tvVip2'", TextView.class);
    target.tvVip3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_3, "field 'tvVip3'", TextView.class);
    target.tvVip4 = Utils.findRequiredViewAsType(source, R.id.tv_vip_4, "field 'tvVip4'", TextView.class);
    target.tvVip5 = Utils.findRequiredViewAsType(source, R.id.tv_vip_5, "field 'tvVip5'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvLevelName1 = Utils.findRequiredViewAsType(source, R.id.tv_level_name1, "field 'tvLevelName1'", TextView.class);
    target.tvLevelName2 = Utils.findRequiredViewAsType(source, R.id.tv_level_name2, "field 'tvLevelName2'", TextView.class);
    target.tvLevelName3 = Utils.findRequiredViewAsType(source, R.id.tv_level_name3, "field 'tvLevelName3'", TextView.class);
    target.tvLevelName4 = Utils.findRequiredViewAsType(source, R.id.tv_level_name4, "field 'tvLevelName4'", TextView.class);
    target.tvLevelName5 = Utils.findRequiredViewAsType(source, R.id.tv_level_name5, "field 'tvLevelName5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipLevelActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity with no references to its views.
    target.imgBack = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvMoney = null;
    target.imgLevel = null;
    target.tvLevelName = null;
    target.webView = null;
    target.sbBy = null;
    target.vPointBy = null;
    target.sbHj = null;
    target.vPointHj = null;
    target.sbBj = null;
    target.vPointBj = null;
    target.sbZs = null;
    target.vPointZs = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvVip1 = null;
    target.tvVip2 = null;
    target.tvVip3 = null;
    target.tvVip4 = null;
    target.tvVip5 = null;
    target.tvJe = null;
    target.tvLevelName1 = null;
    target.tvLevelName2 = null;
    target.tvLevelName3 = null;
    target.tvLevelName4 = null;
    target.tvLevelName5 = null;

    // Removing the listener drops the anonymous class that captured the activity, so the view no
    // longer refers to it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
