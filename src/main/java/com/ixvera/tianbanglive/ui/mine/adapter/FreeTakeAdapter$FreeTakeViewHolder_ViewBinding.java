/*
 * Connects the avatar, name and price views of a FreeTakeAdapter.FreeTakeViewHolder to one
 * inflated row and clears them on unbind. The constructor casts each lookup to the field's type,
 * and unbind may run only once per instance.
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

public class FreeTakeAdapter$FreeTakeViewHolder_ViewBinding implements Unbinder {
  private FreeTakeAdapter.FreeTakeViewHolder target;

  @UiThread
  public FreeTakeAdapter$FreeTakeViewHolder_ViewBinding(
      FreeTakeAdapter.FreeTakeViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView, or findRequiredViewAsType throws and names the field
    // in its message.
    target.ivFreetakeHead = Utils.findRequiredViewAsType(source, R.id.iv_freetake_head, "field 'ivFreetakeHead'", CircleImageView.class);
    target.tvFreetakeName = Utils.findRequiredViewAsType(source, R.id.tv_freetake_name, "field 'tvFreetakeName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTakeAdapter.FreeTakeViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreetakeHead = null;
    target.tvFreetakeName = null;
    target.tvPrice = null;
  }
}
