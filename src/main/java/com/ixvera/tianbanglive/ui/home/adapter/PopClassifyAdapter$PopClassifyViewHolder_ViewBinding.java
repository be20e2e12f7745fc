/*
 * Binds a PopClassifyAdapter.PopClassifyViewHolder's title text and underline view by id under a
 * source view. unbind clears both fields once and throws if it is called again.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PopClassifyAdapter$PopClassifyViewHolder_ViewBinding implements Unbinder {
  private PopClassifyAdapter.PopClassifyViewHolder target;

  @UiThread
  public PopClassifyAdapter$PopClassifyViewHolder_ViewBinding(PopClassifyAdapter.PopClassifyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewLine is only needed as a plain View, so it is looked up without a type cast. Like
    // tvTitle, it must exist in the layout or the lookup throws.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopClassifyAdapter.PopClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewLine = null;
  }
}
