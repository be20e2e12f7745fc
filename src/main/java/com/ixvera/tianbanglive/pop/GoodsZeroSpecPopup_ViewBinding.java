/*
 * Connects the twelve view fields of GoodsZeroSpecPopup to views inside a given source view, and
 * clears them again. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * throws if the view is missing or of another type. unbind nulls exactly the same fields. An
 * instance is tied to one target and can be unbound only once.
 */
package com.ixvera.tianbanglive.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class GoodsZeroSpecPopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup whose fields were filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private GoodsZeroSpecPopup target;

  @UiThread
  public GoodsZeroSpecPopup_ViewBinding(GoodsZeroSpecPopup target, View source) {
    this.target = target;

    // The description string only goes into the error message when the lookup fails. It must name
    // the field so the failure can be traced.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlytNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_number, "field 'rlytNumber'", RelativeLayout.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsZeroSpecPopup target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the popup's references into the view tree. After this, any use of
    // the fields fails with a null reference.
    target.ivCancel = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvSelectSpec = null;
    target.tvSubmit = null;
    target.ivReduce = null;
    target.tvNumber = null;
    target.ivAdd = null;
    target.rlytNumber = null;
    target.rvSpec = null;
    target.llytPop = null;
    target.ivImg = null;
  }
}
