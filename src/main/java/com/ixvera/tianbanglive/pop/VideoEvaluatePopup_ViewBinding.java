/*
 * Wires the thirteen bound views of VideoEvaluatePopup. The constructor looks up each id in the
 * inflated source view, checks its type and assigns it to the matching field. unbind later clears
 * the target reference and each of those fields.
 */
package com.ixvera.tianbanglive.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife.bind in the popup's init creates this class; it assigns the popup's fields directly,
 * so those fields cannot be private.
 */
public class VideoEvaluatePopup_ViewBinding implements Unbinder {
  private VideoEvaluatePopup target;

  @UiThread
  public VideoEvaluatePopup_ViewBinding(VideoEvaluatePopup target, View source) {
    // The target is stored only so unbind can reach it.
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type;
    // the quoted text names the field in that message.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    target.llyttBottom = Utils.findRequiredViewAsType(source, R.id.llyt_bottom, "field 'llyttBottom'", LinearLayout.class);
    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
    target.rlPop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rlPop'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    target.llytPoint = Utils.findRequiredViewAsType(source, R.id.llyt_point, "field 'llytPoint'", LinearLayout.class);
    target.flEmoji = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'flEmoji'", FrameLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEvaluatePopup target = this.target;
    // Calling unbind twice throws, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the popup's view fields are null, so popup code that runs later, such as a
    // pending network callback, cannot rely on them.
    target.ivCancel = null;
    target.edtContent = null;
    target.ivEmoji = null;
    target.llyttBottom = null;
    target.rlvEvaluate = null;
    target.rlPop = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
    target.vpEmoji = null;
    target.llytPoint = null;
    target.flEmoji = null;
    target.tvSend = null;
  }
}
