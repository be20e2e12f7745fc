/*
 * Looks up SharePopup's six view fields in the inflated layout and casts each to its declared
 * type, attaching no listeners, because SharePopup installs its click listeners itself in init.
 * unbind clears those fields once; calling it again throws IllegalStateException.
 */
package com.ixvera.tianbanglive.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class SharePopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind to mark the binding as released.
   */
  private SharePopup target;

  @UiThread
  public SharePopup_ViewBinding(SharePopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are reset; the listeners that SharePopup set stay on the views.
    target.ivCancel = null;
    target.tvWx = null;
    target.tvCircle = null;
    target.tvCopy = null;
    target.tvPhoto = null;
    target.llPop = null;
  }
}
