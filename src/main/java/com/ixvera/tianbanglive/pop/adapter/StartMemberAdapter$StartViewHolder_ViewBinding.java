/*
 * Binds a StartMemberAdapter row holder to its round avatar image, its label and its name text
 * when constructed, and clears all three on unbind.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class StartMemberAdapter$StartViewHolder_ViewBinding implements Unbinder {
  private StartMemberAdapter.StartViewHolder target;

  @UiThread
  public StartMemberAdapter$StartViewHolder_ViewBinding(StartMemberAdapter.StartViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as the commoncore CircleImageView type, which the layout must use
    // for this id.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartMemberAdapter.StartViewHolder target = this.target;
    // Throws if unbind runs again, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvLabel = null;
    target.tvName = null;
  }
}
