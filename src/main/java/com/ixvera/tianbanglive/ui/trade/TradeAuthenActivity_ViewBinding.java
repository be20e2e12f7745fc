/*
 * Binds the two input fields of TradeAuthenActivity and routes clicks on the submit text to its
 * no-argument onViewClicked. Only the submit view is kept here, because unbind must remove its
 * listener; the input fields are simply set to null.
 */
package com.ixvera.tianbanglive.ui.trade;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class TradeAuthenActivity_ViewBinding implements Unbinder {
  private TradeAuthenActivity target;

  private View tvSubmitView;

  @UiThread
  public TradeAuthenActivity_ViewBinding(TradeAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeAuthenActivity_ViewBinding(final TradeAuthenActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    // The submit view is not stored on the activity, only looked up to attach the click handler,
    // so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtIdCard = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
