/*
 * Connects a BackMoneyAdapter row holder to its views and lets them go again. The constructor
 * finds the image and the text view in the row by id and stores them in the holder. unbind clears
 * both fields.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class BackMoneyAdapter$MyHolder_ViewBinding implements Unbinder {
  private BackMoneyAdapter.MyHolder target;

  @UiThread
  public BackMoneyAdapter$MyHolder_ViewBinding(BackMoneyAdapter.MyHolder target, View source) {
    this.target = target;

    // The lookup throws if the row layout has no view with this id.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackMoneyAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.tvEnsure = null;
  }
}
