/*
 * Binds the agreement web view and the signature image to the activity's fields. Neither view has
 * a click handler, so unbind only clears the two fields and rejects a second call.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.tianbanglive.R;

public class ShopAgreementActivity_ViewBinding implements Unbinder {
  private ShopAgreementActivity target;

  @UiThread
  public ShopAgreementActivity_ViewBinding(ShopAgreementActivity target) {
    // Takes views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAgreementActivity_ViewBinding(ShopAgreementActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the named type.
    target.wvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", TopProgressWebView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvView = null;
    target.ivSign = null;
  }
}
