/*
 * Connects AddressActivity's fields to its window's views. The address list and empty-state text
 * are only looked up. The add button also gets a debounced click listener that calls the
 * activity's onViewClicked. unbind nulls the three fields, detaches that listener, and may run
 * only once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View tvAddView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The decor view is the search root, so each id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.rlvAddress = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvAddress'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The untyped view is saved so unbind can remove its listener after target.tvAdd is cleared.
    tvAddView = view;
    // Debounced taps on the add button reach onViewClicked, which opens the add-address screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAddress = null;
    target.tvNoData = null;
    target.tvAdd = null;

    // The saved View reference is needed here because target.tvAdd was already set to null above.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
