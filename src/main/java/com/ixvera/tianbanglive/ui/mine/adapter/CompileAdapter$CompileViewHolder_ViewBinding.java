/*
 * Attaches the ten view fields of CompileAdapter's CompileViewHolder to the child views of one
 * inflated item layout, and detaches them again. The constructor fills every field from the source
 * view by resource id. unbind hands them back to null and works only once per binding.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.mine.adapter.CompileAdapter.CompileViewHolder;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class CompileAdapter$CompileViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields this binding fills. It is non-null from construction until the
   * first unbind and null afterward, which is how unbind detects a repeated call.
   */
  private CompileViewHolder target;

  @UiThread
  public CompileAdapter$CompileViewHolder_ViewBinding(CompileViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view for the id and casts the result to the given class. If
    // the view is missing, the lookup throws, and the quoted text names the field in that error.
    target.ivCompileImg = Utils.findRequiredViewAsType(source, R.id.iv_compile_img, "field 'ivCompileImg'", CustomImageView.class);
    target.ivCompileCircle = Utils.findRequiredViewAsType(source, R.id.iv_compile_circle, "field 'ivCompileCircle'", ImageView.class);
    target.ivCompileStart = Utils.findRequiredViewAsType(source, R.id.iv_compile_start, "field 'ivCompileStart'", ImageView.class);
    target.tvCompileTime = Utils.findRequiredViewAsType(source, R.id.tv_compile_time, "field 'tvCompileTime'", TextView.class);
    target.tvCompileTitle = Utils.findRequiredViewAsType(source, R.id.tv_compile_title, "field 'tvCompileTitle'", TextView.class);
    target.tvCompilePrice = Utils.findRequiredViewAsType(source, R.id.tv_compile_price, "field 'tvCompilePrice'", TextView.class);
    target.tvCompileMoney = Utils.findRequiredViewAsType(source, R.id.tv_compile_money, "field 'tvCompileMoney'", TextView.class);
    target.llytCompileCoupon = Utils.findRequiredViewAsType(source, R.id.llyt_compile_coupon, "field 'llytCompileCoupon'", LinearLayout.class);
    target.tvCompileNumber = Utils.findRequiredViewAsType(source, R.id.tv_compile_number, "field 'tvCompileNumber'", TextView.class);
    target.tvCompileOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_compile_old_price, "field 'tvCompileOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder before the holder's fields are cleared.
    this.target = null;

    // Setting the fields to null stops the holder from keeping the item's views alive after
    // unbinding.
    target.ivCompileImg = null;
    target.ivCompileCircle = null;
    target.ivCompileStart = null;
    target.tvCompileTime = null;
    target.tvCompileTitle = null;
    target.tvCompilePrice = null;
    target.tvCompileMoney = null;
    target.llytCompileCoupon = null;
    target.tvCompileNumber = null;
    target.tvCompileOldPrice = null;
  }
}
