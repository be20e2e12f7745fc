/*
 * Binds the tvLabel TextView of a SearchLabelAdapter.SearchLabelViewHolder by id under a source
 * view. unbind nulls it and throws if called a second time.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class SearchLabelAdapter$SearchLabelViewHolder_ViewBinding implements Unbinder {
  private SearchLabelAdapter.SearchLabelViewHolder target;

  @UiThread
  public SearchLabelAdapter$SearchLabelViewHolder_ViewBinding(SearchLabelAdapter.SearchLabelViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws when tv_label is missing from the item view or is not a TextView, naming
    // the field in the message.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLabelAdapter.SearchLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
