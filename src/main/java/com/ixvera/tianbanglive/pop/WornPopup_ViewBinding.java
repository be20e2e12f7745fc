/*
 * Fills WornPopup's four bound fields from a source view and clears them on unbind. Each lookup
 * throws if the id is missing or the view has another type. unbind throws on a second call because
 * the first call clears the target reference.
 */
package com.ixvera.tianbanglive.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class WornPopup_ViewBinding implements Unbinder {
  private WornPopup target;

  @UiThread
  public WornPopup_ViewBinding(WornPopup target, View source) {
    this.target = target;

    // tvCancel and tvSubmit must be filled here before WornPopup attaches its click listeners to
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WornPopup target = this.target;
    // The binding keeps no memory of its target after unbind, so a repeated call can only fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llytPop = null;
  }
}
