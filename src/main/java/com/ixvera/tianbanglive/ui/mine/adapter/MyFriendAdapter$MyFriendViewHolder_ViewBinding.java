/*
 * Finds the avatar and name views of a friend row by id and stores them in the MyFriendViewHolder.
 * It fails with the field's name if either view is absent or of another type. unbind clears both
 * fields and throws on a second call.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class MyFriendAdapter$MyFriendViewHolder_ViewBinding implements Unbinder {
  private MyFriendAdapter.MyFriendViewHolder target;

  @UiThread
  public MyFriendAdapter$MyFriendViewHolder_ViewBinding(
      MyFriendAdapter.MyFriendViewHolder target, View source) {
    this.target = target;

    // The avatar view must be a CircleImageView, so a plain ImageView under iv_friend_head fails
    // the type check.
    target.ivFriendHead = Utils.findRequiredViewAsType(source, R.id.iv_friend_head, "field 'ivFriendHead'", CircleImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendAdapter.MyFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFriendHead = null;
    target.tvFriendName = null;
  }
}
