/*
 * Wires the four views of a ZeroAdapter row holder to their ids in a row layout, and clears them
 * again. The constructor looks each view up under the given source view. unbind then nulls the
 * same four fields, so the two lists must stay in step.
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

public class ZeroAdapter$ZeroViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ZeroAdapter.ZeroViewHolder target;

  @UiThread
  public ZeroAdapter$ZeroViewHolder_ViewBinding(ZeroAdapter.ZeroViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivZero = Utils.findRequiredViewAsType(source, R.id.iv_zero, "field 'ivZero'", ImageView.class);
    target.tvZeroName = Utils.findRequiredViewAsType(source, R.id.tv_zero_name, "field 'tvZeroName'", TextView.class);
    target.tvZeroPiece = Utils.findRequiredViewAsType(source, R.id.tv_zero_piece, "field 'tvZeroPiece'", TextView.class);
    target.tvZeroTake = Utils.findRequiredViewAsType(source, R.id.tv_zero_take, "field 'tvZeroTake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroAdapter.ZeroViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZero = null;
    target.tvZeroName = null;
    target.tvZeroPiece = null;
    target.tvZeroTake = null;
  }
}
