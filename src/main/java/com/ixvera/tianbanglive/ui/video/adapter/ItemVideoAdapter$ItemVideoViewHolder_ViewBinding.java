/*
 * Wires the three views of one video grid cell into the holder's fields and clears them again. The
 * constructor finds each id inside the given item view and assigns it to the holder, and unbind
 * nulls those fields; unbind may run only once per binding.
 */
package com.ixvera.tianbanglive.ui.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class ItemVideoAdapter$ItemVideoViewHolder_ViewBinding implements Unbinder {
  private ItemVideoAdapter.ItemVideoViewHolder target;

  @UiThread
  public ItemVideoAdapter$ItemVideoViewHolder_ViewBinding(ItemVideoAdapter.ItemVideoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not of the
    // requested class, so the item layout must contain all three ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'tvPlayNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemVideoAdapter.ItemVideoViewHolder target = this.target;
    // A second unbind call throws here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvContent = null;
    target.tvPlayNumber = null;
  }
}
