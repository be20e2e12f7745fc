/*
 * Binds the seven views of a HomeLiveAdapter live-room row to HomeSelectedViewHolder when
 * ButterKnife.bind runs in the holder's constructor, and nulls them again on unbind. The target
 * field is the only state: it is assigned once in the constructor and cleared by the first unbind,
 * after which another unbind throws.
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
import com.ixvera.tianbanglive.widget.CustomImageView150;

public class HomeLiveAdapter$HomeSelectedViewHolder_ViewBinding implements Unbinder {
  private HomeLiveAdapter.HomeSelectedViewHolder target;

  @UiThread
  public HomeLiveAdapter$HomeSelectedViewHolder_ViewBinding(
      HomeLiveAdapter.HomeSelectedViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if iv_img is absent or is not a CustomImageView150; each
    // lookup after it checks its own id and class the same way.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView150.class);
    target.llytImg = Utils.findRequiredViewAsType(source, R.id.llyt_img, "field 'llytImg'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llytName = Utils.findRequiredViewAsType(source, R.id.llyt_name, "field 'llytName'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveAdapter.HomeSelectedViewHolder target = this.target;
    // The check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.llytImg = null;
    target.tvNumber = null;
    target.ivHeader = null;
    target.tvName = null;
    target.llytName = null;
    target.tvTitle = null;
  }
}
