/*
 * Binds a MineLikeViewHolder's picture, name and price views from its row by id, and clears those
 * three fields on unbind. unbind may run only once per binding.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class MineLikeAdapter$MineLikeViewHolder_ViewBinding implements Unbinder {
  private MineLikeAdapter.MineLikeViewHolder target;

  @UiThread
  public MineLikeAdapter$MineLikeViewHolder_ViewBinding(final MineLikeAdapter.MineLikeViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the error text. A layout missing iv_like_pic, tv_like_name or
    // tv_like_price therefore fails at construction with that field named.
    target.ivLikePic = Utils.findRequiredViewAsType(source, R.id.iv_like_pic, "field 'ivLikePic'", ImageView.class);
    target.tvLikeName = Utils.findRequiredViewAsType(source, R.id.tv_like_name, "field 'tvLikeName'", TextView.class);
    target.tvLikePrice = Utils.findRequiredViewAsType(source, R.id.tv_like_price, "field 'tvLikePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLikeAdapter.MineLikeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLikePic = null;
    target.tvLikeName = null;
    target.tvLikePrice = null;
  }
}
