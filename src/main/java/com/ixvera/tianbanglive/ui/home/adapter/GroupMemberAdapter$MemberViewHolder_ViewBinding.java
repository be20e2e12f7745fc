/*
 * Wires a GroupMemberAdapter.MemberViewHolder to its item layout. The constructor finds a header
 * image, four TextViews and a LinearLayout by id under the given root and assigns them to the
 * holder's fields. unbind clears its own reference and then nulls those six fields.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class GroupMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.MemberViewHolder target;

  @UiThread
  public GroupMemberAdapter$MemberViewHolder_ViewBinding(GroupMemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws with the quoted field name, so construction fails
    // rather than leave a null field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llytTime = Utils.findRequiredViewAsType(source, R.id.llyt_time, "field 'llytTime'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.MemberViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvGroup = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.llytTime = null;
    target.tvName = null;
  }
}
