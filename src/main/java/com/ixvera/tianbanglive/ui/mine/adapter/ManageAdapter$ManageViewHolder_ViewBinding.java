/*
 * Connects a ManageViewHolder to its row view by finding iv_img, tv_content and tv_play_number and
 * storing them in the holder's fields. A missing id or a wrong view type fails with a message
 * naming the field.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class ManageAdapter$ManageViewHolder_ViewBinding implements Unbinder {
  private ManageAdapter.ManageViewHolder target;

  @UiThread
  public ManageAdapter$ManageViewHolder_ViewBinding(ManageAdapter.ManageViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'tvPlayNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAdapter.ManageViewHolder target = this.target;
    // unbind may run only once. The first call clears target and the holder's three view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvContent = null;
    target.tvPlayNumber = null;
  }
}
