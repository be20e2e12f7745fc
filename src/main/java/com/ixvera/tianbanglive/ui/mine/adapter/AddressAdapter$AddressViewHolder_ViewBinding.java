/*
 * Looks up the seven views of one address row in the source view and assigns them to the holder's
 * fields. A missing id or a wrong view type fails with a message naming the field. unbind nulls
 * every field and refuses to run twice.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressViewHolder target;

  @UiThread
  public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than return null, so every field is non-null once the
    // constructor returns.
    target.llytItem = Utils.findRequiredViewAsType(source, R.id.llyt_item, "field 'llytItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above instead of nulling the
    // fields again.
    this.target = null;

    target.llytItem = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
