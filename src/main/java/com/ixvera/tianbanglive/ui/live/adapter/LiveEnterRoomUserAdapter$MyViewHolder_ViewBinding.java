/*
 * Binds the avatar view of an entered-user row into LiveEnterRoomUserAdapter.MyViewHolder and
 * releases it. The constructor finds the circle image by id in the source view and stores it in
 * the holder; unbind nulls that field and the held reference.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.live.widget.CircleImageView;

public class LiveEnterRoomUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LiveEnterRoomUserAdapter.MyViewHolder target;

  @UiThread
  public LiveEnterRoomUserAdapter$MyViewHolder_ViewBinding(
      LiveEnterRoomUserAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.civUserPhoto = Utils.findRequiredViewAsType(source, R.id.civ_user_photo, "field 'civUserPhoto'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEnterRoomUserAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserPhoto = null;
  }
}
