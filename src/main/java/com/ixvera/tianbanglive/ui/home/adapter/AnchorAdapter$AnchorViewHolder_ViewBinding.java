/*
 * Connects the image, play-count and name views of one anchor row to its holder's fields, and
 * unbind nulls them again. Each view is required, so a missing id or wrong type fails when the
 * binding is built.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView45;

public class AnchorAdapter$AnchorViewHolder_ViewBinding implements Unbinder {
  private AnchorAdapter.AnchorViewHolder target;

  @UiThread
  public AnchorAdapter$AnchorViewHolder_ViewBinding(AnchorAdapter.AnchorViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView45.class);
    target.tvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'tvPlayNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorAdapter.AnchorViewHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPlayNumber = null;
    target.tvName = null;
  }
}
