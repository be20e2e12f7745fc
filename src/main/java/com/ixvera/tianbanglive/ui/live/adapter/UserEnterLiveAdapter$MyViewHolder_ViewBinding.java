/*
 * Connects a MyViewHolder's six view fields to the views in its item layout and later releases
 * them. The constructor looks up each view under the given source by resource id and casts it to
 * the field's type. unbind clears the same fields so the holder no longer references those views,
 * and it can run only once per binding.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.live.widget.RatingBar;

public class UserEnterLiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as already cleared.
   */
  private UserEnterLiveAdapter.MyViewHolder target;

  @UiThread
  public UserEnterLiveAdapter$MyViewHolder_ViewBinding(UserEnterLiveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent under source or
    // the view has another type.
    target.iv_looklivegoods_image = Utils.findRequiredViewAsType(source, R.id.iv_looklivegoods_image, "field 'iv_looklivegoods_image'", ImageView.class);
    target.tv_looklivegoods_name = Utils.findRequiredViewAsType(source, R.id.tv_looklivegoods_name, "field 'tv_looklivegoods_name'", TextView.class);
    target.ratingbar_looklivegoods = Utils.findRequiredViewAsType(source, R.id.ratingbar_looklivegoods, "field 'ratingbar_looklivegoods'", RatingBar.class);
    target.tv_looklivegoods_commoditynumber = Utils.findRequiredViewAsType(source, R.id.tv_looklivegoods_commoditynumber, "field 'tv_looklivegoods_commoditynumber'", TextView.class);
    target.tv_looklivegoods_price = Utils.findRequiredViewAsType(source, R.id.tv_looklivegoods_price, "field 'tv_looklivegoods_price'", TextView.class);
    target.tv_my_back = Utils.findRequiredViewAsType(source, R.id.tv_my_back, "field 'tv_my_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEnterLiveAdapter.MyViewHolder target = this.target;
    // A second unbind reaches here with target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_looklivegoods_image = null;
    target.tv_looklivegoods_name = null;
    target.ratingbar_looklivegoods = null;
    target.tv_looklivegoods_commoditynumber = null;
    target.tv_looklivegoods_price = null;
    target.tv_my_back = null;
  }
}
