/*
 * Attaches the nine view fields of ConcernAdapter's ConcernViewHolder, including the
 * SwipeMenuLayout and its three buttons, to the child views of one inflated item layout. unbind
 * hands the fields back to null and may be called only once.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.mine.adapter.ConcernAdapter.ConcernViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConcernAdapter$ConcernViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields this binding fills. It becomes null after unbind, and that null
   * is what marks the binding as already cleared.
   */
  private ConcernViewHolder target;

  @UiThread
  public ConcernAdapter$ConcernViewHolder_ViewBinding(ConcernViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view for the id, casts it to the stated class, and throws
    // with the quoted field name if the id is absent.
    target.ivConcern = Utils.findRequiredViewAsType(source, R.id.iv_concern, "field 'ivConcern'", CircleImageView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvConcernName = Utils.findRequiredViewAsType(source, R.id.tv_concern_name, "field 'tvConcernName'", TextView.class);
    target.tvConcernAttention = Utils.findRequiredViewAsType(source, R.id.tv_concern_attention, "field 'tvConcernAttention'", TextView.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btnTop, "field 'btnTop'", Button.class);
    target.btnUnRead = Utils.findRequiredViewAsType(source, R.id.btnUnRead, "field 'btnUnRead'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeMenuLayout.class);
    target.llytItem = Utils.findRequiredViewAsType(source, R.id.llyt_item, "field 'llytItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernViewHolder target = this.target;
    // A repeated unbind finds no target and throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the holder from keeping the swipe layout, buttons and other
    // views alive after unbinding.
    target.ivConcern = null;
    target.ivDot = null;
    target.tvConcernName = null;
    target.tvConcernAttention = null;
    target.btnTop = null;
    target.btnUnRead = null;
    target.btnDelete = null;
    target.sml = null;
    target.llytItem = null;
  }
}
