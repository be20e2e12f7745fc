/*
 * Binds the one RecyclerView that ItemRecommendFragment uses when the view is created and clears
 * it in unbind.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ItemRecommendFragment_ViewBinding implements Unbinder {
  private ItemRecommendFragment target;

  @UiThread
  public ItemRecommendFragment_ViewBinding(ItemRecommendFragment target, View source) {
    this.target = target;

    // Throws if source has no rv_recommend or it is not a RecyclerView.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemRecommendFragment target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
  }
}
