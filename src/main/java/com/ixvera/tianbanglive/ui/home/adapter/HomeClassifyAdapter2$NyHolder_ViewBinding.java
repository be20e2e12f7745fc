/*
 * Assigns the icon, name and clickable container of a HomeClassifyAdapter2 category tile to
 * NyHolder when ButterKnife.bind runs in the holder's constructor, and clears them in unbind. The
 * target field is set once and nulled by the first unbind, after which another unbind throws.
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

public class HomeClassifyAdapter2$NyHolder_ViewBinding implements Unbinder {
  private HomeClassifyAdapter2.NyHolder target;

  @UiThread
  public HomeClassifyAdapter2$NyHolder_ViewBinding(HomeClassifyAdapter2.NyHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name in the message if iv_img is missing from the tile layout or
    // is not a CircleImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llytItem = Utils.findRequiredViewAsType(source, R.id.llyt_item, "field 'llytItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassifyAdapter2.NyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.llytItem = null;
  }
}
